/*
 * Holds display options for a conference view. The grid size is fixed at construction, while the
 * locked, muted, gallery and recording flags, an optional view mode, an optional topic and a list
 * of user ids can be changed later. Getters return the stored values and the stored list directly.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;

import java.util.ArrayList;
import java.util.List;

public class ConfViewOptions {
    /*必要信息*/
    private final int columnCount;
    private final int rowCount;

    /*自定义信息*/
    boolean locked =false ;
    /**
     * muted, gallery and recording have no initializer, so like locked they start false.
     */
    boolean muted ;
    boolean gallery;
    boolean recording;
    @Nullable
    private ZmConfViewMode viewMode =null;

    @Nullable
    private String topic = null;

    /**
     * Never null: the constructor creates an empty list and setUserIds takes a non-null
     * replacement.
     */
    @NonNull
    private List<Long> userIds;


    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setGallery(boolean gallery) {
        this.gallery = gallery;
    }
    @Nullable
    public String getTopic() {
        return topic;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isGallery() {
        return gallery;
    }

    public void setTopic(@Nullable String topic) {
        this.topic = topic;
    }

    @Nullable
    public ZmConfViewMode getViewMode() {
        return viewMode;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Returns the live list, so adding ids through it changes these options.
     */
    @NonNull
    public List<Long> getUserIds() {
        return userIds;
    }

    public void setViewMode(@Nullable ZmConfViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setUserIds(@NonNull List<Long> userIds) {
        this.userIds = userIds;
    }

    /**
     * Arguments are columns first, then rows: new ConfViewOptions(3, 2) gives getColumnCount 3 and
     * getRowCount 2, with viewMode and topic null until set.
     */
    public ConfViewOptions(int columnCount, int rowCount ) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        userIds = new ArrayList<>();

    }

    public boolean isRecording() {
        return recording;
    }
}
