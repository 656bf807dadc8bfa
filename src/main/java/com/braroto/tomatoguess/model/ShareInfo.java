/*
 * Plain holder for share data: title, text, link and image URL.
 */
package com.braroto.tomatoguess.model;

public class ShareInfo {

    public String title;
    public String content;
    public String link;
    public String imgUrl;
}
