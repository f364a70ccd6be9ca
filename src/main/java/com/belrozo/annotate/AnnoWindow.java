package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos.CDCTextInfo;
import com.belrozo.annotate.protos.AnnotationProtos.CDCTextSelStyles;
import com.belrozo.annotate.render.AnnotateTextData;

/**
 * The annotation engine's window (the whiteboard canvas): the note text box being edited reports its text,
 * size and selection styles to it, and it measures rich text for the box. Implemented by the native engine.
 */
public class AnnoWindow {

    /** The selection in the note being edited now has these styles. */
    public native void notifyCDCTextSelectChange(@Nullable CDCTextSelStyles styles);

    /** The height the text takes when laid out at the given width, in document units. */
    public native float getNaturalSizeCDCText(@NonNull CharSequence text, float width, int textType, int lineSpacing);

    /** The note being edited is closed; its final text and styles. */
    public native void editingCDCTextEnded(@Nullable CDCTextInfo textInfo);

    /** The note being edited now has this size, in document units. */
    public native void editingCDCTextSizeChanged(float width, float height);

    /** The note being edited keeps a fixed text width (it no longer grows with its text). */
    public native void editingCDCTextSetHasTextWidth(boolean hasTextWidth);

    /** Writes an edited note's text back to the note. */
    public native void updateNoteAndText(@Nullable AnnotateTextData textData);

    /** Drops the current selection on the canvas. */
    public native void cancelSelect();
}
