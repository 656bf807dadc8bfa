/*
 * Shows a two-tab pager for choosing a team, with one tab listing existing teams and one for a
 * custom team. onCreate binds the views, then init reads which team slot, game and team the caller
 * passed in the intent. init also builds parallel lists of tab names, tab entities and fragments,
 * and connects the pager to the tab indicator. The fragments are created once and returned by
 * position from the adapter.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroto.tomatoguess.R;
import com.braroto.tomatoguess.ui.fragment.CustomTeamFragment;
import com.braroto.tomatoguess.ui.fragment.ExistTeamFragment;
import com.braroto.tomatoguess.widget.TabEntity;
import com.braroto.tomatoguess.widget.TabPageIndicator;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择队伍
 */
public class SelectTeamActivity extends BaseActivity {

    @Bind(R.id.topbar_back)
    ImageView mTopbarBack;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tabPageIndicator)
    TabPageIndicator mTabPageIndicator;
    @Bind(R.id.account_pager)
    ViewPager mAccountPager;

    public final static String TEAM_1 = "team_1";
    public final static String TEAM_2 = "team_2";
    private List<String> mTabNameList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabViewList = new ArrayList<>();
    private List<Fragment> mViewPagerList = new ArrayList<>();
    /**
     * Starts as TEAM_1, but init replaces it with the TEAM_NUM extra, which is null if the caller
     * set none.
     */
    public String mGameNum = TEAM_1;

    public int mGameId;
    public int mTeamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_team);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTopbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGameNum = getIntent().getStringExtra("TEAM_NUM");
        // -1 marks an id the caller did not supply.
        mGameId = getIntent().getIntExtra("GAME_ID", -1);
        mTeamId = getIntent().getIntExtra("TEAM_ID", -1);

        mTabNameList.add("已有队伍");
        mTabNameList.add("自定义队伍");
        for (int i = 0; i < mTabNameList.size(); i++) {
            mTabViewList.add(new TabEntity(mTabNameList.get(i)));
        }

        // Fragment order must match mTabNameList, since the adapter and the indicator both index
        // by position.
        mViewPagerList.add(new ExistTeamFragment());
        mViewPagerList.add(new CustomTeamFragment());
        /*
         * 界面预加载
         */
        mAccountPager.setOffscreenPageLimit(2);
        mAccountPager.setAdapter(new SelectTeamPagerAdapter(getSupportFragmentManager()));
        // The indicator is attached after the adapter is set, starting on the first tab, and only
        // then given its titles.
        mTabPageIndicator.setViewPager(mAccountPager, 0);
        mTabPageIndicator.setTabItemTitles(mTabNameList);
    }

    private class SelectTeamPagerAdapter extends FragmentPagerAdapter {
        public SelectTeamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one; FragmentPagerAdapter asks for an
            // item only when that page has not been added yet.
            return mViewPagerList.get(position);
        }

        @Override
        public int getCount() {
            return mViewPagerList != null ? mViewPagerList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabNameList.get(position);
        }
    }
}
