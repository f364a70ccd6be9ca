/*
 * Renders one contact row in a list. After inflating the row layout and locating its child views,
 * bind stores the item and display type and sets the name right away. It then fills the avatar,
 * presence, bell, call button, status badge and secondary line either at once or 150 ms later
 * through the handler. bindData is the shared filling path: it branches on whether the messenger
 * knows the contact and on whether the item is pending, and it records the phone number and number
 * type that a call-button click hands to the registered action listener. The selection marks and
 * the accessibility description work from what the last bind left visible.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.business.buddy.BuddyNameUtils;
import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A buddy view item
 */
public class BuddyListItemView extends LinearLayout implements View.OnClickListener {
    /**
     * Set by the last bind call, which is 0 from the four-argument overload; values 1 to 4 make
     * bindData look up a phone number, and only 1 shows the call button.
     */
    protected  int displayType;
    /**
     * The only message code the handler acts on; bind removes any queued one before queuing
     * another, so only the latest delayed fill runs.
     */
    private static final int MSG_UPDATE_SCREEN_NAME = 1;
    protected AvatarView avatarView;
    @Nullable
    protected ZMEllipsisTextView screenNameView;
    /* for show external icon. such as robot, external icon*/
    protected TextView externalUserView;
    /**
     * Secondary line that shows either the signature or, on the unknown-contact path, a phone
     * number; showCustomMessage fills it only while it is hidden.
     */
    protected TextView customMessageView;
    @Nullable
    private TextView waitApprovalView;
    protected TextView emailView;
    protected PresenceStateView presenceStateView;
    private ImageView bellView;
    protected ImageView callView;
    private ImageView checkedImageView;
    private  ZMCheckedTextView multiCheckedView;
    /**
     * Number and type passed to the action listener, reset to null and -1 at the start of each
     * full bindData. The type is 0 when the number came from the extension number, 1 when it came
     * from the cloud default number, and -1 otherwise.
     */
    private String displayNumber;
    private int displayNumberType;
    private OnActionClickListener actionClickListener;
    @Nullable
    protected ZmBuddyMetaInfo dataItem;

    @NonNull
    private final NavigationComponent navigationContext;

