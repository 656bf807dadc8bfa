/*
 * Lists guess terms as selectable chips: each row shows a title and marks it selected from the
 * entry's isSelect flag. Tapping a chip flips the mark, writes the new flag back into the list and
 * passes the term's title and items to the listener registered through setOnTermModeItemListener.
 * getView reuses row views through a ViewHolder kept in the view's tag. Because it restyles every
 * row from isSelect, a row scrolled back into view shows the state the last tap left.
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
import com.braroto.tomatoguess.http.bean.GuessTermModeInfo;
import com.braroto.tomatoguess.http.bean.GuessTermSeletctInfo;

import java.util.List;

public class GuessTermModeItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<GuessTermModeInfo> mList;

    public GuessTermModeItemAdapter(Context context, List<GuessTermModeInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final GuessTermModeInfo info = mList.get(position);

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_guess_term_mode_item, null);
            ButterKnife.bind(this, convertView);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvCustom.setText("" + info.getGuessTitle());
        // Selected rows show the mark and white text on the d15656 background; others hide the
        // mark and use black text on the white one. The click handler below repeats these two
        // styles, so both places must change together.
        if (info.isSelect()) {
            holder.mMarkView.setVisibility(View.VISIBLE);
            holder.mTvCustom.setTextColor(Color.parseColor("#ffffff"));
            holder.mTvCustom.setBackgroundResource(R.drawable.shape_select_term_mode_d15656);
        } else {
            holder.mMarkView.setVisibility(View.GONE);
            holder.mTvCustom.setTextColor(Color.parseColor("#000000"));
            holder.mTvCustom.setBackgroundResource(R.drawable.shape_select_term_mode_ffffff);
        }

        // holder is assigned in a branch above, so a final copy is made for the anonymous listener
        // to capture. The listener is replaced on every getView, so a recycled view always acts on
        // its current position.
        final ViewHolder holder1 = holder;
        holder.mTvCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing at all, not even toggle the
                // mark.
                if (mListener != null) {
                    // Toggle the selection based on the current mark visibility
                    int state = holder1.mMarkView.getVisibility();
                    if (state == View.VISIBLE) {
                        holder1.mMarkView.setVisibility(View.GONE);
                        holder1.mTvCustom.setTextColor(Color.parseColor("#000000"));
                        holder1.mTvCustom.setBackgroundResource(R.drawable.shape_select_term_mode_ffffff);
                        mList.get(position).isSelect = false;
                    } else {
                        holder1.mMarkView.setVisibility(View.VISIBLE);
                        holder1.mTvCustom.setTextColor(Color.parseColor("#ffffff"));
                        holder1.mTvCustom.setBackgroundResource(R.drawable.shape_select_term_mode_d15656);
                        mList.get(position).isSelect = true;
                    }

                    // The payload carries only the term's title and items, so it is the same
                    // whether the tap selected or deselected the chip.
                    GuessTermSeletctInfo guessTermSeletctInfo = new GuessTermSeletctInfo();
                    guessTermSeletctInfo.setTitle(info.getGuessTitle());
                    guessTermSeletctInfo.setItems(info.getItems());
                    mListener.onTermItemMode(guessTermSeletctInfo);
                }

            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_custom)
        TextView mTvCustom;
        @Bind(R.id.mark_view)
        View mMarkView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnTermModeItemListener is called; it holds at most one listener, and a new
     * call replaces the old one.
     */
    private OnTermModeItemListener mListener;

    public void setOnTermModeItemListener(OnTermModeItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the title and items of a tapped term after its selection flag has been flipped.
     */
    public interface OnTermModeItemListener {
        void onTermItemMode(GuessTermSeletctInfo info);
    }
}
