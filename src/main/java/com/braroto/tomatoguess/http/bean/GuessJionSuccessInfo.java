/*
 * Pairs a join count with one guess entry, reusing the GuessListInfo type nested in
 * GuessRoomGuessLisInfo rather than declaring its own.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

/**
 * 竞猜参与成功后 服务器会返回的数据
 */
public class GuessJionSuccessInfo implements Serializable {
    public int joinCount;
    public GuessRoomGuessLisInfo.GuessListInfo guess;

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    /**
     * Returns null until a guess is set.
     */
    public GuessRoomGuessLisInfo.GuessListInfo getGuess() {
        return guess;
    }

    public void setGuess(GuessRoomGuessLisInfo.GuessListInfo guess) {
        this.guess = guess;
    }
}
