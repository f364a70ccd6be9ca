/*
 * Shows one chat message row flagged by PmcMessageHelper as unsupported in team chat, made of a
 * sender header (avatar, name and account label), reaction labels and a tappable notice. The
 * constructors inflate the layout and look up the child views. setMessageItem fills or hides the
 * header depending on whether the message continues the previous one, looks up the sender to draw
 * the avatar, and then shows or hides the notice. bindMessageItem runs setMessageItem and can then
 * hide the sender details and reactions.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import us.zoom.proguard.PmcMessageHelper;
import us.zoom.proguard.ChatSessionState;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.MessengerProvider;
import us.zoom.videomeetings.R;

/**
 * Each view field is looked up once in initViews and stays null if the inflated layout lacks that
 * id.
 */
public class MessagePMCUnSupportView extends AbsMessageView {
  @Nullable
  protected TextView unsupportViewInTeamchat;

  @Nullable
  protected ProgressBar progressBar;

  @Nullable
   protected AvatarView avatarView;

  @Nullable
   protected TextView screenNameView;

  @Nullable
   protected TextView externalUserView;

  @Nullable
  protected MessageItem messageItem;

  @Nullable
  protected View textMessagePanel;

  @Nullable
  protected ReactionLabelsView reactionLabelsView;

  public MessagePMCUnSupportView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public MessagePMCUnSupportView(Context context) {
    super(context);
    initViews();
  }

  @Nullable
  @Override
  public AvatarView getAvatarView() {
    return avatarView;
  }

  @Nullable
  @Override
  public MessageItem getMessageItem() {
    return messageItem;
  }

  @Override
  public ReactionLabelsView getReactionLabelView() {
    return reactionLabelsView;
  }

  public int getTextColor() {
    return getResources().getColor(R.color.zm_v2_txt_primary);
  }
  
