/*
 * Holds the custom permission name used for push messages.
 */
package com.braroto.tomatoguess;

public final  class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.braroto.tomatoguess.permission.JPUSH_MESSAGE";
    }
}
