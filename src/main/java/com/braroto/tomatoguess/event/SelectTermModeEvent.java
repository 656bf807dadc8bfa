/*
 * Carries the selected term entries as an ArrayList of GuessTermSeletctInfo, keeping the caller's
 * list rather than a copy.
 */
package com.braroto.tomatoguess.event;

import com.braroto.tomatoguess.http.bean.GuessTermSeletctInfo;

import java.util.ArrayList;

/**
 * 选择期次之后的Event
 */
public class SelectTermModeEvent {
    public ArrayList<GuessTermSeletctInfo> mSletctTerm;

    public SelectTermModeEvent(ArrayList<GuessTermSeletctInfo> sletctTerm) {
        mSletctTerm = sletctTerm;
    }
}
