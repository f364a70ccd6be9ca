/*
 * Shows a cancelable action sheet of participant actions for one conference user. Its header shows
 * the user's screen name and, when that user shares an identity-provider verification, an avatar
 * and a verification panel. The static show method loads the action list first and creates the
 * sheet only when the list is non-empty, passing the ids and instance type as arguments that
 * onViewCreated reads back. While resumed, two handlers held by reference and an attention
 * listener turn conference events into either refresh, which reloads the name and actions, or
 * dismiss. onPause unregisters all three, so events reach the sheet only between onResume and
 * onPause.
 */
package com.belrozo.videobox.confapp.meeting.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.AttentionTrackEventSinkUI;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.PListActionItem;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.fragment.ActionSheetFragment;
import us.zoom.plist.utils.PListActionLoader;
import us.zoom.share.base.ShareComponent;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.proguard.InnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.conference.helper.ConfHelper;
import us.zoom.proguard.ConfContextManager;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import us.zoom.libtools.utils.StringUtils;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.ui.record.BaseRecordActionSheet;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ParticipantActionItem;
import us.zoom.videomeetings.R;

public class PListItemActionSheet extends ActionSheetFragment {
    private static final String TAG = "PListItemActionSheet";
    /**
     * Argument keys written by show and read in onViewCreated; ARG_ISUSERINGR carries the int
     * passed as isUserInGR, which becomes userInstType.
     */
    protected static final String ARG_CURRENTID = "currentId";
    protected static final String ARG_USERID = "userId";
    protected static final String ARG_ISUSERINGR = "isUserInGR";

    private static final int ACTION_MENU_OFFSET = 200;

    private static final int MAX_COUNT_UPDATE_ACTION_USERS = 100;

    /**
     * A value of -1 makes dismissForUserId and dismissForUserIds return false without comparing.
     */
    private long mCurrentId;
    /**
     * onResume dismisses the sheet when this is not positive, including the default 0 left when no
     * arguments were read.
     */
    private long mUserId;
    /**
     * Instance type of the shown user, used on the current-user side of isSameUser checks and
     * passed to the action loader and to performAction.
     */
    private int userInstType;

    @Nullable
    private AvatarView avatarView;
    @Nullable
    private TextView header;
    @Nullable
    private View panelIdpVerify;
    @Nullable
    private View panelIdpVerifyLoading;
    @Nullable
    private View panelIdpVerifyInfo;
    @Nullable
    private TextView txtIdpVerifyInfoType;
    @Nullable
    private TextView txtIdpVerifyInfoEmail;
    @Nullable
    private TextView txtIdpVerifyInfoDomain;
    @Nullable
    private TextView btnLearnMore;

    @Nullable
    private MyWeakConfUIExternalHandler mWeakConfUIExternalHandler;

    @Nullable
    private MyWeakConfInnerHandler mWeakConfInnerHandler;

    /**
     * Shared by every instance and filled once in the static block; the same set is given to add
     * and remove in onResume and onPause, so only these command types are delivered to the
     * handler.
     */
    private static final HashSet<ZmConfUICmdType> mMonitorConfUICmdTypes = new HashSet<>();

    private static final HashSet<ZmConfInnerMsgType> mMonitorConfInnerMsgTypes = new HashSet<>();

    /**
     * Added in onResume and removed in onPause; the isUserInGR flag is dropped and only instType
     * is forwarded.
     */
    @NonNull
    private AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener mAttentionTrackEventSinkUIListener = new AttentionTrackEventSinkUI.SimpleAttentionTrackEventSinkUIListener() {

        @Override
        public void OnUserAttentionStatusChanged(int instType, boolean isUserInGR) {
            PListItemActionSheet.this.OnUserAttentionStatusChanged(instType);
        }
    };

    static {
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CHAT_MESSAGES_RECEIVED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.USER_EVENTS);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        mMonitorConfUICmdTypes.add(ZmConfUICmdType.ON_IDP_VERIFY_RESULT);

        mMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.PROMOTE_OR_DOWNGRADE);
    }

    /**
     * Lets the user cancel the sheet, for example with the back key.
     */
    public PListItemActionSheet() {
        super();
        setCancelable(true);
    }

    /**
     * The scene settings decide whether the change concerns mUserId; if so, the sheet refreshes
     * rather than dismisses, because false is passed.
     */
    private void OnUserAttentionStatusChanged(long nodeID) {
        if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().OnCurrentUserAttentionStatusChanged(nodeID, mUserId)) {
            onCurrentUserChange(false);
        }
    }

    /**
     * Removes a sheet shown under TAG, if one exists, and returns the result of dismissByTag.
     */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        return BaseRecordActionSheet.dismissByTag(fragmentManager, TAG);
    }

    /**
     * Both sides are compared in the scene's instance type, not userInstType; returns true only
     * when the sheet was dismissed.
     */
    private boolean dismissForUserId(long userId) {
        if (mCurrentId != -1 && ConfHelper.isSameUser(
                ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), 
                mCurrentId,
                ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), 
                userId)) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * The status object comes from the instance for sessionType; the first user in the list who
     * matches the current user dismisses the sheet, and an empty list returns false.
     */
    private boolean dismissForUserIds(int sessionType, @NonNull List<UserEventInfo> userList) {
        IConfStatus em = ConfContextManager.getInstance().getConfInst(sessionType).getConfStatusObj();
        if (mCurrentId == -1 || em == null) {
            return false;
        }

        boolean needDimiss = false;
        for (UserEventInfo userEventItem : userList) {
            if (em.isSameUser(this.userInstType, mCurrentId, sessionType, userEventItem.getUserId())) {
                needDimiss = true;
                break;
            }
        }

        if (needDimiss) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Any of these views may be null if the layout lacks them; later methods check for null before
     * using them. The name and verification panel are filled once here, and later updates come
     * through refresh and refreshPanelIdpVerify.
     */
    private void initHeader(View v) {
        avatarView = (AvatarView) v.findViewById(R.id.avatarView);
        header = (TextView) v.findViewById(R.id.header);
        panelIdpVerify = v.findViewById(R.id.panelIdpVerify);
        panelIdpVerifyLoading = v.findViewById(R.id.panelIdpVerifyLoading);
        panelIdpVerifyInfo = v.findViewById(R.id.panelIdpVerifyInfo);
        txtIdpVerifyInfoType = v.findViewById(R.id.txtIdpVerifyInfoType);
        txtIdpVerifyInfoEmail = v.findViewById(R.id.txtIdpVerifyInfoEmail);
        txtIdpVerifyInfoDomain = v.findViewById(R.id.txtIdpVerifyInfoDomain);
        btnLearnMore = v.findViewById(R.id.btnLearnMore);
        if (btnLearnMore != null) {
            btnLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLearnMore();
                }
            });
            btnLearnMore.setContentDescription(getString(R.string.zm_accessibility_learn_more_link_164409));
        }
        refreshScreenName();
        refreshPanelIdpVerify();
    }

    private boolean onChatMessagesReceived(boolean isLargeGroup, @NonNull List<ChatMessage> msgList) {
        // Above 100 messages, or in a large group, per-message checks are skipped and the whole
        // sheet reloads.
        if (isLargeGroup || msgList.size() > 100) {
            // update all actions
            refresh();
            return true;
        }

        IConfStatus currentIConfStatus =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        if (currentIConfStatus == null) {
            return false;
        }
        boolean updateUserAction = false;
        // A message counts when either its sender or its receiver is the current user; for
        // example, with three messages where the second is received by the current user, the loop
        // stops at the second and refresh runs once.
        for (ChatMessage msg : msgList) {
            // refresh if the message involves the current user
            if (currentIConfStatus.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), msg.getUserId(), this.userInstType, mCurrentId) || currentIConfStatus.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), msg.getReceiverId(), this.userInstType, mCurrentId)) {
                updateUserAction = true;
                break;
            }
        }
        if (updateUserAction) {
            refresh();
            return true;
        }
        return false;
    }

    /**
     * Opens the link only when the user exists, the identity is valid, the link is non-empty and
     * the activity is a ZMActivity; if any check fails it returns without dismissing.
     */
    private void onClickLearnMore() {
        CmmUser user =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(mUserId);
        if (user == null) {
            return;
        }

        ConfAppProtos.CmmIdpIdentity idpIdentity = user.getIdpIdentity();
        if (idpIdentity == null || !idpIdentity.getIsValid()) {
            return;
        }

        String link = ZmPListMultiInstHelper.getInstance().getDefaultSettings().getIdpLearnMoreLink();
        if (StringUtils.isEmptyOrNull(link)) {
            return;
        }

        if (!(getActivity() instanceof ZMActivity)) {
            return;
        }

        BrowserUtils.openUrlInActivity((ZMActivity)getActivity(), link,
                getString(R.string.zm_idp_verify_ax_291884));
        // Closes the sheet after the browser is opened.
        dismiss();
    }

    /**
     * Action 1 routes to dismissForUserIds and action 2 to the list update; any other action
     * returns false.
     */
    private boolean onUserEvents(int sessionId, boolean isLargeGroup, int action, @NonNull List<UserEventInfo> userList) {
        if (action == 1) {
            return dismissForUserIds(sessionId, userList);
        } else if (action == 2) {
            return updateUserAction(sessionId, isLargeGroup, userList);
        }
        return false;
    }

    private boolean onUserStatusChanged(int sessionType, int status, long userId) {
        // Statuses 1, 50, 51 and 27 skip this block and go to the identity checks below; every
        // other status is handled here.
        if (status != 1 && status != 50 && status != 51 && status != 27) {
            // Status 98 refreshes only the verification panel and leaves the action list as it is.
            if (status == 98) {
                refreshPanelIdpVerify();
                return true;
            }
            // For example, status 28 passes isConcernUserCmd and refreshes if userId is the
            // current user; true is returned even when there is no match.
            if (isConcernUserCmd(status)) {
                updateUserAction(userId);
                return true;
            }
            return false;
        }
        // When the event is about the local user the sheet closes; when it is about the current
        // user onCurrentUserChange(true) also closes it. True is returned even if neither matches
        // or a lookup is null.
        CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();
        if (myself != null) {
            IConfStatus confStatusObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
            if (confStatusObj != null) {
                if (confStatusObj.isSameUser(sessionType, myself.getNodeId(), sessionType, userId)) {
                    onMySelfHostCoHostChanged();
                } else if (confStatusObj.isSameUser(this.userInstType, mCurrentId, sessionType, userId)) {
                    onCurrentUserChange(true);
                }
            }
        }
        return true;
    }

    /**
     * Relevant statuses are applied to the whole list, and true is returned whether or not any
     * user matched.
     */
    private boolean onUsersStatusChanged(int sessionType, boolean isLargeGroup, int status,
            @NonNull List<Long> userList) {
        if (isConcernUserCmd(status)) {
            updateUserActionForUserList(sessionType, isLargeGroup, userList);
            return true;
        }
        return false;
    }

    /**
     * Receives inner messages for the sheet through the reference in mRef and returns false once
     * the sheet is gone.
     */
    public static class MyWeakConfInnerHandler extends InnerMsgHandler<PListItemActionSheet> {
        private static final String TAG = "MyWeakConfInnerHandler in ZMUserDialogFragment";

        public MyWeakConfInnerHandler(@NonNull PListItemActionSheet refObj) {
            super(refObj);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZMLog.d(TAG, "handleInnerMsg msg=%s mRef=" + mRef, msg.toString());

            Reference<PListItemActionSheet> mRefDlg = mRef;
            if (mRefDlg == null) {
                return false;
            }

            PListItemActionSheet dlg = mRefDlg.get();
            if (dlg == null) {
                return false;
            }

            ZmConfInnerMsgType eventType = msg.getType();
            T data = msg.getData();

            // A promote-or-downgrade message is reported as handled even when its data is not a
            // Long, in which case nothing is dismissed.
            if (eventType == ZmConfInnerMsgType.PROMOTE_OR_DOWNGRADE) {
                if (data instanceof Long) {
                    dlg.dismissForUserId((Long) data);
                }
                return true;
            }

            return false;
        }
    }

    /**
     * Every callback resolves the sheet from mRef and returns false when it is gone, so events
     * never touch a collected sheet.
     */
    public static class MyWeakConfUIExternalHandler extends WeakTargetUIHandler<PListItemActionSheet> {
        private static final String TAG = "MyWeakConfUIExternalHandler in ZMUserDialogFragment";

        public MyWeakConfUIExternalHandler(@NonNull PListItemActionSheet refObj) {
            super(refObj);
        }

        @Override
        public boolean onUserEvents(int sessionId, boolean isLargeGroup, int action, @NonNull List<UserEventInfo> userList) {
            PListItemActionSheet dlg = this.mRef != null ? this.mRef.get() : null;
            if (dlg == null) {
                return false;
            }
            return dlg.onUserEvents(sessionId, isLargeGroup, action, userList);
        }

        @Override
        public boolean onUserStatusChanged(int sessionId, int status, long userId, int userStatusCustom) {
            PListItemActionSheet dlg = this.mRef != null ? this.mRef.get() : null;
            if (dlg == null) {
                return false;
            }
            return dlg.onUserStatusChanged(sessionId, status, userId);
        }

        @Override
        public boolean onUsersStatusChanged(int sessionId, boolean isLargeGroup, int status,
                @NonNull List<Long> userList) {
            PListItemActionSheet dlg = this.mRef != null ? this.mRef.get() : null;
            if (dlg == null) {
                return false;
            }
            return dlg.onUsersStatusChanged(sessionId, isLargeGroup, status, userList);
        }

        @Override
        public boolean onChatMessagesReceived(int sessionId, boolean isLargeGroup, @NonNull List<ChatMessage> msgList) {
            ZMLog.d(TAG, "onChatMessagesReceived isLargeGroup=%b", isLargeGroup);
            PListItemActionSheet dlg = this.mRef != null ? this.mRef.get() : null;
            if (dlg == null) {
                return false;
            }
            return dlg.onChatMessagesReceived(isLargeGroup, msgList);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            ZMLog.d(TAG, "handleUICommand cmd=%s", cmd.toString());

            Reference<PListItemActionSheet> mRefDlg = mRef;
            if (mRefDlg == null) {
                return false;
            }

            PListItemActionSheet dlg = mRefDlg.get();
            if (dlg == null) {
                return false;
            }

            ZmConfUICmdType cmdType = cmd.getCmdInfo().getType();
            T data = cmd.getData();

            // Only command codes 166, 30 and 31 reload the sheet; other codes of this type fall
            // through to false.
            if (cmdType == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
                if (data instanceof ConfStatusData) {
                    int cmd1 = ((ConfStatusData) data).getCmd();
                    if (cmd1 == 166 
                            || cmd1 == 30
                            || cmd1 == 31) {
                        dlg.refresh();
                        return true;
                    }
                }
            } 
            else if (cmdType == ZmConfUICmdType.ON_IDP_VERIFY_RESULT) {
                dlg.refreshPanelIdpVerify();
                return true;
            }

            return false;
        }
    }

    /**
     * Delegates unchanged to the base sheet.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_plist_item_action_sheet;
    }

    /**
     * The adapter is created only when a context exists; setData does nothing while mMenuAdapter
     * is null.
     */
    @Override
    public void initDataSet() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        mMenuAdapter = new ZmBaseMenuActionSheetAdapter<>(context);
    }

    /**
     * Items other than PListActionItem are ignored; the item runs with the PLIST source, this
     * sheet, the instance type and both ids.
     */
    @Override
    public boolean onActionClick(@NonNull final Object action) {
        if (action instanceof PListActionItem) {
            return ((PListActionItem) action).performAction(ParticipantActionItem.ParticipantActionFromType.PLIST, this, this.userInstType, mUserId, mCurrentId);
        }
        return false;
    }

    /**
     * True closes the sheet; false keeps it open and reloads it.
     */
    public void onCurrentUserChange(boolean isSelfChange) {
        if (isSelfChange) {
            dismiss();
        } else {
            refresh();
        }
    }

    /**
     * Unregisters with the same type sets used in onResume; the handler objects are kept so that
     * onResume can point them at this sheet again.
     */
    @Override
    public void onPause() {
        super.onPause();
        UICommandHandler handler = mWeakConfUIExternalHandler;
        if (handler != null) {
            ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog,
                    handler, mMonitorConfUICmdTypes, true);
        }
        
        InnerMsgHandler innerMsgHandler = mWeakConfInnerHandler;
        if (innerMsgHandler != null) {
            ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Dialog,
                    innerMsgHandler, mMonitorConfInnerMsgTypes, false);
        }

        AttentionTrackEventSinkUI.getInstance()
                .removeListener(mAttentionTrackEventSinkUIListener);
    }
    
    /**
     * Existing handlers are retargeted instead of recreated, and all listeners are registered
     * before the first refresh so that no event after it is lost.
     */
    @Override
    public void onResume() {
        if (this.mWeakConfUIExternalHandler == null) {
            this.mWeakConfUIExternalHandler =
                    new MyWeakConfUIExternalHandler(this);
        } else {
            this.mWeakConfUIExternalHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog,
                this.mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
        
        if (this.mWeakConfInnerHandler == null) {
            this.mWeakConfInnerHandler =
                    new MyWeakConfInnerHandler(this);
        } else {
            this.mWeakConfInnerHandler.setTarget(this);
        }
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Dialog,
                this.mWeakConfInnerHandler, mMonitorConfInnerMsgTypes);

        AttentionTrackEventSinkUI.getInstance().addListener(mAttentionTrackEventSinkUIListener);
        // For example, a sheet created without arguments keeps mUserId at 0 and is dismissed here.
        if (mUserId > 0) {
            refresh();
        } else {
            dismiss();
        }
        super.onResume();
    }

    /**
     * Arguments are read only after the view exists; if arguments or the activity are missing, the
     * ids stay 0 and the header is never set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (args == null || activity == null) {
            return;
        }
        mCurrentId = args.getLong(ARG_CURRENTID);
        mUserId = args.getLong(ARG_USERID);
        this.userInstType = args.getInt(ARG_ISUSERINGR);
        initHeader(view);
    }

    /**
     * The header name is refreshed first; the action list is reloaded only while the sheet is
     * attached to an activity.
     */
    public void refresh() {
        refreshScreenName();
        if (getActivity() != null) {
            setData(getActivity());
        }
    }

    /**
     * Rebuilds the list from the same inputs show used, including whether the current share source
     * is hidden, so the menu follows the latest conference state.
     */
    @Override
    public void setData(@NonNull Context context) {
        if (mMenuAdapter != null) {
            ArrayList<PListActionItem> list =
                    PListActionLoader.loadInGalleryActions(this.userInstType, mCurrentId, mUserId, false,
                            ShareComponent.INSTANCE.getCommonShareUtil().isShareSourceHidden(ShareComponent.INSTANCE.getCommonShareUtil().getCurrentShareType()));
            mMenuAdapter.setData(list);
        }
    }

    /**
     * If the user is no longer found, the previous name stays on screen.
     */
    private void refreshScreenName() {
        CmmUser u =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(mUserId);
        if (u != null && this.header != null) {
            this.header.setText(u.getScreenName());
        }
    }

    /**
     * Needs every header view; if one is missing nothing changes, including visibility.
     */
    private void refreshPanelIdpVerify() {
        if (panelIdpVerify == null || panelIdpVerifyInfo == null
                || panelIdpVerifyLoading == null || avatarView == null
                || txtIdpVerifyInfoType == null || txtIdpVerifyInfoDomain == null
                || txtIdpVerifyInfoEmail == null || btnLearnMore == null) {
            return;
        }
        // Both are hidden first, so they stay hidden when the user cannot be found or is not
        // sharing an identity.
        avatarView.setVisibility(View.GONE);
        panelIdpVerify.setVisibility(View.GONE);

        CmmUser user =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(mUserId);
        if (user == null) {
            return;
        }

        if (!user.isIdpIdentitySharing()) {
            return;
        }

        avatarView.setVisibility(View.VISIBLE);
        setAvatar(user);
        panelIdpVerify.setVisibility(View.VISIBLE);

        ConfAppProtos.CmmIdpIdentity idpIdentity = user.getIdpIdentity();
        // A missing or invalid identity shows the loading state and requests the info; a later
        // verification result or status 98 calls this method again to show it.
        if (idpIdentity == null || !idpIdentity.getIsValid()) {
            panelIdpVerifyLoading.setVisibility(View.VISIBLE);
            panelIdpVerifyInfo.setVisibility(View.GONE);
            ZmPListMultiInstHelper.getInstance()
                    .getDefaultSettings()
                    .getDefaultConfInst()
                    .requestUserIdpInfo(mUserId);
            return;
        }

        panelIdpVerifyLoading.setVisibility(View.GONE);
        panelIdpVerifyInfo.setVisibility(View.VISIBLE);

        // The identity type is formatted as a number into the label string.
        txtIdpVerifyInfoType.setText(getString(R.string.zm_idp_plist_label_460172,
                String.valueOf(idpIdentity.getType())));

        // An empty email or domain hides its row; otherwise the accessibility description is the
        // label text followed by the value.
        String email = idpIdentity.getEmail();
        if (StringUtils.isEmptyOrNull(email)) {
            txtIdpVerifyInfoEmail.setVisibility(View.GONE);
        } else {
            txtIdpVerifyInfoEmail.setVisibility(View.VISIBLE);
            txtIdpVerifyInfoEmail.setText(email);
            txtIdpVerifyInfoEmail.setContentDescription(getString(R.string.zm_accessibility_verified_identity_email_291884) + email);
        }

        String domain = idpIdentity.getDomain();
        if (StringUtils.isEmptyOrNull(domain)) {
            txtIdpVerifyInfoDomain.setVisibility(View.GONE);
        } else {
            txtIdpVerifyInfoDomain.setVisibility(View.VISIBLE);
            txtIdpVerifyInfoDomain.setText(domain);
            txtIdpVerifyInfoDomain.setContentDescription(getString(R.string.zm_accessibility_verified_identity_domain_460172) + domain);
        }
    }

    /**
     * Picks one avatar source in order: avatars not allowed gives an empty path, then call-in
     * phone users, H.323 users, the small picture path, and finally the room icon for SZR users;
     * any other user gets only the name options.
     */
    private void setAvatar(@NonNull CmmUser userInfo) {
        if (this.avatarView == null) {
            return;
        }

        String avatarPath = userInfo.getSmallPicPath();
        String displanyName = userInfo.getScreenName();
        IConfStatus c =
                ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        AvatarView.AvatarOptions params = new AvatarView.AvatarOptions(0, true);
        params.setName(displanyName, displanyName);

        if (c != null && !c.isAvatarAllowed()) {
            params.setPath("");
        } else if (userInfo.isPureCallInUser()) {
            params.setResource(R.drawable.avatar_phone_green, null);
        } else if (userInfo.isH323User()) {
            params.setResource(R.drawable.zm_h323_avatar, null);
        } else if (!StringUtils.isEmptyOrNull(avatarPath)) {
            params.setPath(avatarPath);
        } else {
            if (userInfo.isSZRUser()) {
                params.setResource(R.drawable.zm_room_icon, userInfo.getUserGUID());
            }
        }
        this.avatarView.show(params);
    }

    /**
     * Actions are loaded before the sheet is built, and an empty list means no sheet is shown;
     * showNow commits the fragment at once under TAG.
     */
    public static void show(@NonNull FragmentManager fragmentManager, long currentId, long userId, int isUserInGR) {
        if (BaseRecordActionSheet.shouldShowDialog(fragmentManager, TAG, null)) {
            PListItemActionSheet dialog = new PListItemActionSheet();
            ArrayList<PListActionItem> items =
                    PListActionLoader.loadInGalleryActions(isUserInGR, currentId, userId, false,
                            ShareComponent.INSTANCE.getCommonShareUtil().isShareSourceHidden(ShareComponent.INSTANCE.getCommonShareUtil().getCurrentShareType()));
            if (items.size() == 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong(ARG_CURRENTID, currentId);
            bundle.putLong(ARG_USERID, userId);
            bundle.putInt(ARG_ISUSERINGR, isUserInGR);
            dialog.setArguments(bundle);
            dialog.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Both ids are compared in the scene's instance type; the result says whether a refresh ran.
     */
    private boolean updateUserAction(long userId) {
        boolean needUpdate =
                ConfHelper.isSameUser(
                        ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), 
                        userId,
                        ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), 
                        mCurrentId);
        if (needUpdate) {
            refresh();
        }

        return needUpdate;
    }

    /**
     * Large groups or lists over 100 users reload the sheet directly; otherwise the first user who
     * matches the current user triggers one refresh and stops the loop.
     */
    private void updateUserActionForUserList(int sessionId, boolean isLargeGroup,
            @NonNull List<Long> userList) {
        if (isLargeGroup || userList.size() > 100) {
            refresh();
            return;
        }

        IConfStatus em = ConfContextManager.getInstance().getConfInst(sessionId).getConfStatusObj();
        if (em == null) {
            return;
        }

        for (Long userId : userList) {
            if (em.isSameUser(sessionId, userId, this.userInstType, mCurrentId)) {
                refresh();
                break;
            }
        }
    }

    /**
     * The large-group path refreshes but returns false; the per-user path returns true only when a
     * listed user matched the current user.
     */
    private boolean updateUserAction(int sessionType, boolean isLargeGroup,
            @NonNull List<UserEventInfo> userList) {
        if (isLargeGroup || userList.size() > 100) {
            // update all actions
            refresh();
            return false;
        }
        IConfStatus em = ConfContextManager.getInstance().getConfInst(sessionType).getConfStatusObj();
        if (em == null) {
            return false;
        }

        boolean needUpdate = false;
        for (UserEventInfo eventInfo : userList) {
            if (em.isSameUser(sessionType, eventInfo.getUserId(), this.userInstType, mCurrentId)) {
                needUpdate = true;
                break;
            }
        }

        if (needUpdate) {
            refresh();
        }

        return needUpdate;
    }

    /**
     * Code 28 is accepted, the listed codes are rejected, and every other code is accepted; for
     * example, 11 returns false and 12 returns true.
     */
    public boolean isConcernUserCmd(int cmd) {
        if (cmd == 28) {
            return true;
        }

        return !(cmd == 11 || cmd == 14 || cmd == 17
            || cmd == 18 || cmd == 20 || cmd == 68
            || cmd == 45
            || cmd == 41 || cmd == 42
            || cmd == 30 || cmd == 31);
    }

    /**
     * Any change reported for the local user closes the sheet.
     */
    public void onMySelfHostCoHostChanged() {
        dismiss();
    }
}
