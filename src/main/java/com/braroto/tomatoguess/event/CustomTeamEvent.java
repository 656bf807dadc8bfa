/*
 * Holds a team's number, icon and name as strings plus an integer team id, all in public fields.
 */
package com.braroto.tomatoguess.event;

public class CustomTeamEvent {
    public String teamNum;
    public String teamIcon;
    public String teamNmae;
    public int teamId;

    public CustomTeamEvent(String teamNum, String teamIcon, String teamNmae, int teamId) {
        this.teamNum = teamNum;
        this.teamIcon = teamIcon;
        this.teamNmae = teamNmae;
        this.teamId = teamId;
    }
}
