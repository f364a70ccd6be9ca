/*
 * Renders one meeting chat message as a row. The constructors inflate the row layout and cache its
 * child views. bindMessage then stores the ChatMessage, sets up accessibility on the outer panel,
 * fills the text through setMessage, sets the background, and resolves the sender name and avatar.
 * setMessage reads the stored message, so it does nothing until bindMessage has set one. Of the
 * link callbacks this row receives, only the meeting-join link acts: it hands the URL to the main
 * service found through BridgeHolder. When an accessibility service is on, the row also builds a
 * spoken summary of sender, text and time.
 */
package com.belrozo.videobox.view.mm;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.module.api.IMainService;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import us.zoom.proguard.ChatItemActionListener;
import us.zoom.proguard.ChatViewUtils;
import us.zoom.proguard.DeepLinkSettings;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.TextViewUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.UrlSpan;
import us.zoom.bridge.BridgeHolder;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Chat message row for meeting chat. It binds one ChatMessage, and link callbacks are routed
 * back to this view. The row's own layout is inflated into it on construction.
 */
public class MeetingChatMessageItemView extends LinearLayout
    implements ZMTextView.OnClickLinkListener, ChatItemActionListener {

  /**
   * Message stored by bindMessage; while it is null, setMessage returns without touching any view.
   */
  @Nullable
  private ChatMessage message;
  /**
   * Panel whose background updateBackground sets and on which the accessibility delegate performs
   * a long click; it is a different view from the panelMsgLayout that bindMessage passes to
   * setContentLayoutAccessibility.
   */
  @Nullable
  protected LinearLayout contentLayout;

  @Nullable
  protected TextView messageText;

  @Nullable
  protected AvatarView avatarView;

  @Nullable
  protected TextView screenNameText;

  @Nullable
  protected TextView externalUserText;

  /**
   * Shown instead of messageText when the body is all emoji; if the layout lacks it, messageText
   * always shows the body.
   */
  @Nullable
  protected TextView bigEmojiText;

  /**
   * Holds the spoken summary; it is made visible only while an accessibility service is enabled
   * and hidden otherwise.
   */
  @Nullable
  protected TextView accessibilityTalkbackText;

  /**
   * Each constructor inflates the row right after the superclass constructor, so the child views
   * exist before any bind call.
   */
  public MeetingChatMessageItemView(Context context) {
    super(context);
    initViews();
  }

  public MeetingChatMessageItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public MeetingChatMessageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public MeetingChatMessageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }


  /**
   * Sets a fresh background drawable on every bind; does nothing when the layout has no such
   * panel.
   */
  private void updateBackground() {
    LinearLayout layout = this.contentLayout;
    if (layout != null) {
      layout.setBackground(getMesageBackgroudDrawable());
    }
  }

  /**
   * Returns at once without an accessibility service, which leaves the panel's ordinary touch
   * handling untouched.
   */
  private void setContentLayoutAccessibility(@NonNull LinearLayout contentLayout) {
    if (!AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
      return;
    }
    contentLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    contentLayout.setFocusable(true);
    contentLayout.setClickable(true);
    // The delegate turns an accessibility click event into a long click on the contentLayout
    // field, not on the panel passed in, so a screen-reader activation reaches that field's
    // long-click handling.
    contentLayout.setAccessibilityDelegate(new AccessibilityDelegate() {
      @Override
      public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
          View view = MeetingChatMessageItemView.this.contentLayout;
          if (view != null) {
            view.performLongClick();
          }
        }
      }
    });
  }

  /**
   * Returning false leaves the long press unconsumed so other handlers may take it; plain link and
   * deep-link clicks are likewise ignored.
   */
  @Override
  public boolean onLongClickMessage() {
    return false;
  }

  @Override
  public boolean onLongClickLink(String url) {
    return false;
  }

  @Override
  public void onClickLink(String url) {
  }

  /**
   * Gathers link texts from the body. It takes the link text of every UrlSpan, then adds the links
   * parseLinks finds in the plain text, minus any that also occur inside a span's URL. Example:
   * one span with text "doc" whose URL contains link A, while parseLinks finds A and B; the result
   * is "doc", B.
   */
  private static List<String> extractMentions(@Nullable CharSequence body) {
    List<String> mentions = new ArrayList<>();
    if (body == null || body.length() == 0) {
      return mentions;
    }
    final List<String> mds = StringUtils.parseLinks(body);
    SpannableStringBuilder s = new SpannableStringBuilder(body);
    UrlSpan[] links = s.getSpans(0, s.length(), UrlSpan.class);
    // With no spans, every parsed link is returned unchanged.
    if (links == null || links.length == 0) {
      if (mds != null && mds.size() > 0) {
        mentions.addAll(mds);
      }
      return mentions;
    }
    for (int i = 0; i < links.length; i++) {
      String md = links[i].getLinkText();
      if (!StringUtils.isEmptyOrNull(md)) {
        mentions.add(md);
      }
      final String url = links[i].getUrl();
      if (StringUtils.isEmptyOrNull(url)) {
        continue;
      }
      // When parseLinks returned null there is nothing to subtract from, so only span texts are
      // kept.
      if (mds == null) {
        continue;
      }
      List<String> removedMds = StringUtils.parseLinks((CharSequence) url);
      if (removedMds != null && removedMds.size() > 0) {
        for (int j = 0; j < removedMds.size(); j++) {
          mds.remove(removedMds.get(j));
        }
      }
    }
    if (mds != null && mds.size() > 0) {
      mentions.addAll(mds);
    }
    return mentions;
  }

  @Override
  public void onJoinMeetingLink(String url) {
    joinMeetingByUrl(url);
  }

  @Override
  public void onClickDeepLink(String url) {
  }

  /**
   * Returns without joining when no IMainService is registered.
   */
  private void joinMeetingByUrl(String meetingUrl) {
    IMainService mainService = BridgeHolder.getInstance().getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    mainService.joinByURL(getContext(), meetingUrl, true);
  }

  /**
   * Needs both a stored message and a registered IMainService; if either is missing, nothing
   * happens, including the listener binding at the end. A null body skips the text and
   * accessibility updates but still binds the listener and prepares messageText.
   */
  public void setMessage(@Nullable CharSequence body) {
    if (message == null) {
      return;
    }
    IMainService iMainService = BridgeHolder.getInstance().getService(IMainService.class);
    if (iMainService == null) {
      return;
    }
    if (body != null && messageText != null) {
      if (bigEmojiText != null) {
        // An all-emoji body goes to bigEmojiText and hides messageText; any other body does the
        // reverse, so exactly one of the two is visible.
        if (iMainService.CommonEmojiHelper_isAllEmojis(body)) {
          bigEmojiText.setText(body);
          bigEmojiText.setVisibility(View.VISIBLE);
          messageText.setVisibility(View.GONE);
        } else {
          messageText.setText(body);
          bigEmojiText.setVisibility(View.GONE);
          messageText.setVisibility(View.VISIBLE);
        }
      } else {
        messageText.setText(body);
      }
      // Make links in the message clickable
      messageText.setMovementMethod(ZMTextView.LinkClickMovementMethod.getInstance());
      // Only a ZMTextView can report link clicks back to this row's callbacks.
      if (messageText instanceof ZMTextView) {
        ((ZMTextView) messageText).setOnClickLinkListener(this);
      }
      if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
        String time = TimeFormatUtils.formatTime(getContext(), message.getTimeStamp());
        String name = "";
        // The spoken name prefers the synced buddy's screen name and falls back to the sender name
        // carried in the message.
        ZmBuddyMetaInfo buddy = ZMBuddySyncInstance.getInsatance().getBuddyByJid(message.getSenderId());
        if (buddy == null) {
          name = message.getSenderName();
        } else {
          name = buddy.getScreenName();
        }
        // Example: sender shown as Guest, body "hi" and time "10:05" give "Guest, hi, 10:05".
        String talkbackString = String.format("%s, %s, %s", name, body, time);
        if (this.accessibilityTalkbackText != null) {
          this.accessibilityTalkbackText.setText(talkbackString);
          this.accessibilityTalkbackText.setVisibility(View.VISIBLE);
        }
        // Any extracted link text marks both the panel and the text view as important for
        // accessibility; with none found, their earlier setting stays.
        List<String> mentionlist = extractMentions(body);
        if (mentionlist != null && mentionlist.size() > 0) {
          if (contentLayout != null) {
            contentLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
          }
          if (messageText != null) {
            messageText.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
          }
        }
      } else {
        if (this.accessibilityTalkbackText != null) {
          this.accessibilityTalkbackText.setVisibility(View.GONE);
        }
      }
    }
    ChatViewUtils.bindActionListener(messageText, this);
    TextViewUtils.prepare(messageText);
  }

  /**
   * Looks up each child once; an ID missing from the layout leaves its field null, which later
   * code checks before most uses.
   */
  private void initViews() {
    inflate(getContext(), R.layout.zm_meeting_chat_message_item_view, this);
    contentLayout = findViewById(R.id.panel_textMessage);
    messageText = findViewById(R.id.txtMessage);
    avatarView = findViewById(R.id.avatarView);
    screenNameText = findViewById(R.id.txtScreenName);
    externalUserText = findViewById(R.id.txtExternalUser);
    bigEmojiText = findViewById(R.id.txtMessageForBigEmoji);
    accessibilityTalkbackText = findViewById(R.id.accessibility_talkback_text);
  }

  /**
   * Stores the message first because setMessage reads it.
   */
  public void bindMessage(@NonNull ChatMessage message) {
    this.message = message;
    LinearLayout contentLayout = findViewById(R.id.panelMsgLayout);
    setContentLayoutAccessibility(contentLayout);
    setMessage(this.message.getContent());

    updateBackground();

    String name;
    // Name order: the user's own messages get the localized "you" label, other messages get the
    // buddy's screen name, and the sender name from the message is the last fallback.
    boolean isMe = DeepLinkSettings.isMyself(message.getSenderId());
    ZmBuddyMetaInfo buddy = ZMBuddySyncInstance.getInsatance().getBuddyByJid(message.getSenderId());
    if (isMe) {
      name = getContext().getString(R.string.zm_lbl_content_you);
    } else if (buddy == null) {
      name = message.getSenderName();
    } else {
      name = buddy.getScreenName();
    }

    if (avatarView != null) {
      avatarView.setVisibility(View.VISIBLE);
      AvatarView.AvatarOptions avatarParams;
      // Without a buddy record the avatar is built from the message's sender name and ID; with
      // one, it comes from the buddy's own data.
      if (buddy == null) {
        avatarParams = new AvatarView.AvatarOptions(0, true);
        avatarParams.setName(message.getSenderName(), message.getSenderId());
      } else {
        avatarParams = AvatarUtils.buildAvatarOptions(buddy);
      }
      avatarView.setAvatar(avatarParams);
    }

    // An empty name leaves the label at its layout visibility rather than hiding it.
    if (!StringUtils.isEmptyOrNull(name) && screenNameText != null) {
      screenNameText.setText(name);
      screenNameText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns a new drawable on each call with fixed arguments, so every row gets the same look.
   */
  public Drawable getMesageBackgroudDrawable() {
    return new MessageBackgroundDrawable(getContext(), 0, false, true);
  }

}
