/*
 * A foreground-colored text span that records a user jId, a label and an index into a member list.
 * By default it takes its color from the app resource zm_v2_txt_action. It is written to a Parcel
 * as the superclass color first, then jId, label and index, and the Parcel constructor reads them
 * back in that order.
 */
package us.zoom.zmsg.msgapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.Serializable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.videomeetings.R;

public class AtSpan extends ForegroundColorSpan implements EmptyMarker, Serializable, Parcelable {
    private static final long serialVersionUID = 7057667270463121322L;

    // 需要记录 jId 和用户名显示在消息上
    @Nullable
    public String jId;
    @Nullable
    public String label;
    /**
     * Defaults to 0; the AtSpanInfo constructor leaves it unset.
     */
    public int indexOfMemberList;

    /**
     * super(source) must read first because writeToParcel writes the superclass data before the
     * three fields.
     */
    public AtSpan(@NonNull Parcel source) {
        super(source);
        jId = source.readString();
        label = source.readString();
        indexOfMemberList = source.readInt();
    }

    public AtSpan() {
        // Needs the application context from AppContextHelper to resolve the color.
        super(ContextCompat.getColor(AppContextHelper.getAppContext(), R.color.zm_v2_txt_action));
    }

    /**
     * A null info leaves jId and label null.
     */
    public AtSpan(@Nullable AtSpanInfo info) {
        this();
        if (info != null) {
            jId = info.getBuddyJid();
            label = info.getLabel();
        }
    }

    /**
     * The copy gets the resource color from the no-argument constructor, not this span's own
     * color.
     */
    @NonNull
    public AtSpan copy() {
        AtSpan span = new AtSpan();
        span.jId = this.jId;
        span.label = this.label;
        span.indexOfMemberList = this.indexOfMemberList;
        return span;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jId);
        dest.writeString(label);
        dest.writeInt(indexOfMemberList);
    }

    public static final Creator<AtSpan> CREATOR =
            new Creator<AtSpan>() {
                @NonNull
                @Override
                public AtSpan createFromParcel(@NonNull Parcel source) {
                    return new AtSpan(source);
                }

                @Override
                public AtSpan[] newArray(int size) {
                    return new AtSpan[size];
                }
            };
}
