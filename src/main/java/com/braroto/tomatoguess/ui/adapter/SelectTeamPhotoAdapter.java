/*
 * Supplies the rows of a grid or list of selectable team photos from a list of
 * SelecteTeamPhotoInfo. Row views are reused through a ViewHolder stored in the view's tag. Each
 * getView call shows the item's drawable, shows the check mark only when isSelect is set, and
 * shows the local-photo label only on the last position. A tap on the square container passes the
 * row position to SelectPhotoCallback. The adapter never changes isSelect itself, so the selection
 * shown changes only when the list data is updated and the rows are redrawn.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.SelecteTeamPhotoInfo;
import com.braroto.tomatoguess.widget.SquareRelativeLayout;

import java.util.List;

public class SelectTeamPhotoAdapter extends BaseAdapter {

    Context mContext;
    List<SelecteTeamPhotoInfo> mData;
    public SelectPhotoCallback mCallback;

	public SelectTeamPhotoAdapter(List<SelecteTeamPhotoInfo> data, Context context) {
		mData = data;
		mContext = context;
	}
	
	@Override
    public int getCount() {
        // mData must not be null; an empty list gives zero rows.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
	
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SelecteTeamPhotoInfo selecteTeamPhotoInfo = mData.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_select_team_photo, null);
            ButterKnife.bind(convertView);
            // The holder looks up its own fields in the inflated row, and the tag lets recycled
            // rows skip that lookup.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mIvTeamPhoto.setImageResource(selecteTeamPhotoInfo.getPhotoId());
        // Both branches set visibility because a recycled row still carries the previous item's
        // state.
        if(selecteTeamPhotoInfo.isSelect) {
        	holder.mIvSelectPhoto.setVisibility(View.VISIBLE);
        }else {
        	holder.mIvSelectPhoto.setVisibility(View.GONE);
        }
        // Only the final position gets the local-photo label; with 5 items, only position 4 shows
        // it.
        if(position == mData.size() - 1){
        	holder.mTvLocalPhoto.setVisibility(View.VISIBLE);
        }else {
        	holder.mTvLocalPhoto.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind so it captures this call's position rather
        // than a recycled row's. mCallback is read at click time, so a callback registered after
        // the rows are drawn still receives taps.
        holder.mSlView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mCallback!=null) {
					mCallback.select(position);
				}
			}
		});
        return convertView;
    }
	
	public void setSelectPhotoCallback(SelectPhotoCallback callback) {
		mCallback = callback;
	}

	static class ViewHolder {
		@Bind(R.id.iv_team_photo)
		ImageView mIvTeamPhoto;
		@Bind(R.id.tv_local_photo)
		TextView mTvLocalPhoto;
		@Bind(R.id.iv_select_photo)
		ImageView mIvSelectPhoto;
		@Bind(R.id.sl_view)
		SquareRelativeLayout mSlView;
		
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
	
	public interface SelectPhotoCallback {
		void select(int position);
	}
	
}
