/*
 * Sets rank type 2 in onCreate, before the base view sends its first request.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;

/**
 * 收益排行榜
 */
public class RankProfitFragment extends RankBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRankType = 2;
    }
}
