/*
 * Popup tip offering actions on one meeting subchat group: rename, add member, leave and delete.
 * showSubgroupMoreOptTip builds the fragment and calls setGroupId to load the group info, display
 * name, type and a snapshot of whether subchat is allowed. It then shows the tip with the tip
 * layer id in its arguments. onCreateTip inflates the buttons, anchors the tip to the view id
 * carried in TipParams and runs updateUI, which chooses visible and enabled buttons from the group
 * type, creator status and that snapshot; onResume runs it again. Clicks re-read the group and
 * recheck subchat status before acting, and each action dismisses the tip.
 */
package us.zoom.zmeetingmsg.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.TextResolver;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.INewMeetingChatHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;

public class MeetingSubgroupOptFragment extends ZMTipFragment implements View.OnClickListener {
    private TextView mBtnRenameGroup;
    private TextView mBtnAddGroupMember;
    private TextView mBtnLeaveChat;
    private TextView mBtnDeleteGroup;
    /**
     * Cached in setGroupId; null when SubChatMgr finds no group, which makes isGroupCreator return
     * false.
     */
    @Nullable
    private ConfAppProtos.CmmSubChatGroupInfo mGroupInfo;
    /**
     * Stays -1 until setGroupId finds the group; any value other than 2 takes the full-button path
     * in updateUI.
     */
    private int mGroupType = -1;
    @Nullable
    private String mGroupId;

    @Nullable
    private String mCurrentGroupName;
    /**
     * Snapshot taken in setGroupId for updateUI; the click handlers check the live status again
     * instead.
     */
    private boolean mIsSubchatAllowed;

