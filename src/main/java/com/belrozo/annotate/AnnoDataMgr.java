package com.belrozo.annotate;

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

    /** The meeting is a webinar (its attendees join the whiteboard as temporary users). */
    public native boolean isWebinar();

    /** The document's current scale and offset in the whiteboard view. */
    @NonNull
    public native AnnoWindowInfo getAnnoWindowInfo();
}
