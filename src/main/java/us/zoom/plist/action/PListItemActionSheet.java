/*
 * Shows a cancelable bottom sheet of actions for one participant, with a header holding their
 * screen name and, when the participant shares an identity, an avatar plus identity type, email
 * and domain. showSheet loads the action list first and shows the sheet only when that list is
 * non-empty, passing two ids and an instance type through fragment arguments. onViewCreated reads
 * the arguments back, binds the views and subscribes to event streams of the activity-scoped
 * ZmPlistViewModel. Each observer filters its events and then refreshes the menu and header,
 * updates the identity panel, or dismisses the sheet when the event concerns the shown
 * participant. refresh reloads the header and pushes a fresh action list through setData into the
 * adapter created in initDataSet.
 */
package us.zoom.plist.action;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.confapp.meeting.actionsheet.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.fragment.ActionSheetFragment;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.PListActionItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.plist.model.PlistAffectedEvent;
import us.zoom.plist.model.PlistEvent;
import us.zoom.plist.model.PlistStatusEvent;
import us.zoom.plist.model.PlistUserEvent;
import us.zoom.plist.model.ZmPlistViewModel;
import us.zoom.plist.utils.PListActionLoader;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtilImpl;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ParticipantActionItem;
import us.zoom.videomeetings.R;

public class PListItemActionSheet extends ActionSheetFragment {
    private static final String SHEET_TAG = "PListItemActionSheet";

    private static final int MAX_BATCH_SIZE = 100;
    private static final int MAX_ITEMS_LIMIT = 200;

    protected static final String CURRENT_ID_KEY = "currentId";
    protected static final String USER_ID_KEY = "userId";
    protected static final String IS_USER_IN_GR_KEY = "isUserInGR";

    /**
     * Filled from CURRENT_ID_KEY, which showSheet sets from its userId argument; it is the id
     * compared against event user ids, and -1 makes both dismiss-by-id checks return false.
     */
    private long currentConfId;
    /**
     * Filled from USER_ID_KEY, which showSheet sets from its confId argument; it is used to look
     * up the CmmUser for the header, avatar and identity panel, and a value of 0 or less makes
     * onResume dismiss the sheet.
     */
    private long targetUserId;
    /**
     * Instance type from IS_USER_IN_GR_KEY, paired with currentConfId in most same-user
     * comparisons.
     */
    private int confInstType;

    @Nullable
    private AvatarView avatarView;
    @Nullable
    private View idpVerifyPanel;
    @Nullable
    private View idpVerifyInfoPanel;
    @Nullable
    private View idpVerifyLoadingPanel;
    @Nullable
    private TextView idpVerifyTypeText;
    @Nullable
    private TextView idpVerifyEmailText;
    @Nullable
    private TextView idpVerifyDomainText;
    @Nullable
    private TextView learnMoreButton;
    @Nullable
    private TextView headerText;

    @Nullable
    private ZmPlistViewModel plistViewModel;

    public PListItemActionSheet() {
        // Lets the dialog be cancelled by the user, for example with the back button.
        setCancelable(true);
    }

    private void openIdpLearnMore() {
        // Acts only when the target user has a valid identity, the link is non-empty and the host
        // is a ZMActivity; in any other case the click does nothing and the sheet stays open.
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(targetUserId);
        if (user != null) {
            ConfAppProtos.CmmIdpIdentity idpIdentity = user.getIdpIdentity();
            if (idpIdentity != null && idpIdentity.getIsValid()) {
                String link = ZmPListMultiInstHelper.getInstance().getDefaultSettings().getIdpLearnMoreLink();
                if (!StringUtils.isEmptyOrNull(link) && getActivity() instanceof ZMActivity) {
                    BrowserUtils.openUrlInActivity((ZMActivity) getActivity(), link, getString(R.string.zm_idp_verify_ax_291884));
                    dismiss();
                }
            }
        }
    }

    /**
     * Returns whether an event of the given type may require the sheet to be refreshed.
     */
    public boolean isActionEvent(int action) {
        // Code 30 is accepted before the switch, and the listed codes are the only ones rejected,
        // so any code not listed counts as an action event.
        if (action == 30) {
            return true;
        }
        switch (action) {
            case 13:
            case 16:
            case 19:
            case 20:
            case 22:
            case 48:
            case 43:
            case 44:
            case 32:
            case 33:
                return false;
            default:
                return true;
        }
    }

