/*
 * Carries one WxUserInfo reference, stored as passed, in a public field.
 */
package com.braroto.tomatoguess.event;

import com.braroto.tomatoguess.model.WxUserInfo;

/**
 * WxBindEvent 微信绑定事件
 */
public class WxBindEvent {
    public WxUserInfo mWxUserInfo;

    public WxBindEvent(WxUserInfo wxUserInfo) {
        mWxUserInfo = wxUserInfo;
    }
}
