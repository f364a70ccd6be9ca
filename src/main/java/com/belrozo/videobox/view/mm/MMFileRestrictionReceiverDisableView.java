/*
 * Renders a chat message whose attached file is blocked by a file restriction, showing an error
 * text in place of the file. Each constructor inflates the layout and wires the long-click and
 * avatar listeners through initViews. setMessageItem, which bindMessageItem also calls, then
 * stores the item and sets the error text, unread marker, star icon, pin line, sender name, badge
 * and avatar, followed by reactions and the header. The stored item is shared by the listeners,
 * which read it when an event fires, and by updatePinInfo. setOtherInfo runs only for items shown
 * in the starred list or pin history; it inflates a header stub on first use and reuses it after
 * that.
 */
package com.belrozo.videobox.view.mm;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;

import java.util.List;

import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.MessengerProvider;
import us.zoom.proguard.MucNameListHelper;
import us.zoom.proguard.ScreenNameSettings;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class MMFileRestrictionReceiverDisableView extends AbsMessageView {

    /**
     * Hidden when the starred or pinned header is shown, because that header has its own avatar
     * view.
     */
    @Nullable
    protected AvatarView avatarView;
    private View panelMsgLayout;
    private View extInfoPanel;
    private TextView errorTxt;
    @Nullable
    protected TextView screenNameView;
    private TextView starDesView;
    private TextView pinDesView;
    @Nullable
    private TextView externalUserView;
    /**
     * Stays null until setOtherInfo first inflates the header stub; after that the inflated header
     * is kept and only made visible again.
     */
    private LinearLayout messageHeader;
    /**
     * The item last passed to setMessageItem, or null before the first bind; the listeners set in
     * initViews and updatePinInfo read it.
     */
    @Nullable
    private MessageItem messageItem;
    protected ReactionLabelsView reactionLabelView;
    protected TextView newMessageView;
    protected ImageView starredIcon;

    /**
     * Every constructor calls initViews, so the child views exist and the listeners are wired
     * before any item is bound.
     */
    public MMFileRestrictionReceiverDisableView(Context context) {
        super(context);
        initViews();
    }

    public MMFileRestrictionReceiverDisableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMFileRestrictionReceiverDisableView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with this view as parent, so the layout's children become children of this view;
     * initViews calls it before any findViewById, which would otherwise find nothing.
     */
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_mm_file_restriction_in_receiver_disable, this);
    }

    /**
     * Listeners fetch the message item through getMessageItemOf when an event fires, so they stay
     * correct when the view is rebound to another item and never need re-registering.
     */
    public void initViews() {
        inflateLayout();
        avatarView = findViewById(R.id.avatarView);
        screenNameView = findViewById(R.id.txtScreenName);
        starDesView = findViewById(R.id.txtStarDes);
        pinDesView = findViewById(R.id.txtPinDes);
        extInfoPanel = findViewById(R.id.extInfoPanel);

        errorTxt = findViewById(R.id.errorTxt);
        externalUserView = findViewById(R.id.txtExternalUser);
        panelMsgLayout = findViewById(R.id.panelMsgLayout);
        reactionLabelView = (ReactionLabelsView) findViewById(R.id.reaction_labels_view);
        newMessageView =  (TextView)findViewById(R.id.newMessage);
        starredIcon = (ImageView)findViewById(R.id.zm_mm_starred);

        if (panelMsgLayout != null) {
            panelMsgLayout.setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // The listener's result tells the platform whether the long press was
                    // consumed; with no listener set, false lets the press fall through.
                    OnShowContextMenuListener l = getOnShowContextMenuListener();
                    if (l != null) {
                        return l.onShowContextMenu(v, getMessageItemOf(MMFileRestrictionReceiverDisableView.this));
                    }
                    return false;
                }
            });
        }

        if (avatarView != null) {
            avatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickAvatarListener l = getOnClickAvatarListener();
                    if (l != null) {
                        l.onClickAvatar(getMessageItemOf(MMFileRestrictionReceiverDisableView.this));
                    }
                }
            });

            avatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnLongClickAvatarListener l = getOnLongClickAvatarListener();
                    if (l != null) {
                        return l.onLongClickAvatar(getMessageItemOf(MMFileRestrictionReceiverDisableView.this));
                    }
                    return false;
                }
            });
        }
    }

    @Override
    @Nullable
    public MessageItem getMessageItem() {
        return this.messageItem;
    }

    /**
     * Static accessor so the anonymous listeners read the current field value rather than an item
     * captured when they were created.
     */
    public static MessageItem getMessageItemOf(@NonNull MMFileRestrictionReceiverDisableView v) {
        return v.messageItem;
    }

    @Override
    @Nullable
    public AvatarView getAvatarView() {
        return this.avatarView;
    }

    @Override
    @Nullable
    public Rect getMessageLocationOnScreen() {
        // Screen bounds of the whole view, with the reaction strip and a 4dp gap on each side of
        // it trimmed from the bottom. At density 2 with 40 px labels that is 40 + 8 * 2 = 56 px
        // removed; a GONE strip trims nothing.
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int reactionLabelOffset = 0;
        if (reactionLabelView != null && reactionLabelView.getVisibility() != GONE) {
            reactionLabelOffset = reactionLabelView.getHeight() + DensityUtil.dip2px(getContext(), 4.0f) * 2;
        }

        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight() - reactionLabelOffset);
    }

    /**
     * Reads the messageItem field, so it must run after setMessageItem has stored the item. A
     * pinner equal to your own JID gives the self text, a known buddy gives the text with that
     * buddy's screen name, and anything else hides the line.
     */
    private void updatePinInfo() {
        if (messageItem.isPinned && !StringUtils.isEmptyOrNull(messageItem.pinner)) {
            ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
            if (zoomMessenger == null) {
                pinDesView.setVisibility(GONE);
                return;
            }
            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself == null) {
                pinDesView.setVisibility(GONE);
                return;
            }
            if (messageItem.pinner.equals(myself.getJid())) {
                pinDesView.setVisibility(VISIBLE);
                pinDesView.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
            } else {
                ZoomBuddy pinBuddy = zoomMessenger.getBuddyWithJID(messageItem.pinner);
                if (pinBuddy != null) {
                    pinDesView.setVisibility(VISIBLE);
                    String des = getContext().getString(R.string.zm_mm_pin_history_pinned_by_196619, pinBuddy.getScreenName());
                    pinDesView.setText(des);
                } else {
                    pinDesView.setVisibility(GONE);
                }
            }

            // Runs only for pinned items that have a pinner. The info panel gets the smaller left
            // margin inside the pin history or starred list and the large margin in a normal chat.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) extInfoPanel.getLayoutParams();
            if (params != null) {
                int sizeId = R.dimen.zm_margin_smaller_size;
                if (!(messageItem.isInPinHistory || messageItem.isInStarredList)) {
                    sizeId = R.dimen.zm_margin_large_size;
                }
                params.leftMargin = (int) (getResources().getDimension(sizeId));
                extInfoPanel.setLayoutParams(params);
            }
        } else {
            pinDesView.setVisibility(GONE);
        }
    }

    /**
     * Builds the header row used by the starred list and pin history: name, time, avatar, star or
     * pin button and more-options button. If the messenger or your own user is unavailable, it
     * returns before touching the header.
     */
    private void setOtherInfo(final MessageItem mm) {
        final ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        if (messenger == null) {
            return;
        }
        ZoomBuddy myself = messenger.getMyself();
        if (myself == null) {
            return;
        }

        // Your own messages show the localized 'you' label in place of the sender name.
        String buddyName = StringUtils.isSameString(myself.getJid(), (mm.senderJid)) ? getContext().getString(R.string.zm_lbl_content_you) : mm.getSenderName();

        // A thread reply takes precedence over a reply count, so a comment never shows its count.
        // For example, a root message with 3 replies gets the plural text for 3, and one with 0
        // replies hides the line.
        if (mm.isComment) {
            starDesView.setText(R.string.zm_lbl_from_thread_88133);
            starDesView.setVisibility(View.VISIBLE);
        } else if (mm.commentCount > 0) {
            // The count picks the plural form and is also used as its format argument.
            starDesView.setText(getResources().getQuantityString(R.plurals.zm_lbl_comment_reply_title_439129, mm.commentCount, mm.commentCount));
            starDesView.setVisibility(View.VISIBLE);
        } else {
            starDesView.setVisibility(View.GONE);
        }

        // A ViewStub can be inflated only once and is then removed from the hierarchy, so later
        // binds find no stub and must reuse the kept header.
        if (messageHeader == null) {
            ViewStub stub = findViewById(R.id.messageHeader);
            if (stub != null) {
                messageHeader = (LinearLayout) stub.inflate();
            }
        } else {
            messageHeader.setVisibility(View.VISIBLE);
        }

        // The body avatar is hidden because the header shows the sender's avatar instead.
        avatarView.setVisibility(View.GONE);

        if (messageHeader == null) {
            return;
        }
        // This local avatarView is the header's own view and shadows the field of the same name.
        AvatarView avatarView = messageHeader.findViewById(R.id.avatarView);
        ZMEllipsisTextView txtTitle = messageHeader.findViewById(R.id.txtTitle);
        ZMEllipsisTextView txtTime = messageHeader.findViewById(R.id.txtTime);
        ImageButton btnStarred = messageHeader.findViewById(R.id.btnStarred);
        TextView prefixStarTitle = messageHeader.findViewById(R.id.prefix_posted_by);

        // Your own messages use myself directly. Any other sender is looked up by JID, which can
        // yield null; a null sender JID is also passed to that lookup.
        ZoomBuddy buddy = myself;
        if (mm.senderJid == null || !mm.senderJid.equals(myself.getJid())) {
            buddy = messenger.getBuddyWithJID(mm.senderJid);
        }

        // The meta info is cached on the item, so later binds and setMessageItem reuse it instead
        // of building it again.
        if (mm.buddyMetaInfo == null && buddy != null) {
            mm.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, mm.getMessengerInst());
        }

        if (mm.buddyMetaInfo != null && avatarView != null) {
            AvatarView.AvatarOptions avatarParams = AvatarUtils.buildAvatarOptions(mm.buddyMetaInfo);
            avatarView.loadAvatar(avatarParams);
        }

        txtTitle.setText(buddyName);
        txtTime.setText(TimeFormatUtils.formatMessageTime(getContext(), mm.messageTime));

        // The starred list turns the button into a star toggle; the pin history turns it into an
        // unpin control.
        if (mm.isInStarredList) {
            if (mm.isStarred) {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
            } else {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
            }
            btnStarred.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The icon flips before the listener runs, based on the starred state at click
                    // time. The listener is expected to toggle mm.isStarred itself.
                    if (mm.isStarred) {
                        ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off);
                        v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
                    } else {
                        ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                        v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
                    }
                    OnClickStarListener l = getOnClickStarListener();
                    if (l != null) {
                        l.onClickStar(mm);
                    }
                }
            });
            // In a group chat the time line becomes a 'posted in' text. It uses the group name
            // when the topic name list is missing or empty, and the member names otherwise. A
            // one-to-one chat shows the posted-by prefix instead.
            if (mm.showPostedInfo) {
                if (!mm.isGroupMessage) {
                    if (prefixStarTitle != null) {
                        prefixStarTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (prefixStarTitle != null) {
                        prefixStarTitle.setVisibility(View.GONE);
                    }
                    ZoomChatSession sessionById = messenger.getSessionById(mm.sessionId);
                    if (sessionById != null) {
                        ZoomGroup sessionGroup = sessionById.getSessionGroup();
                        if (sessionGroup != null) {
                            IMProtos.MucNameList mucNameList = sessionGroup.getChatTopicDisplayNameList(true, 3);
                            if (mucNameList == null || mucNameList.getMembersCount() <= 0) {
                                txtTime.setText(getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), mm.messageTime), sessionGroup.getGroupName()));
                            } else {
                                // A literal %s is passed as the group argument so the result still
                                // holds a placeholder, which MucNameListHelper fills with the
                                // member names.
                                String prefix = getContext().getString(R.string.zm_mm_starred_message_post_in_220002, TimeFormatUtils.formatMessageTime(getContext(), mm.messageTime), "%s");
                                List<String> list = mucNameList.getMembersList();
                                MucNameListHelper.showMemberNames(mucNameList, mucNameList.getMembersCount(), txtTime, list, false, prefix);
                            }
                        }
                    }
                }
            }
        } else if (mm.isInPinHistory) {
            // The unpin button is shown only while the item is pinned; its click is still reported
            // through the star listener.
            if (mm.isPinned) {
                btnStarred.setVisibility(View.VISIBLE);
                btnStarred.setImageResource(R.drawable.zm_mm_pinned_icon_on);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_btn_unpin_196619));
            } else {
                btnStarred.setVisibility(View.GONE);
            }

            btnStarred.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    OnClickStarListener l = getOnClickStarListener();
                    if (l != null) {
                        l.onClickStar(mm);
                    }
                }
            });
        }

        // Checked after both branches, so hideStarButton hides the button even when a branch above
        // made it visible.
        if (mm.hideStarButton) {
            btnStarred.setVisibility(View.GONE);
        }

        // Re-registered on every bind, so the listener captures the current item mm.
        messageHeader.findViewById(R.id.btnMoreOpts).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickMoreOptionsListener l = getOnClickMoreOptionsListener();
                if (l != null) {
                    l.onClickMoreOptions(mm);
                }
            }
        });
    }

    /**
     * The item is stored first because updatePinInfo and the listeners read the field, not the
     * parameter.
     */
    @Override
    public void setMessageItem(@NonNull final MessageItem mm) {
        this.messageItem = mm;

        MMFileContentMgr zoomFileContentMgr = MessengerProvider.getFileContentMgr();
        // Only the first attached file that can be resolved sets the error text; unresolved files
        // are skipped. If no file resolves, errorTxt keeps its current text.
        if (zoomFileContentMgr != null && mm.fileIds != null && mm.getMessengerInst() != null) {
            for (ZoomMessage.FileID fileID : mm.fileIds) {
                MMZoomFile file = ErrorMessages.findFile(zoomFileContentMgr, mm.sessionId, mm.messageId, fileID.fileIndex, fileID.fileWebID, mm.getMessengerInst());

                if (file == null) {
                    continue;
                }

                int fileType = MessengerProvider.getFileRestrictionType(file.getWebID());
                // A restriction type of 5 selects the other-user text; every other value selects
                // the general disabled-file text.
                errorTxt.setText(fileType == 5 ? R.string.zm_mm_retriction_other_user_disable_file_311833 : R.string.zm_mm_retriction_disable_file_311833);
                break;
            }
        }


        // The unread marker shows only when the session exists and reports this message as marked
        // unread; without a messenger or session it is hidden.
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        boolean isMucUnread = false;
        if (zoomMessenger != null ) {
            ZoomChatSession chatSession = zoomMessenger.getSessionById(mm.sessionId);
            if (chatSession != null) {
                isMucUnread = chatSession.isMessageMarkUnread(mm.messageId);
            }
        }
        if (isMucUnread) {
            newMessageView.setVisibility(View.VISIBLE);
        } else {
            newMessageView.setVisibility(View.GONE);
        }

        // The small star icon appears only outside the starred list, where the header button
        // already shows the starred state.
        if (!mm.isInStarredList && mm.isStarred) {
            starredIcon.setVisibility(View.VISIBLE);
        } else {
            starredIcon.setVisibility(View.GONE);
        }

        LinearLayout panelLayout = (LinearLayout) findViewById(R.id.panelMsgLayout);
        // updatePinInfo runs here, after the item has been stored and before the layout branch
        // below.
        updatePinInfo();
        if (mm.isContinuousMessage) {
            // Follow-up message: no avatar, name or top padding
            avatarView.setVisibility(View.INVISIBLE);
            if (screenNameView != null) {
                screenNameView.setVisibility(View.GONE);
            }
            // Top padding of zero lets consecutive messages from the same sender sit tightly under
            // the previous one.
            panelLayout.setPadding(panelLayout.getPaddingLeft(), 0, panelLayout.getPaddingRight(), panelLayout.getPaddingBottom());

            if (externalUserView != null) {
                externalUserView.setVisibility(View.GONE);
                avatarView.setIsExternalUser(false);
            }
        } else {
            // A message that starts a new group reuses its bottom padding as top padding, which
            // undoes the zero set for continuous messages when the view is recycled.
            panelLayout.setPadding(panelLayout.getPaddingLeft(), panelLayout.getPaddingBottom(), panelLayout.getPaddingRight(), panelLayout.getPaddingBottom());
            avatarView.setVisibility(View.VISIBLE);
            // The name and badge are shown only for incoming group messages. The two setScreenName
            // branches pass the same value.
            if (screenNameView != null && mm.isIncoming() && mm.isGroupMessage) {
                if (ScreenNameSettings.getInstance().isAlternateNameEnabled()) {
                    setScreenName(mm.getSenderName());
                } else {
                    setScreenName(mm.getSenderName());
                }

                if (screenNameView != null) {
                    screenNameView.setVisibility(View.VISIBLE);
                }

                if (externalUserView != null) {
                    // Status 1 shows the deactivated badge and 2 the deleted badge. These are
                    // checked before the external and room-device cases, so at most one badge
                    // shows.
                    if (mm.getSenderAccountStatus() == 1) {
                        externalUserView.setText(R.string.zm_lbl_icon_deactivated_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deactivated_acc_147326));
                        externalUserView.setVisibility(VISIBLE);
                    } else if (mm.getSenderAccountStatus() == 2) {
                        externalUserView.setText(R.string.zm_lbl_icon_deleted_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deleted_acc_147326));
                        externalUserView.setVisibility(VISIBLE);
                    } else if (mm.isExternalContact) {
                        externalUserView.setText(R.string.zm_lbl_external_128508);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_external_acc_128508));
                        externalUserView.setVisibility(VISIBLE);
                    } else if ((mm.fromContact != null && mm.fromContact.getIsRoomDevice())) {
                        externalUserView.setText(R.string.zm_lbl_zoom_room_194181);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_zoom_room_194181));
                        externalUserView.setVisibility(VISIBLE);
                    } else {
                        externalUserView.setVisibility(GONE);
                    }

                    avatarView.setIsExternalUser(mm.isExternalContact);
                }
            } else {
                if (screenNameView != null) {
                    screenNameView.setVisibility(View.GONE);
                }

                if (externalUserView != null) {
                    externalUserView.setVisibility(View.GONE);
                    avatarView.setIsExternalUser(false);
                }
            }
            // Skipped in the layout editor preview.
            if (!isInEditMode()) {
                String userId = mm.senderJid;
                ZoomBuddy buddy = null;
                if (zoomMessenger != null) {
                    ZoomBuddy myself = zoomMessenger.getMyself();

                    if (myself != null && userId != null && userId.equals(myself.getJid())) {
                        buddy = myself;
                    } else {
                        buddy = zoomMessenger.getBuddyWithJID(userId);
                    }

                    if (mm.buddyMetaInfo == null && buddy != null) {
                        mm.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, mm.getMessengerInst());
                    }

                    if (mm.buddyMetaInfo != null) {
                        AvatarView.AvatarOptions avatarParams = AvatarUtils.buildAvatarOptions(mm.buddyMetaInfo);
                        avatarView.loadAvatar(avatarParams);
                    } else {
                        // Without meta info, a fallback avatar built from the sender name and JID
                        // is loaded.
                        avatarView.loadAvatar(new AvatarView.AvatarOptions(0, true).setName(mm.getSenderName(), mm.senderJid));
                    }
                }
            }
        }
        // These run last so that setStarredMessage can hide the name and badge set above and
        // replace them with the header.
        setReactionLabels(mm);
        setStarredMessage(mm);
        setupReactionLabelAndAvatarView(mm);
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return reactionLabelView;
    }

    /**
     * A null item is ignored. In the starred list the labels are hidden; otherwise they are bound
     * with the current reaction click listener.
     */
    public void setReactionLabels(MessageItem messageItem) {
        if (messageItem == null) return;
        if (reactionLabelView != null) {
            if (messageItem.isInStarredList) {
                reactionLabelView.setVisibility(View.GONE);
                return;
            }
            reactionLabelView.bindReactions(messageItem, getOnClickReactionLabelListener());
        }
    }

    /**
     * A null name is ignored and leaves the previous text in place; the SpannableString overload
     * below behaves the same way.
     */
    public void setScreenName(@Nullable String screenName) {
        if (screenName == null) {
            return;
        }
        if (screenNameView != null) {
            screenNameView.setText(screenName);
        }
    }

    public void setScreenName(@Nullable SpannableString screenName) {
        if (screenName == null) {
            return;
        }
        if (screenNameView != null) {
            screenNameView.setText(screenName);
        }
    }

    /**
     * In the starred list or pin history, the inline name and badge give way to the header built
     * by setOtherInfo. Elsewhere only the thread or reply line is hidden, and any header inflated
     * earlier keeps its visibility.
     */
    public void setStarredMessage(@NonNull MessageItem messageItem) {
        if (messageItem.isInStarredList || messageItem.isInPinHistory) {
            screenNameView.setVisibility(View.GONE);
            if (externalUserView != null) {
                externalUserView.setVisibility(View.GONE);
            }
            setOtherInfo(messageItem);
        } else {
            starDesView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindMessageItem(@NonNull MessageItem mm, boolean withPrivilige) {
        setMessageItem(mm);
        if (withPrivilige) {
            avatarView.setVisibility(View.INVISIBLE);
            reactionLabelView.setVisibility(View.GONE);
            if (screenNameView != null && screenNameView.getVisibility() == View.VISIBLE) {
                screenNameView.setVisibility(View.GONE);
            }
            extInfoPanel.setVisibility(View.GONE);

            if (externalUserView != null && externalUserView.getVisibility() == View.VISIBLE) {
                externalUserView.setVisibility(View.GONE);
                avatarView.setIsExternalUser(false);
            }
        }
        setupReactionLabelAndAvatarView(mm);
    }
}
