/*
 * Pairs an int photo id with a boolean selected flag.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 选择阵营头像
 */
public class SelecteTeamPhotoInfo implements Serializable {
    public boolean isSelect;
    public int photoId;

    /**
     * The only constructor takes both values, so no instance can be made without arguments.
     */
    public SelecteTeamPhotoInfo(boolean isSelect, int photoId) {
        this.isSelect = isSelect;
        this.photoId = photoId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Named setIsSelect while the matching getter is isSelect.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
