/*
 * Renders the meeting title bar: a title text, an encryption icon, a drop-down icon and a spoken
 * description for the whole bar. refresh2 picks the title, chooses dark or light icons, sets the
 * encryption icon from the conference's encryption state and the hasUnencryptedData flag, and
 * wires a click that opens the conference bottom sheet when a menu exists.
 * postRefreshHasUnencryptedData queues a message that recomputes the flag and refreshes again,
 * waiting longer in bigger meetings. onDestroy drops any refresh still queued.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.bottomsheet.ConfBottomSheet;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmUiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class MeetingTitleContainer extends BaseContainer {
    private static final String TAG = "ZmMeetingTitleContainer";

    /**
     * These stay null until bindViews, and refresh2 does nothing while any of them is missing.
     */
    @Nullable
    TextView meetingNumberView;
    @Nullable
    ImageView encryptionIcon;
    @Nullable
    ImageView dropDownIcon;

    @Override
    public void bindViews(@NonNull ViewGroup vs) {
        super.bindViews(vs);
        meetingNumberView = vs.findViewById(R.id.txtMeetingNumber);
        encryptionIcon = vs.findViewById(R.id.encryption);
        dropDownIcon = vs.findViewById(R.id.dropDown);
    }

    // region update

    public void refresh2(boolean hasConfMenu, boolean isLightMode) {
        // Rebuilds the whole bar on each call and returns early, changing nothing, if a view, the
        // activity, the view model or the default conference context is missing.
        if (meetingNumberView == null
                || encryptionIcon == null
                || dropDownIcon == null) {
            return;
        }
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(activity, ConfViewModel.class.getName());
        // The view model is only checked here; a missing one stops the refresh.
        if (viewModel == null) {
            return;
        }

        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return;
        }
        boolean bE2EMeeting = defaultConfContext.isE2EEncMeeting();
        int algType = defaultConfContext.getConfEncryptionAlg();
        meetingNumberView.setVisibility(View.VISIBLE);
        StringBuilder encryptionDescBuilder = new StringBuilder();
        // An E2E meeting without an alternate title shows the E2E title at 14sp. Otherwise a
        // personal breakout room shows its name, then a non-alternate case shows the info or
        // app-name title, and the alternate title comes last, so an E2E meeting with an alternate
        // title falls through to the later branches.
        boolean alternateTitle = ConfHelper.useAlternateTitle();
        if (bE2EMeeting && !alternateTitle) {
            meetingNumberView.setTextSize(Dimension.SP, 14f);
            meetingNumberView.setText(R.string.zm_e2e_meeting_title_171869);
            meetingNumberView.setContentDescription(activity.getString(R.string.zm_e2e_meeting_title_171869));
        } else if (PboHelper.isInPbo()) {
            meetingNumberView.setTextSize(Dimension.SP, 16f);
            meetingNumberView.setText(activity.getString(R.string.zm_personal_breakout_room_title_339098,
                    StringUtils.safeString(PboHelper.getPersonalBreakoutRoomName())));
            meetingNumberView.setContentDescription(activity.getString(R.string.zm_personal_breakout_room_title_339098,
                    StringUtils.safeString(PboHelper.getPersonalBreakoutRoomName())));
        } else if (!alternateTitle) {
            meetingNumberView.setTextSize(Dimension.SP, 16f);
            // Non-touch tablets or TVs, or cases where shouldUseInfoTitle is true, show the
            // meeting info title.
            if ((!ZmDeviceUtils.isTouchScreenSupported(activity) && ZmDeviceUtils.isTabletOrTV(activity))
                    || ZmUiUtils.shouldUseInfoTitle()) {
                meetingNumberView.setText(R.string.zm_title_meeting_info_211508);
                meetingNumberView.setContentDescription(activity.getString(R.string.zm_title_meeting_info_211508));
            } else {
                meetingNumberView.setText(R.string.zm_app_name);
                meetingNumberView.setContentDescription(activity.getString(R.string.zm_app_name));
            }
            // A non-empty custom title replaces whichever default was just set.
            String topic = MeetingUiConfigManager.getInstance().getCustomMeetingTitle();
            if (!StringUtils.isEmptyOrNull(topic)) {
                meetingNumberView.setText(topic);
                meetingNumberView.setContentDescription(topic);
            }
        } else {
            meetingNumberView.setTextSize(Dimension.SP, 16f);
            meetingNumberView.setText(StringUtils.safeString(ConfFeatureHelper.getAlternateTitle(2)));
            meetingNumberView.setContentDescription(StringUtils.safeString(ConfFeatureHelper.getAlternateTitle(2)));
        }
        // The title width is capped at the medium button minimum width.
        int maxWidth = activity.getResources().getDimensionPixelSize(R.dimen.zm_btn_medium_min_width);
        meetingNumberView.setMaxWidth(maxWidth);
        // The description starts with the title. With a menu, the meeting info label and the
        // detail text follow, then the encryption label, each followed by ", ".
        encryptionDescBuilder.append(meetingNumberView.getText());
        encryptionDescBuilder.append(", ");

        if (hasConfMenu) {
            encryptionDescBuilder.append(activity.getString(R.string.zm_lbl_meeting_info));
            encryptionDescBuilder.append(", ");
            encryptionDescBuilder.append(activity.getString(R.string.zm_sip_sms_session_member_item_detail_desc_137657));
            encryptionDescBuilder.append(", ");
        }

        Drawable encryptionDrawable;
        Drawable dropDownDrawable;
        int dropDownDrawableRes = R.drawable.ic_drop_down_on_dark;
        int encryptionICTRes = R.drawable.ic_encryption_ecb_on_dark;
        int encryptionGCMRes = R.drawable.ic_encryption_gcm_on_dark;
        int encryptionE2ERes = R.drawable.ic_encryption_e2e_on_dark;
        // Dark-background icons are the default; light mode swaps all four resources.
        if (isLightMode) {
            dropDownDrawableRes = R.drawable.ic_drop_down;
            encryptionICTRes = R.drawable.ic_encryption_ecb;
            encryptionGCMRes = R.drawable.ic_encryption_gcm;
            encryptionE2ERes = R.drawable.ic_encryption_e2e;
        }
        // Without a conference menu, the drop-down view shows a transparent drawable instead of
        // the drop-down icon.
        dropDownDrawable = activity.getDrawable(hasConfMenu ? dropDownDrawableRes : R.drawable.zm_transparent);
        if (dropDownDrawable != null) {
            dropDownDrawable.setBounds(0, 0,
                    dropDownDrawable.getMinimumWidth(), dropDownDrawable.getMinimumHeight());
        }
        // E2E takes precedence over the algorithm. Alg 1 gives the ECB icon, alg 2 gives the GCM
        // icon or the unencrypted icon when hasUnencryptedData is set, and any other value gives a
        // transparent drawable with no encryption text.
        if (bE2EMeeting) {
            LogHelper.e(TAG, "refresh() called, isE2EMeeting");
            encryptionDrawable = activity.getDrawable(encryptionE2ERes);
            encryptionDescBuilder.append(activity.getString(R.string.zm_e2e_meeting_encryption_msg_171869));
            encryptionDescBuilder.append(", ");
        } else {
            if (algType == 1) {
                LogHelper.e(TAG, "refresh() called, algType == CmmEncryptAlg.CmmEncryptAlg_AES256");
                encryptionDrawable = activity.getDrawable(encryptionICTRes);
                encryptionDescBuilder.append(activity.getString(R.string.zm_lbl_encryption_ecb_155209));
                encryptionDescBuilder.append(", ");
            } else if (algType == 2) {
                LogHelper.e(TAG, "refresh() called, algType == CmmEncryptAlg.CmmEncryptAlg_AES256_GCM, hasUnencryptedData = " + hasUnencryptedData);
                encryptionDrawable = activity.getDrawable(hasUnencryptedData ? R.drawable.ic_unencrypted : encryptionGCMRes);
                encryptionDescBuilder.append(activity.getString(R.string.zm_lbl_encryption_gcm_155209));
                encryptionDescBuilder.append(", ");
            } else {
                encryptionDrawable = activity.getDrawable(R.drawable.zm_transparent);
            }
        }
        // Unsigned mesh participants set hasUnencryptedData to true and force the unencrypted
        // icon; the field stays true until the handler recomputes it.
        boolean hasMeshUnSignedParticipants = ConfInstMgr.getInstance().getDefaultConfInst().hasMeshUnSignedParticipants();
        LogHelper.e(TAG, "refresh() called, hasMeshUnSignedParticipants = " + hasMeshUnSignedParticipants);
        if (hasMeshUnSignedParticipants) {
            hasUnencryptedData = true;
            encryptionDrawable = activity.getDrawable(R.drawable.ic_unencrypted);
        }
        LogHelper.e(TAG, "refresh() called, hasUnencryptedData = " + hasUnencryptedData);
        // The exceptions text is appended last, with no trailing separator.
        if (hasUnencryptedData) {
            encryptionDescBuilder.append(activity.getString(R.string.zm_has_excptions_ax_421788));
        }
        if (encryptionDrawable != null) {
            encryptionDrawable.setBounds(0, 0,
                    encryptionDrawable.getMinimumWidth(), encryptionDrawable.getMinimumHeight());
        }
        encryptionIcon.setVisibility(View.VISIBLE);
        encryptionIcon.setBackground(encryptionDrawable);
        dropDownIcon.setVisibility(View.VISIBLE);
        dropDownIcon.setBackground(dropDownDrawable);

        // Without a container view, no click listener is set and the encryption icon stays
        // visible.
        if (containerView != null) {
            if (hasConfMenu) {
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfBottomSheet.show(activity.getSupportFragmentManager());
                    }
                });
            } else {
                // Without a menu, the encryption icon is removed from the layout, undoing the
                // VISIBLE set above.
                encryptionIcon.setVisibility(View.GONE);
            }
            containerView.setContentDescription(encryptionDescBuilder.toString());
        }
    }

    // endregion

    // region e2e

    private boolean hasUnencryptedData = false;

    /**
     * Identifies the queued refresh; hasMessages and removeMessages both match on it.
     */
    private static final int MSG_REFRESH_UNENCRYPTED = 101;

    /**
     * Bound to the looper of the thread that creates the container. On the refresh message it
     * reloads hasUnencryptedData from the default conference and calls refresh2 with a menu and
     * dark-mode icons.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_UNENCRYPTED) {
                hasUnencryptedData = ConfInstMgr.getInstance().getDefaultConfInst().hasUnencryptedData();
                LogHelper.e(TAG, "handleMessage: REFRESH_FOR_UNENCRYPT, hasUnencryptedData = " + hasUnencryptedData);
                refresh2(true, false);
            }
        }
    };

    /**
     * Keeps at most one refresh pending and queues nothing while one waits or when the user list
     * is null. The count includes view-only users when shouldCountViewOnlyUsers holds: under 300
     * sends at once, under 3000 waits 300 ms, otherwise 800 ms. For example, 250 users plus 100
     * view-only gives 350 and a 300 ms delay.
     */
    public void postRefreshHasUnencryptedData() {
        LogHelper.e(TAG, "postRefreshHasUnencryptedData");
        if (handler != null && !handler.hasMessages(MSG_REFRESH_UNENCRYPTED)) {
            Message msg = handler.obtainMessage(MSG_REFRESH_UNENCRYPTED);
            CmmUserList list = ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
            if (list != null) {
                int count = list.getUserCount();
                if (ConfHelper.shouldCountViewOnlyUsers()) {
                    count += ConfInstMgr.getInstance().getDefaultConfInst().getViewOnlyUserCount();
                }
                if (count < 300) {
                    handler.sendMessage(msg);
                } else if (count < 3000) {
                    handler.sendMessageDelayed(msg, 300);
                } else {
                    handler.sendMessageDelayed(msg, 800);
                }
            }
        }
    }

    // endregion

    // region lifecycle
    @NonNull
    @Override
    public String getContainerName() {
        // The tag doubles as the container name.
        return TAG;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {
        // Pending refreshes are dropped before teardown, so refresh2 is not run from a queued
        // message afterwards.
        handler.removeMessages(MSG_REFRESH_UNENCRYPTED);
        super.onDestroy();
    }

    // endregion
}
