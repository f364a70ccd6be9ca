/*
 * Renders one row of a group picker, either for a real chat group or for one of four fixed
 * entries: all sessions, sent by anyone, starred, and new chat. All constructors call initViews,
 * which inflates the row layout into this view and looks up the subviews once. The name view is
 * taken from the brief-info title view, and the description view from a helper. Callers pick one
 * bind method per row, and each bind method sets the avatar, name, count, description and check
 * mark for that kind of row.
 */
package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.AvatarView.AvatarOptions;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ZmMsgViewHelper;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.single.MessageViewFactory;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.mm.BriefInfoTitleItem;
import us.zoom.zmsg.view.mm.MMZoomGroup;

public class MMGroupItemView extends LinearLayout {
    @Nullable
    private AvatarView avatarView;

    @Nullable
    private ImageView e2eFlagView;

    @Nullable
    private TextView nameView;

    @Nullable
    private TextView descriptionView;

    @Nullable
    private TextView memberCountView;

    @Nullable
    private ImageView checkedIconView;

    @Nullable
    private ZmSessionBriefInfoTitleView titleView;

    @Nullable
    private ZMCheckedTextView checkBox;

    public MMGroupItemView(Context context) {
        super(context);
        initViews();
    }

    public MMGroupItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMGroupItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MMGroupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * View.inflate with this as the root attaches the layout's children to this LinearLayout, so
     * the lookups below search the row's own hierarchy. nameView stays null when the layout has no
     * sessionListItemView.
     */
    private void initViews() {
        View view = View.inflate(getContext(), R.layout.zm_contacts_group_item, this);

        this.avatarView = view.findViewById(R.id.avatarView);
        this.memberCountView = view.findViewById(R.id.txtMemberNo);
        this.titleView = view.findViewById(R.id.sessionListItemView);
        this.e2eFlagView = view.findViewById(R.id.imgE2EFlag);
        this.checkedIconView = view.findViewById(R.id.imgChecked);
        this.checkBox = view.findViewById(R.id.check);

        if (this.titleView != null) {
            this.nameView = this.titleView.getTitleTextView(NavigationImpl.getInstance());
        }
        this.descriptionView = ZmMsgViewHelper.findDescriptionView(view, MessageViewFactory.getInstance());
    }