    /**
     * setGroupId runs before show, so the group fields are ready when onCreateTip calls updateUI.
     * The tip layer id is added to the bundle from tipParam.getExtras(), and that bundle becomes
     * the fragment's arguments.
     */
    public static void showSubgroupMoreOptTip(@NonNull FragmentManager fragmentManager,
                                              @NonNull String tag,
                                              @NonNull TipParams tipParam,
                                              int tipLayerId,
                                              @Nullable String groupId) {
        MeetingSubgroupOptFragment subgroupOptFragment = new MeetingSubgroupOptFragment();
        subgroupOptFragment.setGroupId(groupId);
        Bundle arguments = tipParam.getExtras();
        arguments.putInt("ARG_TIP_LAYER_ID", tipLayerId);
        subgroupOptFragment.setArguments(arguments);
        subgroupOptFragment.show(fragmentManager, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Ignores the click when there is no group id or SubChatMgr no longer knows the group, then
     * dispatches by comparing the clicked view with each button.
     */
    @Override
    public void onClick(View v) {
        if (mGroupId == null) {
            return;
        }

        ConfAppProtos.CmmSubChatGroupInfo groupInfo = SubChatMgr.getInstance().getSubChatGroupById(mGroupId);
        if (groupInfo == null) {
            return;
        }

        if (v == mBtnRenameGroup) {
            onClickRenameGroup();
        } else if (v == mBtnAddGroupMember) {
            onClickAddGroupMember();
        } else if (v == mBtnLeaveChat) {
            onClickLeaveChat();
        } else if (v == mBtnDeleteGroup) {
            onClickDeleteGroup();
        }
    }

    @Override
    public ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent because the ZMTip created below wraps it.
        View v = inflater.inflate(R.layout.zm_meeting_subgroup_opt_view, null);

        mBtnRenameGroup = v.findViewById(R.id.btnRenameGroup);
        mBtnAddGroupMember = v.findViewById(R.id.btnAddGroupMember);
        mBtnLeaveChat = v.findViewById(R.id.btnLeaveChat);
        mBtnDeleteGroup = v.findViewById(R.id.btnDeleteGroup);

        Bundle args = getArguments();


        ZMTip tip = new ZMTip(context);

        tip.setBackgroundColor(getResources().getColor(R.color.zm_white));
        tip.setBorderColor(android.R.color.transparent);

        tip.addView(v);

        if (args != null) {
            TipParams tipParams = TipParams.fromBundle(args, StringUtils.toStringOrEmpty(getTag()));
            int anchorViewId = tipParams.getAnchor();
            Activity activity = getActivity();
            // Anchors only when the id is positive and the activity contains that view; otherwise
            // the tip is left without an anchor.
            if (anchorViewId > 0 && activity != null) {
                View anchorView = activity.findViewById(anchorViewId);
                if (anchorView != null) {
                    tip.setAnchorView(anchorView, 1);
                }
            }
        }

        updateUI();

        mBtnRenameGroup.setOnClickListener(this);
        mBtnAddGroupMember.setOnClickListener(this);
        mBtnLeaveChat.setOnClickListener(this);
        mBtnDeleteGroup.setOnClickListener(this);
        return tip;
    }

    /**
     * First asks the enclosing ZMTipLayer to lay out again. If the tip exists but has no parent
     * layer yet, the method returns without touching the buttons. Each button is null-checked
     * because the buttons are only assigned in onCreateTip.
     */
    public void updateUI() {
        View tip = getTip();
        if (tip != null) {
            ZMTipLayer tipLayerView = (ZMTipLayer) tip.getParent();
            if (tipLayerView == null) {
                return;
            }
            tipLayerView.requestLayout();
        }

        // For type 2 groups only add member is shown. When mIsSubchatAllowed is false, that button
        // is disabled, its listener is cleared and its content description gets the disabled
        // suffix.
        if (mGroupType == 2) {
            if (mBtnDeleteGroup != null) {
                mBtnDeleteGroup.setVisibility(View.GONE);
            }

            if (mBtnRenameGroup != null) {
                mBtnRenameGroup.setVisibility(View.GONE);
            }

            if (mBtnAddGroupMember != null) {
                mBtnAddGroupMember.setVisibility(View.VISIBLE);
                mBtnAddGroupMember.setEnabled(mIsSubchatAllowed);
                mBtnAddGroupMember.setContentDescription(updateDescription(mBtnAddGroupMember.getText()));
                mBtnAddGroupMember.setOnClickListener(mIsSubchatAllowed ? this : null);
            }

            if (mBtnLeaveChat != null) {
                mBtnLeaveChat.setVisibility(View.GONE);
            }
        } else {
            if (mBtnDeleteGroup != null) {
                mBtnDeleteGroup.setVisibility(isGroupCreator() ? View.VISIBLE : View.GONE);
                mBtnDeleteGroup.setEnabled(mIsSubchatAllowed);
                mBtnDeleteGroup.setContentDescription(updateDescription(mBtnDeleteGroup.getText()));
                mBtnDeleteGroup.setOnClickListener(mIsSubchatAllowed ? this : null);
            }

            if (mBtnRenameGroup != null) {
                mBtnRenameGroup.setVisibility(isGroupCreator()
                        && !SubgroupUtils.isRenameDisabled() ? View.VISIBLE : View.GONE);
                mBtnRenameGroup.setEnabled(mIsSubchatAllowed);
                mBtnRenameGroup.setContentDescription(updateDescription(mBtnRenameGroup.getText()));
                mBtnRenameGroup.setOnClickListener(mIsSubchatAllowed ? this : null);
            }

            if (mBtnAddGroupMember != null) {
                mBtnAddGroupMember.setVisibility(View.VISIBLE);
                mBtnAddGroupMember.setEnabled(mIsSubchatAllowed);
                mBtnAddGroupMember.setOnClickListener(mIsSubchatAllowed ? this : null);
            }

            if (mBtnLeaveChat != null) {
                mBtnLeaveChat.setVisibility(isGroupCreator() ? View.GONE : View.VISIBLE);
                // Leave stays enabled and clickable whatever the subchat status.
                mBtnLeaveChat.setEnabled(true);
                mBtnLeaveChat.setOnClickListener(this);
            }
        }
    }

    /**
     * Matches the current user's unique join index against the group's creator join index; returns
     * false when either the user or the group info is missing.
     */
    private boolean isGroupCreator() {
        CmmUser userInfo = ConfUserHelper.getCurrentUser();
        return mGroupInfo != null
                && userInfo != null
                && userInfo.getUniqueJoinIndex() == mGroupInfo.getCreaterJoinIndex();
    }

    /**
     * Each path dismisses the tip. The rename dialog opens only when subchat is allowed, the
     * fragment has an activity and a group id is set.
     */
    private void onClickRenameGroup() {
        if (!checkIsSubchatAllowed()) {
            dismiss();
            return;
        }
        if (getActivity() != null
                && mGroupId != null) {
            RenameGroupDialog.show(getActivity().getSupportFragmentManager(), mGroupId, mCurrentGroupName);
        }

        dismiss();
    }

    /**
     * Leaving is not gated on subchat status, which matches the always-enabled leave button.
     */
    private void onClickLeaveChat() {
        if (mGroupId != null) {
            SubChatMgr.getInstance().leaveSubChatGroup(mGroupId);
        }

        dismiss();
    }

    private void onClickDeleteGroup() {
        if (!checkIsSubchatAllowed()) {
            dismiss();
            return;
        }
        if (mGroupId != null) {
            SubChatMgr.getInstance().deleteSubChatGroup(mGroupId);
        }

        dismiss();
    }

    /**
     * Blocks type 2 groups that SubgroupUtils reports as unsupported and shows an alert instead.
     * Other groups fall through to the live subchat-allowed check.
     */
    private boolean checkAddMemberLimit() {
        if (mGroupInfo != null
                && mGroupType == 2
                && !SubgroupUtils.isGroupSupported(mGroupInfo)
        ) {
            if (getActivity() != null) {
                showAlertDialog(getString(R.string.zm_subgroup_older_version_user_warning_tip_2_795398));
            }
            return false;
        }

        return checkIsSubchatAllowed();
    }

    private void checkAllowStatus() {
        mIsSubchatAllowed = !SubgroupUtils.isSubchatDisabled();
    }

    /**
     * Reads the live status, unlike the mIsSubchatAllowed snapshot, and shows a toast when subchat
     * is disabled.
     */
    private boolean checkIsSubchatAllowed() {
        if (SubgroupUtils.isSubchatDisabled()) {
            ToastUtils.showToast(this.getString(R.string.zm_mm_msg_chat_disable_dialog_title_83185));
            return false;
        }

        return true;
    }

    /**
     * Opens the add-member flow through the INewMeetingChatHelper service found at runtime.
     * Nothing opens if that service or the group id is missing, and the tip is dismissed either
     * way.
     */
    private void onClickAddGroupMember() {
        if (!checkAddMemberLimit()) {
            dismiss();
            return;
        }
        INewMeetingChatHelper helper =
                ServiceLocator.getService(INewMeetingChatHelper.class);
        if (helper != null) {
            if (mGroupId != null) {
                helper.showAsActivityNormal(
                        this,
                        7,
                        6,
                        mGroupId,
                        null
                );
            }
        }
        dismiss();
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private void showAlertDialog(@NonNull String message) {
        if (getActivity() == null) {
            return;
        }

        new ZMAlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.zm_subgroup_add_member_649291))
                .setMessage(message)
                .setPositiveButton(getString(R.string.zm_btn_ok), MeetingSubgroupOptFragment::ignoreDialogClick)
                .create().show();
    }

    /**
     * Must run before the tip is created. It caches the group info, display name and type, then
     * snapshots subchat permission. If no group is found, the name and type keep their earlier
     * values, initially null and -1.
     */
    public void setGroupId(@Nullable String groupId) {
        mGroupId = groupId;
        mGroupInfo = SubChatMgr.getInstance().getSubChatGroupById(mGroupId);
        if (mGroupInfo != null) {
            mCurrentGroupName =
                    SubgroupUtils.getGroupDisplayName(mGroupId, mGroupInfo.getGroupName());
            mGroupType = mGroupInfo.getGroupType();
        }

        checkAllowStatus();
    }

    /**
     * When subchat is not allowed, appends the resolved disabled-button accessibility text;
     * otherwise appends an empty string. Returns the input unchanged when the fragment has no
     * context.
     */
    @Nullable
    private CharSequence updateDescription(@Nullable CharSequence description) {
        if (getContext() == null) {
            return description;
        }

        return new StringBuilder().append(description).append(mIsSubchatAllowed ? "" : TextResolver.resolveString(getContext(), R.string.zm_accessbility_btn_disabled_453189,
                new StringBuilder(", "))).toString();
    }

    /**
     * Empty listener, so the alert's OK button adds no action of its own.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int id) {

    }

}
