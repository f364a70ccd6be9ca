package com.belrozo.videobox.conference.model.data;

/**
 * The meeting toolbars' sizes in pixels, kept by the conference view model: the current top and
 * bottom heights (0 while a bar is hidden), the last heights a visible bar had, the extra height
 * under the top bar, and the caption area's placement against the bottom bar.
 */
public class ToolbarInfo {
    private int topHeight;
    private int bottomHeight;
    private int savedTopHeight;
    private int savedBottomHeight;
    private int extraHeight;
    private int captionVisibleHeight;
    private int realToolbarTop;

    public int getTopHeight() {
        return topHeight;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopToolbarHeight(int topHeight) {
        setTopHeight(topHeight);
    }

    public int getBottomHeight() {
        return bottomHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public void setBottomToolbarHeight(int bottomHeight) {
        setBottomHeight(bottomHeight);
    }

    /** The top bar's height when it was last visible. */
    public int getSavedTopHeight() {
        return savedTopHeight;
    }

    public void saveTopHeight(int height) {
        savedTopHeight = height;
    }

    /** The bottom bar's height when it was last visible. */
    public int getSavedBottomHeight() {
        return savedBottomHeight;
    }

    public void saveBottomHeight(int height) {
        savedBottomHeight = height;
    }

    public int getExtraHeight() {
        return extraHeight;
    }

    public void setExtraHeight(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    public int getCaptionVisibleHeight() {
        return captionVisibleHeight;
    }

    public void setCaptionVisibleHeight(int captionVisibleHeight) {
        this.captionVisibleHeight = captionVisibleHeight;
    }

    public int getRealToolbarTop() {
        return realToolbarTop;
    }

    public void setRealToolbarTop(int realToolbarTop) {
        this.realToolbarTop = realToolbarTop;
    }
}
