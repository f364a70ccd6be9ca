/*
 * Renders one contact request row. setContactRequestItem stores the item and sets each child
 * view's visibility and text from its accepted, declined, pending and sent or received state, then
 * binds the avatar, name and email from its buddy meta info. A tap acts only while the next arrow
 * is visible: it either posts a BuddyMetaInfoEvent or opens the request preview with the item and
 * the dismiss route. A long press on a non-pending request offers a delete menu that calls
 * deleteContactRequest on the external buddy group. The preview and the menu both use the
 * FragmentManager from setFragmentMgr, and the route comes from setDismissRoute, so both setters
 * should run before the row can be tapped.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.event.BuddyMetaInfoEvent;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.ZmChatLauncher;
import us.zoom.zimmsg.event.MessageEvent;
import us.zoom.zmsg.eventbus.OpenBuddyChatEvent;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.ptapp.trigger.ZoomMessengerExternalBuddyGroup;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;

/**
 * initViews registers this view as its own click and long-click listener, so a tap or long press
 * anywhere on the row reaches onClick or onLongClick.
 */
public class ZoomContactRequestItemView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "ZoomContactRequestItemView";

    @Nullable
    protected AvatarView avatarView;

    @Nullable
    protected TextView screenNameView;

    @Nullable
    protected TextView statusView;

    @Nullable
    protected TextView externalUserView;

    @Nullable
    protected TextView emailView;

    @Nullable
    protected TextView declinedView;

    @Nullable
    protected View pendingView;

    @Nullable
    protected TextView acceptView;

    @Nullable
    protected ImageView nextView;

    @Nullable
    protected TextView requestMessageView;

    @Nullable
    protected View bottomBarView;

    /**
     * This is the last item passed to setContactRequestItem. onClick, onLongClick and the delete
     * menu read it when the event fires, so it must match what the row currently shows.
     */
    @Nullable
    protected ZoomContactRequestItem contactRequestItem;

    private boolean imDisabled = false;

    @Nullable
    private FragmentManager fragmentManager;

    /**
     * It is forwarded unchanged under the "Route" key to the preview, and stays null until
     * setDismissRoute is called.
     */
    @Nullable
    private String dismissRoute;

    /**
     * Uses the extended-email avatar builder for extended email contacts and the regular builder
     * otherwise. When canChat is false the options' path is replaced by an empty string, so no
     * image path reaches the view. Does nothing for a null view or in the layout editor.
     */
    private void bindAvatar(
            @NonNull ZmBuddyMetaInfo buddyItem,
            @Nullable  AvatarView avatarView,
            boolean canChat) {
        if (avatarView != null && !avatarView.isInEditMode()) {
            AvatarView.AvatarOptions avatarOptions;
            if (buddyItem.ismIsExtendEmailContact()) {
                avatarOptions = AvatarUtils.buildExtendEmailAvatar(buddyItem);
            } else {
                avatarOptions = AvatarUtils.buildAvatar(buddyItem, null);
            }
            if (!canChat) {
                avatarOptions.setPath("");
            }
            avatarView.show(avatarOptions);
        }
    }

    /**
     * The constructor takes the label first and the type second, the reverse of the order it
     * passes them to MenuItemModel.
     */
    public static class DeleteMenuItem extends MenuItemModel {
        public static final int DEFAULT_TYPE = 0;

        public DeleteMenuItem(String label, int type) {
            super(type, label);
        }
    }

    /**
     * Each constructor delegates to the matching LinearLayout constructor and then inflates and
     * binds the children through initViews.
     */
    public ZoomContactRequestItemView(Context context) {
        super(context);
        initViews();
    }

    public ZoomContactRequestItemView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZoomContactRequestItemView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ZoomContactRequestItemView(Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Resolves the request's JID to a ZoomBuddy and returns silently if the item, the messenger or
     * the buddy is missing. On tablets it posts a MessageEvent and then an OpenBuddyChatEvent
     * instead of launching anything. On other devices it launches the chat only when the view's
     * context is a ZMActivity; otherwise nothing happens.
     */
    private void openChat(@Nullable ZoomContactRequestItem contactRequestItem) {
        if (contactRequestItem == null) {
            return;
        }

        ZmMessengerModule messengerModule = ZmMessengerModule.getInstance();
        ZoomMessenger zoomMessenger = messengerModule.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        String jid = contactRequestItem.getJid();
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
        if (buddy == null) {
            return;
        }

        Context context = getContext();

        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            EventBusManager.getInstance().post(new MessageEvent());
            EventBusManager.getInstance()
                    .post(new OpenBuddyChatEvent(buddy.getJid()));
            return;
        }

        if (context instanceof ZMActivity) {
            ZmChatLauncher.openChat((ZMActivity)context, buddy.getJid(), null, true, messengerModule);
        }

    }

    /**
     * initViews calls this from the constructors, so an override runs before any subclass field
     * initializers. The inflated layout must supply every id that initViews looks up, or the
     * matching fields stay null.
     */
    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_contact_request_item, this);
    }

    private void initViews() {
        inflateLayout();

        avatarView = findViewById(R.id.avatarView);

        screenNameView = findViewById(R.id.txtScreenName);
        statusView = findViewById(R.id.txtStatus);
        externalUserView = findViewById(R.id.txtExternalUser);
        emailView = findViewById(R.id.txtEmail);
        declinedView = findViewById(R.id.txtDeclined);
        pendingView = findViewById(R.id.txtpending);
        acceptView = findViewById(R.id.txtAccept);
        nextView = findViewById(R.id.txtNext);
        requestMessageView = findViewById(R.id.txtRequestMessage);

        bottomBarView = findViewById(R.id.systemNotificationBottomBar);

        // Read once at construction, so a later change in the messenger module does not reach an
        // existing row.
        imDisabled = ZmMessengerModule.getInstance().isIMDisabled();

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        v.getId();

        // The next arrow's visibility, set in setContactRequestItem, gates every tap. It is hidden
        // for declined requests and for accepted ones that cannot chat, unless the pending check
        // turns it back on.
        if (nextView == null || nextView.getVisibility() != VISIBLE) {
            return;
        }

        // An accepted request that can chat posts the buddy's meta info on the event bus. Every
        // other tap that gets here, such as one on a pending request, opens the preview dialog.
        if (contactRequestItem != null &&
                contactRequestItem.isCanChat() &&
                contactRequestItem.isAcceptedRequest()) {
            BuddyMetaInfoEvent event = new BuddyMetaInfoEvent(
                    contactRequestItem.getIMAddrBookItem());

            EventBusManager.getInstance().post(event);

        } else{
            Bundle args = new Bundle();
            // The item is stored with its class name as the key, so the preview has to read it
            // back with that same key. This call compiles only because ZoomContactRequestItem is
            // Serializable.
            args.putSerializable(ZoomContactRequestItem.class.getName(), contactRequestItem);
            // "Route": MMExternalRequestsFragment's routeKey (that fragment is not built yet).
            args.putString("Route", dismissRoute);

            AdvRequestNotificationPreviewLambda.show(fragmentManager, args);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Unbound rows and pending requests get no menu. Returning false leaves the long press
        // unconsumed.
        if (contactRequestItem == null || contactRequestItem.isPendingRequest()) {
            return false;
        }

        Context context = getContext();

        if (context == null) {
            return false;
        }

        // The adapter overrides getItemImagePath to ask AvatarUtils for a shortcut picture for
        // each item. The single delete entry built below is a plain MenuItemModel that sets only a
        // label.
        BaseListAdapter<MenuItemModel> adapter = new BaseListAdapter<MenuItemModel>(context) {
            @Override
            public String getItemImagePath(@Nullable Object item) {
                return AvatarUtils.getChatAppShortCutPicture(ZmMessengerModule.getInstance(), item);
            }
        };

        MenuItemModel deleteMenuItem = new MenuItemModel();
        deleteMenuItem.setLabel(context.getString(R.string.zm_lbl_delete));

        adapter.add(deleteMenuItem);

        // The click handler ignores position because the adapter holds one item. The delete is
        // sent only when the messenger reports a good connection and the device has a network;
        // otherwise a long toast asks the user to retry and nothing is deleted.
        SimpleReactionContextMenuDialog.createBuilder(context).setAdapter(adapter, new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ZoomMessenger meetingMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                if (meetingMessenger == null) {
                    return;
                }

                ZoomMessengerExternalBuddyGroup groupBuddyGroup =
                        meetingMessenger.getZoomMessengerExternalBuddyGroup();
                if (groupBuddyGroup == null) {
                    return;
                }

                if (meetingMessenger.isConnectionGood()
                        && ActivityUtils2.isNetworkAvailable(getContext())) {
                    // contactRequestItem is read when the menu entry is clicked, not when the menu
                    // opened. If the row is rebound in between, the newly bound request is the one
                    // deleted.
                    groupBuddyGroup.deleteContactRequest(contactRequestItem.asProto());
                } else {
                    ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
                }
            }
        }).build().show(fragmentManager, "BaseReactionContextMenuDialog");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public void setContactRequestItem(@Nullable ZoomContactRequestItem contactRequestItem) {
        // The item is stored before the null check. Passing null clears the item the click
        // handlers use but leaves every child view as it was.
        this.contactRequestItem = contactRequestItem;
        if (this.contactRequestItem == null) {
            return;
        }

        // The visibility blocks run in order and each may overwrite nextView. Declined hides it,
        // accepted shows it only if the request can chat, and pending, which runs last, shows it
        // regardless. A request that matches none of these keeps nextView's previous visibility.
        if (declinedView != null) {
            declinedView.setVisibility(contactRequestItem.isDeclinedRequest() ? VISIBLE : GONE);
            if (nextView != null) {
                if (declinedView.getVisibility() == VISIBLE) {
                    nextView.setVisibility(GONE);

                    // Status 9 picks the declined_by_your_account_admin string, status 10 the
                    // declined_by_their_account_admin string, and any other status the generic
                    // declined string. The text is set only when nextView exists, because this
                    // code sits inside that null check.
                    if (contactRequestItem.getStatus() == 9) {
                        declinedView.setText(R.string.zm_description_contact_request_declined_by_your_account_admin_867545);
                    } else if (contactRequestItem.getStatus() == 10) {
                        declinedView.setText(R.string.zm_description_contact_request_declined_by_their_account_admin_867545);
                    } else {
                        declinedView.setText(R.string.zm_description_contact_request_decline);
                    }
                }
            }
        }

        if (acceptView != null) {
            acceptView.setVisibility(contactRequestItem.isAcceptedRequest() ? VISIBLE : GONE);
            if (nextView != null && acceptView.getVisibility() == VISIBLE) {
                nextView.setVisibility(contactRequestItem.isCanChat() ? VISIBLE : GONE);
            }
        }


        // The bottom bar is hidden for received invitations and shown for every other request.
        if (contactRequestItem.isReceivedInvitation()) {
            if (bottomBarView != null) {
                bottomBarView.setVisibility(GONE);
            }
        } else if (bottomBarView != null) {
            bottomBarView.setVisibility(VISIBLE);
        }

        if (pendingView != null) {
            pendingView.setVisibility(contactRequestItem.isPendingRequest() ? VISIBLE : GONE);
            if (nextView != null && pendingView.getVisibility() == VISIBLE) {
                nextView.setVisibility(VISIBLE);
            }
        }

        // Received invitations get the receive label on a blue badge; all others get the send
        // label on a purple badge. The same string is also set as the content description for
        // accessibility services.
        if (statusView != null) {
            if (contactRequestItem.isReceivedInvitation()) {
                statusView.setText(R.string.zm_mm_lbl_contact_request_receive_781428);
                if (getContext() != null) {
                    statusView.setContentDescription(getContext().getString(R.string.zm_mm_lbl_contact_request_receive_781428));
                }
                statusView.setBackgroundResource(R.drawable.badge_blue_rounded_bg);
            } else{
                statusView.setText(R.string.zm_mm_lbl_contact_request_send_781428);
                if (getContext() != null) {
                    statusView.setContentDescription(getContext().getString(R.string.zm_mm_lbl_contact_request_send_781428));
                }
                statusView.setBackgroundResource(R.drawable.badge_purple_rounded_bg);
            }
        }
        if (requestMessageView != null) {
            // A note counts only if it is still non-empty after trimming, so a note of only spaces
            // hides the message view. For example, a sent note "  hi " shows the
            // zm_lbl_content_you string followed by ": hi", and a received one shows "<screen
            // name>: hi". Without buddy info, the untrimmed note is shown with no prefix.
            if (!StringUtils.isEmptyOrNull(contactRequestItem.getNote())
                    && !StringUtils.isEmptyOrNull(contactRequestItem.getNote().trim())) {
                if (contactRequestItem.isSendInvitation()) {
                    requestMessageView.setText(
                            new StringBuilder()
                                    .append(getContext().getString(R.string.zm_lbl_content_you))
                                    .append(": ")
                                    .append(contactRequestItem.getNote().trim()).toString());
                } else if (contactRequestItem.getIMAddrBookItem() != null) {
                    requestMessageView.setText(new StringBuilder()
                            .append(contactRequestItem.getIMAddrBookItem().getScreenName())
                            .append(": ")
                            .append(contactRequestItem.getNote().trim()).toString());
                } else {
                    requestMessageView.setText(contactRequestItem.getNote());
                }
                requestMessageView.setVisibility(VISIBLE);
            } else {
                requestMessageView.setVisibility(GONE);
            }
        }

        // Avatar, name, external badge and email are bound only when the item has buddy meta info.
        // Otherwise these views keep whatever the previous binding left.
        ZmBuddyMetaInfo buddyItem = contactRequestItem.getIMAddrBookItem();
        if (buddyItem != null) {
            bindAvatar(buddyItem, avatarView, contactRequestItem.isCanChat());

            String screenName = null;
            // If the invitation we sent is still pending, display the account email address
            if (buddyItem.isPending() && contactRequestItem.isSendInvitation()) {
                screenName = buddyItem.getAccountEmail();
            } else {
                screenName = buddyItem.getScreenName();
            }

            // Falls back to the screen name when the chosen value, such as a pending invitee's
            // account email, is empty.
            if (StringUtils.isEmptyOrNull(screenName)) {
                screenName = buddyItem.getScreenName();
            }

            if (screenNameView != null) {
                screenNameView.setText(screenName);
            }

            if (externalUserView != null) {
                externalUserView.setVisibility(buddyItem.isExternalUserForUi() ? VISIBLE : GONE);
            }

            if (emailView != null) {
                // Prefers the buddy's account email and falls back to the email on the request.
                // The line is hidden when the email is empty or equals the displayed name, as for
                // a pending sent invitation that already shows the email as its name, so the
                // address never appears twice.
                String buddyEmail = buddyItem.getAccountEmail();
                if (StringUtils.isEmptyOrNull(buddyEmail)) {
                    buddyEmail = contactRequestItem.getEmail();
                }

                emailView.setVisibility(StringUtils.isEmptyOrNull(buddyEmail) || StringUtils.isSameString(buddyEmail, screenName) ? GONE : VISIBLE);
                emailView.setText(buddyEmail);
            }

        }
    }

    public void setDismissRoute(@Nullable String dismissRoute) {
        this.dismissRoute = dismissRoute;
    }

    /**
     * Both the preview in onClick and the delete menu in onLongClick use this manager.
     */
    public void setFragmentMgr(@Nullable FragmentManager mgr) {
        fragmentManager = mgr;
    }

}
