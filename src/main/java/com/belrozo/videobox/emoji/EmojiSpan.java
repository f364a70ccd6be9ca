/*
 * Marks a range of text as a custom emoji, carrying its file id, label, type id and optional image
 * and thumbnail paths. When span text is written out through SpanTextWriter, it emits an emoji
 * element keyed by the file id. The covered range is kept in the public start and end fields,
 * which setRange assigns together.
 */
package com.belrozo.videobox.emoji;

import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.libtools.span.SpanTextWriter;

public class EmojiSpan extends StyleSpan implements EmptyMarker, SpanTextWriter {
    @NonNull
    private final String fileId;
    @NonNull
    private final String label;
    private final int typeId;
    @Nullable
    private String imagePath;
    @Nullable
    private String thumbPath;
    public int start;
    public int end;

    public EmojiSpan(@NonNull CharSequence label, @NonNull String fileId, int typeId) {
        // Style 0 is Typeface.NORMAL, so the span adds no bold or italic and serves only to carry
        // emoji data.
        super(0);
        // Every colon is removed, not only the outer ones, so ":smile:" becomes "smile".
        this.label = label.toString().replace(":", "");
        this.fileId = fileId;
        this.typeId = typeId;
    }

    @NonNull
    public String getFileId() {
        return fileId;
    }

    public int getTypeId() {
        return typeId;
    }

    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Both paths are replaced together; passing null for one clears it.
     */
    public void setPaths(@Nullable String imagePath, @Nullable String thumbPath) {
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
    }

    @Nullable
    public String getThumbPath() {
        return thumbPath;
    }

    @NonNull
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public void appendOpenTag(@NonNull StringBuilder writer) {
        // The file id is HTML-encoded, so a quote or angle bracket stays inside the attribute text.
        writer.append(String.format("<emoji fileId=\"%s\">", TextUtils.htmlEncode(fileId)));
    }

    @Override
    public void appendCloseTag(@NonNull StringBuilder writer) {
        writer.append("</emoji>");
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
