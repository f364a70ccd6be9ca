/*
 * Binds a text-style info layout that is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of the layout. bind then finds the ZMTextView
 * by id inside it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappTextStyleCenterInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMTextView zmZappSingleText;
    private ZappTextStyleCenterInfoBinding(@NonNull View rootView,
            @NonNull ZMTextView zmZappSingleText) {
        this.rootView = rootView;
        this.zmZappSingleText = zmZappSingleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZappTextStyleCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop null at run time, so this check throws a
        // NullPointerException naming parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, which is why bind
        // receives parent itself.
        inflater.inflate(R.layout.zm_zapp_text_style_center_info_dark_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZappTextStyleCenterInfoBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the throw below can name it.
        int id;
        missingId: {
            id = R.id.zm_zapp_single_text;
            ZMTextView zmZappSingleText = ViewBindings.findChildViewById(rootView, id);
            if (zmZappSingleText == null) {
                break missingId;
            }

            // No cast is made: rootView stays a plain View, so any container type works as the
            // root.
            return new ZappTextStyleCenterInfoBinding(rootView, zmZappSingleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
