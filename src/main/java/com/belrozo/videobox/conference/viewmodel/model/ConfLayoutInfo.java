package com.belrozo.videobox.conference.viewmodel.model;

/**
 * The meeting screen's layout margins: the room the top bar and the bottom toolbar take, which the
 * panels laid over the content (share title, exit-full-screen button) keep clear of.
 */
public class ConfLayoutInfo {
    private int topMargin;
    private int bottomMargin;

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
