package com.braroto.tomatoguess.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.braroto.tomatoguess.http.bean.GuessTopAdInfo;
import com.braroto.tomatoguess.widget.CustomDraweeView;

import java.util.List;

/**
 * 顶部广告轮播: one image page per ad, repeated so the banner can be swiped round and round.
 * getPosition maps a pager position back to the ad's index; taps are handled by the pager's
 * single-touch listener in the callers.
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<GuessTopAdInfo> mList;

    public BannerViewPagerAdapter(Context context, List<GuessTopAdInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList != null && mList.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * The ad index shown at a pager position: with 3 ads, positions 3, 4, 5 show ads 0, 1, 2.
     */
    public int getPosition(int position) {
        return position % mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CustomDraweeView imageView = new CustomDraweeView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String imageUrl = mList.get(getPosition(position)).imageUrl;
        if (imageUrl != null) {
            imageView.displayImageResize(imageUrl);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
