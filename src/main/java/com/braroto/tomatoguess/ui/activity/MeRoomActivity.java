/*
 * Shows a screen with a title bar and two swipeable tabs, each backed by a fragment. onCreate
 * inflates the layout and binds the views through ButterKnife. init then wires the back button,
 * fills the parallel title and fragment lists, attaches the pager adapter and hands the pager to
 * the tab indicator.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.fragment.MeHistoryGuessFragment;
import com.braroto.tomatoguess.ui.fragment.MeNowGuessFragment;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.TabEntity;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class MeRoomActivity extends AppCompatActivity {

    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.account_pager)
    ViewPager mAccountPager;
    private List<String> mTabNameList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabViewList = new ArrayList<>();
    private List<Fragment> mViewPagerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_room);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind.
     */
    private void init() {
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.mTvTitleName.setText("我的房间");

        // Titles and fragments are paired by index: title 0 goes with MeNowGuessFragment at page 0
        // and title 1 with MeHistoryGuessFragment at page 1. getPageTitle reads this list with the
        // pager position, so both lists must keep the same length and order.
        mTabNameList.add("我的竞猜");
        mTabNameList.add("历史竞猜");
        for (int i = 0; i < mTabNameList.size(); i++) {
            mTabViewList.add(new TabEntity(mTabNameList.get(i)));
        }

        mViewPagerList.add(new MeNowGuessFragment());
        mViewPagerList.add(new MeHistoryGuessFragment());
        // With a limit of 2 and only two pages, neither page is torn down while the user swipes
        // between them.
        mAccountPager.setOffscreenPageLimit(2);
        mAccountPager.setAdapter(new ViewpageBaseAdapter(getSupportFragmentManager()));

        mTabPageIndicator.setViewPager(mAccountPager, 0);
        mTabPageIndicator.setTabItemTitles(mTabNameList);


    }

    /**
     * Serves the fragment instances already held in mViewPagerList rather than creating new ones
     * on each getItem call.
     */
    private class ViewpageBaseAdapter extends FragmentPagerAdapter {

        public ViewpageBaseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mViewPagerList.get(position);
        }

        @Override
        public int getCount() {
            // Returns 2 here, since init adds both fragments before the adapter is attached.
            return mViewPagerList != null ? mViewPagerList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabNameList.get(position);
        }

    }
}
