/*
 * Shows and dismisses tagged dialogs in whichever activity is in front. Each show is queued on a
 * TagTaskQueue keyed by the dialog tag, so it runs through that queue rather than straight away.
 * The activity is looked up when the task runs, not when it is queued. dismissDialog resets the
 * same queue, which drops any shows for that tag that are still pending.
 */
package com.belrozo.videobox.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.core.TagTaskQueue;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public final class DialogUtil {

    public interface WaitingDialogTags {
        String WAITING_DIALOG_TAG = "zoom_events_hybrid_waiting_dialog";
    }

    /**
     * Queues the show on the tag's queue and does nothing if obtain returns null. If no activity
     * is in front when the task runs, nothing is shown.
     */
    public static void showFragmentDialog(@NonNull final String tag) {
        TagTaskQueue sync = TagTaskQueue.obtain(tag, true);
        if (sync != null) {
            sync.addTask(new TagTaskQueue.Task() {
                @Override
                public void run() {
                    FragmentActivity frontActivity = ZMActivity.getFrontActivity();
                    if (frontActivity != null) {
                        DialogUtils.showDialog(frontActivity.getSupportFragmentManager(), tag);
                    }
                }
            });
        }
    }

    /**
     * Counts only a BaseDialogFragment under this tag in the front activity. Any other fragment
     * type with the same tag reads as not showing.
     */
    private static boolean isDialogShowing(@NonNull String tag) {
        FragmentActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity == null) {
            return false;
        }
        return frontActivity.getSupportFragmentManager().findFragmentByTag(tag) instanceof BaseDialogFragment;
    }

    /**
     * When no waiting dialog is up for this tag, the queue is reset first so that earlier queued
     * work does not carry over. A tracked task is then added and started explicitly, unlike the
     * plain task in showFragmentDialog.
     */
    public static void showWaitingDialog(@NonNull final String tag) {
        if (!isDialogShowing(tag)) {
            TagTaskQueue.reset(tag);
        }
        TagTaskQueue sync = TagTaskQueue.obtain(tag, false);
        if (sync != null) {
            sync.addTrackedTask(new TagTaskQueue.TrackedTask() {
                @Override
                public void run() {
                    ZMActivity frontActivity = ZMActivity.getFrontActivity();
                    // The dialog is shown only if the front activity is active. The task's
                    // executed flag is set just before the show.
                    if (frontActivity != null && frontActivity.isActive()) {
                        frontActivity.getSupportFragmentManager();
                        executed = true;
                        DialogUtils.showWaitingDialog(frontActivity.getSupportFragmentManager(), R.string.zm_msg_waiting, tag, false);
                    }
                }
            }).start();
        }
    }

    /**
     * Drops the tag's pending shows and closes the dialog in the front activity, if it is there.
     */
    public static void dismissDialog(@NonNull String tag) {
        TagTaskQueue.reset(tag);
        FragmentActivity frontActivity = ZMActivity.getFrontActivity();
        if (frontActivity != null) {
            DialogUtils.dismissDialog(frontActivity.getSupportFragmentManager(), tag);
        }
    }
}
