/*
 * Gives typed access to the five required child views of an alert row layout whose root is a
 * LinearLayout. inflate inflates the layout and passes the root to bind, which looks up each child
 * by ID in order and throws on the first one missing, naming it by resource name. Otherwise bind
 * returns a binding holding those references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CommonAlertViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAlert;

    @NonNull
    public final ImageView imgAlertClose;

    @NonNull
    public final ImageView imgDivider;

    @NonNull
    public final LinearLayout linAlert;

    @NonNull
    public final TextView txtAlert;

    private CommonAlertViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlert,
            @NonNull ImageView imgAlertClose, @NonNull ImageView imgDivider,
            @NonNull LinearLayout linAlert, @NonNull TextView txtAlert) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.imgAlertClose = imgAlertClose;
        this.imgDivider = imgDivider;
        this.linAlert = linAlert;
        this.txtAlert = txtAlert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; the
     * inflater itself is never asked to attach, so the returned root is always the inflated
     * layout.
     */
    @NonNull
    public static CommonAlertViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_common_alert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root; any other root type fails with ClassCastException at the
     * constructor call, after all five lookups have succeeded.
     */
    @NonNull
    public static CommonAlertViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so that, if say imgDivider is absent, the break
            // leaves id equal to R.id.imgDivider for the message below.
            id = R.id.imgAlert;
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.imgAlertClose;
            ImageView imgAlertClose = ViewBindings.findChildViewById(rootView, id);
            if (imgAlertClose == null) {
                break missingId;
            }

            id = R.id.imgDivider;
            ImageView imgDivider = ViewBindings.findChildViewById(rootView, id);
            if (imgDivider == null) {
                break missingId;
            }

            id = R.id.linAlert;
            LinearLayout linAlert = ViewBindings.findChildViewById(rootView, id);
            if (linAlert == null) {
                break missingId;
            }

            id = R.id.txtAlert;
            TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtAlert == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new CommonAlertViewBinding((LinearLayout) rootView, imgAlert, imgAlertClose,
                    imgDivider, linAlert, txtAlert);
        }
        // Converts the remembered ID to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
