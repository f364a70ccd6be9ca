/*
 * Binds the zm_fragment_pbx_nfc_sign_device layout: a FrameLayout root holding a cancel button, a
 * status image and title and content texts. Both inflate overloads pass the inflated root to bind.
 * bind resolves the four children by id in order and throws a NullPointerException naming the
 * first missing one. It builds the binding only when all four are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxNfcSignDeviceBinding implements ViewBinding {
    /**
     * Found under R.id.btnCancel.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView contentText;
    /**
     * Found under R.id.iv_nfc_sign_status.
     */
    @NonNull
    public final ImageView signStatusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final FrameLayout rootView;

    /**
     * The lookup order is btnCancel, iv_nfc_sign_status, txt_nfc_sign_content, then
     * txt_nfc_sign_title. If the content text is missing, the title id is never checked.
     */
    @NonNull
    public static PbxNfcSignDeviceBinding bind(@NonNull View rootView2) {
        int i = R.id.btnCancel;
        Button cancelButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
        if (cancelButton2 != null) {
            i = R.id.iv_nfc_sign_status;
            ImageView signStatusIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
            if (signStatusIcon2 != null) {
                i = R.id.txt_nfc_sign_content;
                TextView contentText2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (contentText2 != null) {
                    i = R.id.txt_nfc_sign_title;
                    TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (titleText2 != null) {
                        // contentText2 and titleText2 are both TextView. Swapping them here would
                        // still compile, but it would bind each field to the other view.
                        PbxNfcSignDeviceBinding pbxNfcSignDeviceBinding = new PbxNfcSignDeviceBinding((FrameLayout) rootView2, cancelButton2, signStatusIcon2, contentText2, titleText2);
                        return pbxNfcSignDeviceBinding;
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null, because every successful step moves on
        // to the next id before looking it up.
        String missingId = rootView2.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(missingId);
        throw new NullPointerException(sb.toString());
    }

    @NonNull
    public static PbxNfcSignDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach false keeps the return value as the layout root. When attachToRoot
        // is true, root must be non-null, because addView is called on it.
        View inflate = inflater.inflate(R.layout.zm_fragment_pbx_nfc_sign_device, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PbxNfcSignDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private PbxNfcSignDeviceBinding(@NonNull FrameLayout rootView2, @NonNull Button cancelButton2, @NonNull ImageView signStatusIcon2, @NonNull TextView contentText2, @NonNull TextView titleText2) {
        this.rootView = rootView2;
        this.cancelButton = cancelButton2;
        this.signStatusIcon = signStatusIcon2;
        this.contentText = contentText2;
        this.titleText = titleText2;
    }

    /**
     * Returns the same FrameLayout that getRoot returns as a View.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
