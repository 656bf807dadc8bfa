package com.braroto.tomatoguess.view;

/**
 * A single callback; the listener decides what to load next.
 */
public interface OnLoadMoreListener {

    /**
     * Method invoked when the user initiates loading more.
     */
    void loadMore();
}
