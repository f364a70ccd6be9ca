package com.belrozo.annotate.share;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.share.selectcontact.ZmWhiteboardSelecteContactsDialog;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * Texts of the whiteboard share screens: a user's role (1 owner, 2 editor, 3 commenter, 4 viewer)
 * and who a share link opens to (scope 0 invited only, 1 my organization, 2 anyone signed in).
 */
public class ZmWhiteboardShareHelper {
    private ZmWhiteboardShareHelper() {
    }

    @NonNull
    public static String getUserRoleString(@NonNull Context context, int role) {
        switch (role) {
            case 1:
                return context.getString(R.string.zm_wb_share_role_owner);
            case 2:
                return context.getString(R.string.zm_wb_share_role_editor);
            case 3:
                return context.getString(R.string.zm_wb_share_role_commenter);
            case 4:
                return context.getString(R.string.zm_wb_share_role_viewer);
            default:
                return context.getString(R.string.zm_wb_share_role_none);
        }
    }

    /** The link's reach with the role it gives; the organization is the account name, or "my organization" without one. */
    @NonNull
    public static String getShareLinkString(@NonNull Context context, int scope, int role, @Nullable String accountName) {
        String roleString = getUserRoleString(context, role);
        switch (scope) {
            case 1: {
                String org = StringUtils.isEmptyOrNull(accountName)
                        ? context.getString(R.string.zm_wb_share_dialog_acces_and_permission_my_org_name_289013) : accountName;
                return context.getString(R.string.zm_wb_share_link_my_org, org, roleString);
            }
            case 2:
                return context.getString(R.string.zm_wb_share_link_anyone, roleString);
            case 0:
            default:
                return context.getString(R.string.zm_wb_share_link_invited_only);
        }
    }

    /** Closes every whiteboard share dialog the activity shows. */
    public static void hideAllShareDialog(@NonNull FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String[] tags = {ZmWhiteboardShareDialog.TAG_NAME, ZmWhiteboardLinkSettingsDialog.TAG_NAME,
                ZmWhiteboardTempPermissionsDialog.TAG_NAME, ZmWhiteboardSelecteContactsDialog.TAG_NAME,
                ZmWhiteboardPermissionDialog.TAG_NAME, ZmWhiteboardSettingsDialog.TAG_NAME};
        for (String tag : tags) {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }
    }
}
