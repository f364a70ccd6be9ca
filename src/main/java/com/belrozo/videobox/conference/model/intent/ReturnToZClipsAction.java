/*
 * Stateless Parcelable action whose perform asks the ZClipsProcessMgr singleton to launch its
 * activity and always returns true; the activity argument is not used.
 */
package com.belrozo.videobox.conference.model.intent;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.ZClipsProcessMgr;

import us.zoom.uicommon.activity.ZMActivity;

public class ReturnToZClipsAction extends IntentAction {

    @Override
    public boolean perform(@NonNull ZMActivity activity) {
        // The launch goes through the manager rather than the passed activity, so it does not
        // depend on which activity performs the action.
        ZClipsProcessMgr.getInstance().launchZClipsActivity();
        return true;
    }

    //-------------parcel implementation-------------------------------------//
    public ReturnToZClipsAction() {
    }

    /**
     * The class has no fields, so this constructor and readFromParcel consume nothing, in step
     * with writeToParcel writing nothing.
     */
    public ReturnToZClipsAction(Parcel in) {
    }

    public static final Creator<ReturnToZClipsAction> CREATOR = new Creator<ReturnToZClipsAction>() {
        @NonNull
        @Override
        public ReturnToZClipsAction createFromParcel(Parcel source) {
            return new ReturnToZClipsAction(source);
        }

        @Override
        public ReturnToZClipsAction[] newArray(int size) {
            return new ReturnToZClipsAction[size];
        }
    };

    public void readFromParcel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
