/*
 * Supplies the rows of a betting-record list: title, time, match, payout rate, coins bet, and a
 * status with a matching return line. getView reuses a recycled row when it gets one, keeping the
 * row's ViewHolder in the view's tag. It then fills the texts and chooses the status wording and
 * colours from the record's state.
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
import com.braroto.tomatoguess.http.bean.JoinRecordInfo;

import java.util.List;

public class BettingRecordAdapter  extends BaseAdapter{

    private Context mContext;
    private List<JoinRecordInfo> mList;

    /**
     * Keeps the given list itself, so later changes to that list show on the next refresh; the
     * list may be null, which getCount treats as empty.
     */
    public BettingRecordAdapter(Context context, List<JoinRecordInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Returns 0 for a null or empty list, so the list shows no rows instead of reading a missing
     * list.
     */
    @Override
    public int getCount() {

        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    /**
     * Uses the position as the id, so an id stays tied to a record only while the list order is
     * unchanged.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        JoinRecordInfo joinRecordInfo = mList.get(i);
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag; a recycled row gets its holder
        // back through getTag, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itme_betting_record, null);
            ButterKnife.bind(this, convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvTitle.setText("" + joinRecordInfo.getFullTitle());
        viewHolder.mTvTime.setText("" + joinRecordInfo.getGuessTime());
        viewHolder.mTvMatch.setText("" + joinRecordInfo.getSubTitle());
        // mIvReturn is a TextView here and shows the payout multiple, e.g. rate 1.5 reads as
        // 回报：1.5倍.
        viewHolder.mIvReturn.setText("回报："+joinRecordInfo.getItemRate()+"倍");
        viewHolder.mTvBetNum.setText("下注金币："+joinRecordInfo.getTotalCredit());


        // State -2 (走盘) shows a refund of the full stake in black, and -1 (输) shows 未中奖 in green.
        // State 0 (待开奖) shows the expected return and 1 (赢) the won return. Both are stake times
        // rate truncated by the int cast, e.g. 75 coins at rate 1.5 gives 112.5, shown as 112.
        switch (joinRecordInfo.getState()) {
            case -2:
                viewHolder.mTvState.setText("走盘");
                viewHolder.mTvReturnNum.setText("返还："+joinRecordInfo.getTotalCredit());
                viewHolder.mTvState.setTextColor(Color.parseColor("#000000"));
                viewHolder.mTvReturnNum.setTextColor(Color.parseColor("#000000"));
                break;
            case -1:
                viewHolder.mTvState.setText("输");
                viewHolder.mTvReturnNum.setText("未中奖");
                viewHolder.mTvState.setTextColor(Color.parseColor("#358400"));
                viewHolder.mTvReturnNum.setTextColor(Color.parseColor("#358400"));
                break;
            case 0:
                viewHolder.mTvState.setText("待开奖");
                viewHolder.mTvReturnNum.setText("预计返还："+(int)(joinRecordInfo.getTotalCredit()*joinRecordInfo.getItemRate()));
                viewHolder.mTvState.setTextColor(Color.parseColor("#000000"));
                viewHolder.mTvReturnNum.setTextColor(Color.parseColor("#000000"));
                break;
            case 1:
                viewHolder.mTvState.setText("赢");
                viewHolder.mTvReturnNum.setText("返还："+(int)(joinRecordInfo.getTotalCredit()*joinRecordInfo.getItemRate()));
                viewHolder.mTvState.setTextColor(Color.parseColor("#ff0000"));
                viewHolder.mTvReturnNum.setTextColor(Color.parseColor("#ff0000"));
                break;
        }

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_match)
        TextView mTvMatch;
        @Bind(R.id.iv_return)
        TextView mIvReturn;
        @Bind(R.id.tv_bet_num)
        TextView mTvBetNum;
        @Bind(R.id.tv_return_num)
        TextView mTvReturnNum;
        @Bind(R.id.tv_state)
        TextView mTvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
