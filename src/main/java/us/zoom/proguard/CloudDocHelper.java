package us.zoom.proguard;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.newannoview.ZmOpenWhiteboardFailDialog;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

/**
 * What the in-meeting cloud document screens ask of the shared document: the active document,
 * following it when it changes, holding its content while the screen is paused, and the prompts
 * for its status and the engine's annotation message.
 */
public final class CloudDocHelper {
    private static final String TAG = "CloudDocHelper";

    /** The engine's annotation message that a user who cannot annotate joined. */
    private static final int MSG_NON_ANNOTATION_JOINED = 33;

    private CloudDocHelper() {
    }

    @Nullable
    public static String getActiveDocId() {
        return ZmAnnoCloudDocMgr.getCurrentDocId();
    }

    /** Nothing is shared any more: the document view is dropped and no longer shown. */
    public static void clearActiveSource() {
        ZMLog.i(TAG, "clearActiveSource");
        ZmAnnoCloudDocMgr.releaseView();
        ZmAnnoCloudStateMgr.getInstance().setCloudViewShown(false);
    }

    /** The shared document changed: the view follows the new active document. */
    public static void notifyActiveSourceChanged() {
        String docId = getActiveDocId();
        ZMLog.i(TAG, "notifyActiveSourceChanged docId=%s", docId);
        if (!StringUtils.isEmptyOrNull(docId)) {
            ZmAnnoCloudDocMgr.restoreDocument();
        }
    }

    /** The document view was attached to its window: it is shown. */
    public static void onViewAttached() {
        ZmAnnoCloudStateMgr.getInstance().setCloudViewShown(true);
    }

    /** The screen paused: the view stops taking the document's content. */
    public static void onPause() {
        ZmAnnoCloudDocMgr.resetConnection();
    }

    /** The screen resumed: the view takes the active document's content again. */
    public static void onResume() {
        ZmAnnoCloudDocMgr.restoreDocument();
    }

    /**
     * A document's status changed: a failed create (2), open (4) or connection (6) is prompted with
     * its retry dialog.
     */
    public static void updateDocStatus(@Nullable FragmentActivity activity, @Nullable String docId, @Nullable Integer status) {
        ZMLog.i(TAG, "updateDocStatus docId=%s status=%s", docId, status);
        if (activity == null || status == null) {
            return;
        }
        if (status == 2 || status == 4 || status == 6) {
            ZmOpenWhiteboardFailDialog.showDialog(activity, docId, status);
        }
    }

    public static void showAnnotationMsg() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        ZMLog.i(TAG, "showAnnotationMsg %d", MSG_NON_ANNOTATION_JOINED);
        ToastUtils.show(context.getString(R.string.zm_alert_non_annotation_joined), Toast.LENGTH_LONG);
    }
}
