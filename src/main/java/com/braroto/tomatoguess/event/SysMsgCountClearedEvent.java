package com.braroto.tomatoguess.event;

/**
 * 未读系统消息清零事件
 */
public class SysMsgCountClearedEvent {
}
