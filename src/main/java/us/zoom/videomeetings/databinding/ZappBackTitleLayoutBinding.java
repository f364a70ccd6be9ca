/*
 * Binds zm_zapp_back_title_layout, whose root is a ZMIOSStyleTitlebarLayout holding a
 * ZMImageButton and a TextView. The inflate overloads hand the built tree to bind, which looks up
 * the two children and takes the root itself as titleBarLayout. As a result, rootView and
 * titleBarLayout refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class ZappBackTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ZMIOSStyleTitlebarLayout rootView;

    @NonNull
    public final ZMImageButton btnBack;

    /**
     * Same object as rootView; bind fills it by casting the root, since findChildViewById searches
     * only below the root.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBarLayout;

    @NonNull
    public final TextView txtTitle;

    private ZappBackTitleLayoutBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
            @NonNull ZMImageButton btnBack, @NonNull ZMIOSStyleTitlebarLayout titleBarLayout,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.titleBarLayout = titleBarLayout;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ZMIOSStyleTitlebarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZappBackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZappBackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the layout root is returned; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.zm_zapp_back_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZappBackTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If btnBack is found but txtTitle is not, id is left at R.id.txtTitle and the exception
        // names it.
        missingId: {
            id = R.id.btnBack;
            ZMImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the root is not a ZMIOSStyleTitlebarLayout,
            // before txtTitle is looked up.
            ZMIOSStyleTitlebarLayout titleBarLayout = (ZMIOSStyleTitlebarLayout) rootView;
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            return new ZappBackTitleLayoutBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack, titleBarLayout, txtTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources()
                        .getResourceName(id)));
    }
}
