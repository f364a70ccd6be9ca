/*
 * Base row view for one subgroup member: it holds the avatar, title, check mark, subtitle, time,
 * description, badge and status views, and the member item that subclasses fill. Both constructors
 * call initViews from the LinearLayout constructor chain. A subclass's initViews therefore runs
 * before that subclass's own field initializers, and those initializers would overwrite anything
 * initViews assigned to them.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.zmeetingmsg.adapter.SubgroupMember;

abstract public class SubgroupBuddyItemView extends LinearLayout {
    protected AvatarView avatarView;
    protected TextView titleView;
    protected CheckedTextView checkedView;
    protected TextView subtitleView;
    protected TextView timeView;
    protected TextView descriptionView;
    protected TextView badgeView;
    protected TextView statusView;
    @Nullable
    protected SubgroupMember buddyListItem;

    public SubgroupBuddyItemView(Context context) {
        super(context);
        this.initViews();
    }

    public SubgroupBuddyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    abstract public void initViews();

    /**
     * The member may be null; subclasses decide how the row shows that case and when refreshViews
     * is needed.
     */
    abstract public void setBuddyListItem(@Nullable SubgroupMember buddyListItem);

    abstract public void setScreenName(@Nullable CharSequence screenName);

    abstract public void refreshViews();
}
