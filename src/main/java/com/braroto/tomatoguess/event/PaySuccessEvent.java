package com.braroto.tomatoguess.event;

/**
 * 支付成功的Event
 */
public class PaySuccessEvent {
}
