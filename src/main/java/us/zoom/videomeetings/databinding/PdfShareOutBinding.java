/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent. It exposes the PDFView and a sharePdfToolbar view. Only the
 * two-argument inflate exists because the content cannot stand alone without a parent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class PdfShareOutBinding implements ViewBinding {
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final View sharePdfToolbar;
    @NonNull
    private final View rootView;

    private PdfShareOutBinding(@NonNull View view, @NonNull PDFView pDFView, @NonNull View view2) {
        this.rootView = view;
        this.pdfView = pDFView;
        this.sharePdfToolbar = view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PdfShareOutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory here: a null viewGroup throws NullPointerException with the
        // message parent before any inflation.
        if (viewGroup != null) {
            // The two-argument inflate attaches the content to viewGroup. bind is then given
            // viewGroup itself, so the child lookups search the parent and getRoot returns it.
            layoutInflater.inflate(R.layout.pdf_share_out_ui_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static PdfShareOutBinding bind(@NonNull View view) {
        int i = R.id.pdfView;
        PDFView pDFView = (PDFView) ViewBindings.findChildViewById(view, i);
        if (pDFView != null) {
            i = R.id.sharePdfToolbar;
            // sharePdfToolbar is kept as a plain View, so no cast is applied and any view type
            // with this ID satisfies the check.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                // The root is stored as given with no cast, unlike the other bindings, so any
                // View, including the parent from inflate, is accepted.
                return new PdfShareOutBinding(view, pDFView, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
