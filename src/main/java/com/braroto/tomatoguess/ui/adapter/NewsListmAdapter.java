package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.NewsListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 资讯列表: title, main tag, view count and thumbnail of each news item.
 */
public class NewsListmAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewsListInfo> mList;

    public NewsListmAdapter(Context context, List<NewsListInfo> list) {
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
            convertView = View.inflate(mContext, R.layout.item_news_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsListInfo info = mList.get(position);
        holder.mTvTitle.setText("" + info.getTopicTitle());
        holder.mTvTag.setText(info.getMainTag() != null ? info.getMainTag() : "");
        holder.mTvViews.setText(info.getTopicViews() + "阅读");
        if (info.getPreview() != null && info.getPreview().getAttThumb() != null) {
            holder.mCdvThumb.setVisibility(View.VISIBLE);
            holder.mCdvThumb.displayImageResize(info.getPreview().getAttThumb());
        } else {
            holder.mCdvThumb.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        CustomDraweeView mCdvThumb;
        TextView mTvTitle;
        TextView mTvTag;
        TextView mTvViews;

        ViewHolder(View view) {
            mCdvThumb = (CustomDraweeView) view.findViewById(R.id.cdv_thumb);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvTag = (TextView) view.findViewById(R.id.tv_tag);
            mTvViews = (TextView) view.findViewById(R.id.tv_views);
        }
    }
}
