/*
 * Stateless Parcelable action that brings the user back into a running conference. perform first
 * checks that the application instance exists and the mainboard is present and initialized; if
 * not, it only cancels a notification. Otherwise it hands off to the SDK conference manager when
 * an SDK conference is active, or to AudioStateHelper.returnToConf. It returns true on every path.
 */
package com.belrozo.videobox.conference.model.intent;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.uicommon.activity.ZMActivity;

public class ReturnToConfAction extends IntentAction {

    @Override
    public boolean perform(@NonNull ZMActivity activity) {
        // The checks short-circuit, so isInitialized is reached only after the application
        // instance and the mainboard have been found non-null.
        if (VideoBoxApplication.getInstance() == null
                || ZmMainBoardMgr.getMainboard() == null
                || !ZmMainBoardMgr.getMainboard().isInitialized()) {
            // the app is not ready, so just cancel the notification
            NotificationManager systemService = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (systemService != null) {
                systemService.cancel(4);
            }
            return true;
        }

        if (SdkConfManager.getInstance().isSdkConfActive()) {
            Intent intent = activity.getIntent();
            // Rewrites the action on the activity's own launch intent before passing it on, so
            // later getIntent calls on this activity see the bare string action.RETURN_TO_CONF,
            // not the prefixed IntegrationActions.returnToConf value.
            intent.setAction("action.RETURN_TO_CONF");
            SdkConfManager.getInstance().handleReturnToConfNotify(activity, intent);
        } else {
            AudioStateHelper.returnToConf((Context) activity, true);
        }
        return true;
    }

    //------------------Parcel implementation------------------------//
    public ReturnToConfAction() {
    }

    public ReturnToConfAction(Parcel in) {
    }

    public static final Creator<ReturnToConfAction> CREATOR = new Creator<ReturnToConfAction>() {
        @NonNull
        @Override
        public ReturnToConfAction createFromParcel(Parcel source) {
            return new ReturnToConfAction(source);
        }

        @Override
        public ReturnToConfAction[] newArray(int size) {
            return new ReturnToConfAction[size];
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
