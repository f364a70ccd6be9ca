package com.belrozo.annotate;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * The annotation data of one annotation instance: the tool in use (none until one is set).
 */
public class AnnoDataMgr {
    @NonNull
    private AnnoToolType curToolType = AnnoToolType.ANNO_TOOL_TYPE_NONE;

    @NonNull
    public AnnoToolType getCurToolType() {
        return curToolType;
    }

    public void setCurToolType(@NonNull AnnoToolType curToolType) {
        this.curToolType = curToolType;
    }

    /** The text box tool is the one in use. */
    public boolean isTextBox() {
        return curToolType == AnnoToolType.ANNO_TOOL_TYPE_TEXTBOX;
    }

    /** The annotation engine is annotating a shared whiteboard (not a shared screen or file). */
    public native boolean isSharingWhiteboard();

    /** The shared content with its annotations as one picture; null when there is nothing to take. */
    @androidx.annotation.Nullable
    public native android.graphics.Bitmap getSnapshot();

    /** The meeting is a webinar (its attendees join the whiteboard as temporary users). */
    public native boolean isWebinar();

    /** The annotation is on the new (cloud) whiteboard, whose text sizes are in sp. */
    public native boolean isNewWhiteboard();

    /** The annotation area in the view: its top is below the whiteboard topbar. */
    @NonNull
    private final Rect screenRect = new Rect();

    @NonNull
    public Rect getScreenRect() {
        return new Rect(screenRect);
    }

    public void setScreenRect(int left, int top, int right, int bottom) {
        screenRect.set(left, top, right, bottom);
    }

    /** The document's current scale and offset in the whiteboard view. */
    @NonNull
    public native AnnoWindowInfo getAnnoWindowInfo();

    /** The color (ARGB) the current tool draws with. */
    private int curToolColor = 0xFF000000;

    /** The line width the current tool draws with. */
    private int curToolWidth = 2;

    public int getCurToolColor() {
        return curToolColor;
    }

    public void setCurToolColor(int curToolColor) {
        this.curToolColor = curToolColor;
    }

    public int getCurToolWidth() {
        return curToolWidth;
    }

    public void setCurToolWidth(int curToolWidth) {
        this.curToolWidth = curToolWidth;
    }

    /** The local user presents the shared content being annotated. */
    private boolean isPresenter;

    public boolean isPresenter() {
        return isPresenter;
    }

    public void setIsPresenter(boolean isPresenter) {
        this.isPresenter = isPresenter;
    }

    /** The load code of the whiteboard the engine last reported (see AnnoUIControllerEventSink.doLoading). */
    private int loadStatus;

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }
}
