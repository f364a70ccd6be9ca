/*
 * Holds a text resource id and an image resource id, each -1 until its setter is called, with a
 * toString for logging.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class KubiUIInfo {
    /**
     * Getters return -1 as is when a setter was never called; nothing here checks that an id
     * refers to a real resource.
     */
    private int txtResourceId = -1;
    private int imageResourceId = -1;

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getTxtResourceId() {
        return txtResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setTxtResourceId(int txtResourceId) {
        this.txtResourceId = txtResourceId;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmKubiUIInfo{" +
                "mImageResourceId=" + imageResourceId +
                ", mTxtResourceId=" + txtResourceId +
                '}';
    }
}
