package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.reaction.EmojiReactionSheet;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Base of the in-meeting "more" action sheets: the reaction sheet with the hooks a more sheet
 * answers (host claim, breakout rooms, cloud documents, audio connection, GR move).
 */
public abstract class BaseActionSheet extends EmojiReactionSheet {

    /** Queues a refresh of the sheet on its event task manager. */
    public void sinkUpdateActionSheet() {
        registerUpdateSink();
    }

    /** Rebuilds the sheet's content for the hosting activity. */
    public void setData(@NonNull ZMActivity activity) {
        updateSheet();
    }

    /** The recording state changed: the sheet shows the new state. */
    public void updateRecord() {
        updateSheet();
    }

    /** The webinar lobby started or stopped: the sheet shows the new state. */
    public void updateZommEventsLobby(boolean isLobbyStart) {
        updateSheet();
    }

    /** A permission the sheet asked for was answered: the sheet shows what is now allowed. */
    public void handleRequestPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        updateSheet();
    }

    @Override
    public void onAttachSheet(@NonNull Context context) {}

    @Override
    public boolean handleEvent(@NonNull Object event) {
        return false;
    }

    public abstract boolean isDisconnectAudioDisabled();

    public abstract void onClaimHostRoleClicked(@NonNull ZMActivity zmActivity);

    public abstract void endAllBO();

    public abstract void showCloudDocumentDashboard(Activity activity);

    public abstract void showConnectAudioDialog(ZMActivity zmActivity, long action);

    public abstract void showGRMoveDialog(ZMActivity zmActivity);
}
