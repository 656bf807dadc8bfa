/*
 * Lists the guesses of a room for its host, one row per GuessListInfo, with a state-dependent
 * action button. setViewShow sets the button label, colour and state icon from the guess state: 0
 * or 1 shows "封盘" in red, 2 shows "揭晓" in gold, and 3 or -1 shows "查看" in blue. A tap on the
 * button branches on the same state. States 0 and 1 call OnStopJoinListener with the guess id,
 * state 2 calls OnPublishResultListener with the whole guess, and states 3 and -1 open
 * GuessDetailedTermActivity. State 3 rows also show the winning item's name.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessRoomGuessLisInfo;
import com.braroto.tomatoguess.ui.activity.GuessDetailedTermActivity;

import java.util.ArrayList;

public class SettingGuessItemResultAdapter extends BaseAdapter{
	
	private Context mContext;
	private ArrayList<GuessRoomGuessLisInfo.GuessListInfo> mList;
	public OnStopJoinListener mStopJoinListener;
	public OnPublishResultListener mPublishResultListener;

	public SettingGuessItemResultAdapter(Context context,ArrayList<GuessRoomGuessLisInfo.GuessListInfo> list) {
		this.mContext = context;
		this.mList = list;
	}
	
	@Override
	public int getCount() {
		// A null or empty list yields zero rows, so getView and getItem are never asked for a
		// position.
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
		final GuessRoomGuessLisInfo.GuessListInfo data = mList.get(position);
		ViewHolder holder = null;
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.itme_guess_item_result, null);
			ButterKnife.bind(this,convertView);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mTitle.setText(""+data.getGuessTitle());
		// state is final so the click listener below can branch on the value captured at bind
		// time.
		final int state = data.getState();
		setViewShow(state,holder.mIvGuessState,holder.mTvSettingState,holder.mLlSettingState);
		if(state == 3){
			holder.mResult.setVisibility(View.VISIBLE);
			// The winning option is the first item whose state is 1; for items with states [0, 1,
			// 1], the second item's name is shown.
			ArrayList<GuessRoomGuessLisInfo.ItemsInfo> items = data.getItems();
			if(items != null){
				for(int i =0;i<items.size();i++){
					if(items.get(i).getState() == 1){
						holder.mResult.setText(""+items.get(i).getItemName());
						break;
					}
				}
			}
		}else{
			holder.mResult.setVisibility(View.GONE);
		}
		// The listeners are read when the button is tapped, not at bind time, so they can be
		// registered after the list is shown.
		holder.mLlSettingState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (state){
					case 0:
					case 1:
						if(mStopJoinListener != null){
							mStopJoinListener.onStop(data.getGuessId());
						}
						break;
					case 2:
						// Publishing needs the option items, so a guess with null items ignores
						// the tap.
						if(mPublishResultListener != null && data.getItems() != null){
							mPublishResultListener.onPublish(data);
						}
						break;
					case 3:
					case -1:
						// The detail screen receives the guess id and title as the GUESS_ID and
						// GUESS_TITLE extras.
						Intent intent = new Intent(mContext, GuessDetailedTermActivity.class);
						intent.putExtra("GUESS_ID", data.getGuessId());
						intent.putExtra("GUESS_TITLE",data.getGuessTitle());
						mContext.startActivity(intent);
						break;
					default:
						break;
				}
			}
		});
		return convertView;
	}

	public void setOnStopJoinListener(OnStopJoinListener listener){
		mStopJoinListener = listener;
	}

	public void setOnPublishResultListener(OnPublishResultListener listener){
		mPublishResultListener = listener;
	}

	public interface OnStopJoinListener{
    	void onStop(int guessId);
    }

	public interface OnPublishResultListener{
		void onPublish(GuessRoomGuessLisInfo.GuessListInfo data);
	}

	static class ViewHolder {
		@Bind(R.id.iv_guess_state)
		ImageView mIvGuessState;
		@Bind(R.id.title)
		TextView mTitle;
		@Bind(R.id.result)
		TextView mResult;
		@Bind(R.id.tv_settingState)
		TextView mTvSettingState;
		@Bind(R.id.ll_settingState)
		RelativeLayout mLlSettingState;

		ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
	}

	/**
	 * Applies the button text, background colour and status icon for one guess state; other state
	 * values leave all three unchanged.
	 */
	private void setViewShow(int guess_state,ImageView id_iv_matchStatusResId,TextView tv_settingState,
							 RelativeLayout ll_settingState){

		// mutate() gives this row its own copy of the background, so changing its colour does not
		// recolour other rows sharing the same drawable. The background must be a GradientDrawable
		// or the cast fails.
		GradientDrawable drawable = (GradientDrawable) ll_settingState.getBackground().mutate();
		switch (guess_state){
			case 0:
			case 1:
				tv_settingState.setText("封盘");
				drawable.setColor(Color.parseColor("#df3031"));
				id_iv_matchStatusResId.setImageResource(R.mipmap.ic_guess_room_guess_now);
				break;
			case 2:
				tv_settingState.setText("揭晓");
				drawable.setColor(Color.parseColor("#d1a656"));
				id_iv_matchStatusResId.setImageResource(R.mipmap.ic_guess_room_guess_past);
				break;
			case -1:
			case 3:
				tv_settingState.setText("查看");
				drawable.setColor(Color.parseColor("#2682e1"));
				id_iv_matchStatusResId.setImageResource(R.mipmap.ic_match_state_anno);
				break;
			default:
				break;
		}
	}
}
