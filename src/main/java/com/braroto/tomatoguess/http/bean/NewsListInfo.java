/*
 * Describes one news list entry: topic id, title, address, main tag, short content and view count,
 * plus a nested Preview holding a thumbnail string. Fields are public and each has a getter and
 * setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 资讯列表 实体
 */
public class NewsListInfo implements Serializable {
    /**
     * The preview reference starts as null, so reading its thumbnail through getPreview needs a
     * null check first.
     */
    public Preview preview;
    public String topicAddress;
    public int topicId;
    public String topicTitle;
    public String mainTag;
    public String shortContent;
    public int topicViews;

    public String getTopicAddress() {
        return topicAddress;
    }

    public void setTopicAddress(String topicAddress) {
        this.topicAddress = topicAddress;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public String getMainTag() {
        return mainTag;
    }

    public void setMainTag(String mainTag) {
        this.mainTag = mainTag;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public int getTopicViews() {
        return topicViews;
    }

    public void setTopicViews(int topicViews) {
        this.topicViews = topicViews;
    }

    /**
     * Preview is a non-static inner class, so an instance needs an enclosing NewsListInfo to be
     * created, for example entry.new Preview(), and serializing it writes that enclosing entry as
     * well.
     */
    public class Preview implements Serializable {
        public String attThumb;

        public String getAttThumb() {
            return attThumb;
        }

        public void setAttThumb(String attThumb) {
            this.attThumb = attThumb;
        }
    }
}
