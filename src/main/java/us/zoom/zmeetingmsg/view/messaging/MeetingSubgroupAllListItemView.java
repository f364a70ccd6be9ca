/*
 * Binds one SubgroupItem into an inflated row layout and passes taps on to a
 * SubgroupClickListener. Both constructors run initViews, which looks up the child views once and
 * installs the tap handlers. setGroupItem fills the children in. The handlers read item and
 * listener only when a tap happens, so the two may be set in either order.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.adapter.SubgroupItem;

/**
 * One row of the subgroup list: the group's name and avatar (the main chat's icon, or the group's
 * initials), read out with its position. A tap opens the group; a long tap offers its options.
 */
public class MeetingSubgroupAllListItemView extends LinearLayout {
    /**
     * Each child view stays null if the inflated layout lacks its id, so every use below checks
     * for null first.
     */
    @Nullable
    private AvatarView groupAvatar;
    @Nullable
    private ImageView normalGroupAvatar;
    @Nullable
    private TextView groupName;
    @Nullable
    private TextView countText;
    /**
     * The item bound last. While it is null, both tap handlers do nothing.
     */
    @Nullable
    private SubgroupItem item;
    @Nullable
    private SubgroupClickListener listener;

    public MeetingSubgroupAllListItemView(@Nullable Context context) {
        super(context);
        initViews();
    }

    public MeetingSubgroupAllListItemView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflates the row layout into this view as its children, so the findViewById lookups
        // below search that layout.
        inflate(getContext(), R.layout.zm_subgroup_more_list_item_view, this);
        groupAvatar = findViewById(R.id.DMgroupAvatar);
        normalGroupAvatar = findViewById(R.id.normalGroupAvatar);
        groupName = findViewById(R.id.txtGroupName);
        countText = findViewById(R.id.unreadMsgCount);
        setOnClickListener(v -> {
            if (listener != null && item != null) {
                listener.onClickSubgroup(item.getGroupId(), false, true);
            }
        });
        setOnLongClickListener(v -> {
            if (listener != null && item != null) {
                listener.onLongClickSubgroup(item.getGroupId());
                // Returning true consumes the long press. The false branch below reports it as not
                // handled when no item or no listener is set.
                return true;
            }
            return false;
        });
    }

    public void setOnSubgroupClickListener(@Nullable SubgroupClickListener listener) {
        this.listener = listener;
    }

    public void setGroupItem(@Nullable SubgroupItem item) {
        this.item = item;
        // A null item is stored, which turns taps off, but the texts and avatars shown before stay
        // on screen.
        if (item == null) {
            return;
        }
        String name = StringUtils.safeString(item.getGroupName());
        if (groupName != null) {
            groupName.setText(name);
        }
        if (countText != null) {
            // The count label hides when the member count is null or empty. For example, "" gives
            // GONE, while "5" gives VISIBLE with the text 5.
            countText.setVisibility(StringUtils.isEmptyOrNull(item.getMemberCount()) ? View.GONE : View.VISIBLE);
            countText.setText(StringUtils.safeString(item.getMemberCount()));
        }
        // Exactly one avatar shows. Direct groups get the initials avatar, coloured from the group
        // id. Other groups get the fixed icon.
        boolean direct = item.getGroupType() == SubgroupUtils.GROUP_TYPE_DIRECT;
        if (normalGroupAvatar != null) {
            normalGroupAvatar.setVisibility(direct ? View.GONE : View.VISIBLE);
        }
        if (groupAvatar != null) {
            groupAvatar.setVisibility(direct ? View.VISIBLE : View.GONE);
            if (direct) {
                groupAvatar.show(new AvatarView.AvatarOptions(0, true).setName(name, item.getGroupId()));
            }
        }
        // Screen readers announce the position info when it is present and fall back to the group
        // name.
        setContentDescription(item.getPositionInfo() != null ? item.getPositionInfo() : name);
    }
}
