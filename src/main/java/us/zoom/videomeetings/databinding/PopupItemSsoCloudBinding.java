/*
 * Binds zm_popup_item_sso_cloud, a LinearLayout root with one ZMCommonTextView child, into typed
 * fields. inflate creates the root without attaching it and optionally adds it to a parent. bind
 * performs the single lookup and throws a NullPointerException if the text view is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_popup_item_sso_cloud} layout. */
public final class PopupItemSsoCloudBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.zm_popup_item_text. The field name is that id in camel case.
     */
    @NonNull
    public final ZMCommonTextView zmPopupItemText;

    private PopupItemSsoCloudBinding(@NonNull LinearLayout rootView,
            @NonNull ZMCommonTextView zmPopupItemText) {
        this.rootView = rootView;
        this.zmPopupItemText = zmPopupItemText;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupItemSsoCloudBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupItemSsoCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only resolves layout params here. Attaching happens below.
        View root = inflater.inflate(R.layout.zm_popup_item_sso_cloud, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupItemSsoCloudBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zm_popup_item_text;
            // This is the only lookup, so R.id.zm_popup_item_text is the only id the error can
            // name.
            ZMCommonTextView zmPopupItemText = ViewBindings.findChildViewById(rootView, id);
            if (zmPopupItemText == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a non-LinearLayout root fails with
            // ClassCastException rather than the missing-view error.
            return new PopupItemSsoCloudBinding((LinearLayout) rootView, zmPopupItemText);
        }
        // Reached only when the text view was not found. getResourceName turns the id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
