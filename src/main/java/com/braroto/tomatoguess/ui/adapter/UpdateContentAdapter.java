package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;

import java.util.List;

/**
 * 版本更新内容: one row per line of the release log in the update dialog.
 */
public class UpdateContentAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    public UpdateContentAdapter(Context context, List<String> list) {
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_update_content, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_content)).setText("" + mList.get(position));
        return convertView;
    }
}
