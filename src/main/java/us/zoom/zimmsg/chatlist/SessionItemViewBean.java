/*
 * Holds per-row view state for a session item as one sub-bean per view, each tagged with its own
 * bit in a change mask. bindSessionItem reads the mask and pushes only the flagged sub-beans into
 * the matching views of a SessionItemViewHolder. It then clears the mask, so the next bind touches
 * only what changed since.
 */
package us.zoom.zimmsg.chatlist;

import us.zoom.zmsg.dataflow.ItemBean;
import us.zoom.zmsg.dataflow.viewbean.AvatarViewBean;
import us.zoom.zmsg.dataflow.viewbean.BadgeViewBean;
import us.zoom.zmsg.dataflow.viewbean.E2eViewBean;
import us.zoom.zmsg.dataflow.viewbean.FlagViewBean;
import us.zoom.zmsg.dataflow.viewbean.MessageViewBean;
import us.zoom.zmsg.dataflow.viewbean.MMTextBean;
import us.zoom.zmsg.dataflow.viewbean.TitleViewBean;
import us.zoom.zmsg.view.mm.ChatChannelItem;

public class SessionItemViewBean extends ItemBean<String, ChatChannelItem> {
    /**
     * Each flag is a distinct single bit from 1 up to 1 << 13 (8192), so masks combine with OR and
     * are tested with AND.
     */
    public static final long FLAG_AVATAR = 0b1;
    public static final long FLAG_TITLE = 0b1 << 1;
    public static final long FLAG_MESSAGE = 0b1 << 2;
    public static final long FLAG_TIME = 0b1 << 3;
    public static final long FLAG_NOTE = 0b1 << 4;
    public static final long FLAG_E2E = 0b1 << 5;
    public static final long FLAG_BELL = 0b1 << 6;
    public static final long FLAG_MUTED = 0b1 << 7;
    public static final long FLAG_UNREAD = 0b1 << 8;
    public static final long FLAG_ERROR = 0b1 << 9;
    public static final long FLAG_AT = 0b1 << 10;
    public static final long FLAG_SESSION_TITLE = 0b1 << 11;
    public static final long FLAG_BADGE = 0b1 << 12;
    public static final long FLAG_NEW_BADGE = 0b1 << 13;

    /**
     * Each sub-bean gets the flag that gates its binding below; adding a view needs a new unused
     * bit here and a matching test in bindSessionItem.
     */
    public final AvatarViewBean avatarBean = new AvatarViewBean(FLAG_AVATAR);
    public final TitleViewBean titleBean = new TitleViewBean(FLAG_TITLE);
    public final MessageViewBean messageBean = new MessageViewBean(FLAG_MESSAGE);
    /**
     * timeBean differs from noteBean and sessionTitleBean only in its EmptyPolicy.
     */
    public final MMTextBean timeBean = new MMTextBean(FLAG_TIME, MMTextBean.EmptyPolicy.NONE);
    public final MMTextBean noteBean = new MMTextBean(FLAG_NOTE, MMTextBean.EmptyPolicy.GONE);
    public final E2eViewBean e2eBean = new E2eViewBean(FLAG_E2E);
    public final FlagViewBean bellBean = new FlagViewBean(FLAG_BELL);
    public final FlagViewBean mutedBean = new FlagViewBean(FLAG_MUTED);
    public final FlagViewBean unreadBean = new FlagViewBean(FLAG_UNREAD);
    public final FlagViewBean errorBean = new FlagViewBean(FLAG_ERROR);
    public final FlagViewBean atBean = new FlagViewBean(FLAG_AT);
    public final MMTextBean sessionTitleBean = new MMTextBean(FLAG_SESSION_TITLE,
            MMTextBean.EmptyPolicy.GONE);
    public final BadgeViewBean badgeBean = new BadgeViewBean(FLAG_BADGE);
    public final FlagViewBean newBadgeBean = new FlagViewBean(FLAG_NEW_BADGE);

    public SessionItemViewBean(ChatChannelItem data) {
        super(data);
    }


    public void bindSessionItem(SessionItemViewHolder holder) {
        // Read once into a local. For example, a mask of 0b101 (FLAG_AVATAR | FLAG_MESSAGE)
        // rebinds only the avatar and message views and leaves the other twelve untouched.
        long changeMask = getChangeMask();
        if ((changeMask & FLAG_AVATAR) != 0) {
            // Holder fields may be null when the layout lacks a view, and they are passed to
            // bindBean as they are.
            bindBean(avatarBean, holder.avatarView);
        }
        if ((changeMask & FLAG_TITLE) != 0) {
            bindBean(titleBean, holder.titleView);
        }
        if ((changeMask & FLAG_MESSAGE) != 0) {
            bindBean(messageBean, holder.messageView);
        }
        if ((changeMask & FLAG_TIME) != 0) {
            bindBean(timeBean, holder.timeView);
        }
        if ((changeMask & FLAG_NOTE) != 0) {
            bindBean(noteBean, holder.noteBubbleView);
        }
        if ((changeMask & FLAG_E2E) != 0) {
            bindBean(e2eBean, holder.e2eFlagView);
        }
        if ((changeMask & FLAG_BELL) != 0) {
            bindBean(bellBean, holder.bellView);
        }
        if ((changeMask & FLAG_MUTED) != 0) {
            bindBean(mutedBean, holder.mutedView);
        }
        if ((changeMask & FLAG_UNREAD) != 0) {
            bindBean(unreadBean, holder.unreadBubbleView);
        }
        if ((changeMask & FLAG_ERROR) != 0) {
            bindBean(errorBean, holder.errorView);
        }
        if ((changeMask & FLAG_AT) != 0) {
            bindBean(atBean, holder.atView);
        }
        if ((changeMask & FLAG_SESSION_TITLE) != 0) {
            bindBean(sessionTitleBean, holder.sessionTitleView);
        }
        if ((changeMask & FLAG_BADGE) != 0) {
            bindBean(badgeBean, holder.sessionTitleView);
        }
        if ((changeMask & FLAG_NEW_BADGE) != 0) {
            bindBean(newBadgeBean, holder.newBadgeView);
        }

        // Clearing after each bind means a later call with no new changes binds nothing; if a
        // bindBean call throws, this line is not reached and the pending bits remain.
        resetChanges();
    }

}
