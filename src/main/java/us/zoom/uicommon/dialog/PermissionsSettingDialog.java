/*
 * Offers to open this app's system settings page when camera or microphone permission is needed,
 * and reports whether it showed. show accepts only arrays made up solely of CAMERA and
 * RECORD_AUDIO entries. It parcels them in PermissionsParams under a fixed argument key and
 * commits the fragment at once. onCreateDialog reads them back and chooses text by array length.
 * The Settings button launches the app details screen, falling back to a toast, and onDismiss
 * passes the dismissal on to the listener given to show.
 */
package us.zoom.uicommon.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.HashSet;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class PermissionsSettingDialog extends BaseDialogFragment {
    private static final String TAG = "PermissionsSettingDlg";

    /**
     * Kept in a field rather than in the arguments bundle, so a fragment recreated from its
     * arguments has no listener and dismissals are not forwarded.
     */
    @Nullable
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Carries the permission array through the fragment arguments.
     */
    public static class PermissionsParams implements Parcelable {
        public static final Parcelable.Creator<PermissionsParams> CREATOR = new Parcelable.Creator<PermissionsParams>() {
            @Override
            @NonNull
            public PermissionsParams createFromParcel(Parcel parcel) {
                // Reads back the single string array that writeToParcel writes; the two must keep
                // the same format.
                return new PermissionsParams(parcel.createStringArray());
            }

            @Override
            public PermissionsParams[] newArray(int size) {
                return new PermissionsParams[size];
            }
        };

        @NonNull
        private String[] permissions;

        public PermissionsParams(@NonNull String[] permissions) {
            this.permissions = permissions;
        }

        public static String[] getPermissions(PermissionsParams permissionsParams) {
            return permissionsParams.permissions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Arrays are compared element by element in order, so the same permissions in a
            // different order are not equal.
            if (obj instanceof PermissionsParams) {
                return Arrays.equals(this.permissions, ((PermissionsParams) obj).permissions);
            }
            return false;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeStringArray(this.permissions);
        }
    }

    /**
     * True only for a non-null, non-empty array whose entries are all CAMERA or RECORD_AUDIO;
     * duplicates collapse in the set. For example, {CAMERA, CAMERA} gives true, {CAMERA,
     * READ_PHONE_STATE} gives false, and null or {} gives false.
     */
    private static boolean isCameraMicOnly(@Nullable String[] permissions) {
        if (permissions != null && permissions.length != 0) {
            HashSet requestedPermissions = new HashSet(Arrays.asList(permissions));
            HashSet cameraMicPermissions = new HashSet();
            cameraMicPermissions.add("android.permission.CAMERA");
            cameraMicPermissions.add("android.permission.RECORD_AUDIO");
            return cameraMicPermissions.containsAll(requestedPermissions);
        }
        return false;
    }

    /**
     * Returns true only when a dialog was actually shown. It returns false when the permissions
     * are filtered out or the base class's shouldShow declines.
     */
    public static boolean show(@Nullable FragmentManager fragmentManager, @Nullable String[] permissions, @Nullable DialogInterface.OnDismissListener onDismissListener) {
        if (!isCameraMicOnly(permissions)) {
            return false;
        }
        // permissions is non-null here because isCameraMicOnly returned true.
        final PermissionsParams permissionsParams = new PermissionsParams(permissions);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_fragment_parameters", permissionsParams);
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, bundle)) {
            PermissionsSettingDialog permissionsSettingDialog = new PermissionsSettingDialog();
            permissionsSettingDialog.setArguments(bundle);
            // The listener is attached before showNow, so it is in place for any dismissal after
            // showing.
            permissionsSettingDialog.setOnDismissListener(onDismissListener);
            permissionsSettingDialog.showNow(fragmentManager, TAG);
            return true;
        }
        return false;
    }

    /**
     * Opens the system app-details page for this package; dialogInterface and which are not used.
     * With no context attached, nothing happens.
     */
    private void openAppSettings(String fallbackText, DialogInterface dialogInterface, int which) {
        if (getContext() == null) {
            return;
        }
        Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
        // NEW_TASK lets the intent start from a context that need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityUtils.safeStartActivityFromContext(getContext(), intent);
        } catch (ActivityNotFoundException unused) {
            // If no activity handles the intent, the dialog's own title and message are shown as a
            // long toast instead.
            ToastUtils.show(fallbackText, Toast.LENGTH_LONG);
        }
    }

    private void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        PermissionsParams permissionsParams;
        Bundle arguments = getArguments();
        if (arguments == null || (permissionsParams = (PermissionsParams) arguments.getParcelable("dialog_fragment_parameters")) == null) {
            return createEmptyDialog();
        }
        String[] permissions = PermissionsParams.getPermissions(permissionsParams);
        String title = "";
        String message = "";
        // Text is chosen by array length, and show has limited entries to CAMERA and RECORD_AUDIO.
        // One entry picks its own strings, and two pick the combined strings, even for {CAMERA,
        // CAMERA}. Three or more, such as {CAMERA, RECORD_AUDIO, CAMERA}, leave both strings
        // empty.
        if (permissions.length == 1) {
            if ("android.permission.CAMERA".equals(permissions[0])) {
                title = getString(R.string.zm_title_permission_setting_camera);
                message = getString(R.string.zm_msg_permission_setting_camera);
            } else if ("android.permission.RECORD_AUDIO".equals(permissions[0])) {
                title = getString(R.string.zm_title_permission_setting_microphone);
                message = getString(R.string.zm_msg_permission_setting_microphone);
            }
        } else if (permissions.length == 2) {
            title = getString(R.string.zm_title_permission_setting_camera_microphone);
            message = getString(R.string.zm_msg_permission_setting_camera_microphone);
        }
        // Joins title and message as title(message), so title T and message M give T(M); this is
        // the toast text used when settings cannot open.
        final String fallbackText = String.format("%s(%s)", title, message);
        // Settings hands fallbackText to openAppSettings; Cancel is given no listener.
        return new ZMAlertDialog.Builder(getContext()).setCancelable(true).setTitle((CharSequence) title).setMessage(message).setPositiveButton(R.string.zm_btn_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                PermissionsSettingDialog.this.openAppSettings(fallbackText, dialogInterface, which);
            }
        }).setNegativeButton(R.string.zm_btn_cancel, null).create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The base class handles the dismissal first, then the stored listener, if any, is told.
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }
}
