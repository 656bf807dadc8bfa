/*
 * Shows the account details screen: a title bar with a back button and two swipeable tabs for
 * diamond details and gold-coin details, each backed by a fragment. onCreate inflates the layout
 * and binds the views before init runs. init fills the parallel tab-name and fragment lists, then
 * wires the pager to the adapter and the tab indicator. The adapter reads these lists directly, so
 * their order and size must stay in step.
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
import com.braroto.tomatoguess.ui.fragment.AccountDiamondFragment;
import com.braroto.tomatoguess.ui.fragment.AccountGoldFragment;
import com.braroto.tomatoguess.widget.ActionBar;
import com.braroto.tomatoguess.widget.TabEntity;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseActivity {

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
        setContentView(R.layout.activity_account);
        // Binding must come before init, because init dereferences mTitleBar, the pager and the
        // indicator.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTitleBar.mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleBar.mTvTitleName.setText("账户明细");

        mTabNameList.add("钻石明细");
        mTabNameList.add("金币明细");

        for (int i = 0; i < mTabNameList.size(); i++) {
            mTabViewList.add(new TabEntity(mTabNameList.get(i)));
        }

        mViewPagerList.add(new AccountDiamondFragment());
        mViewPagerList.add(new AccountGoldFragment());

        // With two pages, a limit of 2 keeps both alive, so switching tabs never tears down either
        // fragment's view.
        mAccountPager.setOffscreenPageLimit(2);
        mAccountPager.setAdapter(new AccountPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter, so the pager already has its pages when the indicator is
        // attached.
        mTabPageIndicator.setViewPager(mAccountPager, 0);
        mTabPageIndicator.setTabItemTitles(mTabNameList);

    }

    private class AccountPagerAdapter extends FragmentPagerAdapter {

        public AccountPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-created instance. FragmentPagerAdapter calls this only when the
            // FragmentManager holds no fragment for this position yet.
            return mViewPagerList.get(position);
        }

        @Override
        public int getCount() {
            return mViewPagerList != null ? mViewPagerList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles share the fragments' index, so position 0 is "钻石明细" and position 1 is "金币明细".
            return mTabNameList.get(position);
        }
    }
}
