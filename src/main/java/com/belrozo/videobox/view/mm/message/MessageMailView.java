/*
 * Renders one chat message as a list row. It inflates a fixed layout and looks up its child views
 * once, then on each bind fills text, sender name, avatar, pin label, reaction labels and the star
 * and unread markers from a MessageItem and from live messenger state. setMessageItem drives the
 * flow: it stores the item, sets content through setMessageContent, then sets reactions,
 * background, accessibility and the header row. bindMessageItem calls it and then hides header
 * parts for the first adapter item. Link, deep-link, meeting-number and long-press callbacks from
 * the text view are forwarded to listeners fetched from the base class at event time. Text colors,
 * backgrounds and the edit label read the stored messageItem, so it must be set before they are
 * computed.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MMMessageItemAtNameSpan;

import java.util.ArrayList;
import java.util.List;

import us.zoom.module.api.IMainService;
import us.zoom.bridge.BridgeHolder;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.proguard.MessengerDisplayConfig;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.UrlSpan;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessageContentActionListener;
import us.zoom.proguard.ChatViewUtils;
import us.zoom.libtools.utils.TextViewUtils;
import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public class MessageMailView extends AbsMessageView implements MessageContentActionListener, ZMTextView.OnClickLinkListener {

    /**
     * Made INVISIBLE rather than GONE for continuous messages, so the avatar column keeps its
     * width and the text stays aligned with the row above.
     */
    @Nullable
    protected AvatarView avatarView;

    @Nullable
    protected TextView screenNameView;

    @Nullable
    protected TextView externalUserView;

    /**
     * Unread marker; every setMessageItem hides it first and shows it again only when the chat
     * session reports the message as marked unread.
     */
    @Nullable
    protected TextView newMessageView;

    @Nullable
    protected TextView messageView;

    /**
     * Shown in place of messageView when the whole text is emoji; exactly one of the two is
     * visible after setMessageContent runs with non-null text.
     */
    @Nullable
    protected TextView bigEmojiMessageView;

    @Nullable
    protected TextView editTimeView;

    @Nullable
    protected ImageView starredView;

    /**
     * Anchor view for the context menu (long-press and link menus) and the holder of the computed
     * background drawable.
     */
    @Nullable
    protected View mailPanelView;

    @Nullable
    protected ReactionLabelsView reactionLabelsView;

    @Nullable
    protected TextView pinDesView;

    /**
     * Its left margin is reset in updatePinnedLabel depending on whether the item sits in a search
     * or starred list.
     */
    @Nullable
    protected View extInfoPanelView;

    /**
     * Looked up by the same id as titleLayoutView; this field is used only to show or hide the
     * title row, the other to change its margins.
     */
    @Nullable
    private ViewGroup titleLinearView;

    /**
     * Carries a single spoken summary of the message; visible only while TalkBack is enabled.
     */
    @Nullable
    protected TextView talkbackTextView;

    @Nullable
    protected View titleLayoutView;

    @Nullable
    protected ImageView statusImageView;

    @Nullable
    protected ProgressBar progressBar;

    /**
     * Item currently bound; null until setMessageItem receives a non-null item, and then replaced
     * only by another non-null item.
     */
    @Nullable
    protected MessageItem messageItem;

    /**
     * Each constructor passes its arguments to the base view and then calls initViews, so the
     * child fields are filled before any bind call.
     */
    public MessageMailView(Context context) {
        super(context);
        initViews();
    }

    public MessageMailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageMailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Removes the {@link URLSpan}s that lie inside an @-mention range of the current item,
     * so mentions are not handled as links.
     *
     * @param textView the text-view in the layout
     */
    private void removeAtNameLinkSpans(@Nullable TextView textView) {
        if (textView == null) {
            return;
        }
        MessageItem item = messageItem;
        if (item == null || item.atNameSpans == null || item.atNameSpans.size() <= 0) {
            return;
        }
        Spannable spannable = null;
        int len;
        if (textView.getText() instanceof Spannable) {
            spannable = (Spannable) textView.getText();
        }
        // Only Spannable text can have spans removed; plain text or an empty string leaves nothing
        // to do.
        if (spannable == null || (len = spannable.length()) <= 0) {
            return;
        }
        URLSpan[] urlSpans = spannable.getSpans(0, len, URLSpan.class);
        if (urlSpans == null || urlSpans.length <= 0) {
            return;
        }
        int namesSize = messageItem.atNameSpans.size();
        for (int i = 0; i < urlSpans.length; i++) {
            URLSpan span = urlSpans[i];
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            for (int j = 0; j < namesSize; j++) {
                MMMessageItemAtNameSpan mmMessageItemAtNameSpan = messageItem.atNameSpans.get(j);
                // A link span is dropped only when it lies wholly inside a mention range. For
                // example, with a mention covering 5..12, a span at 6..10 is removed but a span at
                // 4..10 is kept.
                if (mmMessageItemAtNameSpan.start <= start && mmMessageItemAtNameSpan.end >= end) {
                    spannable.removeSpan(span);
                    // The span is already gone, so the remaining mention ranges need not be
                    // checked for it.
                    break;
                }
            }
        }
    }

    /**
     * Shows "pinned by you" when the pinner's jid equals the signed-in user's, or "pinned by
     * <name>" when the pinner is a known buddy; otherwise the label is hidden. The extra-info
     * panel margin is adjusted only when the item is pinned and both the messenger and the
     * signed-in user are available.
     */
    private void updatePinnedLabel() {
        if (messageItem == null || pinDesView == null || extInfoPanelView == null) {
            return;
        }

        if (!messageItem.isPinned || StringUtils.isEmptyOrSpace(messageItem.pinner)) {
            pinDesView.setVisibility(View.GONE);
            return;
        }

        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        if (messenger == null) {
            pinDesView.setVisibility(View.GONE);
            return;
        }
        ZoomBuddy myself = messenger.getMyself();
        if (myself == null) {
            pinDesView.setVisibility(View.GONE);
            return;
        }

        if (messageItem.pinner.equals(myself.getJid())) {
            pinDesView.setVisibility(View.VISIBLE);
            pinDesView.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
        } else {
            ZoomBuddy buddy = messenger.getBuddyWithJID(messageItem.pinner);
            if (buddy != null) {
                pinDesView.setVisibility(View.VISIBLE);
                pinDesView.setText(getContext().getString(R.string.zm_mm_pin_history_pinned_by_196619, buddy.getScreenName()));
            } else {
                pinDesView.setVisibility(View.GONE);
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) extInfoPanelView.getLayoutParams();
        if (layoutParams != null) {
            // Search and starred lists use the smaller left margin; every other list uses the
            // large one.
            layoutParams.leftMargin = (int) getResources().getDimension((messageItem.isInSearchList || messageItem.isInStarredList) ? R.dimen.zm_margin_smaller_size :
                    R.dimen.zm_margin_large_size);
            extInfoPanelView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Recomputed on every bind because the drawable depends on the current item's pin, highlight
     * and border flags.
     */
    private void updateItemBackground() {
        if(mailPanelView != null) {
            mailPanelView.setBackground(getMesageBackgroudDrawable());
        }
    }

    /**
     * The default is the action color; only items with hasSpecialType switch it, types 3, 11 and
     * 13 to the secondary color and types 8, 9 and 10 to the destructive color. Any other type
     * keeps the default.
     */
    private int getLinkTextColor() {
        int resId = R.color.zm_v2_txt_action;
        if(messageItem != null && messageItem.hasSpecialType) {
            switch (messageItem.messageType) {
                case 3:
                case 11:
                case 13:
                    resId = R.color.zm_v2_txt_secondary;
                    break;
                case 8:
                case 9:
                case 10:
                    resId = R.color.zm_v2_txt_desctructive;
                    break;
            }
        }
        return getResources().getColor(resId);
    }

    /**
     * With TalkBack on, the content layout becomes a focusable, clickable accessibility node. When
     * an accessibility click event is initialized on it, a long click is fired on mailPanelView,
     * so activating the message opens the same context menu as a long-press.
     */
    private void setContentLayoutAccessibility(@NonNull LinearLayout linearLayout) {
        if (AccessibilityUtils.isTalkBackEnabled(getContext())) {
            linearLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            linearLayout.setFocusable(true);
            linearLayout.setClickable(true);
            linearLayout.setAccessibilityDelegate(new AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onInitializeAccessibilityEvent(host, event);

                    if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        if(mailPanelView != null) {
                            mailPanelView.performLongClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the link-specific context menu anchored on mailPanelView; returns false when the panel
     * or the listener is absent, so the caller treats the event as unhandled.
     */
    @Override
    public boolean onContextMenuRequested(String url) {
        if(mailPanelView == null) return false;
        OnShowContextMenuListener onShowContextMenuListener = getOnShowContextMenuListener();
        if(onShowContextMenuListener != null) {
            return onShowContextMenuListener.onShowContextMenuForLink(mailPanelView, messageItem, url);
        }
        return false;
    }

    /**
     * inflateLayout must come first, because each lookup below searches the inflated children. A
     * subclass overriding inflateLayout must keep these ids, or the matching fields stay null.
     */
    public void initViews() {
        inflateLayout();
        avatarView = findViewById(R.id.avatarView);
        screenNameView = findViewById(R.id.txtScreenName);
        externalUserView = findViewById(R.id.txtExternalUser);
        messageView = findViewById(R.id.txtMessage);
        bigEmojiMessageView = findViewById(R.id.txtMessageForBigEmoji);
        editTimeView = findViewById(R.id.txtMessage_edit_time);
        newMessageView = findViewById(R.id.newMessage);
        starredView = findViewById(R.id.zm_mm_starred);
        mailPanelView = findViewById(R.id.panelMailView);
        reactionLabelsView = findViewById(R.id.reaction_labels_view);
        pinDesView = findViewById(R.id.txtPinDes);
        extInfoPanelView = findViewById(R.id.extInfoPanel);
        titleLayoutView = findViewById(R.id.zm_message_list_item_title_linear);
        talkbackTextView = findViewById(R.id.accessibility_talkback_text);
        statusImageView = findViewById(R.id.imgStatus);
        progressBar = findViewById(R.id.progressBar1);
        titleLinearView = findViewById(R.id.zm_message_list_item_title_linear);

        // The status icon starts hidden with no image until a caller supplies one.
        setStatusIcon(false, 0);
        if(mailPanelView != null) {
            // Listeners are fetched when the click happens, so a listener set on the view after
            // construction still receives the current messageItem.
            mailPanelView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnShowContextMenuListener listener = getOnShowContextMenuListener();
                    if(listener != null) {
                        return listener.onShowContextMenu(v, messageItem);
                    }
                    return false;
                }
            });
        }
        if(avatarView != null) {
            avatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnClickAvatarListener clickAvatarListener = getOnClickAvatarListener();
                    if(clickAvatarListener != null) {
                        clickAvatarListener.onClickAvatar(messageItem);
                    }
                }
            });
            avatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnLongClickAvatarListener listener = getOnLongClickAvatarListener();
                    if(listener != null) {
                        return listener.onLongClickAvatar(messageItem);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Picks one of three backgrounds; the pinned check comes first, so a pinned item that is also
     * highlighted gets the pinned style. Highlighted, emphasized, or starred-list items with
     * displayStyle 1 share the second style; everything else uses the four-argument constructor.
     * Returns null before any item is bound.
     */
    @Nullable
    public Drawable getMesageBackgroudDrawable() {
        if(messageItem == null) {
            return null;
        }
        if(messageItem.isPinned || messageItem.usePinBackground) {
            return new MessageBackgroundDrawable(getContext(), 5, messageItem.isContinuousMessage, false, true, messageItem.showBorder);
        } else if(messageItem.isHighlighted || (messageItem.isInStarredList && messageItem.displayStyle ==1) || messageItem.isEmphasized) {
            return new MessageBackgroundDrawable(getContext(), 0, messageItem.isContinuousMessage, false, true, messageItem.showBorder);
        } else {
            return new MessageBackgroundDrawable(getContext(), 0, messageItem.isContinuousMessage, true);
        }
    }

    /**
     * Gives the on-screen bounds of the row minus the reaction strip and its padding. For example,
     * with the view at y=200, height 300, reactions 40px tall and 4dp = 12px, rHeight is 40 + 24 =
     * 64 and the bottom is 200 + 300 - 64 = 436.
     */
    @Override
    public Rect getMessageLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        int rHeight = 0;
        if(reactionLabelsView != null && reactionLabelsView.getVisibility() != GONE) {
            rHeight = reactionLabelsView.getHeight() + DensityUtil.dpToPx(getContext(), 4F) * 2;
        }
        int left = location[0];
        int top = location[1];
        int right = left + getWidth();
        int bottom = location[1] + getHeight() - rHeight - 0;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Uses the same type mapping as the link color, but the default is the primary text color
     * instead of the action color.
     */
    public int getTextColor() {
        int resId = R.color.zm_v2_txt_primary;
        if(messageItem != null && messageItem.hasSpecialType) {
            switch (messageItem.messageType) {
                case 3:
                case 11:
                case 13:
                    resId = R.color.zm_v2_txt_secondary;
                    break;
                case 8:
                case 9:
                case 10:
                    resId = R.color.zm_v2_txt_desctructive;
                    break;
            }
        }
        return getResources().getColor(resId);
    }

    public void setImgStarred(int visibility) {
        if(starredView != null) {
            starredView.setVisibility(visibility);
        }
    }

    /**
     * A null item is ignored and the previous binding stays on screen. The star marker is updated
     * only when the messenger is available; it is shown for starred items but never inside the
     * starred list itself.
     */
    @Override
    public void setMessageItem(MessageItem item) {
        if(item == null) {
            return;
        }
        this.messageItem = item;
        if(newMessageView != null) {
            newMessageView.setVisibility(GONE);
        }
        setMessageContent(item.messageText, item.lastEditTime);
        setReactionLabels(item);
        updateItemBackground();

        // The content layout is looked up on every bind and passed on without a null check, so the
        // layout must contain panelMsgLayout.
        LinearLayout contentLayout = findViewById(R.id.panelMsgLayout);
        setContentLayoutAccessibility(contentLayout);
        boolean isMarkUnread = false;
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if(zoomMessenger != null) {
            ZoomChatSession chatSession = zoomMessenger.getSessionById(item.sessionId);
            if (chatSession != null) {
                isMarkUnread = chatSession.isMessageMarkUnread(item.messageId);
            }
            if(starredView != null) {
                if(!item.isInStarredList && item.isStarred) {
                    starredView.setVisibility(View.VISIBLE);
                } else {
                    starredView.setVisibility(View.GONE);
                }
            }
        }
        if(isMarkUnread && newMessageView != null) {
            newMessageView.setVisibility(View.VISIBLE);
        }
        updatePinnedLabel();
        // A continuous message that is not marked unread collapses its header: the avatar is kept
        // INVISIBLE, name and external labels are removed, and the top padding drops to 0.
        // Otherwise the top padding is set equal to the bottom padding, e.g. a bottom of 8px gives
        // a top of 8px.
        if (item.isContinuousMessage && !isMarkUnread) {
            if(avatarView != null) {
                avatarView.setVisibility(View.INVISIBLE);
                avatarView.setIsExternalUser(false);
            }
            if(screenNameView != null) {
                screenNameView.setVisibility(View.GONE);
            }
            if(externalUserView != null) {
                externalUserView.setVisibility(View.GONE);
            }
            contentLayout.setPadding(contentLayout.getPaddingLeft(), 0, contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
        } else {
            contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingBottom(), contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
            if(avatarView != null) {
                avatarView.setVisibility(View.VISIBLE);
            }
            // Incoming messages show the sender name plus at most one badge, chosen in order:
            // account status 1 gives the deactivated label, status 2 the deleted label, then an
            // external contact gets the external label.
            if (screenNameView != null && item.isIncoming()) {
                if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                    setScreenName(item.getSenderName());
                } else {
                    setScreenName(item.getSenderName());
                }
                if(screenNameView != null) {
                    screenNameView.setVisibility(View.VISIBLE);
                }
                if (externalUserView != null) {
                    if (item.getSenderAccountStatus() == 1) {
                        externalUserView.setText(R.string.zm_lbl_icon_deactivated_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deactivated_acc_147326));
                        externalUserView.setVisibility(View.VISIBLE);
                    } else if (item.getSenderAccountStatus() == 2) {
                        externalUserView.setText(R.string.zm_lbl_icon_deleted_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deleted_acc_147326));
                        externalUserView.setVisibility(View.VISIBLE);
                    } else if (item.isExternalContact) {
                        externalUserView.setText(R.string.zm_lbl_external_128508);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_external_acc_128508));
                        externalUserView.setVisibility(View.VISIBLE);
                    } else {
                        externalUserView.setVisibility(View.GONE);
                    }
                }

                if(avatarView != null) {
                    avatarView.setIsExternalUser(item.isExternalContact);
                }
            } else if(screenNameView != null && item.isSentByMe() && getContext() != null) {
                if (MessengerDisplayConfig.getInstance().isShowSelfName()) {
                    setScreenName(item.getSenderName());
                } else {
                    setScreenName(getContext().getString(R.string.zm_lbl_content_you));
                }
                screenNameView.setVisibility(View.VISIBLE);
            } else {
                if(screenNameView != null) {
                    screenNameView.setVisibility(View.GONE);
                }
                if(externalUserView != null) {
                    externalUserView.setVisibility(View.GONE);
                    avatarView.setIsExternalUser(false);
                }
            }

            // In the layout editor the messenger lookups are skipped. Otherwise the sender's buddy
            // is resolved from the own account when the jid matches, or by jid, and the derived
            // meta info is cached on the item, so later binds of the same item skip the
            // conversion.
            if (!isInEditMode()) {
                String email = item.senderJid;
                if (zoomMessenger != null) {
                    ZoomBuddy myself = zoomMessenger.getMyself();
                    ZoomBuddy buddy;
                    if (myself != null && email != null && email.equals(myself.getJid())) {
                        buddy = myself;
                    } else {
                        buddy = zoomMessenger.getBuddyWithJID(email);
                    }
                    if (item.buddyMetaInfo == null) {
                        if (buddy != null) {
                            item.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, item.getMessengerInst());
                        }
                    }
                    if (item.buddyMetaInfo != null) {
                        if(avatarView != null) {
                            avatarView.setAvatar(AvatarUtils.buildAvatarOptions(item.buddyMetaInfo));
                        }
                    }
                }
            }
        }

        setupReactionLabelAndAvatarView(item);
    }

    /**
     * The argument is applied directly as the marker's visibility, so callers pass View.VISIBLE,
     * INVISIBLE or GONE.
     */
    public void setNewMessage(int index) {
        if(newMessageView != null) {
            newMessageView.setVisibility(index);
        }
    }

    /**
     * Reactions are hidden in starred and search lists; elsewhere they are bound with the current
     * reaction click listener. A null item changes nothing.
     */
    public void setReactionLabels(MessageItem item) {
        if(item == null) return;
        if(reactionLabelsView != null) {
            if(item.isInStarredList || item.isInSearchList) {
                reactionLabelsView.setVisibility(GONE);
            } else {
                reactionLabelsView.bindReactions(item, getOnClickReactionLabelListener());
            }
        }
    }

    public void setScreenName(@Nullable SpannableString spannableString) {
        if(spannableString != null && screenNameView != null) {
            screenNameView.setText(spannableString);
        }
    }

    /**
     * Hides the title row in starred and search lists and shows it elsewhere.
     */
    public void setStarredMessage(@NonNull MessageItem item) {
        if(titleLinearView != null) {
            titleLinearView.setVisibility((item.isInStarredList || item.isInSearchList) ? GONE : View.VISIBLE);
        }
    }

    public void setScreenName(@Nullable String screenName) {
        if(screenName != null && screenNameView != null) {
            screenNameView.setText(screenName);
        }
    }

    /**
     * Moves the title to a 56dp left margin and the avatar to a 16dp one. When the title already
     * has 56dp, it returns early and the avatar margin is left as it is.
     */
    public void adjustLayoutMargins() {
        if(titleLayoutView != null && avatarView != null) {
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayoutView.getLayoutParams();
            if(titleLayoutParams.leftMargin == DensityUtil.dpToPx(getContext(), 56F)) {
                return;
            }
            titleLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 56F);
            titleLayoutView.setLayoutParams(titleLayoutParams);
            LinearLayout.LayoutParams avatarViewParams = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
            avatarViewParams.leftMargin = DensityUtil.dpToPx(getContext(), 16F);
            avatarView.setLayoutParams(avatarViewParams);
        }
    }

    /**
     * Returns the targets of UrlSpans first, then any bare links in the text that are not part of
     * a span's visible link text. For example, a span with target U and visible text L, plus a
     * separate bare link B, yields [U, B] because L is removed from the bare-link list.
     * List.remove drops only one occurrence per match, so a bare link repeated outside the span
     * still appears once. Null or empty input gives an empty list.
     */
    private static List<String> extractUrlTexts(@Nullable CharSequence content) {
        List<String> urlTexts = new ArrayList<>();
        if(content == null || content.length() == 0) {
            return urlTexts;
        }
        List<String> linkStrList = StringUtils.extractLinks(content);

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        UrlSpan[] urlSpans = builder.getSpans(0, builder.length(), UrlSpan.class);
        if (urlSpans != null && urlSpans.length != 0) {
            for(int i = 0; i < urlSpans.length; i++) {
                String url = urlSpans[i].getUrl();
                if(!StringUtils.isEmptyOrNull(url)) {
                    urlTexts.add(url);
                }
                String urlText = urlSpans[i].getLinkText();
                if(!StringUtils.isEmptyOrNull(urlText) && linkStrList != null) {
                    List<String> linkStrList1 = StringUtils.extractLinks(urlText);
                    if (linkStrList1 != null && linkStrList1.size() > 0) {
                        for(int j = 0; j < linkStrList1.size(); j++) {
                            linkStrList.remove(linkStrList1.get(j));
                        }
                    }
                }
            }
        }

        if(linkStrList != null && linkStrList.size() > 0) {
            urlTexts.addAll(linkStrList);
        }
        return urlTexts;
    }

    /**
     * Forwards a deep-link tap to the listener; without one, the tap is ignored.
     */
    @Override
    public void onDeepLinkClick(String url) {
        OnClickDeepLinkListener onClickDeepLinkListener = getOnClickDeepLinkListener();
        if(onClickDeepLinkListener != null) {
            onClickDeepLinkListener.onClickDeepLink(url);
        }
    }

    /**
     * Joins through the main service obtained from the bridge; if that service is unavailable,
     * nothing happens.
     */
    private void joinMeeting(String meetingNo) {
        IMainService mainService =  BridgeHolder.getInstance().getService(IMainService.class);
        if (mainService != null) {
            mainService.joinByURL(getContext(), meetingNo, true);
        }
    }

    /**
     * If the main service is unavailable, the method returns before doing anything, including
     * listener binding and mention-span removal. With null text or no messageView, only the three
     * calls at the end run. The edit label needs editTime > 0; for items with hasSpecialType it
     * additionally needs type 7 or 2, and for other items no type check applies.
     */
    public void setMessageContent(@Nullable CharSequence msgText, long editTime) {
        IMainService mainService =  BridgeHolder.getInstance().getService(IMainService.class);
        if (mainService == null)
            return;

        if(msgText != null && messageView != null) {
            if (bigEmojiMessageView != null) {
                boolean isAllEmoji = mainService.CommonEmojiHelper_isAllEmojis(msgText);
                if (isAllEmoji) {
                    bigEmojiMessageView.setText(msgText);
                    bigEmojiMessageView.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setText(msgText);
                    bigEmojiMessageView.setVisibility(View.GONE);
                    messageView.setVisibility(View.VISIBLE);
                }
            } else {
                messageView.setText(msgText);
            }
            // The link movement method and the listener let ZMTextView report link taps back
            // through onClickLinkListener callbacks on this view.
            messageView.setMovementMethod(ZMTextView.LinkClickMovementMethod.getInstance());
            messageView.setTextColor(getTextColor());
            messageView.setLinkTextColor(getLinkTextColor());
            if (messageView instanceof ZMTextView) {
                ((ZMTextView) messageView).setOnClickLinkListener(this);
            }

            boolean isShowEditLabel = false;
            if (messageItem != null) {
                boolean isTypeNormal = messageItem.hasSpecialType;
                if (isTypeNormal) {
                    isShowEditLabel = (
                            messageItem.messageType == 7
                                    || messageItem.messageType == 2);
                } else {
                    isShowEditLabel = true;
                }
            }
            if (editTimeView != null) {
                if (isShowEditLabel && editTime > 0) {
                    editTimeView.setVisibility(View.VISIBLE);
                    editTimeView.setText(getResources().getString(R.string.zm_mm_edit_message_time_19884));
                } else {
                    editTimeView.setVisibility(View.GONE);
                }
            }

            // With TalkBack on, the spoken text is "sender, message, time" joined by commas, and a
            // null sender name becomes an empty string. When the message holds any link, the panel
            // and the text view are marked important for accessibility so the links can be
            // reached.
            if(AccessibilityUtils.isTalkBackEnabled(getContext()) && messageItem != null) {
                String time = TimeFormatUtils.formatMessageTime(getContext(), messageItem.messageTime);
                String displayName = messageItem.getSenderName();
                if(displayName == null) {
                    displayName = "";
                }
                String cs = "";
                if(MessengerDisplayConfig.getInstance().isShowSelfName()) {
                    if (messageItem.getSenderName() != null) {
                        cs = messageItem.getSenderName().toString();
                    }
                } else {
                    cs = displayName;
                }
                String accessibilityContent = String.format("%s, %s, %s", cs, msgText, time);
                if(talkbackTextView != null) {
                    talkbackTextView.setText(accessibilityContent);
                    talkbackTextView.setVisibility(View.VISIBLE);
                }
                List<String> urlTexts = extractUrlTexts(msgText);
                if(urlTexts.size() > 0) {
                    if(mailPanelView != null) {
                        mailPanelView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                    if(messageView != null) {
                        messageView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                }
            } else {
                if(talkbackTextView != null) {
                    talkbackTextView.setVisibility(View.GONE);
                }
            }
        }

        // These run even when the text was not set. Mention spans are removed last so they are
        // checked against the text as it stands after the two preceding calls.
        ChatViewUtils.bindActionListener(messageView, this);
        TextViewUtils.prepare(messageView);
        removeAtNameLinkSpans(messageView);
    }

    /**
     * The title's left margin is always the avatar size plus 16dp: true gives a 24dp avatar with a
     * 40dp margin, false gives a 40dp avatar with a 56dp margin.
     */
    public void setAvatarSize(boolean b) {
        if(avatarView == null || titleLayoutView == null) {
            return;
        }
        if (b) {
            LinearLayout.LayoutParams avatarViewParams = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
            avatarViewParams.width = DensityUtil.dpToPx(getContext(), 24F);
            avatarViewParams.height = DensityUtil.dpToPx(getContext(), 24F);
            avatarView.setLayoutParams(avatarViewParams);

            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayoutView.getLayoutParams();
            titleLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 40F);
            titleLayoutView.setLayoutParams(titleLayoutParams);
        } else {
            LinearLayout.LayoutParams avatarViewParams = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
            avatarViewParams.width = DensityUtil.dpToPx(getContext(), 40F);
            avatarViewParams.height = DensityUtil.dpToPx(getContext(), 40F);
            avatarView.setLayoutParams(avatarViewParams);

            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayoutView.getLayoutParams();
            titleLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 56F);
            titleLayoutView.setLayoutParams(titleLayoutParams);
        }
    }

    /**
     * After the normal bind, the first adapter item hides its avatar, reactions and extra-info
     * panel. A visible screen name becomes INVISIBLE, keeping its height, while a visible external
     * label is removed.
     */
    @Override
    public void bindMessageItem(MessageItem item, boolean isFirstAdapterItem) {
        setMessageItem(item);
        if (isFirstAdapterItem) {
            if(avatarView != null) {
                avatarView.setVisibility(View.INVISIBLE);
            }
            if(reactionLabelsView != null) {
                reactionLabelsView.setVisibility(GONE);
            }
            if(extInfoPanelView != null) {
                extInfoPanelView.setVisibility(View.GONE);
            }
            if (screenNameView != null && screenNameView.getVisibility() == View.VISIBLE) {
                screenNameView.setVisibility(View.INVISIBLE);
            }
            if(externalUserView != null && externalUserView.getVisibility() == View.VISIBLE) {
                externalUserView.setVisibility(View.GONE);
                avatarView.setIsExternalUser(false);
            }
        }
        setupReactionLabelAndAvatarView(item);
    }

    /**
     * Visibility and image are set together; passing false with resource 0 hides the icon and
     * clears its image.
     */
    public void setStatusIcon(boolean b, int resource) {
        if(statusImageView != null) {
            statusImageView.setVisibility(b ? View.VISIBLE : View.GONE);
            statusImageView.setImageResource(resource);
        }
    }

    /**
     * Forwards a tapped meeting number to the listener; without one, the tap is ignored.
     */
    @Override
    public void onMeetingNoClick(String meetingNo) {
        OnClickMeetingNOListener onClickMeetingNOListener = getOnClickMeetingNOListener();
        if(onClickMeetingNOListener != null) {
            onClickMeetingNOListener.onClickMeetingNO(meetingNo);
        }
    }

    /**
     * A long-press on the text opens the same menu as a long-press on the panel, anchored on
     * mailPanelView.
     */
    @Override
    public boolean onLongClickContent() {
        if(mailPanelView == null) return false;
        OnShowContextMenuListener onShowContextMenuListener = getOnShowContextMenuListener();
        if(onShowContextMenuListener != null) {
            return onShowContextMenuListener.onShowContextMenu(mailPanelView, messageItem);
        }
        return false;
    }

    /**
     * The tapped URL is passed unchanged to joinMeeting.
     */
    @Override
    public void onJoinByUrl(String url) {
        joinMeeting(url);
    }

    /**
     * Inflates with this view as the parent, so the children attach here and can be found by
     * initViews.
     */
    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_message_mail_receive_view, this);
    }

    @Nullable
    @Override
    public AvatarView getAvatarView() {
        return avatarView;
    }

    /**
     * Returns null until the first non-null item is bound.
     */
    @Nullable
    @Override
    public MessageItem getMessageItem() {
        return messageItem;
    }

    @Override
    public ReactionLabelsView getReactionLabelView() { return reactionLabelsView; }
}
