package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds references to the views of zm_mm_folder_create.xml. Six child IDs are required under the
 * root.
 */
public final class FolderCreateBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_folder_create.xml`.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The `@+id/btnCancel` view.
     */
    @NonNull
    public final Button btnCancel;

    /**
     * The `@+id/btnNext` view.
     */
    @NonNull
    public final Button btnNext;

    /**
     * The `@+id/btnPassword` view.
     */
    @NonNull
    public final LinearLayout btnPassword;

    /**
     * The `@+id/edtFolderName` view.
     */
    @NonNull
    public final EditText edtFolderName;

    /**
     * The `@+id/panelTitleBar` view.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * The `@+id/txtTitle` view.
     */
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Gets the outermost root layout for `zm_mm_folder_create.xml`, as non-null.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        // Same object as getRoot, typed as LinearLayout.
        return rootLayout;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static FolderCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     * @param parent The parent for root, if not null.
     * @param attachToParent If true, root will be added to parent.
     */
    @NonNull
    public static FolderCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is deferred to the explicit addView below.
        final View root = inflater.inflate(R.layout.zm_mm_folder_create, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view from the XML layout file.
     * @param root Root view.
     */
    @NonNull
    public static FolderCreateBinding bind(@NonNull View root) {
        // Records the ID under lookup, so the exception names the first one that was not found.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPassword;
            // Bound as a LinearLayout despite its btn prefix. The field type must match the view
            // class in the layout, or the cast in the lookup fails.
            LinearLayout btnPassword = ViewBindings.findChildViewById(root, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.edtFolderName;
            EditText edtFolderName = ViewBindings.findChildViewById(root, id);
            if (edtFolderName == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(root, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FolderCreateBinding((LinearLayout) root, btnCancel, btnNext, btnPassword, edtFolderName,
                    panelTitleBar, txtTitle);
        }
        // Reached only after a break. The message shows the resource name of the missing ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind or inflate.
     */
    private FolderCreateBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnCancel, @NonNull Button btnNext,
                                @NonNull LinearLayout btnPassword, @NonNull EditText edtFolderName,
                                @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
                                @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.btnPassword = btnPassword;
        this.edtFolderName = edtFolderName;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    /**
     * Gets the outermost root layout for `zm_mm_folder_create.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
