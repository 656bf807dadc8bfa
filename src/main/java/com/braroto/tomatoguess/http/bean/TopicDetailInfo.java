/*
 * Holds a news item's title, address, content and creation time as strings, each with a getter.
 * The time is not parsed.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 资讯详情
 */
public class TopicDetailInfo implements Serializable {
    public String topicTitle;
    public String topicAddress;
    public String topicContent;
    public String createTime;

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicAddress() {
        return topicAddress;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}
