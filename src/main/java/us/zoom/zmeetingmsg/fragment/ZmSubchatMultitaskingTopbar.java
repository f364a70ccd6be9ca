/*
 * Drives the multitasking chat top bar for either the main chat or one subgroup. setSubgroupInfo
 * stores the mode, the manage right and the subgroup id, then re-reads whether subgroups are
 * disabled and sets the title. It rebuilds the menu only when something changed. getMenuItems
 * builds items whose numeric actions onMenuItemClick later dispatches to SubChatMgr, SubgroupUtils
 * or performSubgroupAction. Other overrides keep the subgroup icon's visibility, image and spoken
 * description, and the title margin, in line with the stored flags.
 */
package us.zoom.zmeetingmsg.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.annotate.ZmStringBuilderUtils;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.ui.container.control.StringBuildHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.interfaces.MenuItem2;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;

public class ZmSubchatMultitaskingTopbar extends ZmChatMultitaskingTopbar {

    /**
     * Converted to pixels in setupTitleLayout: 36 dp becomes 72 px on a screen with density 2.
     */
    private final int LEFTMARGIN_DP = 36;
    private boolean isMainChat;
    private boolean canManage;
    /**
     * Set to the inverse of SubgroupUtils.isSubgroupDisabled() on every setSubgroupInfo call. It
     * is copied into each subgroup menu item, and when false it blocks the delete, add and rename
     * actions.
     */
    private boolean enabled;
    private boolean isSubgroupSupported;
    /**
     * Kept so that setupTitleLayout can pass the last reported value to
     * onSubgroupThreadsInitialized again.
     */
    private boolean subgroupThreadsInitialized;

    @Nullable
    private String subgroupId;

    private static void noopDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Used as the OK-button listener in showMessageDialog. It does nothing itself.
     */
    public static void handleDialogClick(DialogInterface dialog, int which) {
        noopDialogClick(dialog, which);
    }

    public ZmSubchatMultitaskingTopbar(@NonNull Context context) {
        super(context);
    }

    public ZmSubchatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSubchatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmSubchatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSubgroupInfo(boolean isMainChat, boolean canManage, @Nullable String subgroupId) {
        // Example: switching from subgroup "a" to "b" with the same flags gives contentChanged
        // true, so the menu is rebuilt.
        boolean contentChanged = this.isMainChat != isMainChat
                || this.canManage != canManage
                || !StringUtils.isSameString(this.subgroupId, subgroupId);
        boolean oldEnabled = this.enabled;
        this.subgroupId = subgroupId;
        this.canManage = canManage;
        this.isMainChat = isMainChat;
        // Re-read on every call, so a change to the disabled setting is picked up even when all
        // arguments repeat. In that case oldEnabled differs from enabled and the menu is still
        // rebuilt, so its items show the new enabled state.
        this.enabled = !SubgroupUtils.isSubgroupDisabled();
        boolean needRepopulateMenu = contentChanged || (this.enabled != oldEnabled);
        // The title is reset on every call, not only on change, because getSubgroupTitle reads the
        // group's current name from SubChatMgr.
        setTopBarTitle(getSubgroupTitle());
        if (needRepopulateMenu) {
            updateMenuItems(getMenuItems());
        }
    }

    /**
     * Custom subgroups allow access only when SubgroupUtils.canAddMember passes. Every other
     * subgroup id, null included, is allowed.
     */
    private boolean canAccessSubgroup() {
        if (SubgroupUtils.isCustomSubgroup(subgroupId)) {
            return SubgroupUtils.canAddMember(subgroupId);
        }
        return true;
    }

    @Override
    public void setupTitleLayout() {
        if (titleView != null) {
            ViewGroup.LayoutParams params = titleView.getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                layoutParams.leftMargin = UiUtils.dpToPxAppContext(LEFTMARGIN_DP);
                titleView.setLayoutParams(layoutParams);
            }
        }

