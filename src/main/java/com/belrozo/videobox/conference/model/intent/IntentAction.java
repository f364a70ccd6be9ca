package com.belrozo.videobox.conference.model.intent;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Base for an action carried as a Parcelable extra in an integration intent and run once an
 * activity is available.
 */
public abstract class IntentAction implements Parcelable {

    /**
     * perform this intent action in the app.
     * @param activity the activity for the ui operation
     */
    public abstract boolean perform(@NonNull ZMActivity activity);
}
