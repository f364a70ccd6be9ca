package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.AnnoViewMgr;
import com.belrozo.annotate.ZmAnnoListener;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.newannoview.ZmOpenWhiteboardFailDialog;
import com.belrozo.videobox.confapp.CmmCloudDocumentMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;

import us.zoom.core.helper.ZMLog;

/**
 * The cloud document annotation's calls on the engine's cloud document manager: the whiteboard
 * view the annotation draws into, and opening, restoring and closing the shared document.
 */
public class ZmAnnoCloudDocMgr {
    private static final String TAG = "ZmAnnoCloudDocMgr";

    @Nullable
    private static AnnoViewMgr sAnnoViewMgr;
    @Nullable
    private static String sLastDocId;

    @Nullable
    private static CmmCloudDocumentMgr getMgr() {
        return ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
    }

    /** Creates the whiteboard view over the given area; false when it could not be created. */
    public static boolean startAnnotation(@Nullable AnnoViewMgr annoViewMgr, @Nullable CloudDocViewModel viewModel,
            @Nullable ZmAnnoListener listener, int left, int top, int width, int height) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        CmmCloudDocumentMgr mgr = getMgr();
        if (instance == null || mgr == null) {
            return false;
        }
        sAnnoViewMgr = annoViewMgr;
        instance.setViewModel(viewModel);
        instance.setZmAnnoListener(listener);
        long handle = mgr.createWhiteboardView(left, top, left + width, top + height);
        ZMLog.i(TAG, "startAnnotation, handle=%d", handle);
        return handle != 0;
    }

    /** The video is checked only when this user presents the whiteboard. */
    public static boolean needCheckVideoState() {
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr != null && mgr.isPresentingWhiteboard();
    }

    /** The view is up: its content follows the active document. */
    public static void onAnnotationStarted() {
        restoreDocument();
    }

    public static void stopAnnotation() {
        releaseView();
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            instance.setZmAnnoListener(null);
            instance.setViewModel(null);
        }
    }

    /** Drops the whiteboard view: its content is unsubscribed and the view destroyed. */
    public static void releaseView() {
        CmmCloudDocumentMgr mgr = getMgr();
        if (mgr != null) {
            mgr.unSubCloudWhiteboardContent(mgr.getActiveDocID());
            mgr.destroyWhiteboardView();
        }
        sAnnoViewMgr = null;
    }

    /** The view left the activity: an open-failure prompt for it goes too. */
    public static void handleDetach(@NonNull FragmentActivity activity) {
        ZmOpenWhiteboardFailDialog.dismissDialog(activity);
    }

    @Nullable
    public static AnnoViewMgr getAnnoViewMgr() {
        return sAnnoViewMgr;
    }

    public static int getLastError() {
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr == null ? 0 : mgr.getLastError();
    }

    /** Documents can be opened here unless the meeting turned off in-meeting whiteboards. */
    public static boolean canOpenDocument() {
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr != null && !mgr.isDisableInMeetingWhiteboard();
    }

    public static boolean createDocument(@Nullable String docName, int sharePrivilege, boolean disableKeyboard,
            @NonNull ConfAppProtos.CloudDocShareOption options) {
        ZmAnnoCloudStateMgr.getInstance().setOpenRequest(sharePrivilege, disableKeyboard, options);
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr != null && mgr.newCloudWhiteboard(docName, sharePrivilege, options.getBMakePermanent(), options.getTemplateId());
    }

    public static boolean openDocument(@Nullable String docId, int sharePrivilege, boolean disableKeyboard,
            @NonNull ConfAppProtos.CloudDocShareOption options) {
        ZmAnnoCloudStateMgr.getInstance().setOpenRequest(sharePrivilege, disableKeyboard, options);
        sLastDocId = docId;
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr != null && mgr.startShareCloudWhiteboard(docId, sharePrivilege, options.getBMakePermanent(), options.getTemplateId());
    }

    /** The document last asked to be opened. */
    @Nullable
    public static String getLastDocId() {
        return sLastDocId;
    }

    /** The document being shared now. */
    @Nullable
    public static String getCurrentDocId() {
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr == null ? null : mgr.getActiveDocID();
    }

    /** Drops the view's subscription to the active document's content. */
    public static void resetConnection() {
        CmmCloudDocumentMgr mgr = getMgr();
        if (mgr != null) {
            mgr.unSubCloudWhiteboardContent(mgr.getActiveDocID());
        }
    }

    /** Subscribes the view to the active document's content. */
    public static boolean restoreDocument() {
        CmmCloudDocumentMgr mgr = getMgr();
        return mgr != null && mgr.subCloudWhiteboardContent(mgr.getActiveDocID());
    }

    /** Stops sharing the active document, or every document when all is true. */
    public static boolean closeDocument(boolean all) {
        CmmCloudDocumentMgr mgr = getMgr();
        if (mgr == null) {
            return false;
        }
        return all ? mgr.stopAllCloudWhiteboard() : mgr.stopShareCloudWhiteboard(mgr.getActiveDocID());
    }
}