        onSubgroupThreadsInitialized(subgroupThreadsInitialized);
    }

    @Override
    public void updateTitleDescription(@Nullable String title) {
        Context context = getContext();
        if (context == null || previewButton == null) {
            return;
        }
        String description = StringBuildHelper.appendStrings(context,
                R.string.zm_subgroup_heading_description_687352, new StringBuilder(), ", ", title);

        previewButton.setContentDescription(description);
    }

    @Override
    public void onMenuItemClick(@NonNull MenuItem2 item) {
        // Actions 2 and 1 go to the main chat and the subgroup list. The rest match the factory
        // methods below: 6 info, 8 leave, 7 delete, 5 add members, 4 rename.
        int menuId = item.getAction();
        if (menuId == 2) {
            onMainChatMenuClick();
        } else if (menuId == 1) {
            SubgroupUtils.showSubgroupList(MeetMessengerProvider.getInstance());
        } else {
            // Info (6) and leave (8) are handled before the enabled check, so they still work
            // while subgroups are disabled. Leave also dismisses the menu and returns here. Both
            // skip the "MAIN_GROUP_EVERYONE" id.
            if (menuId == 6) {
                // Subgroup info.
                if (subgroupId != null && !StringUtils.isSameString(subgroupId, "MAIN_GROUP_EVERYONE")) {
                    performSubgroupAction(menuId);
                }
            }
            if (menuId == 8) {
                if (subgroupId != null && !StringUtils.isSameString(subgroupId, "MAIN_GROUP_EVERYONE")) {
                    SubChatMgr.getInstance().leaveSubChatGroup(subgroupId);
                }
                dismissMenu();
                return;
            }

            // Delete, add and rename need a subgroup id and enabled true. When the check fails,
            // the method returns without calling dismissMenu.
            if (subgroupId == null || !enabled) {
                return;
            }
            if (menuId == 7) {
                // Delete subgroup.
                if (!StringUtils.isSameString(subgroupId, "MAIN_GROUP_EVERYONE")) {
                    // Do not delete "everyone" subgroup.
                    SubChatMgr.getInstance().deleteSubChatGroup(subgroupId);
                }
            } else if (menuId == 5) {
                // Add members to subgroup.
                if (canAccessSubgroup()) {
                    if (subgroupId != null && !StringUtils.isSameString(subgroupId, "MAIN_GROUP_EVERYONE")) {
                        performSubgroupAction(menuId);
                    }
                } else {
                    // For a custom subgroup whose canAddMember check fails, a warning dialog is
                    // shown instead of the add-member action.
                    if (getContext() != null) {
                        showMessageDialog(getContext().getString(R.string.zm_subgroup_older_version_user_warning_tip_2_795398));
                    }
                }
            } else if (menuId == 4) {
                // Rename subgroup.
                if (!StringUtils.isSameString(subgroupId, "MAIN_GROUP_EVERYONE")) {
                    performSubgroupAction(menuId);
                }
            }
        }
        // Reached for actions 2, 1 and 6, and for any action that passed the enabled check.
        dismissMenu();
    }

    @Override
    public void setListExpanded(boolean isExpandList) {
        if (subgroupIcon == null) {
            return;
        }
        // bubbleText stores the expanded state that updateSubgroupIconDescription reads. The image
        // is the reverse of the state: an expanded list shows the "not shown" drawable.
        bubbleText = isExpandList;
        subgroupIcon.setImageDrawable(isExpandList ? getResources().getDrawable(R.drawable.zm_subchat_list_not_shown) : getResources().getDrawable(R.drawable.zm_subchat_list_shown));
        updateSubgroupIconDescription();
    }

    /**
     * Get subgroup  menu list.
     * @return menu list.
     */
    @NonNull
    private List<MenuItem2> getSubgroupMenuList() {
        // A custom subgroup gets only "add members". Any other subgroup gets info and add,
        // followed by either rename (unless disabled) and delete when canManage is true, or leave
        // when it is false. Example: canManage true with rename disabled gives info, add, delete.
        List<MenuItem2> menuItems = new ArrayList<>();
        boolean isCustomSubgroup = SubgroupUtils.isCustomSubgroup(subgroupId);
        if (isCustomSubgroup) {
            // Add members to subgroup.
            menuItems.add(getAddMemberMenuItem());
        } else {
            // Subgroup info.
            menuItems.add(getSubgroupInfoMenuItem());

            // Add members to subgroup.
            menuItems.add(getAddMemberMenuItem());

            if (canManage) {
                if (!SubgroupUtils.isRenameDisabled()) {
                    // Rename subgroup.
                    menuItems.add(getRenameSubgroupMenuItem());
                }

                // Delete subgroup.
                menuItems.add(getDeleteSubgroupMenuItem());
            } else {
                menuItems.add(getLeaveSubgroupMenuItem());
            }
        }
        return menuItems;
    }

    @NonNull
    private String getSubgroupTitle() {
        Context context = getContext();
        if (context == null) {
            // With no context there is no resource to read, so the title is empty.
            return "";
        }
        String title = context.getString(R.string.zm_subgroup_mainchat_649291);
        if (this.isMainChat) {
            updateTitleDescription(title);
            return title;
        }
        // If the lookup returns null, the main-chat string is kept as the title and the preview
        // description is not updated.
        ConfAppProtos.CmmSubChatGroupInfo subChatGroupInfo = SubChatMgr.getInstance().getSubChatGroupById(this.subgroupId);
        if (subChatGroupInfo != null) {
            if (subgroupId != null) {
                title = SubgroupUtils.getSubgroupDisplayName(subgroupId, subChatGroupInfo.getGroupName());
            }
            updateTitleDescription(title);
        }
        return title;
    }

    @Override
    @Nullable
    public String getTopBarTitle() {
        if (titleView != null) {
            // Reads back whatever setTopBarTitle last showed, not the stored subgroup state.
            return StringUtils.safeString(titleView.getText().toString());
        }
        return "";
    }

    @Override
    @Nullable
    public List<MenuItem2> getMenuItems() {
        List<MenuItem2> menuItems = new ArrayList<>();
        // The main chat gets its own item plus an optional extra item. No subgroup items are
        // added.
        if (isMainChat) {
            menuItems.add(createMainChatMenuItem());
            MenuItem2 extraItem = createMainChatExtraMenuItem();
            if (extraItem != null) {
                menuItems.add(extraItem);
                return menuItems;
            }
        } else {
            // Null items are skipped. The factory methods return null only in main-chat mode,
            // which this branch never runs in.
            for (MenuItem2 item : getSubgroupMenuList()) {
                if (item != null) {
                    menuItems.add(item);
                }
            }
        }
        return menuItems;
    }

    @Override
    public void updateSubgroupIconDescription() {
        if (getContext() == null || subgroupIcon == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The description is the "show" resource text, a space, then the expanded or collapsed
        // label, chosen by bubbleText.
        String contentDescription = ZmStringBuilderUtils.appendResString(getContext(), R.string.zm_subgroup_show_description_687352,
                builder, " ").append(getContext().getString(bubbleText ? R.string.zm_wb_shape_ax_expanded_401903 : R.string.zm_wb_shape_ax_collapsed_401903)).toString();
        subgroupIcon.setContentDescription(contentDescription);
    }

    @Override
    public void setIsSubgroupSupported(boolean isSupported) {
        // Acts only on a real change, so repeated calls with the same value neither rebuild the
        // menu nor touch the icon. The menu is rebuilt even when subgroupIcon is null.
        boolean changed = isSubgroupSupported != isSupported;
        isSubgroupSupported = isSupported;
        if (changed) {
            if (subgroupIcon != null) {
                subgroupIcon.setVisibility(isSupported ? View.VISIBLE : View.GONE);
                updateSubgroupIconDescription();
            }
            updateMenuItems(getMenuItems());
        }
    }

    @Override
    public void setSubgroupThreadsInitilaized(boolean enabled) {
        // The value is stored before it is passed on, so a later setupTitleLayout can repeat it.
        subgroupThreadsInitialized = enabled;
        onSubgroupThreadsInitialized(subgroupThreadsInitialized);
    }

    /**
     * "Add members" menu
     */
    @Nullable
    public MenuItem2 getAddMemberMenuItem() {
        if (!isMainChat) {
            // The label is null when there is no context. The last argument carries the current
            // enabled flag, so the item reflects whether subgroups are disabled. Each sibling
            // factory below follows the same pattern.
            return new MenuItem2(5,
                    getContext() != null ? getContext().getString(R.string.zm_subgroup_add_member_649291) : null, 0, enabled);
        }
        return null;
    }

    /**
     * "Delete subgroup" menu.
     */
    @Nullable
    public MenuItem2 getDeleteSubgroupMenuItem() {
        if (!isMainChat) {
            return new MenuItem2(7,
                    getContext() != null ? getContext().getString(R.string.zm_delete_subgroup_649291) : null, 0, enabled);
        }
        return null;
    }

    /**
     * "Leave subgroup" menu.
     */
    @Nullable
    public MenuItem2 getLeaveSubgroupMenuItem() {
        if (!isMainChat) {
            return new MenuItem2(8,
                    getContext() != null ? getContext().getString(R.string.zm_leave_subgroup_649291) : null, 0, enabled);
        }
        return null;
    }

    /**
     * "Subgroup info" menu.
     */
    @Nullable
    public MenuItem2 getSubgroupInfoMenuItem() {
        if (!isMainChat) {
            return new MenuItem2(6,
                    getContext() != null ? getContext().getString(R.string.zm_subgroup_info_multitask_649291) : null, 0, enabled);
        }
        return null;
    }

    /**
     * "Rename subgroup" menu.
     */
    @Nullable
    public MenuItem2 getRenameSubgroupMenuItem() {
        if (!isMainChat) {
            return new MenuItem2(4,
                    getContext() != null ? getContext().getString(R.string.zm_subgroup_rename_649291) : null, 0, enabled);
        }
        return null;
    }

    /**
     * Shows a message with a single OK button. It does nothing without a context. The add-member
     * action uses it for its warning about custom subgroups.
     */
    public void showMessageDialog(@NonNull String messageContent) {
        if (getContext() == null) {
            return;
        }

        new ZMAlertDialog.Builder(getContext())
                .setMessage(messageContent)
                .setPositiveButton(getContext().getString(R.string.zm_btn_ok), ZmSubchatMultitaskingTopbar::handleDialogClick)
                .create()
                .show();
    }

}
