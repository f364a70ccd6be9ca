/*
 * Immutable description of a range: integer start and end values, each with its own non-null text.
 * Nothing checks that start is below end, so a reversed range is stored exactly as given.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class RangeLabelInfo {
    private final int startValue;
    private final int endValue;

    @NonNull
    private final String startText;
    @NonNull
    private final String endText;

    public RangeLabelInfo(int startValue, int endValue, @NonNull String startText, @NonNull String endText) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startText = startText;
        this.endText = endText;
    }

    @NonNull
    public String getEndText() {
        return endText;
    }

    public int getStartValue() {
        return startValue;
    }

    @NonNull
    public String getStartText() {
        return startText;
    }

    public int getEndValue() {
        return endValue;
    }

}
