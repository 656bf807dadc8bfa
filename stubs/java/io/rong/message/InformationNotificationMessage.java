// Plain stand-in for RongCloud IMLib's InformationNotificationMessage (cn.rongcloud.sdk:im_lib, not
// served): a notice text with an optional extra string (the app puts JSON there).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class InformationNotificationMessage extends MessageContent {

    private String message;
    private String extra;

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage notice = new InformationNotificationMessage();
        notice.message = message;
        return notice;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
