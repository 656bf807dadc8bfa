/*
 * Shows a list of battle videos, one row per entry, each with a face image, a numbered title and a
 * state badge. getView reuses row views through a ViewHolder kept in the view's tag. It restyles
 * the icon, title, badge and label on every call, so a recycled row takes no look from the entry
 * it showed before.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessRoomBattleVideoInfo;
import com.braroto.tomatoguess.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class GuessRoomBattleVideoAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<GuessRoomBattleVideoInfo> mList;

    public GuessRoomBattleVideoAdapter(Context context, ArrayList<GuessRoomBattleVideoInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so no row is requested in that case.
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

        ViewHolder holder = null;

        GuessRoomBattleVideoInfo info = mList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_guess_room_battle_video, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty face URL clears the icon, so a recycled row does not keep the previous icon.
        if(!StringUtils.isEmpty(info.getVideoFace())){
            holder.mIvTeamIcon.setImageURI(Uri.parse(info.getVideoFace()));
        } else {
            holder.mIvTeamIcon.setImageURI((Uri) null);
        }
        // A battle number of 0 labels the row as the overall game ("总局"). Otherwise the label
        // reads "第N局", so number 3 with title "Final" gives "第3局 Final".
        if(info.getBattleNumber() == 0){
            holder.mTvNumber.setText("总局"+" "+info.getVideoTitle());
        }else{
            holder.mTvNumber.setText("第"+info.getBattleNumber()+"局"+" "+info.getVideoTitle());
        }

        // mutate gives this row its own copy of the badge drawable, so its color does not change
        // the shared one that other rows inflate from.
        GradientDrawable drawableState = (GradientDrawable) holder.mLlMatchState.getBackground().mutate();
        // Video state 1 gets a red badge, a black title, a visible state label and a fully opaque
        // icon. Any other value gets a grey badge, a grey title, a hidden label and an icon at
        // alpha 0x40, about a quarter of full opacity.
        if (info.getVideoState() == 1) {
            drawableState.setColor(Color.parseColor("#df3031"));
            holder.mTvNumber.setTextColor(Color.parseColor("#000000"));
            holder.mTvState.setVisibility(View.VISIBLE);
            holder.mIvTeamIcon.setAlpha(0xFF);
        } else {
            drawableState.setColor(Color.parseColor("#e0e0e0"));
            holder.mTvNumber.setTextColor(Color.parseColor("#999999"));
            holder.mTvState.setVisibility(View.GONE);
            holder.mIvTeamIcon.setAlpha(0x40);
        }

        return convertView;
    }



    static class ViewHolder {
        @Bind(R.id.iv_team_icon)
        SimpleDraweeView mIvTeamIcon;
        @Bind(R.id.tv_number)
        TextView mTvNumber;
        @Bind(R.id.tv_state)
        TextView mTvState;
        @Bind(R.id.ll_match_state)
        LinearLayout mLlMatchState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
