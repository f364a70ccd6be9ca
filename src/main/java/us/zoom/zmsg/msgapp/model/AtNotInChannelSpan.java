/*
 * A clickable text span that carries a user jId and a display label. A click is passed to an
 * optional listener set through setOnClickListener. The span can be written to and rebuilt from a
 * Parcel, and through SpanInfo it reports custom text and background colors, span type 2 and no
 * underline.
 */
package us.zoom.zmsg.msgapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.libtools.span.SpanInfo;

public class AtNotInChannelSpan extends ClickableSpan implements EmptyMarker, Serializable, Parcelable, SpanInfo {
    private static final long serialVersionUID = 6230084340060258219L;
    /**
     * Transient, so Java serialization drops it, and writeToParcel does not write it either; a
     * restored span ignores clicks until setOnClickListener is called again.
     */
    @Nullable
    private transient View.OnClickListener clickListener;

    // 需要记录 jId 和用户名显示在消息上
    @Nullable
    public String jId;
    @Nullable
    public String label;

    /**
     * Neither the Parcel constructor nor copy() sets this, so those spans start with it false.
     */
    public boolean isFromReplaceByAtSpan; // 如果此 span 为 replaceByAtSpan产生 则至true

    public AtNotInChannelSpan(@Nullable String jId, @Nullable String label) {
        super();
        this.jId = jId;
        this.label = label;
    }

    public AtNotInChannelSpan() {

    }

    /**
     * Reads jId and then label, the same order writeToParcel writes them; changing one order
     * without the other swaps the two fields.
     */
    public AtNotInChannelSpan(Parcel in) {
        jId = in.readString();
        label = in.readString();
    }

    /**
     * Only jId and label are carried over; the click listener and isFromReplaceByAtSpan are left
     * unset.
     */
    @NonNull
    public AtNotInChannelSpan copy() {
        AtNotInChannelSpan span = new AtNotInChannelSpan();
        span.jId = this.jId;
        span.label = this.label;
        return span;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With no listener set, a click does nothing.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Leaves the paint unchanged; colors are supplied through SpanInfo.
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(jId);
        dest.writeString(label);
    }

    public static final Parcelable.Creator<AtNotInChannelSpan> CREATOR = new Parcelable.Creator<AtNotInChannelSpan>() {
        public AtNotInChannelSpan createFromParcel(Parcel in) {
            return new AtNotInChannelSpan(in);
        }

        public AtNotInChannelSpan[] newArray(int size) {
            return new AtNotInChannelSpan[size];
        }
    };

    /**
     * Paired with the empty updateDrawState, the span draws nothing itself and only reports that
     * both colors are custom.
     */
    @Override
    public boolean hasCustomTextColor() {
        return true;
    }

    @Override
    public boolean hasCustomBackgroundColor() {
        return true;
    }

    @Override
    public int getSpanType() {
        return 2;
    }

    @Override
    public boolean showUnderline() {
        return false;
    }
}
