/*
 * Carries a gold total as a String, not a number, in one public field.
 */
package com.braroto.tomatoguess.event;

public class JoinSuccessEvent {
    public String totalGold;

    public JoinSuccessEvent(String totalGold) {
        this.totalGold = totalGold;
    }
}
