/*
 * Holds a chat message's extra data: the sender's origin and levels, plus a nested SenderUserInfo
 * with id and name.
 */
package com.braroto.tomatoguess.model;

import java.io.Serializable;

/**
 * 聊天消息附加信息
 */
public class ExtraInfo implements Serializable {
    public int sendFrom;
    public int userLevel;
    public int userVipLevel;
    public SenderUserInfo senderUserInfo;

    public static class SenderUserInfo implements Serializable {
        public int userId;
        public String name;
    }
}
