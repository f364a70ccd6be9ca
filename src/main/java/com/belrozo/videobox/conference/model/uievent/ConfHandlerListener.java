/*
 * Contract for registering and unregistering ActivityLifecycleListener handlers, implemented by
 * ConfHandlerRegistry with a set.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.ActivityLifecycleListener;

public interface ConfHandlerListener {
    void addHandler(@NonNull ActivityLifecycleListener handler);

    void removeHandler(@NonNull ActivityLifecycleListener handler);
}
