/*
 * Binds a page layout made of a LinearLayout root and one required TouchImageView child. The
 * inflate overloads inflate the layout and pass its root to bind. bind returns the holder or
 * throws, naming the missing image id.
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

import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class PdfPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TouchImageView imageView;

    private PdfPageBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PdfPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the returned view is the page root. It is added to
        // parent afterwards only when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_pdf_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PdfPageBinding bind(@NonNull View rootView) {
        // Exactly one descendant lookup. On success the root is cast to LinearLayout, and on
        // failure the message gives the full resource name of imageview.
        int id = R.id.imageview;
        TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            return new PdfPageBinding((LinearLayout) rootView, imageView);
        } else {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
