/*
 * Dialog fragment that shows who a whiteboard is shared with and lets the current user change that
 * sharing. On view creation it restores link state from the saved bundle, wires click listeners
 * and the collaborator list, applies the current user's privileges to the layout, registers a
 * fragment-result listener and live-data observers, and then asks the annotation controller for
 * the collaborator list and a share link. The controller answers asynchronously through the
 * observers, which refill the list, set the copy-link row and redraw the temporary-user section.
 * Child dialogs for permissions and link settings report back under REQUEST_KEY_SHARE_WB, with a
 * request code saying which change the result carries.
 */
package com.belrozo.annotate.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocUserData;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.event.AsyncRespondDASUserListEvent;
import com.belrozo.annotate.event.AsyncRespondShareLinkEvent;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.selectcontact.ZmWhiteboardSelecteContactsDialog;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.OnItemChildClickListener;
import us.zoom.uicommon.widget.popwindow.ZMPopupWindow;
import us.zoom.videomeetings.R;

/**
 * Implements View.OnClickListener so that the single onClick method handles every view that
 * initData registers.
 */
public class ZmWhiteboardShareDialog extends ZmBaseWhiteboardShareDialog implements View.OnClickListener {
    private static final String TAG = "ZmWhiteboardShareDialog";

    /**
     * Used as the fragment tag both for the duplicate check in shouldShow and for showNow, so a
     * second show call can be refused while one instance is present.
     */
    public static final String TAG_NAME = ZmWhiteboardShareDialog.class.getName();
    /**
     * Child dialogs must set their results under this key; handleFragmentResult drops results that
     * arrive under any other key.
     */
    public static final String REQUEST_KEY_SHARE_WB = "REQUEST_KEY_SHARE_WB";
    /**
     * Bundle key for the int request code inside a result; handleFragmentResult switches on it to
     * choose among the three codes below.
     */
    public static final String REQUEST_CODE_FOR_RESULT = "REQUEST_CODE_FOR_RESULT";
    public static final int REQUEST_CODE_TEMP_USERS_ROLE = 1001;
    public static final int REQUEST_CODE_SINGLE_USER_LEVEL = 1002;
    public static final int REQUEST_CODE_LINK_ACCESS_AND_PERMISSION = 1003;


    /**
     * Keys for the state written in onSaveInstanceState and read back in onViewCreated.
     */
    private static final String SAVE_COPY_LINK = "SAVE_COPY_LINK";
    private static final String SAVE_COPY_LINK_SCOPE = "SAVE_COPY_LINK_SCOPE";
    private static final String SAVE_COPY_LINK_LEVEL = "SAVE_COPY_LINK_LEVEL";
    private static final String SAVE_SHARE_ROLE = "SAVE_SHARE_ROLE";
    private static final String SAVE_ACCOUNT_NAME = "SAVE_ACCOUNT_NAME";

    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
    @Nullable
    private CloudDocViewModel mViewModel;
    @Nullable
    private LinearLayout mLayoutShareOther;
    @Nullable
    private FrameLayout mLayoutLoading;
    @Nullable
    private ConstraintLayout mLayoutTemporary;
    @Nullable
    private LinearLayout mLayoutTempPermission;
    @Nullable
    private TextView mTxtTempPermission;
    @Nullable
    private ImageView mImgTempArrow;
    @Nullable
    private ZmWhiteboardAvatarView mListViewTemp;
    @Nullable
    private ZmWhiteboardShareAdapter mShareAdapter;
    @Nullable
    private TextView mTxtInviteesLabel;
    private View mLayoutShareLink;
    @Nullable
    private View llLinkSetting;
    private TextView tvCopyLinkRole;
    private View tvCopyLink;
    private Button mBtnMakePermanent;
    private ImageView mImgShareLinkArrow;
    private ZMPopupWindow mTempTipPopup;
    /**
     * Current link scope and role. They start as 0 and 4, are sent with requestShareLink, are
     * shown by showCopyLinkLevel and are replaced by the link-settings dialog result.
     */
    private int copyLinkScope = 0;
    private int copyLinkRole = 4;
    private int shareRole = 4;
    @Nullable
    private String copyLink;

