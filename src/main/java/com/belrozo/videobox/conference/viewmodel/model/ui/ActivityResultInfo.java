/*
 * Carries the three values of an activity result (request code, result code and an Intent that may
 * be null) as one object so they can be passed along together; there are no setters, so the values
 * stay as constructed.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import android.content.Intent;

import androidx.annotation.Nullable;

public class ActivityResultInfo {

    private int requestCode;

    private int resultCode;

    @Nullable
    private Intent data;

    public ActivityResultInfo(int requestCode, int resultCode, @Nullable Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Nullable
    public Intent getData() {
        return data;
    }


    public int getRequestCode() {
        return requestCode;
    }


    public int getResultCode() {
        return resultCode;
    }

}
