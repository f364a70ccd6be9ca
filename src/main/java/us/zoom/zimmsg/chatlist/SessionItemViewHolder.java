/*
 * Caches the views of one session row so SessionItemViewBean can bind into them without repeated
 * lookups. The fields are package-private, so that bean reads them directly from the same package,
 * and all are set once from the constructor.
 */
package us.zoom.zimmsg.chatlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.view.PresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public class SessionItemViewHolder extends SectionHolders.SectionViewHolder {

    /**
     * Every field is nullable because findViewById returns null when the inflated layout lacks
     * that id.
     */
    @Nullable
    PresenceStateView presenceView;
    @Nullable
    TextView messageView;
    @Nullable
    ZmSessionBriefInfoTitleView sessionTitleView;
    /**
     * Not looked up by id but created by sessionTitleView, so it stays null when that view is
     * absent.
     */
    @Nullable
    ZMEllipsisTextView titleView;
    @Nullable
    TextView noteBubbleView;
    @Nullable
    AvatarView avatarView;
    @Nullable
    ImageView e2eFlagView;
    @Nullable
    ImageView bellView;
    @Nullable
    ImageView mutedView;
    @Nullable
    View unreadBubbleView;
    @Nullable
    TextView atView;
    @Nullable
    ImageView errorView;
    @Nullable
    TextView timeView;
    @Nullable
    ImageView newBadgeView;

    public SessionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(@NonNull View itemView) {
        avatarView = itemView.findViewById(R.id.avatarView);
        messageView = itemView.findViewById(R.id.txtMessage);
        timeView = itemView.findViewById(R.id.txtTime);
        noteBubbleView = itemView.findViewById(R.id.txtNoteBubble);
        e2eFlagView = itemView.findViewById(R.id.imgE2EFlag);
        bellView = itemView.findViewById(R.id.imgBell);
        mutedView = itemView.findViewById(R.id.ivMutedInNewStyle);
        unreadBubbleView = itemView.findViewById(R.id.unreadBubble);
        errorView = itemView.findViewById(R.id.imgErrorMessage);
        atView = itemView.findViewById(R.id.txtAt);
        presenceView = (PresenceStateView)itemView.findViewById(R.id.imgPresence);
        sessionTitleView = itemView.findViewById(R.id.sessionListItemTitleView);
        // The title view depends on sessionTitleView, so that lookup must come first.
        if (sessionTitleView != null) {
            titleView = sessionTitleView.createTitleView(NavigationImpl.getInstance());
        }
        newBadgeView = itemView.findViewById(R.id.ivNewBadge);
    }
}
