/*
 * Carries a callee name across components as a Parcelable and, when performed on an activity,
 * shows a one-line dialog saying that callee did not answer. The name is its only state. It is set
 * by the public constructor or read back from a parcel, and writeToParcel writes it out again.
 * perform skips the dialog when the name is null.
 */
package com.belrozo.videobox.conference.model.intent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.DialogFragmentHelper;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class CallNotAnsweredAction extends IntentAction {

    @Nullable
    private String calleeName;

    public CallNotAnsweredAction(@Nullable String calleeName) {
        this.calleeName = calleeName;
    }

    @Override
    public boolean perform(@NonNull ZMActivity activity) {
        // Without a name there is nothing to format into the message, so no dialog is shown; the
        // method returns false either way.
        if (calleeName == null) {
            return false;
        }

        DialogFragmentHelper.newInstance(activity.getString(R.string.zm_msg_xxx_did_not_answer_93541, calleeName), true)
                .show(activity.getSupportFragmentManager(), DialogFragmentHelper.class.getName());
        return false;
    }

    //----------------------parcel implementation------------------------//

    public CallNotAnsweredAction(@NonNull Parcel in) {
        // Reads the single string that writeToParcel writes; a null name written there comes back
        // as null.
        calleeName = in.readString();
    }

    public static final Parcelable.Creator<CallNotAnsweredAction> CREATOR
            = new Parcelable.Creator<CallNotAnsweredAction>() {
        @Override
        @NonNull
        public CallNotAnsweredAction createFromParcel(Parcel in) {
            return new CallNotAnsweredAction(in);
        }

        @Override
        public CallNotAnsweredAction[] newArray(int size) {
            return new CallNotAnsweredAction[size];
        }
    };

    public void readFromParcel(@NonNull Parcel in) {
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
