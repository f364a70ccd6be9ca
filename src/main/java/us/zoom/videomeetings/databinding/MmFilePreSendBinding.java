/*
 * Gives typed access to the views of a pre-send file panel whose root must be a FrameLayout. The
 * inflate overloads build the panel from its layout and pass the new root to bind. bind looks up
 * six required children by ID and throws, naming the first one that is absent. subFileNameStub
 * references a ViewStub, so it points at the placeholder rather than at any view it later
 * inflates.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmFilePreSendBinding implements ViewBinding {
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView fileIconImage;
    @NonNull
    public final FrameLayout fileNameLayout;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final ConstraintLayout panelView;
    /**
     * Returned by both getRoot and getRootLayout. Because of bind's cast, this is always the
     * FrameLayout that bind received.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ViewStub subFileNameStub;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MmFilePreSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmFilePreSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view takes its LayoutParams from parent but is added only
        // when attachToParent is true. That path requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.zm_mm_file_pre_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmFilePreSendBinding bind(@NonNull View rootView) {
        // Each found view leads to the next nested check. On the first null, id still names the
        // view that was not found; for example, a layout lacking txtFileSize reaches the throw
        // with id equal to R.id.txtFileSize.
        int id = R.id.btnDelete;
        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.fileNameLayout;
            FrameLayout fileNameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileNameLayout != null) {
                id = R.id.imgFileIcon;
                ImageView fileIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (fileIconImage != null) {
                    id = R.id.panelView;
                    ConstraintLayout panelView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (panelView != null) {
                        id = R.id.subFileName;
                        ViewStub subFileNameStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                        if (subFileNameStub != null) {
                            id = R.id.txtFileSize;
                            TextView fileSizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fileSizeText != null) {
                                // The FrameLayout cast fails with ClassCastException if the root
                                // is another view type.
                                return new MmFilePreSendBinding((FrameLayout) rootView, deleteButton, fileNameLayout, fileIconImage, panelView, subFileNameStub, fileSizeText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:id/name" string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MmFilePreSendBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView deleteButton2, @NonNull FrameLayout fileNameLayout2, @NonNull ImageView fileIconImage2, @NonNull ConstraintLayout panelView2, @NonNull ViewStub subFileNameStub2, @NonNull TextView fileSizeText2) {
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton2;
        this.fileNameLayout = fileNameLayout2;
        this.fileIconImage = fileIconImage2;
        this.panelView = panelView2;
        this.subFileNameStub = subFileNameStub2;
        this.fileSizeText = fileSizeText2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
