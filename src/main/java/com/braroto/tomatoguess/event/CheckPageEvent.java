/*
 * Holds one page number in a public, mutable int field set by the constructor.
 */
package com.braroto.tomatoguess.event;

public class CheckPageEvent {
    public int page;

    public CheckPageEvent(int page) {
        this.page = page;
    }
}
