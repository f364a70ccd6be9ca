/*
 * Dialog that lets the sharer pick one role for all users at once from three options, codes 2, 3
 * and 4, and shows a check mark beside the current one. show stores the starting role in the
 * arguments, and onViewCreated reads it back and marks it using the check views that initView
 * looks up. A tap on a row calls setDCSUserRoleAll. On result 0 the check mark moves, the chosen
 * role is posted as a fragment result under REQUEST_KEY_SHARE_WB and the dialog closes. On result
 * 1 an error toast is shown and the dialog stays open.
 */
package com.belrozo.annotate.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.BundleBuilder;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ZmWhiteboardTempPermissionsDialog extends ZmBaseWhiteboardShareDialog implements View.OnClickListener {
    public static final String TAG_NAME = ZmWhiteboardTempPermissionsDialog.class.getName();
    /**
     * Key under which show stores the starting role and initData reads it back.
     */
    private static final String INTENT_USER_ROLE = "INTENT_USERS_ROLE";
    /**
     * Key of the chosen role inside the fragment result posted by setResultLevelData.
     */
    public static final String RESULT_TEMP_USER_ROLE = "RESULT_TEMP_USER_ROLE";
    @Nullable
    private View chkInviteEditor;
    @Nullable
    private View chkInviteCommenter;
    @Nullable
    private View chkInviteViewer;
    @NonNull
    private final List<ZmWhiteboardShareUserItem> mTempData = new ArrayList<>();

    /**
     * Does nothing when shouldShow returns false; otherwise the dialog is added at once with
     * showNow, not queued.
     */
    public static void show(@Nullable FragmentManager fragmentManager, int role) {
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        Bundle params = BundleBuilder.create(INTENT_USER_ROLE, role);
        ZmWhiteboardTempPermissionsDialog dialog = new ZmWhiteboardTempPermissionsDialog();
        dialog.setArguments(params);
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_share_temp_permissions_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        // A row is made clickable only if it exists in the layout; onClick maps the three row ids
        // to role codes.
        int[] clickIds = {
                R.id.llInviteEditor, // 2
                R.id.llInviteCommentor, // 3
                R.id.llInviteViewer, // 4
                R.id.btnClose
        };
        for (int id : clickIds) {
            View itemView = view.findViewById(id);
            if (itemView != null) {
                itemView.setOnClickListener(this);
            }
        }
        // Check-mark views, one per role; any of them may be null, which showUserLevel tolerates.
        chkInviteEditor = view.findViewById(R.id.ivEditorCheck);
        chkInviteCommenter = view.findViewById(R.id.ivCommentorCheck);
        chkInviteViewer = view.findViewById(R.id.ivViewerCheck);
    }

    @Override
    public void onClick(@Nullable View view) {
        if (view == null) {
            return;
        }
        // Taps on any other id are ignored.
        int id = view.getId();
        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.llInviteEditor) {
            requireChangeRole(2);
        } else if (id == R.id.llInviteCommentor) {
            requireChangeRole(3);
        } else if (id == R.id.llInviteViewer) {
            requireChangeRole(4);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * savedInstanceState is not used: the role always comes from the arguments, and with no
     * arguments nothing is marked.
     */
    private void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which matches no case in showUserLevel, so
            // every check mark stays hidden.
            int role = getArguments().getInt(INTENT_USER_ROLE);
            showUserLevel(role);
        }
    }

    private void requireChangeRole(int role) {
        Activity activity = getActivity();
        // When the activity is gone or closing, the role change is skipped entirely and nothing
        // reaches the controller.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        // The mark and the result are updated only after the controller accepts the change with 0,
        // so the UI never shows a role that was not applied; any result other than 0 or 1 leaves
        // the dialog open with no message.
        int result = instance.getAnnoUIControllerMgr().setDCSUserRoleAll(role);
        if (result == 0) {
            showUserLevel(role);
            setResultLevelData(role);
            dismiss();
        } else if (result == 1) {
            ToastUtils.showToast(R.string.zm_wb_share_error_msg_289013, Toast.LENGTH_LONG);
        }
    }

    private void setResultLevelData(int role) {
        // Posts on the manager returned for type 1, where a listener for REQUEST_KEY_SHARE_WB can
        // receive it; with no manager or no arguments, nothing is sent.
        FragmentManager fragmentManager = getFragmentManagerByType(1);
        if (fragmentManager == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        Bundle result = new Bundle();
        // The bundle carries request code 1001 with the role; for example, tapping the viewer row
        // sends REQUEST_CODE_FOR_RESULT 1001 and RESULT_TEMP_USER_ROLE 4.
        result.putInt("REQUEST_CODE_FOR_RESULT", 1001);
        result.putInt(RESULT_TEMP_USER_ROLE, role);
        fragmentManager.setFragmentResult("REQUEST_KEY_SHARE_WB", result);
    }

    private void showUserLevel(int role) {
        // All marks are hidden first, so at most one is visible afterwards; a role outside 2 to 4
        // leaves none shown.
        View[] chkUserLevels = {chkInviteEditor, chkInviteCommenter, chkInviteViewer};
        for (View view : chkUserLevels) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        switch (role) {
            case 2:
                if (chkInviteEditor != null) {
                    chkInviteEditor.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (chkInviteCommenter != null) {
                    chkInviteCommenter.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (chkInviteViewer != null) {
                    chkInviteViewer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


}
