/*
 * Wraps a single show flag in a public boolean field.
 */
package com.braroto.tomatoguess.event;

public class GmaeColumnEvent {
    public boolean isShow;

    public GmaeColumnEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
