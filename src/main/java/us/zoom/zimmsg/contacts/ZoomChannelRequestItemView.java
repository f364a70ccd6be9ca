/*
 * Renders one pending channel membership request as a list row and lets the user decline it. Every
 * constructor runs initViews, which inflates the row layout through the overridable inflateLayout
 * and caches the child views by id. Any child may be missing, so every later use checks for null.
 * setChannelRequestItem stores the item and fills the avatar, name, external tag, status text, and
 * channel name and icon, looking up missing channel data through the messenger's group lookup.
 * onClick reads that stored item when the decline button is tapped, so a tap before any item is
 * bound does nothing.
 */
package us.zoom.zimmsg.contacts;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.WaitingDialogHelper;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * View for ZoomChannelRequestItem
 */
public class ZoomChannelRequestItemView extends LinearLayout implements View.OnClickListener {

  /**
   * Log tag used when a decline request cannot be issued.
   */
  private static final String TAG = "ZoomChannelRequestItemView";

  /**
   * Child views are looked up once in initViews, and each stays null if the inflated layout lacks
   * its id.
   */
  @Nullable protected AvatarView avatarView;
  @Nullable protected TextView screenNameView;
  @Nullable protected TextView externalUserView;
  @Nullable protected TextView statusView;
  @Nullable protected ImageView channelIconView;
  @Nullable protected TextView channelNameView;
  @Nullable protected View declineButton;

  /**
   * The item last passed to setChannelRequestItem, which onClick uses to build the decline
   * request. It may be null.
   */
  @Nullable protected ZoomChannelRequestItem channelRequestItem;

  public ZoomChannelRequestItemView(Context context) {
    super(context);
    initViews();
  }

  public ZoomChannelRequestItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ZoomChannelRequestItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public ZoomChannelRequestItemView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  /**
   * Inflation must come first, because findViewById searches the children that inflateLayout adds.
   * Only the decline button gets this view as its click listener, so onClick only ever handles
   * that id.
   */
  private void initViews() {
    inflateLayout();

    avatarView = findViewById(R.id.avatarView);
    screenNameView = findViewById(R.id.txtScreenName);
    externalUserView = findViewById(R.id.txtExternalUser);
    statusView = findViewById(R.id.txtStatus);
    channelNameView = findViewById(R.id.txtChannel);
    channelIconView = findViewById(R.id.icChannel);

    declineButton = findViewById(R.id.btnDecline);
    if (declineButton != null) {
      declineButton.setOnClickListener(this);
    }
  }

  /**
   * Public and overridable, so another layout can be inflated. It attaches its children to this
   * view and must use the same ids for the fields to be bound.
   */
  public void inflateLayout(){
    View.inflate(getContext(), R.layout.zm_channel_request_item, this);
  }

  /**
   * Builds email-style avatar options for extended email contacts and buddy-style options
   * otherwise. When the user cannot chat, it replaces the image with the pending email contact
   * drawable. Nothing is shown in the layout editor or when the avatar view is absent.
   */
  private void bindAvatar(@NonNull ZmBuddyMetaInfo info, @Nullable AvatarView avatarView, boolean isCanChat){
    if (avatarView == null || avatarView.isInEditMode()) {
      return;
    }
    AvatarView.AvatarOptions avatarOptions;
    if (info.ismIsExtendEmailContact()) {
      avatarOptions = AvatarUtils.createEmailContactAvatar(info);
    } else {
      avatarOptions = AvatarUtils.createBuddyAvatar(info, null);
    }
    if (!isCanChat) {
      avatarOptions.setResource(R.drawable.zm_pending_channel_email_contact, null);
    }
    avatarView.show(avatarOptions);
  }

