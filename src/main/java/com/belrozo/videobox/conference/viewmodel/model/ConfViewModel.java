package com.belrozo.videobox.conference.viewmodel.model;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;

/**
 * The meeting screen's main view model: the containers of the in-meeting screen look it up by class
 * name through ConfViewModelProvider and read the screen's state from it.
 */
public class ConfViewModel extends ZmBaseConfViewModel {
    /** The screen's top status strip (audio connect and sharing lines, hints) is hidden. */
    private boolean topStatusHidden;
    /** The top bar's and bottom toolbar's margins over the content. */
    private final ConfLayoutInfo layoutInfo = new ConfLayoutInfo();

    public boolean isTopStatusHidden() {
        return topStatusHidden;
    }

    public void setTopStatusHidden(boolean hidden) {
        topStatusHidden = hidden;
    }

    public ConfLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }
}
