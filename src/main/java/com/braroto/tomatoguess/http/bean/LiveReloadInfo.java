/*
 * Pairs a video URL string with an int live id, each exposed as a public field and through a
 * getter and setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 直播 查询重连信息
 */
public class LiveReloadInfo implements Serializable {
    public String videoUrl;
    public int liveId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
