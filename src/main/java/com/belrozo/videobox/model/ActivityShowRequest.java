/*
 * Holds a request in final fields set once by the constructor, and each getter returns its value
 * as given; only extras may be null.
 */
package com.belrozo.videobox.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A request to show an activity: the context it starts from, the activity's class and its extras.
 */
public class ActivityShowRequest {
    @NonNull
    private final Context context;
    @NonNull
    private final Class<? extends Activity> activityClass;
    @Nullable
    private final Bundle extras;

    /**
     * The bundle is stored by reference, so later changes to it show through getExtras.
     */
    public ActivityShowRequest(@NonNull Context context, @NonNull Class<? extends Activity> activityClass, @Nullable Bundle extras) {
        this.context = context;
        this.activityClass = activityClass;
        this.extras = extras;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    @Nullable
    public Bundle getExtras() {
        return extras;
    }
}
