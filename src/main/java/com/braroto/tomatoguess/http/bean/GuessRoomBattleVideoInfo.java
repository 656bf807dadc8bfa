/*
 * Describes the video for one battle of a guess room: a state code, a battle id and number, and
 * cover, title and URL strings. Every field is public and mirrored by a getter and setter with the
 * same name stem.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 竞猜房 每局视频信息列表 实体
 */
@SuppressWarnings("SpellCheckingInspection")
public class GuessRoomBattleVideoInfo implements Serializable {
    // 视频状态
    public int videoState;
    public int battleId;
    public int battleNumber;
    public String videoFace;
    public String videoTitle;
    public String videoUrl;

    /**
     * The state is a plain int with no checks here; an unset value reads as 0.
     */
    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public int getBattleId() {
        return battleId;
    }

    public void setBattleId(int battleId) {
        this.battleId = battleId;
    }

    /**
     * Battle number and battle id are separate ints, and nothing in this class links the two.
     */
    public int getBattleNumber() {
        return battleNumber;
    }

    public void setBattleNumber(int battleNumber) {
        this.battleNumber = battleNumber;
    }

    public String getVideoFace() {
        return videoFace;
    }

    public void setVideoFace(String videoFace) {
        this.videoFace = videoFace;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
