/*
 * Holds sign-in data: an int flag for today and a list of per-day SingRecords, each giving a day
 * id, a VIP level, normal and VIP credit amounts and a signed flag.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的，签到
 */
public class SignRecordInfo implements Serializable {
    /**
     * todaySigned is an int, while each day's signed flag is a boolean.
     */
    public int todaySigned;
    public List<SingRecords> singRecords;

    public int getTodaySigned() {
        return todaySigned;
    }

    public void setTodaySigned(int todaySigned) {
        this.todaySigned = todaySigned;
    }

    public List<SingRecords> getSingRecords() {
        return singRecords;
    }

    public void setSingRecords(List<SingRecords> singRecords) {
        this.singRecords = singRecords;
    }

    /**
     * Non-static inner class, so each day record keeps a reference to its enclosing SignRecordInfo
     * and must be created through one, as in info.new SingRecords().
     */
    public class SingRecords implements Serializable {
        // 第几天
        public int dayId;
        public int vipLevel;
        public int normalCredit;
        public int vipCredit;
        public boolean signed;

        public int getDayId() {
            return dayId;
        }

        public void setDayId(int dayId) {
            this.dayId = dayId;
        }

        public int getNormalCredit() {
            return normalCredit;
        }

        public void setNormalCredit(int normalCredit) {
            this.normalCredit = normalCredit;
        }

        public int getVipCredit() {
            return vipCredit;
        }

        public void setVipCredit(int vipCredit) {
            this.vipCredit = vipCredit;
        }

        /**
         * Uses a get prefix for a boolean rather than is.
         */
        public boolean getSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
