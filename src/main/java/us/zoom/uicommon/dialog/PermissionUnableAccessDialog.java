/*
 * Tells the user that a runtime permission could not be used, choosing a title and message by
 * permission name. showDialog skips empty names and cases where the shared callback says a
 * rationale should be shown. Otherwise it wraps the permission in DialogParams under a fixed key
 * and commits the fragment at once if the base class allows it. onCreateDialog reads that key back
 * and maps the permission to its strings.
 */
package us.zoom.uicommon.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.component.support.ui.uicommon.UiCommonCallback;
import us.zoom.component.support.ui.uicommon.UiCommonCallbackHolder;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class PermissionUnableAccessDialog extends BaseDialogFragment {
    /**
     * Used both as the fragment tag and in the shouldShow check, so the two stay tied to one name.
     */
    private static final String TAG = "PermissionUnableAccessDialog";

    public static void showDialog(final FragmentManager fragmentManager, @Nullable final String permission) {
        // A null or empty permission produces no dialog.
        if (StringUtils.isEmptyOrNull(permission)) {
            return;
        }
        UiCommonCallback callback = UiCommonCallbackHolder.INSTANCE.getCallback();
        // When no callback is registered, this check is skipped and the dialog may still show.
        if (callback != null && callback.shouldShowPermissionRationale(permission)) {
            return;
        }
        final BaseDialogFragment.DialogParams dialogParams = new BaseDialogFragment.DialogParams(permission);
        Bundle bundle = new Bundle();
        // onCreateDialog looks up this same key; changing one side alone leaves the dialog empty.
        bundle.putParcelable("dialog_fragment_parameters", dialogParams);
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, bundle)) {
            PermissionUnableAccessDialog permissionUnableAccessDialog = new PermissionUnableAccessDialog();
            permissionUnableAccessDialog.setArguments(bundle);
            // showNow commits the fragment transaction immediately rather than scheduling it.
            permissionUnableAccessDialog.showNow(fragmentManager, TAG);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        BaseDialogFragment.DialogParams dialogParams = (BaseDialogFragment.DialogParams) arguments.getParcelable("dialog_fragment_parameters");
        // Missing parameters fall back to the base class's placeholder dialog.
        if (dialogParams == null) {
            return createEmptyDialog();
        }
        String permission = dialogParams.value;
        String title;
        String message;
        if ("android.permission.CAMERA".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_camera);
            message = getString(R.string.zm_msg_unable_access_camera);
        } else if ("android.permission.RECORD_AUDIO".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_mic);
            message = getString(R.string.zm_msg_unable_access_mic);
        } else if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_storage);
            message = getString(R.string.zm_msg_unable_access_storage);
        } else if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_storage);
            message = getString(R.string.zm_msg_unable_access_storage);
        } else if ("android.permission.READ_PHONE_STATE".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_phone_311356);
            message = getString(R.string.zm_msg_unable_access_phone_311356);
        } else if ("android.permission.POST_NOTIFICATIONS".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_notifications_437508);
            message = getString(R.string.zm_msg_unable_access_notifications_437508);
        } else if ("android.permission.BLUETOOTH_CONNECT".equals(permission)) {
            title = getString(R.string.zm_title_unable_access_notifications_516165);
            message = getString(R.string.zm_msg_unable_access_notifications_516165);
        } else {
            dismiss();
            title = "";
            message = "";
        }
        // The OK button's listener does nothing itself.
        return new ZMAlertDialog.Builder(getActivity()).setCancelable(true).setTitle((CharSequence) title).setMessage(message).setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        }).create();
    }
}
