/*
 * Pairs an Intent with an int result code as one immutable value; both are fixed at construction
 * and only read through the getters.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmScheduleIntentResult {

    @Nullable
    private final Intent intent;

    private final int resultCode;

    public ZmScheduleIntentResult(@NonNull Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }
}
