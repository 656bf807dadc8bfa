package com.braroto.tomatoguess.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab that has only a title; the tabs built from it show no icons, so both icon ids are 0.
 */
public class TabEntity implements CustomTabEntity {

    private String mTitle;

    public TabEntity(String title) {
        mTitle = title;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
