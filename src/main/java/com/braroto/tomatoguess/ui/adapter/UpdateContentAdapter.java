/*
 * Shows each string of a list as one text row inflated from item_update_content. ViewHolder keeps
 * the row's single TextView, and onBindViewHolder sets it from mList by position.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

import java.util.List;

/**
 * 版本更新内容: one row per line of the release log in the update dialog.
 */
public class UpdateContentAdapter extends CommonBaseAdapter<UpdateContentAdapter.ViewHolder, String> {

    public UpdateContentAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_update_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Concatenating with "" turns a null entry into the text "null" instead of throwing.
        holder.mTvContent.setText("" + mList.get(position));
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        TextView mTvContent;

        ViewHolder(View view) {
            super(view);
            mTvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
