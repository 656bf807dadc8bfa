/*
 * Carries one WxUserInfo reference, stored as passed, in a public field.
 */
package com.braroto.tomatoguess.event;

import com.braroto.tomatoguess.model.WxUserInfo;

/**
 * WxLoginEvent 微信登录事件
 */
public class WxLoginEvent {
    public WxUserInfo mWxUserInfo;

    public WxLoginEvent(WxUserInfo wxUserInfo) {
        mWxUserInfo = wxUserInfo;
    }
}
