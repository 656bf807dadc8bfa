// Plain stand-in for RongCloud IMLib's Conversation (cn.rongcloud.sdk:im_lib, not served): only the
// conversation types a message is sent under.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, CHATROOM, SYSTEM
    }
}