  /**
   * Chooses the icon and, as a side effect, sets a matching accessibility description on
   * channelIconView. A shared-space request returns before any lookup. Otherwise the group is
   * fetched by id and classified. Shared-space channels that are general, open or synced get the
   * public icon, as do public rooms. Other shared-space channels and other rooms get the private
   * icon, and groups that are neither get the team chat icon. Null means no icon, returned for a
   * missing item, view, id, messenger or group.
   */
  @Nullable
  private Drawable resolveChannelIcon(@Nullable ZoomChannelRequestItem channelRequestItem) {
    if (channelRequestItem == null) {
      return null;
    }
    if (channelIconView == null) {
      return null;
    }
    if (channelRequestItem.getIsSharedSpace()) {
      channelIconView.setContentDescription(getContext().getString(R.string.zm_shared_spaces_shared_space_name_673835));

      return getResources().getDrawable(R.drawable.ic_channel_request_share_space);
    }
    String channelId = channelRequestItem.getChannelId();
    if (StringUtils.isEmptyOrNull(channelId)) {
      return null;
    }
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    if (zoomMessenger == null) {
      return null;
    }
    ZoomGroup channel = zoomMessenger.getGroupById(channelId);
    if (channel == null) {
      return null;
    }
    if (channel.isSharedSpaceChannel()) {
      if (channel.isSharedSpaceGeneralChannel() || channel.isSharedSpaceOpenChannel() || channel.isSyncedSharedSpaceChannel()) {
        channelIconView.setContentDescription(
                getContext().getString(R.string.zm_deeplink_preview_channel_type_public_380105));
        return getResources().getDrawable(R.drawable.ic_channel_request_public_channel);
      } else {
        channelIconView.setContentDescription(
                getContext().getString(R.string.zm_deeplink_preview_channel_type_private_380105));
        return getResources().getDrawable(R.drawable.ic_channel_request_private_channel);
      }
    } else if (channel.isRoom()) {
      if (channel.isPublicRoom()) {
        channelIconView.setContentDescription(
                getContext().getString(R.string.zm_deeplink_preview_channel_type_public_380105));
        return getResources().getDrawable(R.drawable.ic_channel_request_public_channel);
      } else {
        channelIconView
                .setContentDescription(getContext().getString(R.string.zm_deeplink_preview_channel_type_private_380105));
        return getResources().getDrawable(R.drawable.ic_channel_request_private_channel);
      }
    } else {
      channelIconView.setContentDescription(
              getContext().getString(R.string.zm_deeplink_preview_channel_type_chat_380105));
      return getResources().getDrawable(R.drawable.ic_channel_request_teamchat);
    }
  }

  /**
   * Prefers the item's own channel name and looks the group up only when that name is empty. Only
   * a shared-space channel supplies a substitute, its shared space name. For any other group the
   * empty name comes back unchanged, and a missing id, messenger or group returns null; the caller
   * treats both as no channel.
   */
  @Nullable
  private String resolveChannelName(@NonNull ZoomChannelRequestItem channelRequestItem) {
    if (StringUtils.isEmptyOrNull(channelRequestItem.getChannelName())) {
      if (StringUtils.isEmptyOrNull(channelRequestItem.getChannelId())) {
        return null;
      }
      ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
      if (zoomMessenger == null) {
        return null;
      }
      ZoomGroup channel = zoomMessenger.getGroupById(channelRequestItem.getChannelId());
      if (channel == null) {
        return null;
      }
      if (channel.isSharedSpaceChannel()) {
        return channel.getSharedSpaceName();
      }
    }
    return channelRequestItem.getChannelName();
  }

  /**
   * The retry toast appears only when the given context is an Activity.
   */
  private void showDisconnectedToast(@Nullable Context context) {
    if (!(context instanceof Activity)) {
      return;
    }
    ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
  }

