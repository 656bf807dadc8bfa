/*
 * Fills the news list: each row shows the topic title, its main tag, a view count with "阅读"
 * appended, and an optional thumbnail. Visibility of the thumbnail is decided per item on every
 * bind. An item without a preview or without a thumbnail address hides the image view entirely.
 */
package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.http.bean.NewsListInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 资讯列表: title, main tag, view count and thumbnail of each news item.
 */
public class NewsListmAdapter extends CommonBaseAdapter<NewsListmAdapter.ViewHolder, NewsListInfo> {

    public NewsListmAdapter(Context context, List<NewsListInfo> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsListInfo info = mList.get(position);
        holder.mTvTitle.setText("" + info.getTopicTitle());
        holder.mTvTag.setText(info.getMainTag() != null ? info.getMainTag() : "");
        // The count is followed directly by the suffix, so 120 views shows as "120阅读".
        holder.mTvViews.setText(info.getTopicViews() + "阅读");
        // Both the preview and its thumbnail address must be non-null for the image to show.
        if (info.getPreview() != null && info.getPreview().getAttThumb() != null) {
            holder.mCdvThumb.setVisibility(View.VISIBLE);
            holder.mCdvThumb.displayImageResize(info.getPreview().getAttThumb());
        } else {
            // GONE rather than INVISIBLE frees the space for the text. It must be set here too,
            // because a recycled row may still be visible from an item that had a thumbnail.
            holder.mCdvThumb.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends CommonBaseAdapter.ViewHolder {
        CustomDraweeView mCdvThumb;
        TextView mTvTitle;
        TextView mTvTag;
        TextView mTvViews;

        ViewHolder(View view) {
            super(view);
            mCdvThumb = (CustomDraweeView) view.findViewById(R.id.cdv_thumb);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mTvTag = (TextView) view.findViewById(R.id.tv_tag);
            mTvViews = (TextView) view.findViewById(R.id.tv_views);
        }
    }
}