  /**
   * Small is 24dp with a 16dp left margin, and large is 40dp. The left margin is not reset when
   * switching back to large.
   */
  public void setAvatarSmall(boolean small) {
    if (avatarView != null) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
      if (small == true) {
        layoutParams.width = DensityUtil.dip2px(getContext(), 24);
        layoutParams.height = DensityUtil.dip2px(getContext(), 24);
        layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 16);
      } else {
        layoutParams.width = DensityUtil.dip2px(getContext(), 40);
        layoutParams.height = DensityUtil.dip2px(getContext(), 40);
      }
      avatarView.setLayoutParams(layoutParams);
    }
  }

  /**
   * Returns the view's screen bounds with the bottom cut by the reaction labels' height plus 4dp
   * above and 4dp below, when those labels are showing.
   */
  @Override
  public Rect getMessageLocationOnScreen() {
    int[] localPosition = new int[2];
    getLocationOnScreen(localPosition);
    int avatarHeight = 0;
    if (reactionLabelsView != null && reactionLabelsView.getVisibility() != View.GONE) {
      avatarHeight = reactionLabelsView.getHeight() + (2 * DensityUtil.dip2px(getContext(), 4));
    }
    return new Rect(localPosition[0], localPosition[1], localPosition[0] + getWidth(), localPosition[1] + getHeight() - avatarHeight);
  }

  @Override
  public void setMessageItem(MessageItem messageItem) {
    this.messageItem = messageItem;
    setReactionLabels(messageItem);

    // Looked up on every call and used without a null check, so the layout must contain this id.
    LinearLayout panel_msgLayout = (LinearLayout) findViewById(R.id.panelMsgLayout);
    // A continuation hides the avatar with INVISIBLE, so its space keeps the text aligned, and
    // removes the top padding.
    if (messageItem.isContinuousMessage) {
      if (avatarView != null) {
        avatarView.setVisibility(INVISIBLE);
      }

      if (screenNameView != null) {
        screenNameView.setVisibility(View.GONE);
      }

      if (externalUserView != null) {
        externalUserView.setVisibility(View.GONE);
        avatarView.setIsExternalUser(false);
      }

      panel_msgLayout.setPadding(panel_msgLayout.getPaddingLeft(), 0,
          panel_msgLayout.getPaddingRight(), panel_msgLayout.getPaddingBottom());
    } else {
      // The top padding is restored by copying the bottom padding.
      panel_msgLayout.setPadding(panel_msgLayout.getPaddingLeft(), panel_msgLayout.getPaddingBottom(),
          panel_msgLayout.getPaddingRight(), panel_msgLayout.getPaddingBottom());
      if (avatarView != null) {
        avatarView.setVisibility(VISIBLE);
      }
      if (screenNameView != null) {
        if (messageItem.isIncoming()) {
          if (ChatSessionState.getInstance().isMeetingChatMode()) {
            setScreenName(messageItem.getSenderName());
          }else {
            setScreenName(messageItem.getSenderName());
          }
          if (screenNameView != null) {
            screenNameView.setVisibility(View.VISIBLE);
          }
          if (externalUserView != null) {
            // Account status 1 and 2 each get their own label; otherwise the external label
            // appears only for external contacts.
            int accountStatus = messageItem.getSenderAccountStatus();
            if (accountStatus == 1) {
              externalUserView.setText(R.string.zm_lbl_icon_deactivated_147326);
              externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deactivated_acc_147326));
              externalUserView.setVisibility(View.VISIBLE);
            } else if (accountStatus == 2){
              externalUserView.setText(R.string.zm_lbl_icon_deleted_147326);
              externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deleted_acc_147326));
              externalUserView.setVisibility(View.VISIBLE);
            } else if (messageItem.isExternalContact) {
              externalUserView.setText(R.string.zm_lbl_external_128508);
              externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_external_acc_128508));
              externalUserView.setVisibility(View.VISIBLE);
            } else {
              externalUserView.setVisibility(View.GONE);
            }
            avatarView.setIsExternalUser(messageItem.isExternalContact);
          }
        } else if (messageItem.isSentByMe()) {
          if (ChatSessionState.getInstance().isMeetingChatMode()) {
            setScreenName(messageItem.getSenderName());
          }else {
            setScreenName(getContext().getString(R.string.zm_lbl_content_you));
          }
          screenNameView.setVisibility(View.VISIBLE);
        } else {
          if (screenNameView != null) {
            screenNameView.setVisibility(View.GONE);
          }
          if (externalUserView != null) {
            externalUserView.setVisibility(View.GONE);
            avatarView.setIsExternalUser(false);
          }
        }
      }

     // Skipped in the layout editor preview. The sender is this user when fromJid matches the own
     // jid, and otherwise a buddy lookup. The result is stored on the message item only when it
     // has no contact yet.
     if (!isInEditMode()) {
         ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
         if (zoomMessenger != null) {
             String sessionId = messageItem.fromJid;
             ZoomBuddy myInfo = zoomMessenger.getMyself();
             ZoomBuddy contact;
             if (myInfo != null && sessionId != null && sessionId.equals(myInfo.getJid())) {
                 contact = myInfo;
             } else {
                 contact = zoomMessenger.getBuddyWithJID(sessionId);
             }
             if (messageItem.fromContact == null && contact != null) {
                 messageItem.fromContact = ZmBuddyMetaInfo.fromZoomBuddy(contact, messageItem.getMessengerInst());
             }
             if (messageItem.fromContact != null && avatarView != null) {
                 avatarView.show(AvatarUtils.buildAvatarOptions(messageItem.fromContact));
             }
         }
       }
     }

    setUnsupportViewVisible(PmcMessageHelper.isUnsupportedInTeamChat(messageItem), messageItem);
    setupReactionLabelAndAvatarView(messageItem);
  }

  /**
   * Hides the labels when there are no reactions, and otherwise binds them with the click listener
   * from the base class. A null item changes nothing.
   */
  public void setReactionLabels(MessageItem messageItem) {
    if (messageItem == null) {
      return;
    }
    if (reactionLabelsView!= null) {
      if (messageItem.getReactions().isEmpty()) {
        reactionLabelsView.setVisibility(View.GONE);
        return;
      }
      reactionLabelsView.bindReactions(messageItem, getOnClickReactionLabelListener());
    }
  }

  public void setScreenName(SpannableString spsScreenName) {
    if (spsScreenName != null && screenNameView != null) {
      screenNameView.setText(spsScreenName);
    }
  }

  /**
   * The layout must be inflated before the lookups, or every field would be null. The progress bar
   * starts hidden.
   */
  private void initViews() {
    inflateLayout();
    unsupportViewInTeamchat = (TextView) findViewById(R.id.unsupportViewInTeamchat);
    avatarView = (AvatarView) findViewById(R.id.avatarView);
    progressBar = (ProgressBar) findViewById(R.id.progressBar1);
    screenNameView = (TextView) findViewById(R.id.txtScreenName);
    externalUserView = (TextView) findViewById(R.id.txtExternalUser);

    textMessagePanel = findViewById(R.id.panel_textMessage);
    reactionLabelsView = (ReactionLabelsView) findViewById(R.id.reaction_labels_view);

    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }
  
  public void setScreenName(String screenName) {
    if (screenName != null && screenNameView != null) {
      screenNameView.setText(screenName);
    }
  }

  /**
   * Hiding uses INVISIBLE for the avatar and the name so their space is kept. The name is changed
   * only if it is visible, so a name set to GONE stays GONE.
   */
  @Override
  public void bindMessageItem(MessageItem messageItem, boolean hideSenderName) {
    setMessageItem(messageItem);
    if (hideSenderName) {
      if (avatarView != null) {
        avatarView.setVisibility(View.INVISIBLE);
      }
      if (reactionLabelsView != null) {
        reactionLabelsView.setVisibility(View.GONE);
      }
      if (screenNameView != null && screenNameView.getVisibility() == View.VISIBLE) {
        screenNameView.setVisibility(View.INVISIBLE);
      }
    }
    setupReactionLabelAndAvatarView(messageItem);
  }

  /**
   * The click listener is removed when the notice is hidden, so a hidden notice keeps no reference
   * to an old message.
   */
  public void setUnsupportViewVisible(boolean unsupportVisible, MessageItem messageItem) {
    if (unsupportViewInTeamchat == null) {
      return;
    }
    if (unsupportVisible) {
      unsupportViewInTeamchat.setVisibility(View.VISIBLE);
      unsupportViewInTeamchat.setOnClickListener(view -> onUnsupportClick(messageItem, view));
    } else {
      unsupportViewInTeamchat.setVisibility(View.GONE);
      unsupportViewInTeamchat.setOnClickListener(null);
    }
  }

  private static void  onUnsupportClick(MessageItem messageItem, View view) {
    PmcMessageHelper.onUnsupportedMessageClick(messageItem);
  }

  /**
   * Inflates the layout into this view as its parent, so the child ids can be found on this view.
   */
  public void inflateLayout() {
    int layoutResId = R.layout.zm_pmc_meeting_chat_unsupport;
    View.inflate(getContext(), layoutResId, this);
  }
}
