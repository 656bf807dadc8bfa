/*
 * Holds the values gathered for creating a room: match and game ids, the two team ids, a time in
 * milliseconds, a bo count, a room password and a live id. Each value sits in a public field and
 * is also reachable through a getter and setter pair, so both paths read and write the same
 * storage. Accessors drop the m prefix that some fields carry.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 创建房间需要的信息
 */
public class CreateRoomSimpleInfo implements Serializable {
    // 赛事id
    public int mMatchId;
    // 游戏id
    public int mGameId;
    // team1id
    public int mTeam1Id;
    // team2id
    public int mTeam2Id;
    // 赛程里面返回的时间
    public long mSelectDateMillis;
    // bo
    public int mBoNum;
    // 房间密码
    public String roomPwd;
    //赛程 直播id
    public int liveId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getGameId() {
        return mGameId;
    }

    public void setGameId(int gameId) {
        this.mGameId = gameId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
    }

    public int getTeam1Id() {
        return mTeam1Id;
    }

    public void setTeam1Id(int team1Id) {
        this.mTeam1Id = team1Id;
    }

    public int getTeam2Id() {
        return mTeam2Id;
    }

    public void setTeam2Id(int team2Id) {
        this.mTeam2Id = team2Id;
    }

    /**
     * Returns the stored millisecond value unchanged; a millisecond count passes the int limit of
     * 2,147,483,647 after under 25 days, which is why this value is a long.
     */
    public long getSelectDateMillis() {
        return mSelectDateMillis;
    }

    public void setSelectDateMillis(long selectDateMillis) {
        this.mSelectDateMillis = selectDateMillis;
    }

    public int getBoNum() {
        return mBoNum;
    }

    public void setBoNum(int boNum) {
        this.mBoNum = boNum;
    }

    /**
     * The password is a String and stays null until set, unlike the int fields, which start at 0
     * and so cannot tell an unset value from a real zero.
     */
    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }
}
