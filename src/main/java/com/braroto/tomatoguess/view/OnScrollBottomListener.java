package com.braroto.tomatoguess.view;

/**
 * Package-private, so only types in com.braroto.tomatoguess.view can implement it.
 */
interface OnScrollBottomListener {

    /**
     * Called when the scroll list is scrolled to the bottom
     */
    void onScorllBootom();
}
