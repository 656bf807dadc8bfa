// Plain stand-in for Baidu Mobile Stat's SendStrategyEnum (com.baidu.mobstat, not served): the send
// strategy the app names; the StatService stand-in ignores it.
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START
}
