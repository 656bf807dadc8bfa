package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.CreditLogInfo;

import java.util.List;

/**
 * 金币/钻石明细: one row per credit log entry (what it was for, when, and the signed amount). Both
 * the diamond and the gold tab use it.
 */
public class AccountDiamondAdapter extends CommonBaseAdapter<AccountDiamondAdapter.ViewHolder, CreditLogInfo> {

    public AccountDiamondAdapter(Context context, List<CreditLogInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_account_credit_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreditLogInfo info = mList.get(position);
        holder.mTvRemark.setText(info.remark != null ? info.remark : "");
        holder.mTvTime.setText(info.createTime != null ? info.createTime : "");
        // An income shows with a plus sign, for example +100; a spend keeps its minus sign.
        holder.mTvCredit.setText(info.credit > 0 ? "+" + info.credit : "" + info.credit);
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        TextView mTvRemark;
        TextView mTvTime;
        TextView mTvCredit;

        ViewHolder(View view) {
            super(view);
            mTvRemark = (TextView) view.findViewById(R.id.tv_remark);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mTvCredit = (TextView) view.findViewById(R.id.tv_credit);
        }
    }
}
