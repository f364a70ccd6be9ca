/*
 * Holds the conference data model and whether it has been loaded. release resets the held model in
 * place instead of replacing it, and marks the data as not loaded.
 */
package com.belrozo.videobox.conference.module.status;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfDataModel;

public class ConfDataStatus implements StatusReleasable {
    /**
     * Starts as an empty model, so getDataModel has something to return before setDataModel is
     * ever called.
     */
    @NonNull
    private ConfDataModel dataModel = new ConfDataModel();
    private boolean loaded = false;

    @NonNull
    public ConfDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(@NonNull ConfDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void release() {
        dataModel.reset();
        this.loaded = false;
    }
}
