/*
 * Row view for the invite list: it inflates its layout into itself, then binds a member's name,
 * avatar, role label and three status labels. updateStatusViews decides whether the row is
 * checkable from the item's `enabled` flag and position code, greys the title when it is not, and
 * shows the check mark only for a selected, checkable item. Both constructors run initViews, which
 * must inflate before looking up child views.
 */
package us.zoom.zmeetingmsg.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.view.AvatarView;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.adapter.SubgroupMember;

/**
 * A general buddy item view for display inside a list view, which has a CheckedTextView to display check mark.
 */
public class SubgroupInviteBuddyItemView extends SubgroupBuddyItemView {

    /**
     * Captured once at init so a row reused after being greyed can restore its original title
     * colors.
     */
    @Nullable
    private ColorStateList defaultTitleColors;

    public SubgroupInviteBuddyItemView(Context context) {
        super(context);
        initViews();
    }

    public SubgroupInviteBuddyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public void refreshViews() {
        // Inflates with this view as root, attaching the children directly to it.
        inflate(getContext(), R.layout.zm_subgroup_invite_buddy_item, this);
    }

    /**
     * this view will be used as item view inside SubgroupInviteBuddyListView. it provides a check-mark to
     * indicate its selection status.
     */
    @Override
    public void initViews() {
        refreshViews();

        // The title's colors are read before any greying has happened.
        titleView = findViewById(R.id.txtScreenName);
        if (titleView != null) {
            defaultTitleColors = titleView.getTextColors();
        }
        avatarView = findViewById(R.id.avatarView);
        checkedView = findViewById(R.id.check);
        statusView = findViewById(R.id.txtSubpportSubchat);
        descriptionView = findViewById(R.id.txtHostRole);
        timeView = findViewById(R.id.txtExternalUser);
        badgeView = findViewById(R.id.txtDLPUser);
    }

    /**
     * update this view with the specified info.
     */
    @Override
    public void setBuddyListItem(@Nullable SubgroupMember buddyItem) {
        if (buddyItem != null) {
            this.buddyListItem = buddyItem;


            String name = buddyItem.avatarPath;

            // Empty or null names show as blank text.
            setScreenName(StringUtils.isEmpty(name) ? "" : name);

            updateStatusViews(buddyItem);
            Context context = getContext();
            // Status views are already updated, so a missing context only skips the avatar and
            // role label.
            if (context == null) {
                return;
            }

            if (avatarView != null) {
                AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
                options.setName(buddyItem.avatarPath, buddyItem.avatarPath);
                // The image path is set only when the current meeting status allows avatars;
                // otherwise the avatar is built from the name alone.
                if (MeetingCommonUtils.isAvatarAllowed(ConfInstMgr.getInstance().getCurrentConfStatus())) {
                    options.setPath(buddyItem.getExtraInfo());
                }
                avatarView.show(options);
            } else if (avatarView != null) {
                avatarView.show(new AvatarView.AvatarOptions(0, true));
            }

            if (descriptionView != null) {
                // 0: no role, 1: host, 2: co-host
                int role = buddyItem.getRole();
                // Any unknown role code shows the label visible but empty.
                switch (role) {
                    case 0:
                        descriptionView.setVisibility(View.GONE);
                        break;
                    case 1:
                        descriptionView.setText(context.getString(R.string.zm_lbl_role_host_128136));
                        descriptionView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        descriptionView.setText(context.getString(R.string.zm_lbl_role_cohost_128136));
                        descriptionView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        descriptionView.setText("");
                        descriptionView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

    }

    @Override
    public void setScreenName(@Nullable CharSequence s) {
        if (s != null && titleView != null) {
            // Null input or a missing title view leaves the text unchanged.
            titleView.setText((String) s);
        }
    }

    private void setChecked(boolean checked) {
        if (checkedView != null) {
            checkedView.setChecked(checked);
        }
    }

    private void updateStatusViews(@NonNull SubgroupMember buddyItem) {
        // Each status label that applies turns checkable off; for example an item with position 4
        // shows the badge label, gets the secondary title color and stays unchecked even when
        // selected.
        boolean checkable = true;
        // 1: external user, 4: user blocked by DLP
        int role = buddyItem.getPosition();

        if (this.statusView != null) {
            this.statusView.setVisibility(buddyItem.enabled? View.VISIBLE: View.GONE);
            // An `enabled` item shows the status label and cannot be checked.
            checkable = checkable & !buddyItem.enabled;
        }
        if (this.timeView != null) {
            this.timeView.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
            // Position 1 shows the time label and makes the row uncheckable.
            checkable = checkable & role != 1;
        }
        if (this.badgeView != null) {
            this.badgeView.setVisibility(role == 4 ? View.VISIBLE : View.GONE);
            checkable = checkable & role != 4;
        }
        // Non-checkable rows get secondary text color; checkable rows get the original color back.
        if (this.titleView != null && !checkable) {
            this.titleView.setTextColor(getContext().getColor(R.color.zm_v2_txt_secondary));
        } else if (this.titleView != null && defaultTitleColors != null) {
            this.titleView.setTextColor(defaultTitleColors);
        }
        //checked by default if selected
        setChecked(buddyItem.expanded && checkable);
    }
}
