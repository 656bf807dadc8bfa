package com.braroto.tomatoguess.event;

/**
 * UserInfoUpdateEvent 更新用户信息事件
 */
public class UserInfoUpdateEvent {
}
