/*
 * Carries one schedule date entry: a date string, a battle count and a week name, each exposed as
 * a public field and through a getter and setter.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 赛程 时间列表 实体
 */
@SuppressWarnings("SpellCheckingInspection")
public class DateInfo implements Serializable {
    public String battleDate;
    public int battleCount;
    public String weekName;

    public String getBattleDate() {
        return battleDate;
    }

    public void setBattleDate(String battleDate) {
        this.battleDate = battleDate;
    }

    /**
     * The count is an int, so an entry that never received a value reads as 0.
     */
    public int getBattleCount() {
        return battleCount;
    }

    public void setBattleCount(int battleCount) {
        this.battleCount = battleCount;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}
