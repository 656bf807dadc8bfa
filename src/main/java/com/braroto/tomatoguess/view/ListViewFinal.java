package com.braroto.tomatoguess.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with a load-more footer. While there is more to load, reaching the bottom (SCROLL mode)
 * or tapping the footer (CLICK mode) calls the OnLoadMoreListener once; the footer then shows
 * loading until onLoadMoreComplete. With no more to load the footer says so.
 * <p>
 * The list watches its own scrolling; a caller that sets its own OnScrollListener replaces that
 * and calls onScorllBootom itself when the list stops at the bottom.
 */
public class ListViewFinal extends ListView implements OnScrollBottomListener {

    private OnLoadMoreListener mOnLoadMoreListener;
    private LoadMoreMode mLoadMoreMode = LoadMoreMode.SCROLL;
    private boolean mHasLoadMore;
    private boolean mLoadingMore;

    private LinearLayout mFooterView;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;

    public ListViewFinal(Context context) {
        this(context, null);
    }

    public ListViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooter();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() + 1 == getCount()) {
                    onScorllBootom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initFooter() {
        Context context = getContext();
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterView.addView(mFooterProgress);

        mFooterText = new TextView(context);
        mFooterText.setTextColor(Color.parseColor("#999999"));
        mFooterText.setPadding(padding / 2, 0, 0, 0);
        mFooterView.addView(mFooterText);

        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreMode == LoadMoreMode.CLICK) {
                    startLoadMore();
                }
            }
        });
        addFooterView(mFooterView, null, false);
        updateFooter();
    }

    private void updateFooter() {
        mFooterProgress.setVisibility(mLoadingMore ? VISIBLE : GONE);
        if (mLoadingMore) {
            mFooterText.setText("加载中...");
        } else if (!mHasLoadMore) {
            mFooterText.setText("没有更多了");
        } else if (mLoadMoreMode == LoadMoreMode.CLICK) {
            mFooterText.setText("点击加载更多");
        } else {
            mFooterText.setText("上拉加载更多");
        }
    }

    private void startLoadMore() {
        if (mHasLoadMore && !mLoadingMore && mOnLoadMoreListener != null) {
            mLoadingMore = true;
            updateFooter();
            mOnLoadMoreListener.loadMore();
        }
    }

    /**
     * Called when the list has stopped at its bottom; in SCROLL mode this starts loading more.
     */
    @Override
    public void onScorllBootom() {
        if (mLoadMoreMode == LoadMoreMode.SCROLL) {
            startLoadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
        updateFooter();
    }

    /**
     * Ends the loading state, so the next bottom or footer tap may load again.
     */
    public void onLoadMoreComplete() {
        mLoadingMore = false;
        updateFooter();
    }
}
