/*
 * Carries only the ongoing and history BattleInfo lists, the same two fields MatchAgenda holds,
 * without its dates, rooms or counts.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建房间里面用到的信息
 */
public class MatchAgendaQueryRoomInfo implements Serializable {
    /**
     * Both lists stay null until set.
     */
    public List<BattleInfo> ongoingList;
    public List<BattleInfo> historyList;

    public List<BattleInfo> getOngoingList() {
        return ongoingList;
    }

    public void setOngoingList(List<BattleInfo> ongoingList) {
        this.ongoingList = ongoingList;
    }

    public List<BattleInfo> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<BattleInfo> historyList) {
        this.historyList = historyList;
    }
}
