/*
 * Shows one chat participant row. The constructors inflate the layout and set up the presence
 * view, and bindBuddy stores the buddy record and then fills the name and avatar from it.
 * setScreenName reads that stored record to pick a self label resource and a text color, so
 * bindBuddy must store the record before calling it.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.PresenceStateView;

import us.zoom.zmsg.AvatarUtils;
import us.zoom.proguard.DeepLinkSettings;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MeetingChatParticipantsItemView extends LinearLayout {

  @Nullable
  protected ZMEllipsisTextView screenNameView;

  @Nullable
  protected AvatarView avatarView;

  @Nullable
  private TextView externalUserText;

  @Nullable
  protected TextView customMessageText;

  @Nullable
  protected PresenceStateView presenceStateView;

  /**
   * Record from the last bindBuddy call; if setScreenName runs before any bind, it passes no self
   * label and uses the primary color.
   */
  @Nullable
  private ZmBuddyMetaInfo buddyInfo;

  public MeetingChatParticipantsItemView(Context context) {
    super(context);
    initViews();
  }

  public MeetingChatParticipantsItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public MeetingChatParticipantsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public MeetingChatParticipantsItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  private void initViews() {
    inflate(getContext(), R.layout.zm_meeting_chat_participants_item_view, this);
    screenNameView = findViewById(R.id.txtScreenName);
    avatarView = findViewById(R.id.avatarView);
    externalUserText = findViewById(R.id.txtExternalUser);
    customMessageText = findViewById(R.id.txtCustomMessage);
    presenceStateView = findViewById(R.id.presenceStateView);
    this.presenceStateView.setupView();
  }

  /**
   * The avatar is built from the buddy together with its avatar path.
   */
  public void bindBuddy(@NonNull ZmBuddyMetaInfo buddyInfo) {
    this.buddyInfo = buddyInfo;
    setScreenName(this.buddyInfo.getScreenName());
    if (avatarView != null) {
      AvatarView.AvatarOptions avatarParams = AvatarUtils.buildAvatarOptions(this.buddyInfo, this.buddyInfo.getAvatarPath());
      avatarView.setAvatar(avatarParams);
    }
  }

  /**
   * A null name, or a layout without the name view, leaves the label unchanged.
   */
  public void setScreenName(@Nullable CharSequence name) {
    if (name == null || screenNameView == null) {
      return;
    }
    // Zero means no extra label resource; for the local user, the my-notes string resource is
    // passed to setEllipsisText along with the name.
    int resId = 0;
    if (buddyInfo != null && DeepLinkSettings.isMyself(buddyInfo.getJid())) {
      resId = R.string.zm_mm_msg_my_notes_65147;
    }
    screenNameView.setEllipsisText((String)name, resId);
    // Account status 1 or 2 draws the name in the secondary text color; any other status, or no
    // bound buddy, uses the primary color.
    if (this.buddyInfo != null
        && (this.buddyInfo.getAccountStatus() == 2
        || this.buddyInfo.getAccountStatus() == 1)) {
      screenNameView.setTextColor(
          ContextCompat.getColor(getContext(), R.color.zm_v2_txt_secondary));
    } else {
      screenNameView.setTextColor(
          ContextCompat.getColor(getContext(), R.color.zm_v2_txt_primary));
    }
  }

}
