package com.braroto.tomatoguess.event;

/**
 * UserLogoutEvent 用户登出事件
 */
public class UserLogoutEvent {
}
