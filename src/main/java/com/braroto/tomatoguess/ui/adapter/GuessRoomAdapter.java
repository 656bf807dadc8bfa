/*
 * Builds the rows of a guess-room list: each room gets a header with its color, icons and counts,
 * followed by one inline row per battle that opens the room screen when tapped. getView reuses row
 * views through the ViewHolder stored as the view's tag. It then calls setItems to rebuild the
 * battle rows inside the holder's container, and rounds the header corners according to whether
 * any battles follow. The room list is kept as passed to the constructor.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.StringUtils;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.MatchDateInfo;
import com.braroto.tomatoguess.http.bean.NewGuessRoomListInfo;
import com.braroto.tomatoguess.ui.activity.GuessRoomActivity;
import com.braroto.tomatoguess.utils.DensityUtil;
import com.braroto.tomatoguess.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GuessRoomAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<NewGuessRoomListInfo> mList;

    public GuessRoomAdapter(Context context, ArrayList<NewGuessRoomListInfo> guessRoomList) {
        this.mContext = context;
        this.mList = guessRoomList;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so no row is requested from getItem or getView in
        // that case.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id belongs to a slot in the list, not to a room.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final NewGuessRoomListInfo guessRoomInfo = mList.get(position);

        // A new row is inflated only when there is no view to recycle; the holder then rides on
        // the view's tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_guess_room, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 5dp converted to pixels for the current screen density; used for the rounded top corners
        // of the header and its icon.
        int fadiiTop = DensityUtil.dip2px(mContext, 5f);
        int fadiiBottom;
        final List<MatchDateInfo> matchDateList = guessRoomInfo.getBattles();
        // Battle rows are rebuilt on every call, recycled rows included, so a row always shows the
        // battles of the room at this position.
        setItems(holder.mLlGuessRoomItems, matchDateList, guessRoomInfo.getGameIcon(), guessRoomInfo.getNavColor());
        // Bottom corners stay square when battle rows are attached below the header
        if (matchDateList != null && matchDateList.size() > 0) {
            fadiiBottom = DensityUtil.dip2px(mContext, 0f);
        } else {
            fadiiBottom = DensityUtil.dip2px(mContext, 5f);
        }

        // The header background is a drawable so it can carry both the room color and per-corner
        // radii.
        GradientDrawable drawable = new GradientDrawable();
        String navColor = guessRoomInfo.getNavColor();
        // navColor is a hex string without the leading "#", for example "43a600" becomes
        // "#43a600"; Color.parseColor throws on anything it cannot parse. When navColor is empty
        // the drawable gets no fill color.
        if (navColor != null && navColor.length() > 0) {
            // This plain color is replaced by the drawable set two steps later, which carries the
            // same color.
            holder.mLlItmeBg.setBackgroundColor(Color.parseColor("#" + navColor));
            drawable.setColor(Color.parseColor("#" + navColor));
        }

        // Radii run as x,y pairs for top-left, top-right, bottom-right, bottom-left. The header's
        // left corners stay square, its top-right is 5dp, and its bottom-right is 5dp or 0.
        drawable.setCornerRadii(new float[]{0, 0, fadiiTop, fadiiTop, fadiiBottom, fadiiBottom, 0, 0});
        holder.mLlItmeBg.setBackgroundDrawable(drawable);

        RoundingParams roundingParams = new RoundingParams();
        // Arguments are top-left, top-right, bottom-right, bottom-left, so the icon rounds the
        // left corners that the header background leaves square. With no battles all four outer
        // corners of the header come out at 5dp; with battles both bottom corners are square so
        // the battle rows join flush below.
        roundingParams.setCornersRadii(fadiiTop, 0, 0, fadiiBottom);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(mContext.getResources()).setRoundingParams(roundingParams).build();
        holder.mIvGameIcon.setHierarchy(hierarchy);
        String gameUrl = guessRoomInfo.getGameIcon();
        // An empty URL clears the icon, so a recycled row does not keep the previous room's icon.
        if(!StringUtils.isEmpty(gameUrl)){
            holder.mIvGameIcon.setImageURI(Uri.parse(gameUrl));
        } else {
            holder.mIvGameIcon.setImageURI((Uri) null);
        }
        // The match icon is cleared when empty, as the game icon is.
        if(!StringUtils.isEmpty(guessRoomInfo.getMatchIcon())){
            holder.mIvMatchIcon.setImageURI(Uri.parse(guessRoomInfo.getMatchIcon()));
        } else {
            holder.mIvMatchIcon.setImageURI((Uri) null);
        }
        // Each text is a value followed by a fixed suffix: the match name plus "guess room", the
        // online count plus "people online", and the guess count plus "matches".
        holder.mTvRoomName.setText(guessRoomInfo.getMatchName() + "竞猜房");
        holder.mTvPerNum.setText(guessRoomInfo.getOnlineCount() + "人在线");
        holder.mTvMatchNum.setText(guessRoomInfo.getGuessCount() + "场比赛");


        return convertView;
    }

    /**
     * Clears gidItem, then inflates one match row per entry of matchList and appends them in list
     * order; a null list leaves the container empty. Every row shows the room's game icon, both
     * teams, scores and a state badge, and a tap opens the room screen for that battle.
     */
    private void setItems(LinearLayout gidItem, List<MatchDateInfo> matchList, String gameIcon, String color) {
        // The container is reused by recycled headers, so the old rows must be dropped before new
        // ones are added.
        gidItem.removeAllViews();

        if (matchList != null) {
            for (int i = 0; i < matchList.size(); i++) {
                final MatchDateInfo info = matchList.get(i);
                // Rows are inflated afresh each time, so fields skipped below for empty values
                // keep the layout's defaults rather than another battle's data.
                View itemView = View.inflate(mContext, R.layout.item_guess_room_match, null);
                LinearLayout mLlItemView = (LinearLayout) itemView.findViewById(R.id.ll_item_view);
                SimpleDraweeView mIvMatchIcon = (SimpleDraweeView) itemView.findViewById(R.id.iv_match_icon);
                SimpleDraweeView mIvCorps1 = (SimpleDraweeView) itemView.findViewById(R.id.iv_corps_1);
                SimpleDraweeView mIvCorps2 = (SimpleDraweeView) itemView.findViewById(R.id.iv_corps_2);
                TextView mTvGameName1 = (TextView) itemView.findViewById(R.id.tv_game_name_1);
                TextView mTvGameName2 = (TextView) itemView.findViewById(R.id.tv_game_name_2);
                final TextView mTvScore1 = (TextView) itemView.findViewById(R.id.tv_score_1);
                final TextView mTvScore2 = (TextView) itemView.findViewById(R.id.tv_score_2);
                final TextView mTvScoreMiddle = (TextView) itemView.findViewById(R.id.tv_score_middle);
                final LinearLayout mLlMatchState = (LinearLayout) itemView.findViewById(R.id.ll_match_state);
                View mViewLine = (View) itemView.findViewById(R.id.view_line);
                final ImageView mIvLiveState = (ImageView) itemView.findViewById(R.id.iv_live_state);

                if(!StringUtils.isEmpty(gameIcon)){
                    // The game icon is loaded asynchronously into each row with its corners
                    // rounded by 2.5 through GlideRoundTransform.
                    Glide.with(mContext).load(gameIcon).transform(new GlideRoundTransform(mContext,2.5f)).into(mIvMatchIcon);
                }

                if(!StringUtils.isEmpty(info.getTeam1Icon())){
                    mIvCorps1.setImageURI(Uri.parse(info.getTeam1Icon()));
                }

                if(!StringUtils.isEmpty(info.getTeam2Icon())){
                    mIvCorps2.setImageURI(Uri.parse(info.getTeam2Icon()));
                }

                if(!StringUtils.isEmpty(info.getTeam1Name())){
                    mTvGameName1.setText(info.getTeam1Name());
                }

                if(!StringUtils.isEmpty(info.getTeam2Name())){
                    mTvGameName2.setText(info.getTeam2Name());
                }

                // Scores are converted to text and made visible by default; the branch for a state
                // other than 1 hides them again.
                mTvScore1.setText(info.getTeam1Score() + "");
                mTvScore2.setText(info.getTeam2Score() + "");
                mTvScore1.setVisibility(View.VISIBLE);
                mTvScore2.setVisibility(View.VISIBLE);
                // mutate gives this row its own copy of the badge background, so recoloring it
                // leaves the shared drawable that other rows inflate from the same resource
                // unchanged.
                GradientDrawable drawableItem = (GradientDrawable) mLlMatchState.getBackground().mutate();
                // State 1 shows scores in green; within it, liveState 1 paints the badge green and
                // any other value paints it grey. Any other state gives a grey badge and hides the
                // scores with INVISIBLE, keeping their space so the layout does not shift, with
                // the middle text in grey.
                if (info.state == 1) {
                    if (info.liveState == 1) {
                        drawableItem.setColor(Color.parseColor("#43a600"));
                        mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                    } else {
                        drawableItem.setColor(Color.parseColor("#e0e0e0"));
                        mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                    }

                    mTvScore1.setTextColor(Color.parseColor("#43a600"));
                    mTvScore2.setTextColor(Color.parseColor("#43a600"));
                    mTvScoreMiddle.setTextColor(Color.parseColor("#43a600"));
                } else {
                    drawableItem.setColor(Color.parseColor("#e0e0e0"));
                    mIvLiveState.setImageResource(R.mipmap.ic_battle_state_live);
                    mTvScore1.setVisibility(View.INVISIBLE);
                    mTvScore2.setVisibility(View.INVISIBLE);
                    mTvScoreMiddle.setTextColor(Color.parseColor("#999999"));
                }

                // The last battle row drops its divider and gets a white background with 5dp
                // bottom corners. This closes the card whose header kept square bottom corners
                // because battles exist.
                if (i == matchList.size() - 1) {
                    mViewLine.setVisibility(View.GONE);
                    GradientDrawable drawable = new GradientDrawable();
                    int fadii = DensityUtil.dip2px(mContext, 5f);
                    // Pairs are top-left, top-right, bottom-right, bottom-left, so only the two
                    // bottom corners are rounded.
                    drawable.setCornerRadii(new float[]{0, 0, 0, 0, fadii, fadii, fadii, fadii});
                    drawable.setColor(Color.WHITE);
                    mLlItemView.setBackgroundDrawable(drawable);
                } else {
                    mViewLine.setVisibility(View.VISIBLE);
                }

                // info is final so the listener captures this row's battle. A tap logs the match
                // id to standard output and opens GuessRoomActivity with PAGE_FROM set to
                // "match_fragment" and "comp_id" set to the battle id.
                mLlItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println(info.getMatchId());
                        Intent intent = new Intent(mContext, GuessRoomActivity.class);
                        intent.putExtra(GuessRoomActivity.PAGE_FROM,"match_fragment");
                        intent.putExtra("comp_id",info.getBattleId());
                        mContext.startActivity(intent);
                    }
                });

                gidItem.addView(itemView);
            }
        }
    }

    /**
     * Holds the header views of one row; the constructor fills the fields through the matching
     * ViewBinder class, which fails if any id is missing from the layout.
     */
    static class ViewHolder {
        @Bind(R.id.iv_game_icon)
        SimpleDraweeView mIvGameIcon;
        @Bind(R.id.iv_match_icon)
        SimpleDraweeView mIvMatchIcon;
        @Bind(R.id.tv_room_name)
        TextView mTvRoomName;
        @Bind(R.id.tv_per_num)
        TextView mTvPerNum;
        @Bind(R.id.tv_match_num)
        TextView mTvMatchNum;
        @Bind(R.id.ll_itme_bg)
        RelativeLayout mLlItmeBg;
        @Bind(R.id.ll_guess_room_items)
        LinearLayout mLlGuessRoomItems;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
