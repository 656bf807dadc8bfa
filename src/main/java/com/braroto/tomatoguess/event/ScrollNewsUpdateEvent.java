/*
 * Carries a list of DynamicListInfo items by reference, so later changes to that list show through
 * here.
 */
package com.braroto.tomatoguess.event;

import com.braroto.tomatoguess.http.bean.DynamicListInfo;

import java.util.List;

public class ScrollNewsUpdateEvent {
    public List<DynamicListInfo> dynamics;

    public ScrollNewsUpdateEvent(List<DynamicListInfo> dynamics) {
        this.dynamics = dynamics;
    }
}
