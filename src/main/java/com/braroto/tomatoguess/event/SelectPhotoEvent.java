/*
 * Reports a chosen photo with a type tag, the gallery PhotoInfo, an icon URL string and a numeric
 * photo id.
 */
package com.braroto.tomatoguess.event;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 选择照片之后
 */
public class SelectPhotoEvent {
    /**
     * 标识
     */
    public String type;
    /**
     * 新队标
     */
    public PhotoInfo mNewTeamIcon;
    /**
     * 新队标Url
     */
    public String mNewTeamIconUrl;
    /**
     * 队标Id
     */
    public int photoId;

    /**
     * Each argument is stored unchanged, and nothing is checked, so any of the reference arguments
     * may be null.
     */
    public SelectPhotoEvent(String type, PhotoInfo newTeamIcon, String newTeamIconUrl, int photoId) {
        this.type = type;
        this.mNewTeamIcon = newTeamIcon;
        this.mNewTeamIconUrl = newTeamIconUrl;
        this.photoId = photoId;

    }
}
