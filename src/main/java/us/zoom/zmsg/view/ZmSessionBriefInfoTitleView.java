/*
 * Holds a title text view that is created on the first getTitleTextView or createTitleView call
 * and reused afterwards. It also toggles state mark views that are looked up by id within its own
 * subtree. setBriefInfo shows or hides each of those marks that exists and leaves the rest
 * untouched.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmSessionBriefInfoTitleView.
 */
public class ZmSessionBriefInfoTitleView extends LinearLayout {

    @Nullable
    private ZMEllipsisTextView titleTextView;

    public ZmSessionBriefInfoTitleView(Context context) {
        super(context);
    }

    public ZmSessionBriefInfoTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSessionBriefInfoTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The session's title text view, made and added to this layout on first use. */
    @NonNull
    public ZMEllipsisTextView getTitleTextView(@NonNull NavigationComponent navigation) {
        // The view is created only once; later calls return the same instance, so it is never
        // added twice.
        if (titleTextView == null) {
            titleTextView = new ZMEllipsisTextView(getContext());
            // Zero width with weight 1 lets the title take whatever space the other children leave
            // along a horizontal layout.
            addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        return titleTextView;
    }

    @NonNull
    public ZMEllipsisTextView createTitleView(@NonNull NavigationComponent navigation) {
        // This returns the same view as getTitleTextView, so calling both does not add a second
        // title.
        return getTitleTextView(navigation);
    }

    /** Shows the session's state marks (private, muted, encrypted, archived) this view holds. */
    public void setBriefInfo(@Nullable us.zoom.zmsg.view.mm.BriefInfoTitleItem briefInfo, boolean isTitleBar) {
        // A null info leaves every mark as it was.
        if (briefInfo == null) {
            return;
        }
        setMarkVisible(us.zoom.videomeetings.R.id.ivPrivateChannel, briefInfo.isPrivateChannel());
        setMarkVisible(us.zoom.videomeetings.R.id.ivMuted, briefInfo.isMuted());
        setMarkVisible(us.zoom.videomeetings.R.id.ivEncrypted, briefInfo.isEncrypted());
        setMarkVisible(us.zoom.videomeetings.R.id.ivArchived, briefInfo.isArchived());
    }

    private void setMarkVisible(int id, boolean visible) {
        // The search covers this view and its descendants; an id that is not present is skipped.
        android.view.View mark = findViewById(id);
        if (mark != null) {
            mark.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
