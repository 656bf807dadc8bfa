package com.braroto.tomatoguess.view;

/**
 * Enum with available loading more modes.
 * <p>
 * <p/>
 * There are defined two modes: <li> {@link #CLICK} when user has to click to start loading more <li> {@link #SCROLL} when loading more initiates automatically after
 * scrolling to the end
 */
public enum LoadMoreMode {
    /**
     * Initiate loading by clicking the footer view
     */
    CLICK,
    /**
     * Initiate loading after scrolling to the end of the list
     */
    SCROLL;

    /**
     * @return Loading mode object or {@link #CLICK} if none found.
     */
    static LoadMoreMode mapIntToValue(int modeInt) {
        // Only 1 maps to SCROLL; 0 and every other value, such as -1 or 2, give CLICK.
        switch (modeInt) {
            case 1:
                return SCROLL;
            case 0:
            default:
                return CLICK;
        }
    }
}
