/*
 * Parcelable action that, when performed on an activity, shows a dialog whose text is a string
 * resource formatted with the callee name. The name is its only state. It is set at construction
 * or restored from a parcel, exposed through getCalleeName, and written back by writeToParcel.
 */
package com.belrozo.videobox.conference.model.intent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.DialogFragmentHelper;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class CallTimeoutDeclineAction extends IntentAction {

    @Nullable
    private String calleeName;

    public CallTimeoutDeclineAction(@Nullable String calleeName) {
        this.calleeName = calleeName;
    }

    @Nullable
    public String getCalleeName() {
        return calleeName;
    }

    @Override
    public boolean perform(@NonNull ZMActivity activity) {
        // A null name, whether passed in or read from a parcel, skips the dialog; both paths
        // return false, so a caller cannot tell from the result whether anything was shown.
        if (calleeName == null) {
            return false;
        }

        DialogFragmentHelper.newInstance(activity.getString(R.string.zm_msg_xxx_is_timeout_decline_134181, calleeName), true)
                .show(activity.getSupportFragmentManager(), DialogFragmentHelper.class.getName());
        return false;
    }

    //----------------------parcel implementation------------------------//

    public CallTimeoutDeclineAction(@NonNull Parcel in) {
        calleeName = in.readString();
    }

    public static final Parcelable.Creator<CallTimeoutDeclineAction> CREATOR
            = new Parcelable.Creator<CallTimeoutDeclineAction>() {
        @Override
        @NonNull
        public CallTimeoutDeclineAction createFromParcel(Parcel in) {
            return new CallTimeoutDeclineAction(in);
        }

        @Override
        public CallTimeoutDeclineAction[] newArray(int size) {
            return new CallTimeoutDeclineAction[size];
        }
    };

    public void readFromParcel(@NonNull Parcel in) {
        // Overwrites the current name with the next string in the parcel, so the parcel must be
        // positioned where writeToParcel put the name.
        calleeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(calleeName);
    }
}
