package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.GuessTermSeletctInfo;
import com.braroto.tomatoguess.http.bean.TotalGuessTermModeInfo;

import java.util.List;

/**
 * 添加竞猜项: one row per group ("全局", then one per round), its title above a grid of the group's
 * terms (GuessTermModeItemAdapter). A term tapped on or off goes to the OnTermModeListener.
 */
public class GuessTermModeAdapter extends CommonBaseAdapter<GuessTermModeAdapter.ViewHolder, TotalGuessTermModeInfo> {

    private OnTermModeListener mListener;

    public GuessTermModeAdapter(Context context, List<TotalGuessTermModeInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_guess_term_mode_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TotalGuessTermModeInfo info = mList.get(position);
        final String groupTitle = info.getTitle() != null ? info.getTitle() : "";
        holder.mTvTitle.setText(groupTitle);
        GuessTermModeItemAdapter itemAdapter = new GuessTermModeItemAdapter(mContext, info.getModeInfo());
        itemAdapter.setOnTermModeItemListener(new GuessTermModeItemAdapter.OnTermModeItemListener() {
            @Override
            public void onTermItemMode(GuessTermSeletctInfo info) {
                // A round's term is named after its round, e.g. "第一局 一血", so the same term
                // picked in two rounds stays two entries (the screen keeps picks by title).
                if (!"全局".equals(groupTitle)) {
                    info.setTitle(groupTitle + " " + info.getTitle());
                }
                if (mListener != null) {
                    mListener.onTermMode(info);
                }
            }
        });
        holder.mGvTermMode.setAdapter(itemAdapter);
    }

    public void setOnTermModeListener(OnTermModeListener listener) {
        this.mListener = listener;
    }

    public interface OnTermModeListener {
        void onTermMode(GuessTermSeletctInfo modeInfo);
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        TextView mTvTitle;
        GridView mGvTermMode;

        ViewHolder(View view) {
            super(view);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mGvTermMode = (GridView) view.findViewById(R.id.gv_term_mode);
        }
    }
}
