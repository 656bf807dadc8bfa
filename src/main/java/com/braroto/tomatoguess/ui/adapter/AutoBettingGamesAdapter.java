/*
 * Lists the games of an auto-betting setup. Each bind sets the name, icon and check mark from the
 * game's state. If the adapter was built with a confState other than 1, each row gets a click
 * listener that sends the opposite state to the server. The listener then writes it into the
 * shared GameState object and redraws the list. The list the caller passed in is the one mutated,
 * so the caller sees the new states too.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.Urls;
import com.braroto.tomatoguess.http.bean.AutoBettingInfo;
import com.braroto.tomatoguess.http.bean.BaseInfo;
import com.braroto.tomatoguess.http.call.JsonCallback;
import com.braroto.tomatoguess.http.model.BaseResponse;
import com.braroto.tomatoguess.utils.StringUtils;
import com.braroto.tomatoguess.utils.ToastUtil;
import com.braroto.tomatoguess.widget.CustomDraweeView;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 自动投注游戏: icon, name and a check mark on the games the plan bets on (state 1). While no plan
 * is set (confState other than 1) a tap on a game switches it on or off on the server (GMAE_STATE)
 * and then on the row; with a plan set the list only shows the chosen games.
 */
public class AutoBettingGamesAdapter extends CommonBaseAdapter<AutoBettingGamesAdapter.ViewHolder, AutoBettingInfo.GameState> {

    /**
     * Read once, in the constructor. Nothing here updates it, so a changed plan state needs a new
     * adapter.
     */
    private int mConfState;

    public AutoBettingGamesAdapter(Context context, List<AutoBettingInfo.GameState> list, int confState) {
        super(context, list);
        this.mConfState = confState;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_auto_betting_game, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AutoBettingInfo.GameState game = mList.get(position);
        holder.mTvGameName.setText(game.gameName != null ? game.gameName : "");
        // A null icon leaves whatever image the recycled row view showed before.
        if (game.gameIcon != null) {
            holder.mCdvGameIcon.displayImageResize(game.gameIcon);
        }
        // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether checked
        // or not.
        holder.mTvSelectMark.setVisibility(game.getState() == 1 ? View.VISIBLE : View.INVISIBLE);
        // With confState 1 no listener is set, so taps do nothing. Within one adapter the value
        // never changes, so recycled rows cannot carry the other mode's listener.
        if (mConfState != 1) {
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchGame(game);
                }
            });
        }
    }

    private void switchGame(final AutoBettingInfo.GameState game) {
        // The new state is the opposite of the current one: 1 becomes 0, and any other value
        // becomes 1 (0 → 1, 2 → 1).
        final int state = game.getState() == 1 ? 0 : 1;
        // Tagging by context groups this request with the screen's others, so they can be
        // cancelled together by that tag.
        OkGo.get(Urls.GMAE_STATE)
                .tag(mContext)
                .params("gameId", game.gameId)
                .params("state", state)
                .execute(new JsonCallback<BaseResponse<BaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseInfo> baseResponse, Call call, Response response) {
                        // Any reply code except 0 lands here, since JsonCallback turns code 0 into
                        // an error. The local state changes only after the server replied.
                        game.state = state;
                        // Redraws every row so the tapped game's check mark follows its new state.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the game keeps its old state. The server's msg is toasted
                        // only when the exception carries a non-empty message.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            ToastUtil.toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Caches the three child views, so getView reuses them instead of searching on every bind.
     */
    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvGameIcon;
        TextView mTvGameName;
        View mTvSelectMark;

        ViewHolder(View view) {
            super(view);
            mCdvGameIcon = (CustomDraweeView) view.findViewById(R.id.cdv_game_icon);
            mTvGameName = (TextView) view.findViewById(R.id.tv_game_name);
            mTvSelectMark = view.findViewById(R.id.tv_select_mark);
        }
    }
}