    /**
     * Fixed "all sessions" row: count, description and E2E flag are hidden. The check mark shows
     * only when sessionId equals the all-sessions sentinel string that the filter uses as its
     * selection.
     */
    public void bindAllSessions(@Nullable String sessionId) {
        if (this.avatarView != null) {
            this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_all_session, null));
        }

        if (this.e2eFlagView != null) {
            this.e2eFlagView.setVisibility(View.GONE);
        }

        if (this.memberCountView != null) {
            this.memberCountView.setVisibility(View.GONE);
        }

        if (this.descriptionView != null) {
            this.descriptionView.setVisibility(View.GONE);
        }

        if (this.nameView != null) {
            this.nameView.setText(R.string.zm_lbl_filters_search_type_all_365159);
        }

        if (this.checkedIconView != null) {
            this.checkedIconView.setVisibility(StringUtils.isEqual(sessionId, "filter_selected_type_all_session_id") ? VISIBLE : GONE);
        }
    }

    /**
     * The avatar is chosen in priority order. A broadcast wins over everything, and a room picks
     * between the ZCC, public or shared-space, and private icons. A PMC group picks recurring or
     * single, and anything else gets the plain group icon. For example, a public room that is also
     * a broadcast shows the announcement icon.
     */
    public void bindGroup(@NonNull MMZoomGroup group, @Nullable String sessionId, boolean isChannelFilter, boolean isAddChannelMode, boolean isSelected) {
        if (this.avatarView != null) {
            if (group.isBroadcast()) {
                this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_announcement, null));
            } else if (group.isRoom()) {
                if (group.isZccChannel()) {
                    this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_zcc_channel, null));
                } else if (group.isPublic() || group.isGeneralSharedSpaceChannel() || group.isOpenSharedSpaceChannel()) {
                    this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_room, null));
                } else {
                    this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_private_room, null));
                }
            } else if (group.isPMCGroup()) {
                if (group.isPMCRecurring()) {
                    this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_pmc_recurring, null));
                } else {
                    this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_pmc, null));
                }
            } else {
                this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_group, null));
            }
        }
        if (this.e2eFlagView != null) {
            this.e2eFlagView.setVisibility(group.isE2E() ? View.VISIBLE : View.GONE);
        }

        Context context = getContext();
        if (this.nameView != null) {
            String name = group.getGroupName();
            // A general shared-space channel is shown as the localized general-channel label
            // followed by its own name in parentheses, e.g. "<label> (Design)". An empty own name
            // keeps the plain group name.
            if (group.isGeneralSharedSpaceChannel()) {
                String localName = group.getGroupName();
                if (!StringUtils.isEmptyOrNull(localName)) {
                    String defaultName = context.getString(R.string.zm_shared_spaces_general_channel_636397);
                    name = defaultName + " (" + localName + ")";
                }
            }
            this.nameView.setText(name);
            // Muted groups are shown in the secondary text colour. The muted flag is also passed
            // to the title view below.
            this.nameView.setTextColor(ContextCompat.getColor(context,
                    group.isMuted() ? R.color.zm_v2_txt_secondary
                            : R.color.zm_v2_txt_primary_color));
        }

        if (this.memberCountView != null) {
            // The count is wrapped in parentheses, so 12 members display as "(12)". The count is
            // made visible again here because the fixed-entry binds hide it.
            this.memberCountView.setText(String.format("(%s)", Integer.valueOf(group.getMemberCount())));
            this.memberCountView.setVisibility(View.VISIBLE);
        }

        if (this.descriptionView != null) {
            CharSequence description = "";
            // Public groups show the owner name in bold, falling back to the admin screen name,
            // placed into a localized HTML template. Non-room groups in the channel filter show
            // their own description. An empty result hides the view entirely.
            if (group.isPublic()) {
                String admin;

                if (!StringUtils.isEmptyOrNull(group.getGroupOwnerName())) {
                    admin = String.format("<b>%s</b>", group.getGroupOwnerName());
                } else {
                    admin = String.format("<b>%s</b>", group.getAdminScreenName());
                }
                description = Html.fromHtml(context.getString(R.string.zm_lbl_contact_group_description, admin));
            } else if (isChannelFilter && !group.isRoom() && !StringUtils.isEmptyOrNull(group.getDescription())) {
                description = group.getDescription();
            }

            if (!TextUtils.isEmpty(description)) {
                this.descriptionView.setText(description);
                this.descriptionView.setVisibility(View.VISIBLE);
            } else {
                this.descriptionView.setVisibility(View.GONE);
            }
        }

        // In add-channel mode the checkbox carries the selection and the check icon is hidden.
        // Otherwise the checkbox is hidden and the icon marks the group whose id matches
        // sessionId. Only one of the two indicators is ever visible.
        if (isAddChannelMode) {
            if (this.checkBox != null) {
                this.checkBox.setVisibility(View.VISIBLE);
                this.checkBox.setChecked(isSelected);
            }

            if (this.checkedIconView != null) {
                this.checkedIconView.setVisibility(View.GONE);
            }
        } else {
            if (this.checkedIconView != null) {
                this.checkedIconView.setVisibility(StringUtils.isSameString(group.getGroupId(), sessionId) ? View.VISIBLE : View.GONE);
            }

            if (this.checkBox != null) {
                this.checkBox.setVisibility(View.GONE);
            }
        }

        // A new BriefInfoTitleItem is built on every bind and carries only the muted flag to the
        // title view.
        BriefInfoTitleItem model = new BriefInfoTitleItem();
        model.setMuted(group.isMuted());
        if (titleView != null) {
            this.titleView.setBriefInfo(model, false);
        }
    }

    /**
     * Fixed "sent by anyone" row, laid out like bindAllSessions. It is checked only when sessionId
     * equals the anyone sentinel string used by member search.
     */
    public void bindAnyone(@Nullable String sessionId) {
        if (this.avatarView != null) {
            this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_avatar_all_session, null));
        }

        if (this.e2eFlagView != null) {
            this.e2eFlagView.setVisibility(View.GONE);
        }

        if (this.memberCountView != null) {
            this.memberCountView.setVisibility(View.GONE);
        }

        if (this.descriptionView != null) {
            this.descriptionView.setVisibility(View.GONE);
        }

        if (this.nameView != null) {
            this.nameView.setText(R.string.zm_lbl_filters_sent_by_anyone_212356);
        }

        if (this.checkedIconView != null) {
            this.checkedIconView.setVisibility(StringUtils.isEqual(sessionId, "search_member_selected_type_anyone_jid") ? VISIBLE : GONE);
        }
    }

    /**
     * Fixed starred-messages row. It is checked only when sessionId equals the starred sentinel
     * string.
     */
    public void bindStarred(@Nullable String sessionId) {
        if (this.avatarView != null) {
            this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_starred_avatar_v2, null));
        }

        if (this.e2eFlagView != null) {
            this.e2eFlagView.setVisibility(View.GONE);
        }

        if (this.memberCountView != null) {
            this.memberCountView.setVisibility(View.GONE);
        }

        if (this.descriptionView != null) {
            this.descriptionView.setVisibility(View.GONE);
        }

        if (this.nameView != null) {
            this.nameView.setText(R.string.zm_mme_starred_message_title_name_274700);
        }

        if (this.checkedIconView != null) {
            this.checkedIconView.setVisibility(StringUtils.isEqual(sessionId, "filter_selected_type_starred_session_id") ? VISIBLE : GONE);
        }
    }

    /**
     * Here sessionId is shown as the row's name, passed through StringUtils.safeString, instead of
     * being used to pick a selection. The description shows a fixed new-chat text and the check
     * icon is always hidden.
     */
    public void bindNewChat(@Nullable String sessionId) {
        if (this.avatarView != null) {
            this.avatarView.loadAvatar(new AvatarOptions(0, true).setDrawable(R.drawable.zm_ic_new_chat, null));
        }

        if (this.e2eFlagView != null) {
            this.e2eFlagView.setVisibility(View.GONE);
        }

        if (this.memberCountView != null) {
            this.memberCountView.setVisibility(View.GONE);
        }

        if (this.nameView != null) {
            this.nameView.setText(StringUtils.safeString(sessionId));
        }

        if (this.descriptionView != null) {
            this.descriptionView.setText(R.string.zm_lbl_meeting2chat_new_chat_desc_283901);
            this.descriptionView.setVisibility(View.VISIBLE);
        }

        if (this.checkedIconView != null) {
            this.checkedIconView.setVisibility(GONE);
        }
    }
}
