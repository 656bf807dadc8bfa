/*
 * Paging state for a list of BattleInfo matches, with more/history flags, an ongoing count, the
 * page number and the loaded items.
 */
package com.braroto.tomatoguess.model;

import com.braroto.tomatoguess.http.bean.BattleInfo;

import java.util.ArrayList;
import java.util.List;

public class MatchListState {

    public boolean hasMore;
    public boolean hasHistory;

    public int onGoingNum;
    public int page;

    public List<BattleInfo> matches = new ArrayList<>();

}
