/*
 * Bundles a game id, its icon string and a refresh flag into one event object with public, mutable
 * fields.
 */
package com.braroto.tomatoguess.event;

public class ClickColumnEvent {
    public int gameId;
    public String gameIcon;
    public boolean isRefresh;

    public ClickColumnEvent(int gameId, String gameIcon, boolean isRefresh) {
        this.gameId = gameId;
        this.gameIcon = gameIcon;
        this.isRefresh = isRefresh;
    }
}
