/*
 * Parcelable action holding a session id and an int of flags. Performing it logs the id, asks
 * AudioStateHelper.requestPipPermission to act for that session on the given activity, and returns
 * true. Both values pass through writeToParcel and readFromParcel in the same order, and the
 * parcel constructor reuses readFromParcel.
 */
package com.belrozo.videobox.conference.model.intent;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.AudioStateHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

public class PipPermissionAction extends IntentAction {

    @Nullable
    private String pipSessionId;
    private int pipFlags;

    public PipPermissionAction(@Nullable String pipSessionId, int pipFlags) {
        this.pipSessionId = pipSessionId;
        this.pipFlags = pipFlags;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean perform(@NonNull ZMActivity activity) {
        // The id is joined by string concatenation, so a null id is logged as the text null rather
        // than throwing.
        LogHelper.e("ZmRequestPermissionPipAction", "do Action" + pipSessionId);
        AudioStateHelper.requestPipPermission(activity, pipSessionId);
        return true;
    }

    //----------------------parcel implementation------------------------//

    public PipPermissionAction(@NonNull Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<PipPermissionAction> CREATOR
            = new Parcelable.Creator<PipPermissionAction>() {
        @Override
        @NonNull
        public PipPermissionAction createFromParcel(Parcel in) {
            return new PipPermissionAction(in);
        }

        @Override
        public PipPermissionAction[] newArray(int size) {
            return new PipPermissionAction[size];
        }
    };

    public void readFromParcel(@NonNull Parcel in) {
        // The string is read first and the int second; this must match the order in writeToParcel,
        // or the int would be read from the wrong position.
        pipSessionId = in.readString();
        pipFlags = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(pipSessionId);
        dest.writeInt(pipFlags);
    }
}
