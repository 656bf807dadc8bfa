/*
 * Sets rank type 1 in onCreate, before the base view sends its first request.
 */
package com.braroto.tomatoguess.ui.fragment;

import android.os.Bundle;

/**
 * 财富排行榜
 */
public class RankFortuneFragment extends RankBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRankType = 1;
    }
}
