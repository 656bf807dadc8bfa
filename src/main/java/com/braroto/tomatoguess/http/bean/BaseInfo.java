/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.braroto.tomatoguess.http.bean;

import java.io.Serializable;

public class BaseInfo implements Serializable {
}
