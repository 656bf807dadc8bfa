/*
 * Shows a row of dates, each with its weekday and a count in brackets. The row whose position
 * equals selectedPosition gets a white background and #df3031 text. Other rows get a bordered grey
 * background and #666666 text.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.DateInfo;

import java.util.List;

public class DateAdapter extends CommonBaseAdapter<CommonBaseAdapter.ViewHolder, DateInfo> {

    /**
     * -1 matches no position, so no date is highlighted until a value is assigned.
     */
    public int selectedPosition = -1;
    public DateAdapter(Context context, List<DateInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflate(R.layout.item_date, parent, false);
        ViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        DateInfo dateInfo = mList.get(position);
        // A null entry is skipped without changing the row.
        if (dateInfo != null) {
            // Both branches set the background and the colours, so a recycled row drops a
            // highlight it had at another position.
            if (position == selectedPosition) {
                holder.view.setBackgroundResource(R.drawable.shape_rec_ffffff);
            } else {
                holder.view.setBackgroundResource(R.drawable.layer_list_rec_f5f5f5_r_border);
            }
            holder.mTvDate.setText("" + dateInfo.battleDate);
            // The week text joins the name and the count, e.g. weekName 周三 with battleCount 3
            // shows 周三(3).
            holder.mTvWeek.setText(dateInfo.weekName + "(" + dateInfo.battleCount + ")");
            if (position == selectedPosition) {
                holder.mTvDate.setTextColor(Color.parseColor("#df3031"));
                holder.mTvWeek.setTextColor(Color.parseColor("#df3031"));
            } else {
                holder.mTvDate.setTextColor(Color.parseColor("#666666"));
                holder.mTvWeek.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    class ItemViewHolder extends ViewHolder {
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_week)
        TextView mTvWeek;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
