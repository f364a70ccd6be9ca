/*
 * Holds typed references to the views of a preview screen: back and more-option image buttons, a
 * title, a PDF view, a file area with type icon, name, progress bar and transfer-speed text,
 * download and cancel buttons, and a download-failure text, all under a RelativeLayout root.
 * inflate loads the layout detached, adds it to the parent only on request, and hands it to bind.
 * bind resolves fourteen children one after another, each lookup only after the previous one
 * succeeded. It builds the binding only when all fourteen are present and otherwise throws, naming
 * the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class PbxFaxContentPreviewBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot with the narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final LinearLayout fileLayout;

    @NonNull
    public final ProgressBar fileProgressBar;

    @NonNull
    public final ImageView fileTypeIcon;

    @NonNull
    public final TextView displayNameText;

    @NonNull
    public final TextView translateSpeedText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton moreOptionButton;

    @NonNull
    public final LinearLayout fileProgressPanel;

    /**
     * This field is typed as the library's PDFView class, so the view with id pdfView in the
     * layout must be of that class, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView downloadFailText;

    @NonNull
    public final LinearLayout titleBarLayout;

    /**
     * The parameter order here differs from the order in which bind looks the views up, and bind
     * passes arguments by position. Several parameters share a type: four TextViews, three
     * LinearLayouts, two Buttons and two ImageButtons. A swap among them would still compile, so
     * after reordering either list, check that each argument still lands in the field with the
     * matching name.
     */
    private PbxFaxContentPreviewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button cancelButton,
            @NonNull Button downloadButton,
            @NonNull LinearLayout fileLayout,
            @NonNull ProgressBar fileProgressBar,
            @NonNull ImageView fileTypeIcon,
            @NonNull TextView displayNameText,
            @NonNull TextView translateSpeedText,
            @NonNull TextView titleText,
            @NonNull ImageButton backButton,
            @NonNull ImageButton moreOptionButton,
            @NonNull LinearLayout fileProgressPanel,
            @NonNull PDFView pdfView,
            @NonNull TextView downloadFailText,
            @NonNull LinearLayout titleBarLayout
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.downloadButton = downloadButton;
        this.fileLayout = fileLayout;
        this.fileProgressBar = fileProgressBar;
        this.fileTypeIcon = fileTypeIcon;
        this.displayNameText = displayNameText;
        this.translateSpeedText = translateSpeedText;
        this.titleText = titleText;
        this.backButton = backButton;
        this.moreOptionButton = moreOptionButton;
        this.fileProgressPanel = fileProgressPanel;
        this.pdfView = pdfView;
        this.downloadFailText = downloadFailText;
        this.titleBarLayout = titleBarLayout;
    }

    /**
     * The covariant return type lets callers use the root as a RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxFaxContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload inflates with attachToParent false so that parent only supplies layout params.
     * The real attach is done by addView, which needs a non-null parent. Because it returns
     * whatever bind returns, a layout that lacks any of the fourteen views makes this call throw.
     */
    @NonNull
    public static PbxFaxContentPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root view is created detached at this point, whatever the value of attachToParent.
        View root = inflater.inflate(R.layout.zm_pbx_fax_content_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxFaxContentPreviewBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of id name, from btnBack to txtTitle. viewId always
        // holds the id currently being searched. For example, if pdfView is missing, the nine
        // lookups before it succeed, viewId is left at R.id.pdfView, and the four lookups after it
        // are never made.
        int viewId = R.id.btnBack;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (backButton != null) {
            viewId = R.id.btnCancel;
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (cancelButton != null) {
                viewId = R.id.btnDownload;
                Button downloadButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                if (downloadButton != null) {
                    viewId = R.id.btnMoreOption;
                    ImageButton moreOptionButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
                    if (moreOptionButton != null) {
                        viewId = R.id.fileLayout;
                        LinearLayout fileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (fileLayout != null) {
                            viewId = R.id.fileProgressBar;
                            ProgressBar fileProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                            if (fileProgressBar != null) {
                                viewId = R.id.fileTypeIcon;
                                ImageView fileTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                if (fileTypeIcon != null) {
                                    // The id imgLayoutTitleBar fills the titleBarLayout field, and
                                    // the view behind it must be a LinearLayout for this cast to
                                    // succeed.
                                    viewId = R.id.imgLayoutTitleBar;
                                    LinearLayout titleBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                    if (titleBarLayout != null) {
                                        // The id panelFileProgress fills fileProgressPanel. Field
                                        // names and id names differ in order, so search by the id
                                        // when changing the layout.
                                        viewId = R.id.panelFileProgress;
                                        LinearLayout fileProgressPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                        if (fileProgressPanel != null) {
                                            viewId = R.id.pdfView;
                                            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (pdfView != null) {
                                                viewId = R.id.tvDisplayName;
                                                TextView displayNameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (displayNameText != null) {
                                                    viewId = R.id.txtDownloadFail;
                                                    TextView downloadFailText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (downloadFailText != null) {
                                                        // The id txtFileTranslateSpeed fills the
                                                        // translateSpeedText field.
                                                        viewId = R.id.txtFileTranslateSpeed;
                                                        TextView translateSpeedText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (translateSpeedText != null) {
                                                            viewId = R.id.txtTitle;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (titleText != null) {
                                                                // The root must be a RelativeLayout for this cast.
                                                                // The arguments follow the constructor's parameter
                                                                // order, not the order of the lookups above.
                                                                return new PbxFaxContentPreviewBinding(
                                                                        (RelativeLayout) rootView,
                                                                        cancelButton,
                                                                        downloadButton,
                                                                        fileLayout,
                                                                        fileProgressBar,
                                                                        fileTypeIcon,
                                                                        displayNameText,
                                                                        translateSpeedText,
                                                                        titleText,
                                                                        backButton,
                                                                        moreOptionButton,
                                                                        fileProgressPanel,
                                                                        pdfView,
                                                                        downloadFailText,
                                                                        titleBarLayout
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a null lookup, and it reports only the first missing
        // view. Views later in the chain are never searched, so if several are absent, fixing one
        // may reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
