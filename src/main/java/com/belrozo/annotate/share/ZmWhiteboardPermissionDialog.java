/*
 * Shows one shared whiteboard user, passed in as protobuf bytes, and lets the sharer change or
 * drop that user's access. initView parses the bytes back into mUser, shows the name and ticks the
 * role passed to show. A click on a role row sends a one-user role change to the controller
 * manager, and a click on remove sends a removal. Either way the outcome is posted as a fragment
 * result and the dialog closes. Both actions do nothing unless the activity is alive, the manager
 * exists and the user parsed.
 */
package com.belrozo.annotate.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.Collections;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * One shared user's permission: pick editor (2), commenter (3) or viewer (4), or stop sharing with
 * the user. The change is sent to the engine and reported to the share dialog as a fragment result
 * (request code 1002: RESULT_USER_ID, RESULT_USER_ROLE, RESULT_IS_REMOVE).
 */
public class ZmWhiteboardPermissionDialog extends ZmBaseWhiteboardShareDialog implements View.OnClickListener {
    public static final String TAG_NAME = ZmWhiteboardPermissionDialog.class.getName();
    private static final String INTENT_USER = "INTENT_USER";
    private static final String INTENT_USER_ROLE = "INTENT_USER_ROLE";

    @Nullable
    private AnnotationProtos.CloudWBUser mUser;
    @Nullable
    private View chkEditor;
    @Nullable
    private View chkCommenter;
    @Nullable
    private View chkViewer;

    /**
     * Returns without showing when shouldShow refuses TAG_NAME. The user goes into the arguments
     * as bytes so that it can be parsed back after the fragment is recreated. showNow adds the
     * dialog at once rather than in a later transaction.
     */
    public static void show(@Nullable FragmentManager fragmentManager, @NonNull AnnotationProtos.CloudWBUser user, int role) {
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putByteArray(INTENT_USER, user.toByteArray());
        args.putInt(INTENT_USER_ROLE, role);
        ZmWhiteboardPermissionDialog dialog = new ZmWhiteboardPermissionDialog();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_share_permission_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        // The three role rows, remove and close all go to onClick; an id missing from the layout
        // is skipped rather than failing.
        for (int id : new int[]{R.id.llInviteEditor, R.id.llInviteCommentor, R.id.llInviteViewer, R.id.btnRemove, R.id.btnClose}) {
            View v = view.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        chkEditor = view.findViewById(R.id.ivEditorCheck);
        chkCommenter = view.findViewById(R.id.ivCommentorCheck);
        chkViewer = view.findViewById(R.id.ivViewerCheck);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // If the bytes are absent or fail to parse, mUser stays null, so the name is left blank
        // and every action except close does nothing.
        byte[] data = args.getByteArray(INTENT_USER);
        if (data != null) {
            try {
                mUser = AnnotationProtos.CloudWBUser.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                mUser = null;
            }
        }
        TextView tvName = view.findViewById(R.id.tvUserName);
        if (tvName != null && mUser != null) {
            tvName.setText(mUser.getName());
        }
        // getInt gives 0 when the role is absent, and showRole(0) leaves all three ticks hidden.
        showRole(args.getInt(INTENT_USER_ROLE));
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.llInviteEditor) {
            changeRole(2);
        } else if (id == R.id.llInviteCommentor) {
            changeRole(3);
        } else if (id == R.id.llInviteViewer) {
            changeRole(4);
        } else if (id == R.id.btnRemove) {
            remove();
        }
    }

    private boolean canSend() {
        Activity activity = getActivity();
        // isDestroyed is checked as well as isFinishing, so no request goes out while the host
        // activity is being torn down.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed() && mUser != null;
    }

    private void changeRole(int role) {
        AnnoUIControllerMgr mgr = AnnoUtil.getAnnoUIControllerMgr();
        if (!canSend() || mgr == null || mUser == null) {
            return;
        }
        // Carries over only id, name, email, avatar and type with the new role; the request API
        // takes a list, here of one user.
        AnnotationProtos.CloudWBUser changed = AnnotationProtos.CloudWBUser.newBuilder()
                .setId(mUser.getId())
                .setName(mUser.getName())
                .setEmail(mUser.getEmail())
                .setAvatar(mUser.getAvatar())
                .setType(mUser.getType())
                .setRole(role)
                .build();
        mgr.asyncRequestChangingDASUserRole(Collections.singletonList(changed));
        // Updates the ticks to the new role, then posts the result and dismisses, so the share
        // dialog learns the role without waiting for the engine's answer.
        showRole(role);
        setResult(mUser.getId(), role, false);
        dismiss();
    }

    private void remove() {
        AnnoUIControllerMgr mgr = AnnoUtil.getAnnoUIControllerMgr();
        if (!canSend() || mgr == null || mUser == null) {
            return;
        }
        mgr.asyncRequestDASUserRemove(mUser.getId());
        // A removal reports the user's existing role from mUser along with isRemove true.
        setResult(mUser.getId(), mUser.getRole(), true);
        dismiss();
    }

    private void setResult(@Nullable String userId, int role, boolean isRemove) {
        // When no fragment manager is found, no result is posted, although the engine request has
        // already been sent.
        FragmentManager fragmentManager = getFragmentManagerByType(1);
        if (fragmentManager == null) {
            return;
        }
        Bundle result = new Bundle();
        result.putInt(ZmWhiteboardShareDialog.REQUEST_CODE_FOR_RESULT, ZmWhiteboardShareDialog.REQUEST_CODE_SINGLE_USER_LEVEL);
        result.putString("RESULT_USER_ID", userId);
        result.putInt("RESULT_USER_ROLE", role);
        result.putBoolean("RESULT_IS_REMOVE", isRemove);
        fragmentManager.setFragmentResult(ZmWhiteboardShareDialog.REQUEST_KEY_SHARE_WB, result);
    }

    private void showRole(int role) {
        View[] checks = {chkEditor, chkCommenter, chkViewer};
        for (View check : checks) {
            if (check != null) {
                check.setVisibility(View.GONE);
            }
        }
        // Every tick is hidden first, then at most one is shown: role 3 shows chkCommenter only,
        // and any value other than 2, 3 or 4 leaves none shown.
        View shown = role == 2 ? chkEditor : role == 3 ? chkCommenter : role == 4 ? chkViewer : null;
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
        }
    }
}