    @NonNull
    private final MessengerInstance messageAppContext;

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * view and runs the deferred bindData on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_SCREEN_NAME:
                    onDelayedBind(BuddyListItemView.this);
                    break;
            }
        }
    };

    /**
     * The two context fields are assigned before initViews because initViews asks
     * navigationContext to find or inflate the child views.
     */
    public BuddyListItemView(@Nullable Context context, @Nullable AttributeSet attrs,
            @NonNull NavigationComponent navigationContext,
            @NonNull MessengerInstance messageAppContext) {
        super(context, attrs);

        this.messageAppContext = messageAppContext;
        this.navigationContext = navigationContext;

        initViews();
    }

    public BuddyListItemView(@Nullable Context context, @NonNull NavigationComponent navigationContext,
            @NonNull MessengerInstance messageAppContext) {
        super(context);

        this.messageAppContext = messageAppContext;
        this.navigationContext = navigationContext;

        initViews();
    }

    /**
     * Inflates the row and then sets up its children, but only when the application context is
     * available; otherwise every view field stays null and the null checks in the other methods
     * skip them.
     */
    private void initViews() {
        inflateLayout();
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            // The name view may be found or inflated from a stub; when present it gets weight 1 in
            // the row so it takes the remaining width, and it starts with empty text.
            screenNameView = navigationContext.getChatFacade().findOrInflateView(this, R.id.subScreenName,
                    R.id.inflatedScreenName, R.layout.viewstub_common_ellipsis_text_view);
            if (screenNameView != null) {
                screenNameView.setTextAppearance(R.style.ZmTextView_Content_Primary);
                screenNameView.setPadding(0, screenNameView.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.zm_padding_smaller_size), screenNameView.getPaddingBottom());
                screenNameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                ViewGroup.LayoutParams layoutParams = screenNameView.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
                    // The weight is applied only when the parent is a LinearLayout; any other
                    // params are set back unchanged.
                    llp.weight = 1f;
                }
                screenNameView.setLayoutParams(layoutParams);
                screenNameView.setText("");
            } else {
                ErrorReporter.logNullPointer("mTxtScreenName is null");
            }
            avatarView = (AvatarView) findViewById(R.id.avatarView);
            externalUserView = (TextView) findViewById(R.id.txtExternalUser);
            customMessageView = (TextView) findViewById(R.id.txtCustomMessage);

            // The pending label starts hidden, and every path through bindData that reaches it
            // hides it again.
            waitApprovalView = navigationContext.getChatFacade().findEmojiTextView(this, R.id.subwaitApproval,
                    R.id.inflatedwaitApproval);
            if (waitApprovalView != null) {
                waitApprovalView.setTextAppearance(R.style.ZmTextView_Content_Primary_Small_Dimmed);
                waitApprovalView.setPadding(0, waitApprovalView.getPaddingTop(),
                        waitApprovalView.getPaddingRight(), waitApprovalView.getPaddingBottom());
                waitApprovalView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                waitApprovalView.setText(R.string.zm_mm_lbl_pending_68451);
                waitApprovalView.setVisibility(View.GONE);
            } else {
                ErrorReporter.logNullPointer("mWaitApproval is null");
            }

            emailView = (TextView) findViewById(R.id.email);
            presenceStateView =
                    navigationContext.getChatFacade().findPresenceStateView(this, R.id.subPresenceStateView,
                            R.id.inflatedPresenceStateView);
            if (presenceStateView != null) {
                // Pin the presence view to the top right corner.
                ViewGroup.LayoutParams layoutParams = presenceStateView.getLayoutParams();
                // The alignment rules apply only inside a RelativeLayout; under any other parent
                // the view keeps its params.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams rlp =
                            (RelativeLayout.LayoutParams) layoutParams;
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    presenceStateView.setLayoutParams(rlp);
                }
                presenceStateView.setupView();
            } else {
                ErrorReporter.logNullPointer("mPresenceStateView is null");
            }

            bellView = (ImageView) findViewById(R.id.imgBell);
            callView = (ImageView) findViewById(R.id.imageCall);
            checkedImageView = (ImageView) findViewById(R.id.imgChecked);
            multiCheckedView = (ZMCheckedTextView) findViewById(R.id.check);
            // Only the call button is wired to onClick, which forwards it to the action listener.
            if (callView != null) {
                callView.setOnClickListener(this);
            }
        }
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_addrbook_item, this);
    }

    /**
     * Static entry point the handler uses to run the deferred fill on the given view.
     */
    public static void onDelayedBind(BuddyListItemView buddyItemView) {
        buddyItemView.bindData();
    }

    public void setNumberAndType(@Nullable String number, int numberType) {
        this.displayNumber = number;
        this.displayNumberType = numberType;
    }

    /**
     * Does nothing without a listener; otherwise passes the bound item and the number and type
     * recorded by the last bind.
     */
    private void notifyActionClick() {
        if(actionClickListener != null){
            actionClickListener.onActionClick(dataItem,displayNumber,displayNumberType);
        }
    }

    /**
     * Fills the row in three stages: the name, then shared resets of the call button, stored
     * number and bell, then either the unknown-or-pending branch or the known-contact branch.
     */
    private void bindData() {
        if (dataItem == null) {
            return;
        }
        setScreenName(getDisplayScreenName());

        // In the layout editor, or without a context, only the name is shown and the messenger
        // lookups below are skipped.
        if (isInEditMode() || getContext() == null) {
            return;
        }

        ZoomMessenger zoomMessenger = messageAppContext.getZoomMessenger();
        // A missing messenger gives a null buddy, which sends the row down the unknown-contact
        // branch.
        ZoomBuddy buddy = zoomMessenger == null ? null : zoomMessenger.getBuddyWithJID(dataItem.getJid());
        if (displayType == 1) {
            if (callView != null)
                callView.setVisibility(VISIBLE);
        } else {
            if (callView != null)
                callView.setVisibility(GONE);
        }
        // Clears the number left by an earlier item so a later call-button click cannot pass a
        // stale number.
        setNumberAndType(null, -1);
        if (bellView != null) {
            bellView.setVisibility(GONE);
        }

        // Unknown contacts and pending items show only the name and avatar, plus a number when one
        // is found; presence is first made invisible and then gone for pending items.
        if (buddy == null || isPending()) {
            if (waitApprovalView != null) {
                waitApprovalView.setVisibility(GONE);
            }
            if (customMessageView != null) {
                customMessageView.setVisibility(GONE);
            }
            if (presenceStateView != null) {
                presenceStateView.setVisibility(INVISIBLE);
            }
            if (externalUserView != null) {
                externalUserView.setVisibility(GONE);
            }

            // check whether is email
            if (dataItem.isPendingEmailBuddy() || isPending()) {
                if (avatarView != null) {
                    avatarView.setAvatar(AvatarUtils.getPendingAvatarParams(dataItem));
                }

                if (customMessageView != null) {
                    customMessageView.setVisibility(GONE);
                }
                if (presenceStateView != null) {
                    presenceStateView.setVisibility(GONE);
                }
                if (waitApprovalView != null) {
                    waitApprovalView.setVisibility(GONE);
                }

            } else {

                if (avatarView != null) {
                    avatarView.setAvatar(AvatarUtils.getAvatarParams(dataItem, null));
                }

                // Display type 2 reads the cloud default number, while 1, 3 and 4 read the
                // extension number, and either falls back to the cloud default number when empty.
                // For example, type 3 with an empty extension shows the cloud default number; when
                // both are empty nothing is shown.
                if (displayType == 1
                        || displayType == 2
                        || displayType == 3
                        || displayType == 4) {
                    IBuddyExtendInfo info = dataItem.getBuddyExtendInfo();
                    String number = null;
                    if (info != null) {
                        if (displayType == 2) {
                            number = info.getCloudDefaultPhoneNo();
                        } else {
                            number = info.getExtensionNumber();
                        }
                        if (StringUtils.isEmptyOrNull(number)) {
                            number = info.getCloudDefaultPhoneNo();
                        }
                    }
                    if (!StringUtils.isEmptyOrNull(number)) {
                        if (customMessageView != null) {
                            customMessageView.setVisibility(VISIBLE);
                            customMessageView.setText(number);
                        }
                        // On this path the number is recorded with type -1, unlike the
                        // known-contact branch, which records 0 or 1.
                        setDisplayNumber(number);
                        return;
                    }
                }
            }
            return;
        }

        if (avatarView != null) {
            avatarView.setAvatar(AvatarUtils.getAvatarParams(dataItem, null));
        }

        boolean isBellChecked = messageAppContext.isAlertBuddy(dataItem.getJid());
        // Presence is looked up by JID; its support flag, together with showCallIcon, decides
        // below whether the presence view is shown.
        boolean isPublicCloudPhone = messageAppContext.getPresenceHelper().getPresence(dataItem.getJid(), false).isPresenceSupported();
        if (bellView != null) {
            bellView.setVisibility(isBellChecked ? VISIBLE : GONE);
        }

        // True only for external items whose account status is 1 or 2, the same two statuses that
        // get their own badges below and the secondary name color in setScreenName.
        boolean showCallIcon =
                dataItem.isExternalUser() && (dataItem.getAccountStatus() == 1 || dataItem.getAccountStatus() == 2);
        if (waitApprovalView != null)
            waitApprovalView.setVisibility(GONE);
        if (presenceStateView != null) {
            // The state is set even when the view is then hidden; getDescription reads the
            // presence description only while the view is visible.
            presenceStateView.setState(dataItem);

            // Hide presence for notes, devices, directory entries and contacts without presence.
            if (dataItem.isMyNote()
                    || dataItem.getIsRoomDevice()
                    || dataItem.isSharedGlobalDirectory()
                    || dataItem.isPhoneGroupType()
                    || (!isPublicCloudPhone && !showCallIcon)
                    || dataItem.isPersonalContact()
                    || dataItem.isAADContact()
                    || dataItem.isVIPContactVCDisabled()) {
                presenceStateView.setVisibility(View.GONE);
            } else {
                presenceStateView.setVisibility(View.VISIBLE);
            }
        }
        if (externalUserView != null) {
            // The badge checks run in order: status 1, status 2, a robot that came from a mention,
            // then external; the first match sets both the visible text and the spoken
            // description, and with no match the badge hides.
            if (dataItem.getAccountStatus() == 1) {
                externalUserView.setText(R.string.zm_lbl_icon_deactivated_147326);
                externalUserView.setContentDescription(
                        getResources().getString(R.string.zm_lbl_deactivated_acc_147326));
                externalUserView.setVisibility(VISIBLE);
            } else if (dataItem.getAccountStatus() == 2) {
                externalUserView.setText(R.string.zm_lbl_icon_deleted_147326);
                externalUserView.setContentDescription(
                        getResources().getString(R.string.zm_lbl_deleted_acc_147326));
                externalUserView.setVisibility(VISIBLE);
            } else if (dataItem.getIsRobot() && dataItem.isMetaInfoFromMention()) {
                externalUserView.setText(R.string.zm_accessibility_robot_icon_395123);
                externalUserView.setContentDescription(
                        getResources().getString(R.string.zm_accessibility_robot_icon_395123));
                externalUserView.setVisibility(VISIBLE);
            } else if (dataItem.isExternalUserForUi()) {
                externalUserView.setText(R.string.zm_lbl_external_128508);
                externalUserView.setContentDescription(
                        getResources().getString(R.string.zm_lbl_external_acc_128508));
                externalUserView.setVisibility(VISIBLE);
            } else {
                externalUserView.setVisibility(GONE);
            }
        }

        // Display types 1, 3 and 4 prefer the extension number (type 0) and fall back to the cloud
        // default (type 1); type 2 takes only the cloud default; other types leave the number null
        // and the type -1.
        String signature = dataItem.getSignature();
        String number = null;
        int numberType = -1;
        IBuddyExtendInfo info = dataItem.getBuddyExtendInfo();
        if(info != null){
            if(displayType == 1 || displayType == 3
                  || displayType == 4){
                number = info.getExtensionNumber();
                numberType = 0;
                if(StringUtils.isEmptyOrNull(number)) {
                    number = info.getCloudDefaultPhoneNo();
                    numberType = 1;
                }
            } else if(displayType == 2){
                number = info.getCloudDefaultPhoneNo();
                numberType = 1;
            }
        }
        // The secondary line hides when both the number and the signature are empty or the account
        // status is 1 or 2; otherwise it shows the signature text and records any non-empty number
        // for the call button.
        if((TextUtils.isEmpty(number) && TextUtils.isEmpty(signature)) || dataItem.getAccountStatus() == 2 || dataItem.getAccountStatus() == 1){
            if (customMessageView != null)
                customMessageView.setVisibility(GONE);
        }else{
            if (customMessageView != null) {
                customMessageView.setVisibility(VISIBLE);
                customMessageView.setText(signature);
            }
            if(!StringUtils.isEmptyOrNull(number)){
                // An empty number keeps the null and -1 reset made earlier in this method.
                setNumberAndType(number, numberType);
            }

        }
    }

    /**
     * Used while a delayed fill is pending, so the row does not show a previous item's presence
     * state in the meantime.
     */
    private void resetPresence() {
        if (presenceStateView != null) {
            presenceStateView.resetState();
        }
    }

    /**
     * Uses display type 0, which hides the call button and looks up no number.
     */
    public void bind(@Nullable ZmBuddyMetaInfo buddyItem, boolean singleChoiceShow,
                     boolean multiChoiceShow, boolean bindAsync) {
        bind(buddyItem, singleChoiceShow, multiChoiceShow, bindAsync, 0);
    }

    /**
     * A null item leaves the row unchanged. The name is set at once; the rest runs immediately, or
     * 150 ms later when the item's properties are not initialized and bindAsync is false. Any
     * earlier queued update is dropped first, so rapid rebinding fills only the latest item.
     */
    public void bind(@Nullable ZmBuddyMetaInfo buddyItem, boolean singleChoiceShow,
                     boolean multiChoiceShow, boolean bindAsync, int displayType) {
        if (buddyItem == null) {
            return;
        }
        this.dataItem = buddyItem;
        this.displayType = displayType;
        setScreenName(getDisplayScreenName());

        handler.removeMessages(MSG_UPDATE_SCREEN_NAME);
        if (!buddyItem.isPropertyInit() && !bindAsync) {
            resetPresence();
            Message message = handler.obtainMessage(MSG_UPDATE_SCREEN_NAME,
                    singleChoiceShow ? 1 : 0, multiChoiceShow ? 1 : 0);
            handler.sendMessageDelayed(message, 150);
        } else {
            bindData();
        }
    }

    /**
     * Overrides the visibility bindData chose; the next bind sets it again.
     */
    public void setPresenceVisible(boolean visible) {
        if(presenceStateView != null){
             presenceStateView.setVisibility(visible ? VISIBLE:GONE);
        }
    }

    /**
     * Fills the line only when it is hidden and msg is non-empty, so a signature shown by bindData
     * is never replaced.
     */
    public void showCustomMessage(@Nullable String msg) {
        if (customMessageView != null
                && !TextUtils.isEmpty(msg)
                && customMessageView.getVisibility() == GONE) {
            customMessageView.setText(msg);
            customMessageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Binds the item and shows either the multi-select box or the single-choice check mark.
     */
    public void bindWithChecked(@NonNull ZmBuddyMetaInfo buddyItem,@Nullable String aBoolean,
            boolean showPendingIcon, boolean mutiSelected) {
        // With bindAsync false, an item whose properties are not initialized still gets the
        // delayed fill, but the check marks below are set immediately.
        bind(buddyItem, false, true, false);
        // With showPendingIcon, the multi-select box is shown with mutiSelected as its state and
        // the single mark is hidden; otherwise the single mark shows only when the item's JID
        // equals aBoolean as a string.
        if(showPendingIcon){
            setImgChecked(false);
            setMultiCheckedVisibility(View.VISIBLE);
            setmMultiImgChecked(mutiSelected);
        }else {
            setImgChecked(StringUtils.isSameString(buddyItem.getJid(),aBoolean));
            setMultiCheckedVisibility(View.GONE);
        }
    }

    /**
     * False when no item is bound; bindData and setScreenName call this, so overriding it changes
     * the avatar, the name styling and the branch taken.
     */
    public boolean isPending() {
        if (dataItem == null) {
            return false;
        }
        return dataItem.isPending();
    }

    /**
     * Always builds the known-contact avatar, even for an item that bindData would give the
     * pending avatar.
     */
    public void refreshAvatar() {
        if(avatarView != null){
            if(dataItem !=null){
                avatarView.setAvatar(AvatarUtils.getAvatarParams(dataItem, null));
            }
        }
    }

    @Nullable
    public ZmBuddyMetaInfo getDataItem() {
        return dataItem;
    }


    @NonNull
    public String getDefaultDisplayName() {
        // NoPendingBuddyListItemView uses this name for both the shown name and the spoken
        // description.
        return BuddyNameUtils.getName(null, dataItem, false);
    }

    /**
     * Joins, without separators, the visible presence description, the display name, the visible
     * badge description and the visible secondary text.
     */
    @NonNull
    public String getDescription() {
        StringBuilder builder = new StringBuilder();
        // A11Y: Append presence state
        if (presenceStateView != null && presenceStateView.getVisibility() == View.VISIBLE) {
            if(!StringUtils.isEmptyOrNull(presenceStateView.getPresenceDescription()))
                builder.append(presenceStateView.getPresenceDescription());
        }
        // A11Y: Append buddy screen name
        String spokenStr = AvatarUtils.getBuddyDisplayName(dataItem);
        if(!StringUtils.isEmptyOrNull(spokenStr))
            builder.append(spokenStr);

        // A11Y: Append external status
        if (externalUserView != null && externalUserView.getVisibility() == View.VISIBLE) {
            builder.append(externalUserView.getContentDescription());
        }

        // A11Y: Append custom message
        if (customMessageView != null && customMessageView.getVisibility() == View.VISIBLE) {
            builder.append(customMessageView.getText().toString());
        }
        return builder.toString();
    }

    /**
     * bind and bindData take the shown name from here; subclasses override it to pick a different
     * name source.
     */
    @Nullable
    public String getDisplayScreenName() {
        return getPendingDisplayName();
    }

    @Nullable
    public String getPendingDisplayName() {
        return AvatarUtils.getBuddyDisplayName(dataItem);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.imageCall){
            notifyActionClick();
        }
    }

    /**
     * Records the number with type -1, replacing any earlier type.
     */
    public void setDisplayNumber(@Nullable String number) {
        setNumberAndType(number, -1);
    }

    public void setImgChecked(boolean checked){
        if(checkedImageView!=null){
            checkedImageView.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    public void setMultiCheckedVisibility(int visibility) {
        if (multiCheckedView != null){
            multiCheckedView.setVisibility(visibility);
        }
    }

    public void setOnActionClickListner(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    /**
     * Null text leaves the current name in place. My-notes items pass an extra string resource
     * along with the text; status 1 or 2 uses the secondary color; pending items use the secondary
     * color with a middle ellipsis; all others use the primary color.
     */
    public void setScreenName(@Nullable CharSequence spokenText) {
        if (spokenText == null) {
            return;
        }
        if (screenNameView != null) {
            int iconResId = 0;
            if (dataItem != null) {
                if(dataItem.isMyNote()) {
                    iconResId = R.string.zm_mm_msg_my_notes_65147;
                }
            }

            // Reset to END on every call because the pending branch below may have switched it to
            // MIDDLE during an earlier bind.
            this.screenNameView.setEllipsize(TextUtils.TruncateAt.END);
            screenNameView.setEllipsisText((String )spokenText, iconResId);

            if (dataItem != null && (dataItem.getAccountStatus() == 2 || dataItem.getAccountStatus() == 1)) {
                this.screenNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_v2_txt_secondary));
            } else if(dataItem != null && (dataItem.isPendingEmailBuddy() || isPending())){
                this.screenNameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                this.screenNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_v2_txt_secondary));
            }else{
                this.screenNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.zm_v2_txt_primary));
            }
        }
    }


    public void setmMultiImgChecked(boolean checked) {
        if (multiCheckedView != null){
            multiCheckedView.setChecked(checked);
        }

    }

    /**
     * Receives call-button clicks with the bound item and the number and number type recorded by
     * the last bind or by setNumberAndType.
     */
    public interface OnActionClickListener{
        void onActionClick(@Nullable ZmBuddyMetaInfo meta, @Nullable String displayNumber,
                int displayNumberType);
    }
};