    public void closeSheet() {
        dismiss();
    }

    /**
     * Shows the PListItemActionSheet if it isn't already shown and if there are action items available.
     */
    public static void showSheet(@NonNull FragmentManager manager, long userId, long confId, int userInGR) {
        // The action list here only decides whether to show the sheet and is then dropped; setData
        // loads it again once the view exists.
        if (shouldShow(manager, SHEET_TAG, null)) {
            PListItemActionSheet actionSheet = new PListItemActionSheet();
            CommonShareUtilImpl sharingUtil = ShareComponent.INSTANCE.getCommonShareUtil();
            int shareType = sharingUtil.getCurrentShareType();
            boolean isPipHidden = sharingUtil.isShareSourceHidden(shareType);
            ArrayList<PListActionItem> actionItems = PListActionLoader.loadInGalleryActions(userInGR, userId, confId, false, isPipHidden);
            if (!actionItems.isEmpty()) {
                Bundle bundle = new Bundle();
                // userId is stored under CURRENT_ID_KEY and confId under USER_ID_KEY;
                // onViewCreated reads them into currentConfId and targetUserId, and setData passes
                // them to the loader in the same positions as the call above.
                bundle.putLong(CURRENT_ID_KEY, userId);
                bundle.putLong(USER_ID_KEY, confId);
                bundle.putInt(IS_USER_IN_GR_KEY, userInGR);
                actionSheet.setArguments(bundle);
                // showNow commits the fragment transaction synchronously, so the sheet is attached
                // when this returns.
                actionSheet.showNow(manager, SHEET_TAG);
            }
        }
    }

    private void refreshIfSameUser(int isUserInGR, boolean isUserChanged, @NonNull List<Long> userId) {
        // Refreshes without checking when isUserChanged is set or more than 100 ids arrive.
        // Otherwise it compares each id with currentConfId under confInstType, using the conf
        // status for isUserInGR, and refreshes once at the first match. Example: 3 ids with the
        // flag false refresh only if one matches, while 101 ids refresh at once. An empty list or
        // a missing conf status leads to no refresh.
        if (!isUserChanged && !(userId.size() > 100)) {
            IConfStatus csObj = ConfInstMgr.getInstance().getConfStatus(isUserInGR);
            if (csObj != null) {
                for (Long nodeId : userId) {
                    boolean isSameUser = csObj.isSameUser(isUserInGR, nodeId, confInstType, currentConfId);
                    if (isSameUser) {
                        refresh();
                        break;
                    }
                }
            }
        } else {
            refresh();
        }
    }

    /**
     * Dismisses the sheet if it's currently showing.
     *
     * @return true if the sheet was dismissed
     */
    public static boolean dismissSheet(@Nullable FragmentManager manager) {
        return dismiss(manager, SHEET_TAG);
    }

    /**
     * Refreshes the sheet for user events that may affect the target user.
     */
    private boolean handleUserEvent(int isNodeWaitingRoomUser, boolean isMyself, int isUserChanged, @NonNull List<Long> nodeId) {
        // isUserChanged carries the event code here; the result is true whenever the code passes
        // isActionEvent, whether or not refreshIfSameUser actually refreshed.
        boolean bool = isActionEvent(isUserChanged);
        if (bool) {
            refreshIfSameUser(isNodeWaitingRoomUser, isMyself, nodeId);
            return true;
        }
        return false;
    }

