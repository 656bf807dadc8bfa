package com.braroto.tomatoguess.widget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for handling permission results; the value is the request code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /**
     * RUNTIME retention keeps the annotation readable by reflection; value holds the permission
     * request code.
     */
    int value();
}
