/*
 * Shows the error dialog for a cloud whiteboard document that failed, and drives the retry from
 * the failure status passed in. showDialog packs the document id and status into the fragment
 * arguments; onCreateDialog reads them back together with the last error code from
 * ZmAnnoCloudDocMgr, shows that code in the message, and builds a Retry button whose action
 * depends on the status. A Cancel button is added only for statuses 2 and 4, and the dialog
 * dismisses itself when no annotation manager instance exists.
 */
package com.belrozo.annotate.newannoview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ZmAnnoCloudDocMgr;
import us.zoom.proguard.ZmAnnoCloudStateMgr;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import com.belrozo.videobox.BundleBuilder;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmOpenWhiteboardFailDialog extends BaseDialogFragment {
    public static final String TAG = "ZmOpenWhiteboardFailDialog";
    /**
     * Class name used as the fragment tag for both show and dismiss lookups; TAG is only used for
     * logging.
     */
    public static final String TAG_NAME = ZmOpenWhiteboardFailDialog.class.getName();
    private static final String KEY_DOC_ID = "KEY_DOC_ID";
    private static final String KEY_DOC_STATUS = "KEY_DOC_STATUS";

    public static void showDialog(@NonNull FragmentActivity activity, String docId, int status) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        // Status is stored as an int and read back with getInt, which yields 0 if the key is
        // missing.
        Bundle bundle = BundleBuilder.create(KEY_DOC_ID, docId, KEY_DOC_STATUS, status);
        ZmOpenWhiteboardFailDialog dialog = new ZmOpenWhiteboardFailDialog();
        dialog.setArguments(bundle);
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    public static boolean dismissDialog(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment dialog = fragmentManager.findFragmentByTag(TAG_NAME);
        if (dialog instanceof ZmOpenWhiteboardFailDialog) {
            ((ZmOpenWhiteboardFailDialog)dialog).dismiss();
            // Returns true only when a dialog of this type was found under the tag and dismissed,
            // so callers can tell whether one was open.
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle arguments = getArguments();
        if (context == null || arguments == null) {
            return createEmptyDialog();
        }
        String docId = arguments.getString(KEY_DOC_ID);
        int status = arguments.getInt(KEY_DOC_STATUS);
        // The error code is read when the dialog is built, not when showDialog runs, so a
        // recreated dialog shows whatever the manager reports at that time.
        int errorCode = ZmAnnoCloudDocMgr.getLastError();
        ZMLog.i(TAG, "open docId=%s,status=%s,lastError=%d", docId, status, errorCode);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_dashboard_connection_error_title_296308)
                .setMessage(context.getString(R.string.zm_dashboard_connection_error_content_single_code_296308, String.valueOf(errorCode)))
                .setCancelable(false)
                .setPositiveButton(R.string.zm_btn_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZmAnnoCloudStateMgr manager = ZmAnnoCloudStateMgr.getInstance();
                        // Privilege, keyboard flag and open options are read from the shared state
                        // manager at click time, not captured when the dialog was created.
                        int sharePrivilege = manager.getSharePrivilege();
                        boolean disableKeyboard = manager.isKeyboardDisabled();
                        ZMLog.i(TAG, "retry, docId=%s, privilege=%d, status = %d", docId, sharePrivilege, status);
                        // retry according to the failed status
                        if (status == 2) {
                            if (ZmAnnoCloudDocMgr.canOpenDocument()) {
                                // Status 2 retries by creating a document with an empty id and
                                // never reopens docId; if documents cannot be opened, the
                                // whiteboard dashboard is shown instead, and only when the context
                                // is a ZMActivity.
                                ZmAnnoCloudDocMgr.createDocument("", sharePrivilege, disableKeyboard, manager.getOpenOptions());
                            } else {
                                if (context instanceof ZMActivity) {
                                    MeetingWebWhiteboardUtils.showDashboard((ZMActivity)context);
                                }
                            }
                        } else if (status == 4) {
                            if (ZmAnnoCloudDocMgr.canOpenDocument()) {
                                // Status 4 prefers the id passed to showDialog and falls back to
                                // the last document id; with docId null and a last id present that
                                // id is reopened, and with both empty a new document is created.
                                String dId = !StringUtils.isEmptyOrNull(docId) ? docId : ZmAnnoCloudDocMgr.getLastDocId();
                                if (!StringUtils.isEmptyOrNull(dId)) {
                                    ZmAnnoCloudDocMgr.openDocument(dId, sharePrivilege, disableKeyboard, manager.getOpenOptions());
                                } else {
                                    ZmAnnoCloudDocMgr.createDocument("", sharePrivilege, disableKeyboard, manager.getOpenOptions());
                                }
                            } else {
                                if (context instanceof ZMActivity) {
                                    MeetingWebWhiteboardUtils.showDashboard((ZMActivity)context);
                                }
                            }
                        } else if (status == 6) {
                            // Status 6 skips the canOpenDocument check: with a current document
                            // the connection is reset before restoring it, otherwise the document
                            // is closed; any other status makes Retry do nothing beyond the log
                            // line.
                            if (!StringUtils.isEmptyOrNull(ZmAnnoCloudDocMgr.getCurrentDocId())) {
                                ZmAnnoCloudDocMgr.resetConnection();
                                ZmAnnoCloudDocMgr.restoreDocument();
                            } else {
                                ZmAnnoCloudDocMgr.closeDocument(false);
                            }
                        }
                    }
                });
        if (status == 2 || status == 4) {
            builder.setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel returns to the current document if one is open, otherwise closes with
                    // false; unlike Retry for status 6 it does not reset the connection first.
                    if (!StringUtils.isEmptyOrNull(ZmAnnoCloudDocMgr.getCurrentDocId())) {
                        ZmAnnoCloudDocMgr.restoreDocument();
                    } else {
                        ZmAnnoCloudDocMgr.closeDocument(false);
                    }
                }
            });
        }
        Dialog dialog = builder.create();
        // If the builder yields null, an error is reported and the empty dialog is returned, so
        // onCreateDialog still honours its NonNull contract.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } else {
            ErrorReporter.report("create dialog type error");
        }
        return createEmptyDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZmAnnotationInstance annoMgr = ZmAnnotationMgr.getInstance();
        // Same guard as the ban dialog: with no annotation manager instance the dialog is
        // dismissed right after its view is created.
        if (annoMgr == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        finishFragment(false);
    }
}
