package com.braroto.tomatoguess.event;

/**
 * 刷新竞猜data
 */
public class GuessListInfoRefreshEvent {
}
