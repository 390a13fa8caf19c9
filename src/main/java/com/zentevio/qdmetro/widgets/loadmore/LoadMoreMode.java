package com.zentevio.qdmetro.widgets.loadmore;

public enum LoadMoreMode {

    /** To show footer loading view manually */
    CLICK,

    /** To show footer loading view when scrolling to the bottom */
    SCROLL;

    /**
     * Index 0 and any unknown value give CLICK; only 1 gives SCROLL.
     */
    static LoadMoreMode fromIndex(int index) {
        switch (index) {
            case 0 :
            default:
                return CLICK;
            case 1 :
                return SCROLL;
        }
    }
}
