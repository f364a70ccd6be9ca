/*
 * Builds the view binding for the device test result sheet. inflate creates the view tree from its
 * layout resource. bind resolves ten child views: the close and end-test controls, the header and
 * help text, and a status icon, access label and permission label for each of camera and
 * microphone. It passes them, with the root, to the private constructor. The root also serves as
 * container, so the binding holds the same ConstraintLayout in two fields. Lookups run in a fixed
 * order, and the first missing view stops binding with a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class DeviceTestResultSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnEndTest;

    @NonNull
    public final TextView help;

    @NonNull
    public final ImageView statusCamera;

    @NonNull
    public final ImageView statusMicroPhone;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView txtCameraAccess;

    @NonNull
    public final TextView txtCameraPermission;

    @NonNull
    public final TextView txtMicroPhoneAccess;

    @NonNull
    public final TextView txtMicroPhonePermission;

    /**
     * Most parameters share a type, so a swap against the argument order in bind would still
     * compile but wire the wrong view into a field.
     */
    private DeviceTestResultSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView btnClose,
            @NonNull Button btnEndTest, @NonNull TextView help, @NonNull ImageView statusCamera,
            @NonNull ImageView statusMicroPhone, @NonNull TextView tvHeader,
            @NonNull TextView txtCameraAccess, @NonNull TextView txtCameraPermission,
            @NonNull TextView txtMicroPhoneAccess, @NonNull TextView txtMicroPhonePermission) {
        this.rootView = rootView;
        this.container = container;
        this.btnClose = btnClose;
        this.btnEndTest = btnEndTest;
        this.help = help;
        this.statusCamera = statusCamera;
        this.statusMicroPhone = statusMicroPhone;
        this.tvHeader = tvHeader;
        this.txtCameraAccess = txtCameraAccess;
        this.txtCameraPermission = txtCameraPermission;
        this.txtMicroPhoneAccess = txtMicroPhoneAccess;
        this.txtMicroPhonePermission = txtMicroPhonePermission;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the root typed as ConstraintLayout, the same object as getRoot and container.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DeviceTestResultSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTestResultSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters and the returned
        // root is the sheet itself.
        View root = inflater.inflate(R.layout.zm_device_test_result_sheet, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTestResultSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so the break reports the first absent view in lookup
        // order. For example, if both help and tvHeader are missing, the block exits at help and
        // the message names R.id.help, not tvHeader.
        missingId: {
            // The cast comes before any lookup and outside the ID tracking. A root of the wrong
            // type therefore throws ClassCastException rather than the missing-view exception.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnEndTest;
            Button btnEndTest = ViewBindings.findChildViewById(rootView, id);
            if (btnEndTest == null) {
                break missingId;
            }

            id = R.id.help;
            TextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.statusCamera;
            ImageView statusCamera = ViewBindings.findChildViewById(rootView, id);
            if (statusCamera == null) {
                break missingId;
            }

            id = R.id.statusMicroPhone;
            ImageView statusMicroPhone = ViewBindings.findChildViewById(rootView, id);
            if (statusMicroPhone == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.txtCameraAccess;
            TextView txtCameraAccess = ViewBindings.findChildViewById(rootView, id);
            if (txtCameraAccess == null) {
                break missingId;
            }

            id = R.id.txtCameraPermission;
            TextView txtCameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (txtCameraPermission == null) {
                break missingId;
            }

            id = R.id.txtMicroPhoneAccess;
            TextView txtMicroPhoneAccess = ViewBindings.findChildViewById(rootView, id);
            if (txtMicroPhoneAccess == null) {
                break missingId;
            }

            id = R.id.txtMicroPhonePermission;
            TextView txtMicroPhonePermission = ViewBindings.findChildViewById(rootView, id);
            if (txtMicroPhonePermission == null) {
                break missingId;
            }

            return new DeviceTestResultSheetBinding((ConstraintLayout) rootView, container, btnClose,
                    btnEndTest, help, statusCamera, statusMicroPhone, tvHeader, txtCameraAccess,
                    txtCameraPermission, txtMicroPhoneAccess, txtMicroPhonePermission);
        }
        // getResourceName maps the last stored ID to its package-qualified name, of the form
        // package:id/btnEndTest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
