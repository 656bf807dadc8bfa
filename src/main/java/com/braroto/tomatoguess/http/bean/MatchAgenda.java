/*
 * Gathers the schedule home data in one object: a list of DateInfo entries, a list of LeagueInfo
 * rooms, ongoing and history lists that share the BattleInfo element type, and comp and room
 * counts, each with its own getter and setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 赛程首页 信息总和
 */
public class MatchAgenda implements Serializable {
    /**
     * Declared as List rather than ArrayList, so any List implementation can be stored; every list
     * here is null until set.
     */
    public List<DateInfo> dateList;
    public List<LeagueInfo> rooms;
    public List<BattleInfo> ongoingList;
    public List<BattleInfo> historyList;
    public int compCount;
    public int roomCount;

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getCompCount() {
        return compCount;
    }

    public void setCompCount(int compCount) {
        this.compCount = compCount;
    }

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

    public List<LeagueInfo> getRooms() {
        return rooms;
    }

    public void setRooms(List<LeagueInfo> rooms) {
        this.rooms = rooms;
    }

    public List<DateInfo> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateInfo> dateList) {
        this.dateList = dateList;
    }
}
