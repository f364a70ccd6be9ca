/*
 * Shows a received mail message in the chat list, building on MessageMailView, which holds shared
 * children such as the message view, progress bar and mail panel. setMessageItem runs the parent
 * binding first. It then sets the decrypting and failed states from the item's messageState, and
 * finally calls setStarredMessage. For items in a starred list or pin history, setStarredMessage
 * hides the normal title and calls setOtherInfo. setOtherInfo inflates a header stub once and
 * fills it with avatar, name, time and a star or pin button. For other items the normal title
 * comes back and the header is hidden. Clicks go to the listeners returned by
 * getOnClickStarListener and getOnClickMoreOptionsListener.
 */
package com.belrozo.videobox.view.mm.message;

import us.zoom.zmsg.AvatarUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.mm.MessageItem;

import java.util.List;

import us.zoom.proguard.TimeFormatUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MucNameListHelper;
import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageMailReceiveView extends MessageMailView {

    private ViewGroup titleLayout;
    private LinearLayout starredTitleLayout;
    /**
     * Null until setOtherInfo first inflates the header stub. After that the same header is
     * reused, and only its visibility changes.
     */
    private LinearLayout headerLayout;
    private TextView starDescText;

    public MessageMailReceiveView(Context context) {
        super(context);
    }

    public MessageMailReceiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMailReceiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Supplies the receive-side layout whose ids initViews and setOtherInfo look up.
        inflate(getContext(), R.layout.zm_message_mail_receive_view, this);
    }

    public void setFailed(boolean failed) {
        // Shows the fail drawable through the parent's status icon when failed is true.
        setStatusIcon(failed, R.drawable.zm_mm_msg_state_fail);
    }

    private void setOtherInfo(final MessageItem item) {
        // Without a messenger or a current user, the header is left as it was, including its
        // visibility.
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) {
            return;
        }

        // When the sender jid matches the current user's jid, the title shows the "you" label
        // instead of a name.
        String senderName = StringUtils.isSameString(zoomBuddy.getJid(), item.senderJid)
                ? getContext().getString(R.string.zm_lbl_content_you) : item.getSenderName();

        // the thread title and desc title
        if (item.isComment) {
            starDescText.setText(R.string.zm_lbl_from_thread_88133);
            starDescText.setVisibility(View.VISIBLE);
        } else if (item.commentCount > 0) {
            // the reply title and desc title
            starDescText.setText(
                    getResources().getQuantityString(
                            R.plurals.zm_lbl_comment_reply_title_439129,
                            item.commentCount, item.commentCount));
            starDescText.setVisibility(View.VISIBLE);
        } else {
            // The description line is hidden when the item is neither a thread comment nor a
            // message with replies. With replies, for example commentCount 3, the plural form for
            // three is chosen and 3 is filled in.
            starDescText.setVisibility(View.GONE);
        }

        // A ViewStub can be inflated only once. So the first call inflates it and keeps the
        // result, and later calls just show the existing header.
        if (headerLayout == null) {
            ViewStub headerStub = (ViewStub) findViewById(R.id.messageHeader);
            if (headerStub != null) {
                headerLayout = (LinearLayout) headerStub.inflate();
            }
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }
        // The row's own avatar is hidden because the header carries its own avatar.
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }
        // If the layout has no header stub, nothing more can be filled in.
        if (headerLayout == null) {
            return;
        }

        AvatarView imgAvatar = (AvatarView) headerLayout.findViewById(R.id.avatarView);
        ZMEllipsisTextView txtTitle = (ZMEllipsisTextView) headerLayout.findViewById(R.id.txtTitle);
        ZMEllipsisTextView txtTime = (ZMEllipsisTextView) headerLayout.findViewById(R.id.txtTime);
        ImageButton btnStarred = (ImageButton) headerLayout.findViewById(R.id.btnStarred);
        TextView postedByTextView = (TextView) headerLayout.findViewById(R.id.prefix_posted_by);

        // For any other sender, zoomBuddy is replaced by the sender's buddy. The avatar then shows
        // the sender and not the current user.
        if (item.senderJid == null || !item.senderJid.equals(zoomBuddy.getJid())) {
            zoomBuddy = zoomMessenger.getBuddyWithJID(item.senderJid);
        }
        // The metadata is stored on the item, so later binds of the same item skip the lookup.
        if (item.buddyMetaInfo == null && zoomBuddy != null) {
            item.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, item.getMessengerInst());
        }
        if (item.buddyMetaInfo != null) {
            if (imgAvatar != null) {
                imgAvatar.setAvatar(AvatarUtils.buildAvatarOptions(item.buddyMetaInfo));
            }
        }

        txtTitle.setText(senderName);
        txtTime.setText(TimeFormatUtils.formatMessageTime(getContext(), item.messageTime));

        if (item.isInStarredList) {
            // The initial icon and accessibility label follow item.isStarred.
            if (item.isStarred) {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                btnStarred
                        .setContentDescription(
                                getContext().getString(R.string.zm_mm_unstar_message_65147));
            } else {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                btnStarred.setContentDescription(
                        getContext().getString(R.string.zm_mm_star_message_65147));
            }
            btnStarred.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is flipped from item.isStarred before the listener is notified. The
                    // item flag is not changed here, so a second click shows the same icon again
                    // unless something else updates the flag.
                    if (item.isStarred) {
                        ((ImageButton) view).setImageResource(
                                R.drawable.zm_mm_starred_icon_off_v2);
                        view.setContentDescription(getContext()
                                .getString(R.string.zm_mm_star_message_65147));
                    } else {
                        ((ImageButton) view).setImageResource(
                                R.drawable.zm_mm_starred_icon_on_v2);
                        view.setContentDescription(getContext()
                                .getString(R.string.zm_mm_unstar_message_65147));
                    }
                    OnClickStarListener listener = getOnClickStarListener();
                    if (listener != null) {
                        listener.onClickStar(item);
                    }
                }
            });

            // One-to-one messages show the "posted by" prefix. Group messages hide it and rewrite
            // the time line to name the group.
            if (item.showPostedInfo) {
                if (!item.isGroupMessage) {
                    if (postedByTextView != null) {
                        postedByTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (postedByTextView != null) {
                        postedByTextView.setVisibility(View.GONE);
                    }

                    ZoomChatSession sessionById = zoomMessenger.getSessionById(item.sessionId);
                    if (sessionById != null) {
                        ZoomGroup group = sessionById.getSessionGroup();
                        if (group != null) {
                            // Asks the group for up to 3 member display names to build the label.
                            IMProtos.MucNameList nameListByOption = group.getChatTopicDisplayNameList(true,
                                    3);
                            int totalCount = 0;
                            if (nameListByOption != null && nameListByOption.getMembersCount() > 0) {
                                totalCount = nameListByOption.getMembersCount();
                                // Builds a template with the formatted time filled in and a
                                // literal %s left for MucNameListHelper to replace with the member
                                // names.
                                String space = getContext().getString(
                                        R.string.zm_mm_starred_message_post_in_220002,
                                        TimeFormatUtils.formatMessageTime(getContext(), item.messageTime), "%s");
                                List<String> list = nameListByOption.getMembersList();
                                MucNameListHelper.showMemberNames(nameListByOption, totalCount, txtTime, list, false, space);
                            } else {
                                // When there are no member names, the group's name fills the slot
                                // instead.
                                txtTime.setText(getContext().getString(
                                        R.string.zm_mm_starred_message_post_in_220002,
                                        TimeFormatUtils.formatMessageTime(getContext(), item.messageTime),
                                        group.getGroupName()));
                            }
                        }
                    }
                }
            }
        } else if (item.isInPinHistory) {
            // is pinned
            if (item.isPinned) {
                // Only pinned items show the button, as an unpin action. The click listener is
                // attached even when the button is hidden.
                btnStarred.setVisibility(View.VISIBLE);
                btnStarred.setImageResource(R.drawable.zm_mm_pinned_icon_on);
                btnStarred.setContentDescription(
                        getContext().getString(R.string.zm_btn_unpin_196619));
            } else {
                btnStarred.setVisibility(View.GONE);
            }
            btnStarred.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnClickStarListener listener = getOnClickStarListener();
                    if (listener != null) {
                        listener.onClickStar(item);
                    }
                }
            });
        }

        // Wired for starred and pinned items alike, since setOtherInfo is reached only in those
        // cases.
        View btnMoreOpts = headerLayout.findViewById(R.id.btnMoreOpts);
        btnMoreOpts.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickMoreOptionsListener listener = getOnClickMoreOptionsListener();
                if (listener != null) {
                    listener.onClickMoreOptions(item);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Runs the parent's lookups first, then caches the title rows and description text that
        // this class shows and hides.
        super.initViews();
        titleLayout = findViewById(R.id.zm_message_list_item_title_linear);
        starredTitleLayout = findViewById(R.id.zm_starred_message_list_item_title_linear);
        starDescText = findViewById(R.id.txtStarDes);
    }

    @Nullable
    @Override
    public Drawable getMesageBackgroudDrawable() {
        // With no item bound there is no background.
        if (messageItem == null) {
            return null;
        }
        // Pinned items, and items flagged to use the pin background, get style 5. Starred-list
        // items with displayStyle 1, and emphasized items, get style 0 with the border flag. All
        // others use the shorter constructor.
        if (messageItem.isPinned || messageItem.usePinBackground) {
            return new MessageBackgroundDrawable(getContext(), 5,
                    messageItem.isContinuousMessage, false, true, messageItem.showBorder);
        }
        if ((messageItem.isInStarredList && messageItem.displayStyle == 1)
                || messageItem.isEmphasized) {
            return new MessageBackgroundDrawable(getContext(), 0, messageItem.isContinuousMessage, false,
                    true, messageItem.showBorder);
        }
        return new MessageBackgroundDrawable(getContext(), 0, messageItem.isContinuousMessage,
                true);
    }

    public void setDecrypting(boolean isDecrypting) {
        // While decrypting, the spinner shows and the message view and mail panel stop taking
        // clicks; false undoes both.
        if (progressBar != null) {
            progressBar.setVisibility(isDecrypting ? View.VISIBLE : View.GONE);
        }

        if (messageView != null) {
            messageView.setClickable(!isDecrypting);
        }

        if (mailPanelView != null) {
            mailPanelView.setClickable(!isDecrypting);
        }
    }

    @Override
    public void setMessageItem(@NonNull MessageItem item) {
        super.setMessageItem(item);
        // Decrypting is shown only for encrypted items in state 3. The fail icon is shown for
        // states 11 and 13.
        setDecrypting(item.isEncrypted && item.messageState == 3);
        setFailed(item.messageState == 11 || item.messageState == 13);
        // Runs after the parent binding, so the header and title changes are applied last.
        setStarredMessage(item);
    }

    @Override
    public void setStarredMessage(@NonNull MessageItem item) {

        // In starred or pin-history lists, the message bodies stop taking focus and clicks. The
        // normal title, title view and external-user tag are hidden before the header is built.
        if (item.isInStarredList || item.isInPinHistory) {
            if (messageView != null) {
                messageView.setFocusable(false);
                messageView.setClickable(false);
            }
            if (bigEmojiMessageView != null) {
                bigEmojiMessageView.setFocusable(false);
                bigEmojiMessageView.setClickable(false);
            }
            if (titleLayout != null) {
                titleLayout.setVisibility(View.GONE);
            }

            if (titleLayoutView != null) {
                titleLayoutView.setVisibility(View.GONE);
            }

            if (externalUserView != null) {
                externalUserView.setVisibility(View.GONE);
            }

            setOtherInfo(item);
        } else {
            // Normal list: undoes what the starred branch changes, in case this view showed a
            // starred item before.
            if (starredTitleLayout != null) {
                starredTitleLayout.setVisibility(View.GONE);
            }
            if (headerLayout != null) {
                headerLayout.setVisibility(View.GONE);
            }
            // Only a GONE avatar is shown again; one that is INVISIBLE is left as it is.
            if (avatarView != null && avatarView.getVisibility() == View.GONE) {
                avatarView.setVisibility(View.VISIBLE);
            }
            if (titleLayout != null) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            if (starDescText != null) {
                starDescText.setVisibility(View.GONE);
            }
        }
    }
}
