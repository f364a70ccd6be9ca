package us.zoom.zmsg.msgapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One mention in a text: its kind (2 @-mention, 3 buddy link, 5 mention of someone not in the
 * channel), where it stands in the text, the text it covers and the contact it names.
 */
public class AtSpanInfo implements Parcelable {
    private final int type;
    private final int start;
    private final int end;
    @Nullable
    private final String name;
    @Nullable
    private final String jid;
    @Nullable
    private final String label;

    public AtSpanInfo(int type, int start, int end, @Nullable String name, @Nullable String jid,
                      @Nullable String label) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.name = name;
        this.jid = jid;
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /** The text the mention covers, as it was written. */
    @Nullable
    public String getAtText() {
        return name;
    }

    /** The mentioned contact's jid. */
    @Nullable
    public String getBuddyJid() {
        return jid;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /** For a command (kind 1), the command it stands for, kept as its label. */
    @Nullable
    public String getCommand() {
        return label;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected AtSpanInfo(@NonNull Parcel in) {
        type = in.readInt();
        start = in.readInt();
        end = in.readInt();
        name = in.readString();
        jid = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeString(name);
        dest.writeString(jid);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AtSpanInfo> CREATOR = new Creator<AtSpanInfo>() {
        @Override
        public AtSpanInfo createFromParcel(Parcel in) {
            return new AtSpanInfo(in);
        }

        @Override
        public AtSpanInfo[] newArray(int size) {
            return new AtSpanInfo[size];
        }
    };
}
