/*
 * Carries an id, a game id, an all flag, an icon string and a name as public fields.
 */
package com.braroto.tomatoguess.event;

public class ClickMatchListEvent {
    public int id;
    public int gameId;
    public boolean isAll;
    public String icon;
    public String name;

    /**
     * The parameter order differs from the field order, because gameId comes last, after name.
     */
    public ClickMatchListEvent(int id, boolean isAll, String icon, String name, int gameId) {
        this.id = id;
        this.gameId = gameId;
        this.icon = icon;
        this.isAll = isAll;
        this.name = name;
    }
}
