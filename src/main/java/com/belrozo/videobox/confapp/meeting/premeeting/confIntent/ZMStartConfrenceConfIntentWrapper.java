/*
 * Opens the meeting screen through the audio state helper once the engine has started the meeting.
 * No fields go through the Parcel, so a parcelled copy is the same as a new instance.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

/**
 * Opens the meeting screen for a meeting the engine has already started.
 */
public class ZMStartConfrenceConfIntentWrapper extends ZMConfIntentWrapper {

    public static final Creator<ZMStartConfrenceConfIntentWrapper> CREATOR = new Creator<ZMStartConfrenceConfIntentWrapper>() {
        @Override
        public ZMStartConfrenceConfIntentWrapper createFromParcel(Parcel in) {
            // writeToParcel writes nothing, so nothing is read here. If a field is ever written,
            // it must be read here in the same order.
            return new ZMStartConfrenceConfIntentWrapper();
        }

        @Override
        public ZMStartConfrenceConfIntentWrapper[] newArray(int size) {
            return new ZMStartConfrenceConfIntentWrapper[size];
        }
    };

    public ZMStartConfrenceConfIntentWrapper() {
    }

    @Override
    public int startConfrence(Context context) {
        if (context == null) {
            // Without a context it returns 1 and opens no screen; 0 means the screen was asked to
            // open.
            return 1;
        }
        AudioStateHelper.startConfActivity(context, 0);
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
