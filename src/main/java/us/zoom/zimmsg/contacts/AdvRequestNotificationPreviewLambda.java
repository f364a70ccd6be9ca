package us.zoom.zimmsg.contacts;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Preview of one contact request: who sent it (name, else email) and the note that came with it.
 * The arguments carry the request item under ZoomContactRequestItem's class name.
 */
public class AdvRequestNotificationPreviewLambda extends BaseDialogFragment {

    private static final String TAG = "AdvRequestNotificationPreview";

    /** Shows the preview unless one is already showing or there is no fragment manager. */
    public static void show(@Nullable FragmentManager fragmentManager, @Nullable Bundle args) {
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        AdvRequestNotificationPreviewLambda dialog = new AdvRequestNotificationPreviewLambda();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        Object item = args == null ? null : args.getSerializable(ZoomContactRequestItem.class.getName());
        String title = null;
        String note = null;
        if (item instanceof ZoomContactRequestItem) {
            ZoomContactRequestItem request = (ZoomContactRequestItem) item;
            ZmBuddyMetaInfo buddy = request.getIMAddrBookItem();
            title = buddy == null ? null : buddy.getScreenName();
            if (StringUtils.isEmptyOrNull(title)) {
                title = request.getEmail();
            }
            note = request.getNote();
        }
        return new ZMAlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(note)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
