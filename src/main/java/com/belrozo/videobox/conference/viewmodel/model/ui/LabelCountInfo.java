/*
 * Mutable pair of a nullable label and an int count. A new instance has count 0 and a null label
 * until the setters run.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class LabelCountInfo {

    private int count = 0;

    @Nullable
    private String label;

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

}
