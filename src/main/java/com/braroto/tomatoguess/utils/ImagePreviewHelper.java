package com.braroto.tomatoguess.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The image addresses of the article on show, in page order (HtmlHelper fills it).
 */
public class ImagePreviewHelper {

    private static ImagePreviewHelper instance;

    private final List<String> imageList = new ArrayList<>();

    public static ImagePreviewHelper getInstance() {
        if (instance == null) {
            instance = new ImagePreviewHelper();
        }
        return instance;
    }

    public void clearImageList() {
        imageList.clear();
    }

    public void addImageUrl(String url) {
        imageList.add(url);
    }
}
