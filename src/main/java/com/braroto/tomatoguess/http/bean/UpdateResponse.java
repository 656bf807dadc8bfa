/*
 * Carries the result of a version update request: release time, version name and code, a necessary
 * flag, download URL, release log and file size. Unlike the other beans here, its fields are
 * private and reachable only through the getters and setters.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 更新 版本网络请求结果
 */
public class UpdateResponse implements Serializable {
    private Date releaseTime;
    private String versionName;
    private String downloadUrl;
    private String releaseLog;
    private int versionCode;
    private int necessary;
    private int fileSize;

    /**
     * Returns the stored Date object itself, so calling a mutator such as setTime on it changes
     * this response.
     */
    public Date getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getNecessary() {
        return necessary;
    }

    public void setNecessary(int necessary) {
        this.necessary = necessary;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getReleaseLog() {
        return releaseLog;
    }

    public void setReleaseLog(String releaseLog) {
        this.releaseLog = releaseLog;
    }

    /**
     * File size is an int, which caps it at 2,147,483,647.
     */
    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
