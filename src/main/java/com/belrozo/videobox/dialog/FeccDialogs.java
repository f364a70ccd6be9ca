/*
 * Builds the far-end camera control prompt for one user and sends the user's answer to the video
 * session. Both public entry points go through showDialog. showDialog tags the fragment with the
 * user id, so a second prompt for the same user is skipped. It also stores the prompt kind, the
 * user id and the meeting instance type in the arguments. onCreateDialog reads them back, looks up
 * the user's screen name in that instance and wires the buttons to sendCommand, which hands a
 * command code, the user id and a flag to that instance's video session manager.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The far-end camera control prompts: another user asks to control this user's camera (approve
 * or decline), or a user joined the camera control group and this user may ask to control theirs.
 * One prompt per user is kept in the manager.
 */
public class FeccDialogs extends BaseDialogFragment {
    /**
     * Also the prefix of every fragment tag; showDialog appends the user id to it.
     */
    private static final String TAG = FeccDialogs.class.getName();
    private static final String ARG_GROUP_ADDED = "groupAdded";
    private static final String ARG_USER_ID = "userId";
    private static final String ARG_CONF_INST_TYPE = "confInstType";

    /** FECC commands: request control, decline and approve a request. */
    private static final int CMD_REQUEST = 11;
    private static final int CMD_DECLINE = 12;
    private static final int CMD_APPROVE = 13;

    /** The request of userId to control this user's camera. */
    public static void show(@Nullable FragmentManager fragmentManager, boolean groupAdded, long userId,
                            int confInstType) {
        showDialog(fragmentManager, groupAdded, userId, confInstType);
    }

    /** The offer to ask userId, who joined the camera control group, for control of their camera. */
    public static void showGroupAddedDialog(@Nullable FragmentManager fragmentManager, boolean groupAdded,
                                            long userId, int confInstType) {
        showDialog(fragmentManager, groupAdded, userId, confInstType);
    }

    private static void showDialog(@Nullable FragmentManager fragmentManager, boolean groupAdded, long userId,
                                   int confInstType) {
        // A manager that has saved its state cannot take a new fragment transaction, and show
        // would throw, so the prompt is dropped instead; a null manager is dropped too.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        // One tag per user: user id 42 gives TAG followed by 42, so an open prompt for user 42
        // blocks a new one while prompts for other users can still open.
        String tag = TAG + userId;
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean(ARG_GROUP_ADDED, groupAdded);
        args.putLong(ARG_USER_ID, userId);
        args.putInt(ARG_CONF_INST_TYPE, confInstType);
        FeccDialogs dialog = new FeccDialogs();
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        FragmentActivity activity = requireActivity();
        // Missing arguments fall back to the request prompt, user id 0 and instance type 1; type 1
        // is also used when only that key is absent.
        final boolean groupAdded = args != null && args.getBoolean(ARG_GROUP_ADDED);
        final long userId = args == null ? 0 : args.getLong(ARG_USER_ID);
        final int confInstType = args == null ? 1 : args.getInt(ARG_CONF_INST_TYPE, 1);
        String name = "";
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        // With no instance or no such user the name stays empty, and the message is still shown
        // with an empty name.
        CmmUser user = confInst == null ? null : confInst.getUserById(userId);
        if (user != null) {
            name = StringUtils.safeString(user.getScreenName());
        }
        // Not cancelable, so back or a touch outside cannot close it; only a button does.
        setCancelable(false);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        // groupAdded picks the prompt: true offers to request control of that user's camera, with
        // Cancel sending nothing; false answers that user's request with approve or decline.
        if (groupAdded) {
            builder.setMessage(activity.getString(R.string.zm_fecc_msg_be_controlled_245134, name))
                    .setPositiveButton(R.string.zm_fecc_btn_request,
                            (dialog, which) -> sendCommand(confInstType, CMD_REQUEST, userId, true))
                    .setNegativeButton(R.string.zm_btn_cancel, null);
        } else {
            builder.setMessage(activity.getString(R.string.zm_fecc_msg_request_245134, name))
                    .setPositiveButton(R.string.zm_fecc_btn_approve,
                            (dialog, which) -> sendCommand(confInstType, CMD_APPROVE, userId, false))
                    .setNegativeButton(R.string.zm_fecc_btn_decline,
                            (dialog, which) -> sendCommand(confInstType, CMD_DECLINE, userId, false));
        }
        return builder.create();
    }

    /**
     * flag is true only for the request sent from the group-added prompt; approve and decline pass
     * false. With no video session manager for the instance type the command is dropped without
     * notice.
     */
    private static void sendCommand(int confInstType, int cmd, long userId, boolean flag) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr != null) {
            videoMgr.handleFECCCmd(cmd, userId, flag);
        }
    }
}
