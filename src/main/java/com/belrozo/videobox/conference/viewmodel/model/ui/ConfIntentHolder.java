/*
 * Holds the state for starting a conference from an intent: a nullable IntegrationIntentBuilder, a
 * nullable ZMConfIntentWrapper, a request code and a ready flag, with plain getters and setters
 * and no checks between them.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMConfIntentWrapper;

public class ConfIntentHolder {
    @Nullable
    private com.belrozo.videobox.conference.model.intent.IntegrationIntentBuilder intentInfo;
    @Nullable
    private ZMConfIntentWrapper intentWrapper;
    private int requestCode;
    /**
     * Starts false and changes only through setReady; nothing here ties it to whether the two
     * intent fields or the request code have been set.
     */
    private boolean ready;

    public void setIntentInfo(@Nullable com.belrozo.videobox.conference.model.intent.IntegrationIntentBuilder intentInfo) {
        this.intentInfo = intentInfo;
    }

    @Nullable
    public com.belrozo.videobox.conference.model.intent.IntegrationIntentBuilder getIntentInfo() {
        return intentInfo;
    }

    public void setIntentWrapper(@Nullable ZMConfIntentWrapper intentWrapper) {
        this.intentWrapper = intentWrapper;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Nullable
    public ZMConfIntentWrapper getIntentWrapper() {
        return intentWrapper;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isReady() {
        return ready;
    }
}
