package com.braroto.tomatoguess.event;

/**
 * 领取完金币之后
 */
public class GainGoldEvent {
}
