package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.os.Parcelable;

import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.IStartConfrence;

/**
 * A start or join request for the meeting screen; it travels in the meeting screen's intent
 * under "confintent" and is carried out with startConfrence.
 */
public abstract class ZMConfIntentWrapper implements Parcelable, IStartConfrence {

    /** The intent extra the request travels under. */
    public static final String EXTRA_CONF_INTENT = "confintent";

    @Override
    public int describeContents() {
        return 0;
    }
}
