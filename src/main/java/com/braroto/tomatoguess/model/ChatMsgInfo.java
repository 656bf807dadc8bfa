/*
 * Plain holder for one chat message's sender, text, hint flag and extra data.
 */
package com.braroto.tomatoguess.model;

public class ChatMsgInfo {
    public String userId;
    public String nickName;
    public String content;


    public boolean isHint = false;


    public ExtraInfo extraInfo;
}
