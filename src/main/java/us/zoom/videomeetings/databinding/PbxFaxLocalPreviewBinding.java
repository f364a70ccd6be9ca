/*
 * Binds the zm_pbx_fax_local_preview_fragment layout, whose LinearLayout root holds a back button,
 * a PDFView and a title text, to typed fields. Both inflate overloads end in bind, which looks up
 * the three children by id. It builds the binding only when all three are present and otherwise
 * throws with the resource name of the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class PbxFaxLocalPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView titleView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PbxFaxLocalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxFaxLocalPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent supplying its layout params, and is attached
        // below only when the caller asks for it.
        View root = inflater.inflate(R.layout.zm_pbx_fax_local_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxFaxLocalPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnBack, pdfView, tvTitle; the first missing one breaks out of
        // the block with id still set to it.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The title text lives under the id tvTitle, although the field is named titleView.
            id = R.id.tvTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is any type other than LinearLayout.
            return new PbxFaxLocalPreviewBinding((LinearLayout) rootView, btnBack, pdfView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private PbxFaxLocalPreviewBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageButton btnBack, @NonNull PDFView pdfView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.pdfView = pdfView;
        this.titleView = titleView;
    }
}
