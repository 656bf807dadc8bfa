package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.CreditLogInfo;

import java.util.List;

/**
 * 金币/钻石明细: one row per credit log entry (what it was for, when, and the signed amount). Both
 * the diamond and the gold tab use it.
 */
public class AccountDiamondAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreditLogInfo> mList;

    public AccountDiamondAdapter(Context context, List<CreditLogInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_account_credit_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CreditLogInfo info = mList.get(position);
        holder.mTvRemark.setText(info.remark != null ? info.remark : "");
        holder.mTvTime.setText(info.createTime != null ? info.createTime : "");
        // An income shows with a plus sign, for example +100; a spend keeps its minus sign.
        holder.mTvCredit.setText(info.credit > 0 ? "+" + info.credit : "" + info.credit);
        return convertView;
    }

    static class ViewHolder {
        TextView mTvRemark;
        TextView mTvTime;
        TextView mTvCredit;

        ViewHolder(View view) {
            mTvRemark = (TextView) view.findViewById(R.id.tv_remark);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mTvCredit = (TextView) view.findViewById(R.id.tv_credit);
        }
    }
}
