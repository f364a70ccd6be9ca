/*
 * A TypefaceSpan that draws and measures its text with the emoji typeface held by
 * EmojiParseHandler; parseEmojiSpans attaches it to the emoji runs it finds. CREATOR and the
 * Parcel constructor let the span be rebuilt from a parcel.
 */
package com.belrozo.videobox.emoji;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.EmptyMarker;

public class EmojiTypefaceSpan extends TypefaceSpan implements EmptyMarker {
    public static final Parcelable.Creator<EmojiTypefaceSpan> CREATOR = new Parcelable.Creator<EmojiTypefaceSpan>() {
        @Override
        public EmojiTypefaceSpan createFromParcel(Parcel source) {
            return new EmojiTypefaceSpan(source);
        }

        @Override
        public EmojiTypefaceSpan[] newArray(int size) {
            return new EmojiTypefaceSpan[size];
        }
    };

    public EmojiTypefaceSpan(@NonNull Parcel src) {
        super(src);
    }

    public EmojiTypefaceSpan(@Nullable String family) {
        super(family);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The typeface is looked up at every draw, so a typeface loaded later is applied. When it
        // is null the paint is left unchanged, and because super is not called, the family passed
        // to the constructor is never applied.
        Typeface typeface = EmojiParseHandler.getInstance().getTypeface();
        if (typeface != null) {
            // Forces full opacity and turns off underlining, so emoji are drawn solid and without
            // link underlines.
            ds.setAlpha(255);
            ds.setTypeface(typeface);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        // Measuring applies the same typeface and paint changes as drawing, so measured widths
        // match what is drawn.
        Typeface typeface = EmojiParseHandler.getInstance().getTypeface();
        if (typeface != null) {
            paint.setAlpha(255);
            paint.setTypeface(typeface);
            paint.setUnderlineText(false);
        }
    }
}
