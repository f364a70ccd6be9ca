/*
 * Manages a pairing-in-progress waiting dialog whose tag is the detect state's string form. The
 * show methods open it for detecting states other than ultrasound and Normal, and schedule a
 * dismissal after the timeout. The detect methods dismiss it early when a detected state arrives,
 * by mapping that state back to the tag of the matching detecting state. Each pair offers one form
 * that uses the front activity and one that takes an explicit activity.
 */
package com.belrozo.videobox.zr.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.libtools.core.UiThreadHelper;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class ZrDetectDialogHelper {

    /**
     * After this delay the waiting dialog for a detecting state is dismissed by its own tag.
     */
    private static final long DETECT_TIMEOUT_MS = 10 * 1000L;

    public static void showPairInProgressDialog(
            @NonNull LifecycleOwner lifecycleOwner,
            IZmZRService.ZRDetectState detectState
    ) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        String detectingStateName = detectState.toString();
        if (detectState != IZmZRService.ZRDetectState.Detecting_By_UltraSound
                && detectState != IZmZRService.ZRDetectState.Normal) {
            // Nothing is shown when there is no active front activity or a dialog with this tag is
            // already up. This also keeps a second timeout from being scheduled for the same
            // dialog.
            if (activity == null || !activity.isActive() || activity.getSupportFragmentManager()
                    .findFragmentByTag(detectingStateName) instanceof BaseDialogFragment) {
                return;
            } else {
                DialogUtils.showWaitingDialog(activity.getSupportFragmentManager(),
                        R.string.zm_zmc_pair_in_progress_833821, detectingStateName, false);
                // The delayed dismissal is bound to lifecycleOwner and looks up the front activity
                // again when it fires, so it targets whichever activity is in front at that time.
                UiThreadHelper.postDelayed(lifecycleOwner, DETECT_TIMEOUT_MS, () -> {
                    showDelayedDetectDialog(detectState);
                });
            }
        }
    }

    /**
     * Skips the activity-state check of the other form, and its timeout dismisses from the given
     * activity's fragment manager rather than the front one.
     */
    public static void showPairInProgressDialog(
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull FragmentActivity activity,
            IZmZRService.ZRDetectState detectState
    ) {
        String detectingStateName = detectState.toString();
        if (detectState != IZmZRService.ZRDetectState.Detecting_By_UltraSound
                && detectState != IZmZRService.ZRDetectState.Normal) {
            if (activity.getSupportFragmentManager()
                    .findFragmentByTag(detectingStateName) instanceof BaseDialogFragment) {
                return;
            } else {
                DialogUtils.showWaitingDialog(activity.getSupportFragmentManager(),
                        R.string.zm_zmc_pair_in_progress_833821, detectingStateName, false);
                UiThreadHelper.postDelayed(lifecycleOwner, DETECT_TIMEOUT_MS, () -> {
                    DialogUtils.dismissWaitingDialog(activity.getSupportFragmentManager(), detectingStateName);
                });
            }
        }
    }

    /**
     * Only dismisses: the dialog was tagged with the detecting state, so the detected state is
     * first translated to that tag.
     */
    public static void showDetectDialog(IZmZRService.ZRDetectState detectState) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            String detectingStateName = getDetectingStateName(detectState);
            DialogUtils.dismissWaitingDialog(activity.getSupportFragmentManager(), detectingStateName);
        }
    }

    public static void showDetectDialog(
            @NonNull FragmentActivity activity,
            IZmZRService.ZRDetectState detectState
    ) {
        String detectingStateName = getDetectingStateName(detectState);
        DialogUtils.dismissWaitingDialog(activity.getSupportFragmentManager(), detectingStateName);
    }

    /**
     * For example, Detected_By_QRCode yields the string of Detecting_By_QRCode. Any other state
     * yields Normal's string, a tag the show methods here never open a dialog under, so the
     * dismissal then finds none of their dialogs.
     */
    private static String getDetectingStateName(IZmZRService.ZRDetectState detectState) {
        IZmZRService.ZRDetectState detectingState;
        switch (detectState) {
            case Detected_By_SharingCodeOrJID:
                detectingState = IZmZRService.ZRDetectState.Detecting_By_SharingCodeOrJID;
                break;
            case Detected_By_QRCode:
                detectingState = IZmZRService.ZRDetectState.Detecting_By_QRCode;
                break;
            default:
                detectingState = IZmZRService.ZRDetectState.Normal;
        }
        return detectingState.toString();
    }

    /**
     * Runs on timeout with the original detecting state, which is already the tag, so no mapping
     * is needed.
     */
    private static void showDelayedDetectDialog(IZmZRService.ZRDetectState detectState) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            DialogUtils.dismissWaitingDialog(activity.getSupportFragmentManager(), detectState.toString());
        }
    }
}
