/*
 * Binds zm_picker_titlebar, whose root must be a ZMIOSStyleTitlebarLayout, to an ImageButton
 * btnBack, a TextView btnSend and a ZMDynTextSizeTextView txtTitle. inflate builds the root
 * without attaching it, optionally attaches it, then calls bind. bind looks up btnBack, btnSend
 * and txtTitle in that order and throws a NullPointerException for the first one missing. getRoot,
 * getRootLayout and the public titlebar field all return the same root object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_picker_titlebar} layout. */
public final class PickerTitlebarBinding implements ViewBinding {
    @NonNull
    private final ZMIOSStyleTitlebarLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView btnSend;

    /**
     * Same object as the root. bind sets it by casting the root, not through an id lookup.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titlebar;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    private PickerTitlebarBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
            @NonNull ImageButton btnBack, @NonNull TextView btnSend,
            @NonNull ZMIOSStyleTitlebarLayout titlebar,
            @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.titlebar = titlebar;
        this.txtTitle = txtTitle;
    }

    /**
     * Same object as getRoot, typed as ZMIOSStyleTitlebarLayout so callers need no cast.
     */
    @NonNull
    public ZMIOSStyleTitlebarLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created without attaching; parent only supplies its layout params.
        View root = inflater.inflate(R.layout.zm_picker_titlebar, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerTitlebarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSend;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            // This cast sits between lookups. A root of the wrong type therefore throws
            // ClassCastException after btnBack and btnSend were found but before txtTitle is
            // checked, while a missing btnBack or btnSend is reported first.
            ZMIOSStyleTitlebarLayout titlebar = (ZMIOSStyleTitlebarLayout) rootView;

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // This second cast of the same root cannot fail once the cast above has succeeded.
            return new PickerTitlebarBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack, btnSend,
                    titlebar, txtTitle);
        }
        // Example: if only txtTitle is absent, id holds R.id.txtTitle and the message gives its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
