/*
 * Gives users a shortcut to this app's system details screen so they can grant the contacts
 * permission by hand. The static helper creates and shows the fragment under its class name as
 * tag; onCreateDialog builds an alert whose positive button launches the settings screen for this
 * package.
 */
package us.zoom.zimmsg.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * display a tip dialog to tell user how to open contacts permission manually
 */
public class OpenContactsPermissionDialog extends BaseDialogFragment {

    /**
     * The arguments bundle is empty; the class-name tag lets the FragmentManager find this dialog
     * later.
     */
    public static void showOpenContactsPermissionDialog(@NonNull FragmentManager fm) {
        Bundle args = new Bundle();
        OpenContactsPermissionDialog fragment = new OpenContactsPermissionDialog();
        fragment.setArguments(args);
        fragment.show(fm, OpenContactsPermissionDialog.class.getName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // onCreateDialog must return a dialog, so a detached fragment gets an empty one instead of
        // the alert.
        if (activity == null) {
            return createEmptyDialog();
        }

        Dialog dialog = new ZMAlertDialog.Builder(activity)
                .setMessageResource(R.string.zm_lbl_open_contacts_permission_33300)
                .setPositiveButton(R.string.zm_btn_open_settings_33300,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int whichButton) {
                                // A "package:" URI with this app's package name selects its own
                                // details page in Settings.
                                Uri packageURI = Uri.parse(
                                        "package:" + activity.getPackageName());
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        packageURI);
                                ActivityUtils.safeStartActivity(activity, intent);
                            }
                        })
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
        // Tapping outside cancels, the same as the Cancel button, whose null listener only
        // dismisses.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
