/*
 * Lists daily sign-in records in a dialog, one cell per SingRecords entry, reusing cells through a
 * tagged ViewHolder. Each cell shows the day number, the normal reward and the VIP reward. A
 * signed day gets the signed oval, black day text and red rewards; an unsigned day gets the normal
 * oval and grey text.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.SignRecordInfo;

import java.util.List;

public class SignDialogAdapter extends BaseAdapter{
	private Context mContext;
	private List<SignRecordInfo.SingRecords> mList;
	
	public SignDialogAdapter(Context context,List<SignRecordInfo.SingRecords> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero cells.
		return mList != null && mList.size() > 0 ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SignRecordInfo.SingRecords data = mList.get(position);
		ViewHolder holder = null;
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.itme_sign_dialog, null);
			ButterKnife.bind(this,convertView);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		boolean signState = data.getSigned();
		// The labels are built by concatenation: day 3 shows "第3天", and a credit of 10 shows
		// "+10金币".
		holder.mTvSignDay.setText("第"+data.getDayId()+"天");
		holder.mTvReward.setText("+"+data.getNormalCredit()+"金币");
		holder.mTvVipReward.setText("+"+data.getVipCredit()+"金币");
		// Both branches set the oval and all three text colours because a recycled cell keeps the
		// styling of the record it last showed.
		if(signState) {
			holder.mSignStateOval.setBackgroundResource(R.drawable.shape_sign_oval_sign);
			holder.mTvSignDay.setTextColor(Color.parseColor("#000000"));
			holder.mTvReward.setTextColor(Color.parseColor("#ff0000"));
			holder.mTvVipReward.setTextColor(Color.parseColor("#ff0000"));
		}else {
			holder.mSignStateOval.setBackgroundResource(R.drawable.shape_sign_oval_normal);
			holder.mTvSignDay.setTextColor(Color.parseColor("#999999"));
			holder.mTvReward.setTextColor(Color.parseColor("#999999"));
			holder.mTvVipReward.setTextColor(Color.parseColor("#999999"));
		}
		return convertView;
	}
	
	static class ViewHolder {
		
		@Bind(R.id.sign_state_oval)
		View mSignStateOval;
		@Bind(R.id.tv_sign_day)
		TextView mTvSignDay;
		@Bind(R.id.tv_reward)
		TextView mTvReward;
		@Bind(R.id.tv_vip_reward)
		TextView mTvVipReward;
		
		ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
	}
}
