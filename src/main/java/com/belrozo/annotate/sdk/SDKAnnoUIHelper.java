package com.belrozo.annotate.sdk;

import androidx.annotation.Nullable;

/**
 * What an SDK app set for the new whiteboard's UI: the feedback URL and whether the share and
 * feedback buttons are hidden.
 */
public class SDKAnnoUIHelper {

    private static final SDKAnnoUIHelper INSTANCE = new SDKAnnoUIHelper();

    @Nullable
    private String feedbackUrl;
    private boolean hideShareButton = false;
    private boolean hideFeedbackButton = false;

    public static SDKAnnoUIHelper getInstance() {
        return INSTANCE;
    }

    private SDKAnnoUIHelper() {
    }

    public void configFeedbackUrlOnNewWhiteBoard(@Nullable String url) {
        feedbackUrl = url;
    }

    @Nullable
    public String getFeedbackUrlOnNewWhiteBoard() {
        return feedbackUrl;
    }

    public void setHideShareButtonOnNewWhiteBoard(boolean shouldHide) {
        hideShareButton = shouldHide;
    }

    public boolean isHideShareButtonOnNewWhiteBoard() {
        return hideShareButton;
    }

    public void setHideFeedbackButtonOnNewWhiteBoard(boolean shouldHide) {
        hideFeedbackButton = shouldHide;
    }

    public boolean isHideFeedbackButtonOnNewWhiteBoard() {
        return hideFeedbackButton;
    }
}
