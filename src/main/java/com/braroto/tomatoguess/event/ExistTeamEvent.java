/*
 * Pairs a team number string with a TeamListInfo.Team object, keeping the passed reference without
 * copying it.
 */
package com.braroto.tomatoguess.event;

import com.braroto.tomatoguess.http.bean.TeamListInfo;

public class ExistTeamEvent {
    public String teamNum;
    public TeamListInfo.Team teamInfo;

    public ExistTeamEvent(String teamNum, TeamListInfo.Team teamInfo) {
        this.teamNum = teamNum;
        this.teamInfo = teamInfo;
    }
}
