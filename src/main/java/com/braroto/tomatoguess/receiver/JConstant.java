/*
 * Push-related constants: a guess-room intent action and the keys that JPushReceiver reads from
 * notification extras JSON.
 */
package com.braroto.tomatoguess.receiver;

public class JConstant {


    public static final String INTENT_ACTION_GUESSROOM = "com.braroto.tomatoguess.guessroom";

    public static final String JUMP_TYPE = "refType";
    public static final String JUMP_ID = "refId";
    public static final String JUMP_URL = "jumpUrl";

}
