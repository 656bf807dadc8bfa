/*
 * Shows a betting-record screen with two swipeable pages, one per fragment, under a title bar and
 * a tab indicator. onCreate inflates the layout and binds the views, then init fills three
 * parallel lists: tab names, tab entities and fragments. The pager adapter reads the fragment list
 * and the name list by position, so both must hold their entries in the same order. The indicator
 * is attached to the pager only after the adapter is set.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.fragment.HistoryRecordFragment;
import com.braroto.tomatoguess.ui.fragment.UnsettledBettingFragment;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.TabEntity;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class BettingRecordActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    ActionBar mTitleBar;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.account_pager)
    ViewPager mAccountPager;
    
    /**
     * Position i in this list titles the fragment at position i in mViewPagerList.
     */
    private List<String> mTabNameList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabViewList = new ArrayList<>();
    private List<Fragment> mViewPagerList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        init();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    private void init(){
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.mTvTitleName.setText("投注记录");
        mTabNameList.add("未结投注");
        mTabNameList.add("历史记录");
        // One TabEntity is built per name, so mTabViewList stays the same length as mTabNameList.
        for (int i = 0; i < mTabNameList.size(); i++) {
            mTabViewList.add(new TabEntity(mTabNameList.get(i)));
        }
        mViewPagerList.add(new UnsettledBettingFragment());
        mViewPagerList.add(new HistoryRecordFragment());

        // With a limit of 2 and only two pages, both fragments stay alive while the user swipes
        // between them.
        mAccountPager.setOffscreenPageLimit(2);
        mAccountPager.setAdapter(new AccountPagerAdapter(getSupportFragmentManager()));
        // Index 0 opens the screen on the first page, the unsettled-bets fragment.
        mTabPageIndicator.setViewPager(mAccountPager, 0);
        mTabPageIndicator.setTabItemTitles(mTabNameList);
    }
    private class AccountPagerAdapter extends FragmentPagerAdapter {
        public AccountPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            return mViewPagerList.get(position);
        }

        @Override public int getCount() {
            // The field is set at declaration and never reassigned in this class, so the list's
            // size, 2, is what is returned.
            return mViewPagerList != null ? mViewPagerList.size() : 0;
        }

        @Override public CharSequence getPageTitle(int position) {
            return mTabNameList.get(position);
        }
    }
}