  /**
   * Result 10 takes the disconnected-toast path. Any other code is formatted into the
   * remove-failed message, so the 1 passed from onClick shows that message with 1 in it.
   */
  private void showErrorToast(int result) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    if (result == 10) {
      showDisconnectedToast(context);
      return;
    }
    String message = context.getString(R.string.zm_mm_msg_remove_buddy_from_group_failed_59554, Integer.valueOf(result));
    ToastUtils.showToast(message, Toast.LENGTH_LONG);
  }

  /**
   * Inside a ZMActivity, the waiting dialog is shown through its fragment manager under a fixed
   * tag. Any other host gets a long toast instead.
   */
  private void showWaitingDialog() {
    if (getContext() instanceof ZMActivity) {
      ZMActivity activity = (ZMActivity) getContext();
      WaitingDialogHelper.show(R.string.zm_msg_waiting, true, activity.getSupportFragmentManager(), "ChannelRequestsFragmentWaitingDialog");
    } else {
      ToastUtils.showToast(R.string.zm_msg_waiting_233656, Toast.LENGTH_LONG);
    }
  }

  /**
   * Declining removes the single pending user, identified by JID or email, from the item's
   * channel. Nothing happens when there is no messenger or no bound item.
   */
  @Override
  public void onClick(View v) {
    ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
    int id = v.getId();
    if (id == R.id.btnDecline) {
      if (zoomMessenger != null && this.channelRequestItem != null) {
        // Decline it
        ArrayList<String> pendingUserIds = new ArrayList<>();
        pendingUserIds.add(channelRequestItem.getUserJidOrEmail());
        // A true return means the removal request was issued, so a waiting dialog covers the wait.
        // A false return shows the error toast with code 1 and logs the channel and user ids.
        if (zoomMessenger.removePendingContactsFromGroup(channelRequestItem.getChannelId(), pendingUserIds)) {
          showWaitingDialog();
        } else {
          showErrorToast(1);
          LogHelper.error(TAG, "channelId: " + channelRequestItem.getChannelId() + ", userid: " + channelRequestItem.getUserJidOrEmail());
        }
      }
    }
  }

  /**
   * Update the view
   */
  public void setChannelRequestItem(@Nullable ZoomChannelRequestItem channelRequestItem) {
    // The item is stored before the null check, so passing null clears what onClick would decline
    // but leaves the previously shown content on screen.
    this.channelRequestItem = channelRequestItem;
    if (channelRequestItem == null) {
      return;
    }
    // Setup the avatar
    ZmBuddyMetaInfo buddyInfo = channelRequestItem.getIMAddrBookItem();
    if (buddyInfo != null) {
      bindAvatar(buddyInfo, avatarView, channelRequestItem.isCanChat());
    }

    // Setup the name and external tag
    String name = channelRequestItem.isOnlyEmail() ? channelRequestItem.getUserJidOrEmail() : channelRequestItem.getUserName();
    if (StringUtils.isEmptyOrNull(name) && buddyInfo != null) {
      name = buddyInfo.getScreenName();
    }
    if (screenNameView != null) {
      screenNameView.setText(name);
    }
    if (externalUserView != null) {
      // The external tag needs buddy info that marks the user as external; otherwise it is hidden.
      externalUserView.setVisibility(buddyInfo != null && buddyInfo.isExternalUserForUi() ? VISIBLE : GONE);
    }

    if (statusView != null) {
      // Status 1 and 2 share the admin-approval text, 3 gets the user-consent text, and every
      // other value, including 0, gets the generic pending text.
      int status = channelRequestItem.getStatus();
      if (status == 1 || status == 2) {
        statusView.setText(R.string.zm_external_requests_pending_admin_approval_645929);
      } else if (status == 3) {
        statusView.setText(R.string.zm_external_requests_pending_user_consent_645929);
      } else {
        statusView.setText(R.string.zm_description_contact_request_pending);
      }
    }

    // Setup the channel icon and name
    if (channelNameView == null || channelIconView == null) {
      return;
    }
    String channelName = resolveChannelName(channelRequestItem);
    // The icon is shown only alongside a name, so with no name both are hidden even if an icon
    // could be resolved. Visibility is set in both branches because the same view may be bound
    // again to a different item.
    if (StringUtils.isEmptyOrNull(channelName)) {
      channelNameView.setVisibility(GONE);
      channelIconView.setVisibility(GONE);
    } else {
      channelNameView.setText(channelName);
      channelNameView.setVisibility(VISIBLE);
      channelIconView.setImageDrawable(resolveChannelIcon(channelRequestItem));
      channelIconView.setVisibility(VISIBLE);
    }
  }

}
