package com.braroto.tomatoguess.event;

/**
 * UserLoginSuccessEvent 用户登录成功事件
 */
public class UserLoginSuccessEvent {
}
