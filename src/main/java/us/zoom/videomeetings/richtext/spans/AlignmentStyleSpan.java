/*
 * Carries a paragraph alignment as a span. The alignment is stored as one of three int codes that
 * also serve as its type, so two spans are equal exactly when they share a class and an alignment.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class AlignmentStyleSpan implements TypedSpan2, AlignmentSpan {
    /**
     * These codes are what getType returns and what the int constructor accepts.
     */
    public static final int ALIGN_NORMAL = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_OPPOSITE = 2;

    private final int alignment;

    @Override
    public int getType() {
        return alignment;
    }

    public AlignmentStyleSpan() {
        this.alignment = ALIGN_NORMAL;
    }


    public AlignmentStyleSpan(int align) {
        // Any value other than the center or opposite code becomes ALIGN_NORMAL, so new
        // AlignmentStyleSpan(7) behaves like the no-argument form.
        switch (align){
            case ALIGN_CENTER:
                this.alignment = ALIGN_CENTER;
                break;
            case ALIGN_OPPOSITE:
                this.alignment = ALIGN_OPPOSITE;
                break;
            default:
                this.alignment = ALIGN_NORMAL;
                break;
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlignmentStyleSpan that = (AlignmentStyleSpan) o;
        // Equality rests only on the alignment code; hashCode hashes the same value, so equal
        // spans hash alike.
        return this.getType() == that.getType();
    }


    @NonNull
    @Override
    public Layout.Alignment getAlignment() {
        // Maps the stored code to the platform enum; since the constructor normalizes its input,
        // the default branch only ever sees ALIGN_NORMAL.
        switch (alignment){
            case ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case ALIGN_OPPOSITE:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }
}
