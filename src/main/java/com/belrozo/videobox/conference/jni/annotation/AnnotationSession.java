package com.belrozo.videobox.conference.jni.annotation;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnoDataMgr;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;

/**
 * The annotation session of one conference instance; the share module's annotation provider keeps
 * one per conf instance type and sets the host's "attendees may not annotate" flag on it.
 */
public class AnnotationSession {
    private final int confInstType;
    private boolean attendeeAnnotateDisable;

    public AnnotationSession(int confInstType) {
        this.confInstType = confInstType;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public boolean getAttendeeAnnotateDisable() {
        return attendeeAnnotateDisable;
    }

    public void setAttendeeAnnotateDisable(boolean attendeeAnnotateDisable) {
        this.attendeeAnnotateDisable = attendeeAnnotateDisable;
    }

    /** The whiteboard palette, by index: black, red, yellow, green, blue. */
    private static final int[] PALETTE = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    /** The palette color at this index; an index outside the palette gives the first color. */
    public int getColorByIndex(int index) {
        if (index < 0 || index >= PALETTE.length) {
            return PALETTE[0];
        }
        return PALETTE[index];
    }

    /** The line width the tool draws with now; the tool in use carries the current width. */
    public int getLineWidth(@NonNull AnnoToolType toolType) {
        AnnoDataMgr dataMgr = AnnoUtil.getAnnoDataMgr();
        return dataMgr == null ? 2 : dataMgr.getCurToolWidth();
    }

    /** The shared content with its annotations as one picture; null without annotation data. */
    @androidx.annotation.Nullable
    public android.graphics.Bitmap getSnapshot() {
        AnnoDataMgr dataMgr = AnnoUtil.getAnnoDataMgr();
        return dataMgr == null ? null : dataMgr.getSnapshot();
    }
}