    /**
     * Refreshes the sheet if the given user id matches the current id.
     *
     * @param confId a user id
     * @return true if the sheet was refreshed
     */
    private boolean refreshIfSameConf(long confId) {
        int continueInGR = ZmPListMultiInstHelper.getInstance().getSceneConfInstType();
        // The scene's instance type is used on both sides, so the given id and currentConfId are
        // compared within that instance and not under confInstType.
        boolean isSameConf = ConfHelper.isSameUser(continueInGR, confId, ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), currentConfId);
        if (isSameConf) {
            refresh();
        }
        return isSameConf;
    }

    private void bindViews(@NonNull View rootView) {
        // findViewById returns null for ids missing from the layout, which is why every view field
        // is nullable and the update methods check them before use.
        this.avatarView = (AvatarView) rootView.findViewById(R.id.avatarView);
        this.headerText = (TextView) rootView.findViewById(R.id.header);
        this.idpVerifyPanel = rootView.findViewById(R.id.panelIdpVerify);
        this.idpVerifyLoadingPanel = rootView.findViewById(R.id.panelIdpVerifyLoading);
        this.idpVerifyInfoPanel = rootView.findViewById(R.id.panelIdpVerifyInfo);
        this.idpVerifyTypeText = (TextView) rootView.findViewById(R.id.txtIdpVerifyInfoType);
        this.idpVerifyEmailText = (TextView) rootView.findViewById(R.id.txtIdpVerifyInfoEmail);
        this.idpVerifyDomainText = (TextView) rootView.findViewById(R.id.txtIdpVerifyInfoDomain);
        this.learnMoreButton = (TextView) rootView.findViewById(R.id.btnLearnMore);
        if (this.learnMoreButton != null) {
            this.learnMoreButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PListItemActionSheet.this.openIdpLearnMore();
                }
            });
            String learnMore = this.getString(R.string.zm_accessibility_learn_more_link_164409);
            this.learnMoreButton.setContentDescription(learnMore);
        }
        // Fills the header and identity panel once from the current user state; after this, the
        // observers and onResume keep them current.
        this.updateHeader();
        this.updateIdpVerifyViews();
    }

    /**
     * Dismisses the sheet if the current id matches the given user id.
     *
     * @param confId a user id
     * @return true if the sheet was dismissed
     */
    private boolean dismissIfSameConf(long confId) {
        // -1 means there is no id, so no event can dismiss the sheet through this path.
        if (this.currentConfId != -1L) {
            int continueInGR = ZmPListMultiInstHelper.getInstance().getSceneConfInstType();
            boolean isSameConf = ConfHelper.isSameUser(continueInGR, this.currentConfId, ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), confId);
            if (isSameConf) {
                this.dismiss();
            }
            return isSameConf;
        }
        return false;
    }

    @Override
    public void initDataSet() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        // With no context the adapter stays null and setData then returns early, leaving the menu
        // empty.
        this.mMenuAdapter = new ZmBaseMenuActionSheetAdapter(context);
    }

    @Override
    public boolean onActionClick(@NonNull Object item) {
        if (!(item instanceof PListActionItem)) {
            return false;
        }
        // Items that are not PListActionItem are reported as unhandled; otherwise the item's own
        // performAction result is returned.
        return ((PListActionItem) item).performAction(ParticipantActionItem.ParticipantActionFromType.PLIST, this, this.confInstType, this.targetUserId, this.currentConfId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_plist_item_action_sheet;
    }

    /**
     * Sets up observers on the activity scoped {@link ZmPlistViewModel} for handling conference events and
     * updating the UI.
     */
    private void observeViewModel() {
        final FragmentActivity fragmentActivity = getActivity();

        if (fragmentActivity == null) {
            // Without an activity there is no scope for the shared view model, so the sheet gets
            // no event updates; the null is logged rather than thrown.
            ErrorReporter.logNullPointer("initViewMode");
            return;
        }

        // The view model is scoped to the activity, so every fragment in that activity shares the
        // same event streams. The observers are tied to this fragment's view lifecycle, not to
        // the activity lifecycle.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragmentActivity, new ViewModelProvider.NewInstanceFactory());
        plistViewModel = viewModelProvider.get(ZmPlistViewModel.class);
        // getViewLifecycleOwner is only valid once the view exists, so this method must run from
        // onViewCreated or later.
        plistViewModel.getConfStatusData().observe(getViewLifecycleOwner(), new Observer<ConfStatusData>() {
            @Override
            public void onChanged(ConfStatusData confStatusData) {
                int type = confStatusData.getCmd();
                // Only these three status commands reload the menu; other commands on this stream
                // are ignored.
                if (type == 170 || type == 29 || type == 30) {
                    refresh();
                }
            }
        });
        plistViewModel.getSelfChangeData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                updateIdpVerifyViews();
            }
        });
        plistViewModel.getAffectedData().observe(getViewLifecycleOwner(), new Observer<PlistAffectedEvent>() {
            @Override
            public void onChanged(PlistAffectedEvent data) {
                // isFullRefresh is passed as the isWebinar parameter; when it is set,
                // refreshIfAffected refreshes without checking items.
                refreshIfAffected(data.isFullRefresh(), data.getItems());
            }
        });
        plistViewModel.getPlistEventData().observe(getViewLifecycleOwner(), new Observer<PlistEvent>() {
            @Override
            public void onChanged(PlistEvent data) {
                // The fields map by position to handleStatusEvent's parameters: instance type,
                // command code, then user id.
                handleStatusEvent(data.getInstType(), data.getCmd(), data.getUserId());
            }
        });

        plistViewModel.getUserEventData().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<PlistUserEvent>() {
            @Override
            public void onChanged(PlistUserEvent data) {
                // The fields map by position: instance type, full-refresh flag, command code, then
                // the user id list.
                handleUserEvent(data.getInstType(), data.isFullRefresh(), data.getCmd(), data.getUserIds());
            }
        });

        plistViewModel.getStatusEventData().observe(getViewLifecycleOwner(), new Observer<PlistStatusEvent>() {
            @Override
            public void onChanged(PlistStatusEvent data) {
                handleEventByType(data.getInstType(), data.isFullRefresh(), data.getCmd(), data.getUsers());
            }
        });

        plistViewModel.getAttentionData().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long userId) {
                // The sheet closes when the delivered id is the same user as currentConfId.
                dismissIfSameConf(userId);
            }
        });

        plistViewModel.getConfInstTypeData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer instType) {
                // The delivered instance type is passed, widened to long, as the first argument of
                // the attention check.
                onAttentionChanged(instType.intValue());
            }
        });
    }

    /**
     * Refreshes the sheet if the attention status change applies to the {@link #targetUserId target user}.
     */
    private void onAttentionChanged(long ignoredUserId) {
        // Only a true result refreshes; the false argument means dismissOrRefresh never dismisses
        // here.
        boolean isVisible = ZmPListMultiInstHelper.getInstance().getSettingsByScene().OnCurrentUserAttentionStatusChanged(ignoredUserId, targetUserId);
        if (isVisible) {
            dismissOrRefresh(false);
        }
    }

    /**
     * Refreshes the sheet if one of the affected items concerns the target user, or if the change is too large
     * to check item by item.
     *
     * @return true if the sheet was refreshed
     */
    private boolean refreshIfAffected(boolean isWebinar, @NonNull List<ChatMessage> affected) {
        // When the flag is set or more than 100 items arrive, it refreshes at once and returns
        // true. Otherwise each item's user id, then its related user id, is compared with
        // currentConfId, and the first match refreshes and returns true. Example: with 2 items
        // where only the second item's related id matches, the refresh happens on the fourth
        // comparison. A missing conf status, or no match, returns false with no refresh.
        if (!isWebinar && !(affected.size() > 100)) {
            IConfStatus csObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
            if (csObj != null) {
                for (ChatMessage chatMessage : affected) {
                    int continueInGR = ZmPListMultiInstHelper.getInstance().getSceneConfInstType();
                    boolean isSameUser = csObj.isSameUser(continueInGR, chatMessage.getUserId(), confInstType, currentConfId);
                    if (isSameUser) {
                        refresh();
                        return true;
                    }

                    int continueInGR2 = ZmPListMultiInstHelper.getInstance().getSceneConfInstType();
                    boolean isHost = csObj.isSameUser(continueInGR2, chatMessage.getRelatedUserId(), confInstType, currentConfId);
                    if (isHost) {
                        refresh();
                        return true;
                    }
                }
            }
            return false;
        }
        refresh();
        return true;
    }

    /**
     * Dismisses the sheet if {@code shouldDismiss} is set, otherwise refreshes it.
     */
    public void dismissOrRefresh(boolean shouldDismiss) {
        if (shouldDismiss) {
            dismiss();
        } else {
            refresh();
        }
    }

    private boolean refreshIfSameUserInList(int isUserInGR, boolean isUserChanged, @NonNull List<UserEventInfo> users) {
        boolean refreshed = false;
        // Applies the same rule as refreshIfSameUser to UserEventInfo entries. The result is true
        // only when the loop found a match; the branch that refreshes large or flagged lists
        // without checking returns false.
        if (!isUserChanged && !(users.size() > 100)) {
            IConfStatus csObj = ConfInstMgr.getInstance().getConfStatus(isUserInGR);
            if (csObj != null) {
                for (UserEventInfo userEventInfo : users) {
                    boolean isSame = csObj.isSameUser(isUserInGR, userEventInfo.getUserId(), confInstType, currentConfId);
                    if (isSame) {
                        this.refresh();
                        refreshed = true;
                        break;
                    }
                }
            }
        } else {
            this.refresh();
        }
        return refreshed;
    }

    private boolean handleEventByType(int isUserInGR, boolean isUserChanged, int action, @NonNull List<UserEventInfo> users) {
        boolean isInWrList = false;
        // Code 1 dismisses when a listed user is the shown one and code 2 refreshes on a match;
        // any other code is ignored and returns false.
        if (action == 1) {
            isInWrList = this.dismissIfSameUserInList(isUserInGR, users);
        } else if (action == 2) {
            isInWrList = this.refreshIfSameUserInList(isUserInGR, isUserChanged, users);
        }
        return isInWrList;
    }

    private boolean handleStatusEvent(int isMyselfInWaitingRoom, int nodeId, long isMyself) {
        // Codes 1, 53, 54 and 29 go to the user checks below. Of the other codes, 96 only updates
        // the identity panel, and any code that isActionEvent accepts refreshes when the event
        // user matches.
        if (nodeId != 1 && nodeId != 53 && nodeId != 54 && nodeId != 29) {
            if (nodeId == 96) {
                this.updateIdpVerifyViews();
                return true;
            }
            if (this.isActionEvent(nodeId)) {
                this.refreshIfSameConf(isMyself);
                return true;
            }
            return false;
        }

        // If the event's user is the local user, the sheet closes; otherwise, if it is the shown
        // participant, the sheet is dismissed. When myself or the conf status is missing nothing
        // happens, but true is still returned.
        CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();
        if (myself != null) {
            IConfStatus csObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
            if (csObj != null) {
                // The event's instance type is used on both sides of this check, which compares
                // the local user's node id with the event user id.
                boolean isMe = csObj.isSameUser(isMyselfInWaitingRoom, myself.getNodeId(), isMyselfInWaitingRoom, isMyself);
                if (isMe) {
                    this.closeSheet();
                } else {
                    boolean isMeetingUser = csObj.isSameUser(confInstType, currentConfId, isMyselfInWaitingRoom, isMyself);
                    if (isMeetingUser) {
                        dismissOrRefresh(true);
                    }
                }
            }
        }
        return true;
    }

    private boolean dismissIfSameUserInList(int isUserInGR, @NonNull List<UserEventInfo> user) {
        boolean refreshed = false;
        IConfStatus csObj = ConfInstMgr.getInstance().getConfStatus(isUserInGR);
        // Needs a real currentConfId and a conf status for isUserInGR; it dismisses at the first
        // listed user that matches.
        if (currentConfId != -1L && csObj != null) {
            for (UserEventInfo userEventInfo : user) {
                boolean isSame = csObj.isSameUser(confInstType, currentConfId, isUserInGR, userEventInfo.getUserId());
                if (isSame) {
                    this.dismiss();
                    refreshed = true;
                    break;
                }
            }
        }
        return refreshed;
    }

    private void updateIdpVerifyViews() {
        // Unless the avatar and all identity views are present, the method returns without
        // touching any view.
        if (this.idpVerifyPanel != null && this.idpVerifyInfoPanel != null && this.idpVerifyLoadingPanel != null && this.idpVerifyTypeText != null && this.idpVerifyEmailText != null && this.learnMoreButton != null) {
            if (this.avatarView == null || this.idpVerifyDomainText == null) {
                return;
            }

            // Both are hidden first, so a user who no longer shares an identity loses the avatar
            // and panel on the next update.
            this.avatarView.setVisibility(View.GONE);
            this.idpVerifyPanel.setVisibility(View.GONE);

            CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(this.targetUserId);
            if (user != null && user.isIdpIdentitySharing()) {
                this.avatarView.setVisibility(View.VISIBLE);
                bindAvatar(user);

                this.idpVerifyPanel.setVisibility(View.VISIBLE);

                ConfAppProtos.CmmIdpIdentity idpIdentity = user.getIdpIdentity();
                // A valid identity shows its fields. Otherwise a loading state is shown and the
                // info is requested from the default conference instance; the observers call this
                // method again on command 96 and on self-change updates.
                if (idpIdentity != null && idpIdentity.getIsValid()) {
                    this.idpVerifyLoadingPanel.setVisibility(View.GONE);
                    this.idpVerifyInfoPanel.setVisibility(View.VISIBLE);
                    // The identity type is formatted into the label as its numeric value.
                    this.idpVerifyTypeText.setText(this.getString(R.string.zm_idp_plist_label_460172, String.valueOf(idpIdentity.getType())));
                    String email = idpIdentity.getEmail();
                    if (StringUtils.isEmptyOrNull(email)) {
                        this.idpVerifyEmailText.setVisibility(View.GONE);
                    } else {
                        this.idpVerifyEmailText.setVisibility(View.VISIBLE);
                        this.idpVerifyEmailText.setText(email);
                        String axEmailLabel = this.getString(R.string.zm_accessibility_verified_identity_email_291884);
                        // The accessibility text is the label and the email joined directly, with
                        // no separator added.
                        String axEmailText = axEmailLabel + email;
                        this.idpVerifyEmailText.setContentDescription(axEmailText);
                    }

                    String domain = idpIdentity.getDomain();
                    if (StringUtils.isEmptyOrNull(domain)) {
                        this.idpVerifyDomainText.setVisibility(View.GONE);
                    } else {
                        this.idpVerifyDomainText.setVisibility(View.VISIBLE);
                        this.idpVerifyDomainText.setText(domain);
                        String axDomainLabel = this.getString(R.string.zm_accessibility_verified_identity_domain_460172);
                        String axDomainText = axDomainLabel + domain;
                        this.idpVerifyDomainText.setContentDescription(axDomainText);
                    }
                } else {
                    this.idpVerifyLoadingPanel.setVisibility(View.VISIBLE);
                    this.idpVerifyInfoPanel.setVisibility(View.GONE);
                    ZmPListMultiInstHelper.getInstance().getDefaultSettings().getDefaultConfInst().requestUserIdpInfo(this.targetUserId);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // targetUserId stays 0 when onViewCreated found no arguments or no activity, so such a
        // sheet dismisses itself on resume.
        if (targetUserId > 0L) {
            refresh();
        } else {
            dismiss();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getActivity();
        Bundle bundle = getArguments();

        // Without arguments or an activity, no views are bound and no observers are registered.
        if (bundle != null && context != null) {
            currentConfId = bundle.getLong(CURRENT_ID_KEY);
            targetUserId = bundle.getLong(USER_ID_KEY);
            confInstType = bundle.getInt(IS_USER_IN_GR_KEY);

            bindViews(view);
            observeViewModel();
        }
    }

    private void bindAvatar(@NonNull CmmUser user) {
        if (avatarView == null) {
            return;
        }

        String screenName = user.getScreenName();
        String pic = user.getSmallPicPath();
        IConfStatus status = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
        options.setName(screenName, screenName);
        // The order of checks sets precedence. When avatars are not allowed, the empty path wins
        // over everything. Call-in and H.323 users get fixed drawables before any picture path is
        // tried, and the room icon keyed by GUID is used only when there is no picture. A user who
        // matches none of these keeps only the name.
        if (!MeetingCommonUtils.isAvatarAllowed(status)) {
            options.setPath("");
        } else if (user.isPureCallInUser()) {
            options.setDrawable(R.drawable.avatar_phone_green, null);
        } else if (user.isH323User()) {
            options.setDrawable(R.drawable.zm_h323_avatar, null);
        } else if (!StringUtils.isEmptyOrNull(pic)) {
            options.setPath(pic);
        } else if (user.isSZRUser()) {
            options.setDrawable(R.drawable.zm_room_icon, user.getUserGUID());
        }

        avatarView.setAvatar(options);
    }

    public void refresh() {
        updateHeader();
        // setData needs a context, so a fragment detached from its activity only updates the
        // header.
        if (getActivity() != null) {
            setData(getActivity());
        }
    }

    private void updateHeader() {
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(this.targetUserId);
        // When the user can't be found, the header keeps its previous text.
        if (user != null && this.headerText != null) {
            this.headerText.setText(user.getScreenName());
        }
    }

    @Override
    public void setData(@NonNull Context context) {
        // A null adapter, left by initDataSet when there was no context, turns this into a no-op.
        if (mMenuAdapter == null) {
            return;
        }

        CommonShareUtilImpl sharingUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        int shareType = sharingUtil.getCurrentShareType();
        boolean isPipHidden = sharingUtil.isShareSourceHidden(shareType);
        // Unlike showSheet, which passes false, this passes the real night-mode flag, so the items
        // shown follow the current theme.
        ArrayList<PListActionItem> actionItems = PListActionLoader.loadInGalleryActions(confInstType, currentConfId, targetUserId, UiUtils.isNightMode(context), isPipHidden);

        mMenuAdapter.setData(actionItems);
    }
}