    /**
     * Taken from the DAS user-list response and passed both to the link label text and to the
     * link-settings dialog.
     */
    @Nullable
    private String mAccountName;
    private RecyclerView sharedList;
    /**
     * Role shown for temporary users. A value of 0 disables the temporary-permission row in
     * updateUI; showTempRole and the temporary-role dialog result overwrite it.
     */
    private int mTempRole = 4;

    public ZmWhiteboardShareDialog() {
        super();
    }

    /**
     * Maps each live-data type to its observer and hands the whole map to mLiveDataImpl, with the
     * activity as lifecycle owner. With no activity or no view model nothing is registered, and
     * then no asynchronous response ever reaches this dialog.
     */
    private void initLiveData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> observerMap = new HashMap<>();
        // A null payload is reported and ignored; any non-null value, true or false, triggers the
        // same refresh.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewDCSUserDataListChanged, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isNeedCloseWb) {
                if (isNeedCloseWb == null) {
                    ErrorReporter.logNullPointer("AnnoNewUserDataListCHanged");
                    return;
                }
                // 新用户数据
                updateTempUsers();
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNewDcsAvatarChanged, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needRefresh) {
                if (needRefresh == null) {
                    ErrorReporter.logNullPointer("AnnoDcsAvatarChanged");
                    return;
                }
                updateTempUsers();
            }
        });
        // Delivers the answer to asyncRequestDASUserList; a null event is dropped silently.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseDASUserList, new Observer<AsyncRespondDASUserListEvent>() {
            @Override
            public void onChanged(@Nullable AsyncRespondDASUserListEvent event) {
                if (event == null) {
                    return;
                }
                onRespondDASUserList(event.rspCode, event.userInfoList, event.accountName);
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharing, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }

                onRespondSharing(integer);
            }
        });
        // Delivers the answer to requestShareLink, carrying the scope and role the server applied.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharingLink, new Observer<AsyncRespondShareLinkEvent>() {
            @Override
            public void onChanged(@Nullable AsyncRespondShareLinkEvent event) {
                if (event == null) {
                    return;
                }
                onRespondShareLink(event.rspCode, event.shareURL, event.shareScope, event.shareRole);
            }
        });
        // The payload type is Void, so every emission reaches onCurrentUserUpdate with no null
        // check.
        observerMap.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onCurrentUserUpdate();
            }
        });
        observerMap.put(ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (visible == null) {
                    ErrorReporter.logNullPointer("AnnoNewSetProfileAvatarVisible");
                    return;
                }
                refreshAvatar();
            }
        });
        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, observerMap);
    }

    /**
     * The user's privileges may have changed, so updateUI re-applies every privilege-driven
     * visibility as well as the temporary list.
     */
    private void onCurrentUserUpdate() {
        if (mViewModel != null) {
            updateTempList();
        }
        updateUI();
    }

    /**
     * The spinner is hidden before the activity check, so the loading overlay is cleared even when
     * the rest of the response is dropped. The account name is stored before showCopyLinkLevel
     * runs because the link label includes it. Code 0 replaces the adapter contents, code 1 shows
     * a toast, and any other code leaves the list as it was.
     */
    private void onRespondDASUserList(int rspCode, @Nullable List<AnnotationProtos.AnnoUserInfo> userInfoList, @Nullable String accountName) {
        ZMLog.d(TAG, "onRespondDASUserList: ");
        showLoading(false);
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mAccountName = accountName;
        showCopyLinkLevel(copyLinkScope, copyLinkRole);
        if (rspCode == 0) { // success
            if (mShareAdapter != null) {
                mShareAdapter.setList(ZmWhiteboardShareUserItem.convertList(userInfoList));
            }
        } else if (rspCode == 1) { // fail
            ToastUtils.showToast(R.string.zm_wb_share_error_msg_289013, Toast.LENGTH_LONG);
        }
    }

    /**
     * Only code 0 closes the dialog; any other code keeps it open without a message.
     */
    private void onRespondSharing(int rspCode) {
        ZMLog.d(TAG, "onRespondSharing() called with: rspCode = [" + rspCode + "]");
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (rspCode == 0) {
            dismiss();
        }
    }

    /**
     * Only a success replaces copyLink, so a failed request keeps any earlier link. Row visibility
     * is recomputed in either case.
     */
    private void onRespondShareLink(int rspCode, String shareURL, int shareScope, int shareRole) {
        ZMLog.d(TAG, "onRespondShareLink: %s, %d, %d", shareURL, shareScope, shareRole);
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (rspCode == 0) {
            copyLink = shareURL;
        }
        checkLinkVisibility();
    }


    /**
     * Returns null when shouldShow refuses, for example when a dialog with TAG_NAME is already
     * present. showNow commits synchronously, so the returned dialog is already attached.
     */
    public static @Nullable
    ZmWhiteboardShareDialog show(@Nullable FragmentManager manager) {
        Bundle args = new Bundle();
        if (!BaseDialogFragment.shouldShow(manager, TAG_NAME, args)) {
            return null;
        }
        ZmWhiteboardShareDialog dialog = new ZmWhiteboardShareDialog();
        dialog.setArguments(args);
        dialog.showNow(manager, TAG_NAME);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_share;
    }

    /**
     * Looks up the views and the view model. A view missing from the layout leaves its field null,
     * which later methods check before use.
     */
    @Override
    public void initView(@NonNull View v) {
        if (v.getContext() == null) {
            return;
        }
        mViewModel = ViewModelUtil.getViewModel(getActivity());
        mLayoutShareOther = v.findViewById(R.id.ll_share_other_wb);
        mLayoutTemporary = v.findViewById(R.id.clTemoprary);
        mLayoutTempPermission = v.findViewById(R.id.llTempPermission);
        mTxtTempPermission = v.findViewById(R.id.tvTempPermission);
        mImgTempArrow = v.findViewById(R.id.ivTempPermission);
        mListViewTemp = v.findViewById(R.id.temporaryAvatarList);
        mBtnMakePermanent = v.findViewById(R.id.btn_make_permanent);
        mLayoutShareLink = v.findViewById(R.id.llShareLink);
        tvCopyLink = v.findViewById(R.id.tvCopyLink);
        llLinkSetting = v.findViewById(R.id.llLinkSetting);
        tvCopyLinkRole = v.findViewById(R.id.tvCopyLinkRole);
        mImgShareLinkArrow = v.findViewById(R.id.ivLinkSetting);
        mTxtInviteesLabel = v.findViewById(R.id.txt_invitees_label);
        sharedList = v.findViewById(R.id.sharedList);
        mLayoutLoading = v.findViewById(R.id.flLoading);
    }

    /**
     * Order matters here. Restored scope and role must be in place before initData, which requests
     * a link with them: after recreation with scope 1 and role 2 saved, the request is sent with
     * (1, 2), not the defaults (0, 4). The observers are registered before requestList, so the
     * list response has a receiver.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (savedInstanceState != null) {
            copyLink = savedInstanceState.getString(SAVE_COPY_LINK);
            copyLinkScope = savedInstanceState.getInt(SAVE_COPY_LINK_SCOPE);
            copyLinkRole = savedInstanceState.getInt(SAVE_COPY_LINK_LEVEL);
            shareRole = savedInstanceState.getInt(SAVE_SHARE_ROLE);
            mAccountName = savedInstanceState.getString(SAVE_ACCOUNT_NAME);
        }
        initData(v);
        updateUI();
        setFragmentResultListener();
        initLiveData();
        requestList();
    }

    /**
     * Shows the spinner first. onRespondDASUserList hides it on a response, and
     * asyncRequestDASUserList hides it itself when no request is sent.
     */
    private void requestList() {
        showLoading(true);
        asyncRequestDASUserList();
    }

    private void showLoading(boolean visible) {
        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void initData(@NonNull View v) {
        Context context = v.getContext();
        if (context == null) {
            return;
        }
        // Every listed view shares this dialog as its listener; ids missing from the layout are
        // skipped.
        int[] res = new int[]{
                R.id.btnClose,
                R.id.btnSetting,
                R.id.llTempPermission,
                R.id.btn_make_permanent,
                R.id.tvCopyLink,
                R.id.llLinkSetting,
                R.id.inputEdit,
                R.id.ivTempTip
        };
        for (int i : res) {
            View view = v.findViewById(i);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        if (sharedList != null) {
            mShareAdapter = new ZmWhiteboardShareAdapter(new ArrayList<>());
            sharedList.setAdapter(mShareAdapter);
            sharedList.setLayoutManager(new LinearLayoutManager(context));
            // Tapping a row child builds a CloudWBUser proto from that row and opens the per-user
            // permission dialog for it. Rows with a null or empty user id are ignored.
            mShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ZmWhiteboardShareUserItem item = mShareAdapter.getItem(position);
                    if (item != null && !StringUtils.isEmptyOrNull(item.getUserId())) {
                        showSingleUserLevelDialog(
                                AnnotationProtos.CloudWBUser.newBuilder()
                                        .setId(item.getUserId())
                                        .setName(item.getUserName())
                                        .setAvatar(item.getShowAvatarPath())
                                        .setRole(item.getRole())
                                        .setType(item.getType())
                                        .build(),
                                item.getRole());
                    }
                }
            });
        }
        // The link request and its label go out together, so the label shows the current scope and
        // role before the response arrives.
        requestShareLink(copyLinkScope, copyLinkRole);
        showCopyLinkLevel(copyLinkScope, copyLinkRole);
    }


    /**
     * Only the copy-link row's visibility depends on copyLink; the link-settings row is driven by
     * privileges in updateUI.
     */
    private void checkLinkVisibility() {
        if (tvCopyLink != null) {
            if (!StringUtils.isEmptyOrNull(copyLink)) {
                tvCopyLink.setVisibility(View.VISIBLE);
            } else {
                tvCopyLink.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SAVE_COPY_LINK, copyLink);
        outState.putInt(SAVE_COPY_LINK_SCOPE, copyLinkScope);
        outState.putInt(SAVE_COPY_LINK_LEVEL, copyLinkRole);
        outState.putInt(SAVE_SHARE_ROLE, shareRole);
        outState.putString(SAVE_ACCOUNT_NAME, mAccountName);
    }

    /**
     * Ignores results under other keys and results that arrive while the activity is finishing or
     * destroyed. Unknown request codes fall through to the default branch and do nothing.
     */
    private void handleFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        if (!StringUtils.isSameString(requestKey, REQUEST_KEY_SHARE_WB)) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int requestCode = bundle.getInt(REQUEST_CODE_FOR_RESULT);
        switch (requestCode) {
            case REQUEST_CODE_SINGLE_USER_LEVEL:
                // These string keys must match the ones the child dialogs write; a missing key
                // reads as false, 0 or null.
                boolean isRemove = bundle.getBoolean("RESULT_IS_REMOVE");
                int role = bundle.getInt("RESULT_USER_ROLE");
                String userID = bundle.getString("RESULT_USER_ID");
                handleSingleUserLevelChange(userID, isRemove, role);
                break;
            case REQUEST_CODE_TEMP_USERS_ROLE:
                // The role is stored, and showTempRole stores it again and updates the row text.
                mTempRole = bundle.getInt("RESULT_TEMP_USER_ROLE");
                showTempRole(mTempRole);
                break;
            case REQUEST_CODE_LINK_ACCESS_AND_PERMISSION:
                // Both values are replaced and the label is redrawn from them. No new link is
                // requested here, so copyLink keeps its previous value.
                copyLinkScope = bundle.getInt("RESULT_LINK_SCOPE");
                copyLinkRole = bundle.getInt("RESULT_LINK_ROLE");
                showCopyLinkLevel(copyLinkScope, copyLinkRole);
                break;
            default:
                break;
        }
    }

    /**
     * Searches linearly for the first row whose user id matches; an unknown id does nothing. With
     * rows [A, B, C], userID B, isRemove false and role 2, index 1 gets role 2 and only that row
     * is rebound.
     */
    private void handleSingleUserLevelChange(String userID, boolean isRemove, int role) {
        if (mShareAdapter == null) {
            return;
        }
        List<ZmWhiteboardShareUserItem> data = mShareAdapter.getData();
        int index = -1;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ZmWhiteboardShareUserItem item = data.get(i);
            if (StringUtils.isSameString(item.getUserId(), userID)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        if (isRemove) {
            mShareAdapter.removeAt(index);
        } else {
            ZmWhiteboardShareUserItem item = data.get(index);
            item.setRole(role);
            mShareAdapter.notifyItemChanged(index);
        }
    }


    /**
     * Observers are bound to the activity, so they can fire while this fragment is not added; the
     * isAdded guard stops those calls. When the real user count is 0, the temporary section keeps
     * its current state instead of being refreshed.
     */
    private void updateTempUsers() {
        ZMLog.d(TAG, "updateTempUsers start: ");
        if (!isAdded()) {
            ZMLog.d(TAG, "updateTempUsers isAdded return: ");
            return;
        }
        CloudDocViewModel viewModel = mViewModel;
        if (viewModel == null) {
            ZMLog.d(TAG, "updateTempUsers mViewModel is null return: ");
            return;
        }
        CloudDocUserData annoUserData = viewModel.getAnnoUserData();

        if (annoUserData.getRealUserCount() == 0) {
            ZMLog.d(TAG, "updateTempUsers userItems is empty return: ");
            return;
        }
        updateTempList();
    }


    /**
     * Dispatches on the clicked view's id; ids not listed here fall through without action.
     */
    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.btnSetting) {
            showSettingDialog();
        } else if (id == R.id.llTempPermission) {
            onClickTempPermission();
        } else if (id == R.id.btn_make_permanent) {
            makePermanent();
        } else if (id == R.id.tvCopyLink) {
            copyLinkToClipboard();
        } else if (id == R.id.llLinkSetting) {
            showCopyLinkDialog();
        } else if (id == R.id.inputEdit) {
            showSelectDialog();
        } else if (id == R.id.ivTempTip) {
            showTempTipPop(v);
        }
    }


    /**
     * Releases what onViewCreated set up: the result listener and the activity-bound observers,
     * which would otherwise keep calling into a destroyed view. It also closes the tip popup so it
     * does not stay attached to a dead anchor.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFragmentResultListener();
        mLiveDataImpl.unInitLiveDatas();
        if (mTempTipPopup != null) {
            mTempTipPopup.dismiss();
        }
    }

    /**
     * Child dialogs go through the same fragment manager that setFragmentResultListener registers
     * on; when none is available, nothing opens.
     */
    private void showSettingDialog() {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        ZmWhiteboardSettingsDialog.show(fm);
    }

    private void showSelectDialog() {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        ZmWhiteboardSelecteContactsDialog.show(fm);
    }

    /**
     * The role is passed separately from the proto as the starting selection for the permission
     * dialog.
     */
    private void showSingleUserLevelDialog(@NonNull AnnotationProtos.CloudWBUser item, int role) {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        ZmWhiteboardPermissionDialog.show(fm, item, role);
    }

    private void showCopyLinkDialog() {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        // Opens the link-settings dialog on the current scope, role and account name; its choice
        // returns as REQUEST_CODE_LINK_ACCESS_AND_PERMISSION.
        ZmWhiteboardLinkSettingsDialog.show(fm, copyLinkScope, copyLinkRole, mAccountName);
    }

    /**
     * Does nothing without a link or with a finishing activity. A missing clipboard service skips
     * the toast, and any exception from the clipboard is logged and swallowed.
     */
    private void copyLinkToClipboard() {
        if (StringUtils.isEmptyOrNull(copyLink)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("label", copyLink);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(getString(R.string.zm_whiteboard_share_dialog_footer_copied_link_289013), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            ZMLog.e(TAG, e, "copy to clipboard failed");
        }
    }

    /**
     * Registered with this fragment as lifecycle owner on every view creation, and cleared again
     * in onDestroyView.
     */
    public void setFragmentResultListener() {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        fm.setFragmentResultListener(REQUEST_KEY_SHARE_WB, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                handleFragmentResult(requestKey, result);
            }
        });
    }

    private void clearFragmentResultListener() {
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        fm.clearFragmentResultListener(REQUEST_KEY_SHARE_WB);
    }

    /**
     * Privileges come from AnnoUtil.getCDCUser. If it is null, every view keeps its current
     * visibility and link visibility is not rechecked. The temporary list is refreshed first, so
     * mTempRole holds the user data's role when it is tested below.
     */
    private void updateUI() {
        if (mViewModel != null) {
            updateTempList();
        }
        AnnotationProtos.UserInfoAndPrivilege user = AnnoUtil.getCDCUser();
        if (user == null) {
            return;
        }
        if (mLayoutShareOther != null) {
            boolean canInviteCollaborators = user.getCanInviteCollaborators();
            mLayoutShareOther.setVisibility(canInviteCollaborators ? View.VISIBLE : View.GONE);
        }
        boolean canChangeTempRole = user.getCanChangeTempRole();
        // The row is enabled only when the user may change the role and the role is non-zero. With
        // canChangeTempRole true and mTempRole 0, the row is disabled and its arrow hidden.
        boolean isNoneTempRole = mTempRole == 0;
        if (mLayoutTempPermission != null) {
            boolean enabled = canChangeTempRole && !isNoneTempRole;
            mLayoutTempPermission.setEnabled(enabled);
            if (mImgTempArrow != null) {
                mImgTempArrow.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }
        }
        if (mBtnMakePermanent != null) {
            boolean convertTemper = user.getCanConvertTempTolePermanent();
            mBtnMakePermanent.setVisibility(convertTemper ? View.VISIBLE : View.GONE);
        }

        if (mTxtInviteesLabel != null) {
            boolean canViewCollaborators = user.getCanViewCollaborators();
            mTxtInviteesLabel.setVisibility(canViewCollaborators ? View.VISIBLE : View.GONE);
        }
        if (sharedList != null) {
            boolean canViewCollaborators = user.getCanViewCollaborators();
            sharedList.setVisibility(canViewCollaborators ? View.VISIBLE : View.GONE);
        }
        if (mLayoutShareLink != null) {
            mLayoutShareLink.setVisibility(user.getCanGetShareLink() ? View.VISIBLE : View.GONE);
        }
        // The same privilege both shows the arrow and enables the link-settings row, so a user
        // without it cannot open that dialog.
        if (mImgShareLinkArrow != null) {
            mImgShareLinkArrow.setVisibility(user.getCanViewShareLinkSetting() ? View.VISIBLE : View.GONE);
        }
        if (llLinkSetting != null) {
            llLinkSetting.setEnabled(user.getCanViewShareLinkSetting());
        }
        checkLinkVisibility();
    }

    /**
     * The button is hidden right after the request, without waiting for any response.
     */
    private void makePermanent() {
        makePermanentImpl();
        if (mBtnMakePermanent != null) {
            mBtnMakePermanent.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without a request when no annotation instance exists.
     */
    public void makePermanentImpl() {
        ZMLog.d(TAG, "makePermanent: ");
        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
        if (annotationInstance == null) {
            return;
        }
        AnnoUIControllerMgr uiControllerMgr = annotationInstance.getAnnoUIControllerMgr();
        uiControllerMgr.makePermanent();
    }


    /**
     * Does nothing for users who cannot view collaborators, other than hiding the spinner shown by
     * requestList, since no response arrives in that case.
     */
    public void asyncRequestDASUserList() {
        ZMLog.d(TAG, "requestList: ");
        if (!AnnoUtil.canViewCollaborators()) {
            showLoading(false);
            return;
        }
        // A missing instance also clears the spinner, since no response will come.
        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
        if (annotationInstance == null) {
            showLoading(false);
            return;
        }
        AnnoUIControllerMgr uiControllerMgr = annotationInstance.getAnnoUIControllerMgr();
        uiControllerMgr.asyncRequestDASUserList();
    }

    /**
     * Does nothing when the controller is unavailable; the copy-link row then stays as
     * checkLinkVisibility last left it.
     */
    private void requestShareLink(int scope, int role) {
        AnnoUIControllerMgr uiControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (uiControllerMgr != null) {
            uiControllerMgr.asyncRequestShareLink(scope, role);
        }
    }

    /**
     * Opens the temporary-permissions dialog only when temporary users exist, the user may change
     * their role and a fragment manager exists. It passes mTempRole as the current selection.
     */
    private void onClickTempPermission() {
        if (mViewModel == null) {
            return;
        }
        CloudDocUserData oldData = mViewModel.getAnnoUserData();
        if (oldData.getTempAvatarViewList().isEmpty()) {
            return;
        }
        if (!AnnoUtil.canChangeTempRole()) {
            return;
        }
        FragmentManager fm = getFragmentManagerByType(1);
        if (fm == null) {
            return;
        }
        ZmWhiteboardTempPermissionsDialog.show(fm, mTempRole);
    }

    /**
     * An empty temporary list hides the section. Otherwise the avatars are shown and the role from
     * the user data is applied, which overwrites mTempRole. When the avatar view is missing, the
     * section's visibility is left unchanged.
     */
    private void updateTempList() {
        if (mLayoutTemporary == null) {
            return;
        }
        CloudDocViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        CloudDocUserData annoUserData = viewModel.getAnnoUserData();
        ArrayList<ZmWhiteboardShareUserItem> list = annoUserData.getTempAvatarViewList();
        if (list.isEmpty()) {
            mLayoutTemporary.setVisibility(View.GONE);
            return;
        }
        if (mListViewTemp != null) {
            mListViewTemp.showList(list, 0, annoUserData.isNeedShowTempUserExtrnalIcon());
            int myNodeRole = annoUserData.getTempRole();
            showTempRole(myNodeRole);
            mLayoutTemporary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mTempRole is updated only when the text view exists, so without it the stored role stays
     * unchanged.
     */
    private void showTempRole(int role) {
        if (mTxtTempPermission != null) {
            mTempRole = role;
            mTxtTempPermission.setText(ZmWhiteboardShareHelper.getUserRoleString(mTxtTempPermission.getContext(), role));
        }
    }

    /**
     * The label text also depends on mAccountName, so callers set that field before calling this
     * method.
     */
    private void showCopyLinkLevel(int scope, int level) {
        ZMLog.d(TAG, "scope: %1$d, role: %2$d", scope, level);
        if (tvCopyLinkRole != null) {
            tvCopyLinkRole.setText(ZmWhiteboardShareHelper.getShareLinkString(tvCopyLinkRole.getContext(), scope, level, mAccountName));
        }
    }

    /**
     * The avatar strip is refreshed only while visible. The adapter is fully rebound, since any
     * row's avatar may have changed.
     */
    private void refreshAvatar() {
        if (mListViewTemp != null && mListViewTemp.getVisibility() == View.VISIBLE) {
            mListViewTemp.refresh();
        }
        if (mShareAdapter != null) {
            mShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The tip text depends on whether the meeting is a webinar. The popup is created once and
     * reused on later taps, and it is shown with a vertical offset of minus 66 dp converted to
     * pixels for the current screen density.
     */
    private void showTempTipPop(View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        View root = View.inflate(context, R.layout.zm_whiteboard_share_temporary_tip, null);
        TextView tvTip = root.findViewById(R.id.tvContent);
        if (tvTip != null) {
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            if (annotationInstance != null && annotationInstance.getAnnoDataMgr().isWebinar()) {
                tvTip.setText(R.string.zm_whiteboard_share_dialog_temporary_tip_webnir_385400);
            } else {
                tvTip.setText(R.string.zm_whiteboard_share_dialog_temporary_tip_289013);
            }
        }
        if (mTempTipPopup == null) {
            mTempTipPopup = new ZMPopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTempTipPopup.setFocusable(true);
            mTempTipPopup.setContentView(root);
            mTempTipPopup.setBackgroundDrawable(new ColorDrawable());
        }
        PopupShowUtils.showTopPopup(mTempTipPopup, view, view, 0, -DensityUtil.dip2px(getContext(), 66.0f), 0);
    }
}
