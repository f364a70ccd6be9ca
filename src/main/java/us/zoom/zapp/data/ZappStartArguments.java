/*
 * Carries the start arguments of an apps screen between components as a Parcelable. The public
 * constructor stores the values as given. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a parcel holds no field names. Enums travel as ordinals, with
 * -1 standing for a null page type, the home URL is kept non-null on read, and the header map
 * travels as a Serializable. Android rebuilds instances through CREATOR.
 */
package us.zoom.zapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * What an apps screen is started with (passed under "ZAPP_START_ARGUMENTS"): the app instance, the first page,
 * the app to open with its home URL, or the invited app with its detail page URL and headers.
 */
public class ZappStartArguments implements Parcelable {
    @NonNull
    private final ZappAppInst zappAppInst;
    @Nullable
    private final ZappStartPageType startPageType;
    @Nullable
    private final String appId;
    /**
     * Non-null: the Parcel constructor turns a null string read into "".
     */
    @NonNull
    private final String homeUrl;
    @Nullable
    private final String invitedAppId;
    @Nullable
    private final String startUrl;
    @Nullable
    private final String detailUrl;
    /**
     * Declared as HashMap, a Serializable type, because it is written with writeSerializable and
     * cast back on read.
     */
    @Nullable
    private final HashMap<String, String> detailHeaders;

    public ZappStartArguments(@NonNull ZappAppInst zappAppInst, @Nullable ZappStartPageType startPageType,
                              @Nullable String appId, @NonNull String homeUrl, @Nullable String invitedAppId,
                              @Nullable String startUrl, @Nullable String detailUrl,
                              @Nullable HashMap<String, String> detailHeaders) {
        this.zappAppInst = zappAppInst;
        this.startPageType = startPageType;
        this.appId = appId;
        this.homeUrl = homeUrl;
        this.invitedAppId = invitedAppId;
        this.startUrl = startUrl;
        this.detailUrl = detailUrl;
        this.detailHeaders = detailHeaders;
    }

    @SuppressWarnings("unchecked")
    protected ZappStartArguments(@NonNull Parcel in) {
        // The instance is read back by ordinal; for example, CONF_INST is written as 1 and read as
        // values()[1]. An index outside the enum throws.
        zappAppInst = ZappAppInst.values()[in.readInt()];
        int type = in.readInt();
        // -1 marks a null page type; any value of 0 or more indexes ZappStartPageType.values().
        startPageType = type < 0 ? null : ZappStartPageType.values()[type];
        appId = in.readString();
        String url = in.readString();
        homeUrl = url == null ? "" : url;
        invitedAppId = in.readString();
        startUrl = in.readString();
        detailUrl = in.readString();
        // The cast is unchecked, hence the suppressed warning; a null map written is read back as
        // null.
        detailHeaders = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order is instance, page type, appId, homeUrl, invitedAppId, startUrl,
        // detailUrl, headers, and it must match the Parcel constructor.
        dest.writeInt(zappAppInst.ordinal());
        dest.writeInt(startPageType == null ? -1 : startPageType.ordinal());
        dest.writeString(appId);
        dest.writeString(homeUrl);
        dest.writeString(invitedAppId);
        dest.writeString(startUrl);
        dest.writeString(detailUrl);
        dest.writeSerializable(detailHeaders);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR to rebuild instances and arrays.
     */
    public static final Creator<ZappStartArguments> CREATOR = new Creator<ZappStartArguments>() {
        @Override
        public ZappStartArguments createFromParcel(Parcel in) {
            return new ZappStartArguments(in);
        }

        @Override
        public ZappStartArguments[] newArray(int size) {
            return new ZappStartArguments[size];
        }
    };

    @NonNull
    public ZappAppInst getZappAppInst() {
        return zappAppInst;
    }

    @Nullable
    public ZappStartPageType getStartPageType() {
        return startPageType;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getHomeUrl() {
        return homeUrl;
    }

    @Nullable
    public String getInvitedAppId() {
        return invitedAppId;
    }

    @Nullable
    public String getStartUrl() {
        return startUrl;
    }

    @Nullable
    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * Returns the stored map itself, so changes made through it show in this object.
     */
    @Nullable
    public HashMap<String, String> getDetailHeaders() {
        return detailHeaders;
    }
}
