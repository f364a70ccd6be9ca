/*
 * Binds the zm_mm_cloud_contacts_fragment layout to typed fields. The inflate methods create the
 * view tree and pass its root to bind, which resolves eight child ids in a fixed order and throws
 * on the first one that is absent. An instance exists only when every child was found, and its
 * fields are fixed by the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Final class with a private constructor; instances come only from bind, either directly or
 * through inflate.
 */
public final class CloudContactsFragmentBinding implements ViewBinding {
    /**
     * The outermost root layout for `zm_mm_cloud_contacts_fragment.xml`.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The `@+id/btnBack` view.
     */
    @NonNull
    public final ImageButton btnBack;

    /**
     * The `@+id/btnClose` view.
     */
    @NonNull
    public final Button btnClose;

    /**
     * The `@+id/cloud_contacts_recyclerview` view.
     */
    @NonNull
    public final RecyclerView cloudContactsRecyclerView;

    /**
     * The `@+id/emptyView` view.
     */
    @NonNull
    public final TextView emptyView;

    /**
     * The `@+id/leftButton` view.
     */
    @NonNull
    public final FrameLayout leftButton;

    /**
     * The `@+id/panelTitleBar` view.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * The `@+id/refresh_contacts_layout` view.
     */
    @NonNull
    public final SwipeRefreshLayout refreshContactsLayout;

    /**
     * The `@+id/txtTitle` view.
     */
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Gets the outermost root layout for `zm_mm_cloud_contacts_fragment.xml`, as non-null.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the root typed as ConstraintLayout; getRoot returns the same object as a plain
        // View.
        return rootLayout;
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     */
    @NonNull
    public static CloudContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the view.
     * @param inflater The inflater to use.
     * @param parent The parent for root, if not null.
     * @param attachToParent If true, root will be added to parent.
     */
    @NonNull
    public static CloudContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs; here the parent only supplies layout params.
        final View root = inflater.inflate(R.layout.zm_mm_cloud_contacts_fragment, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so a missing child is detected only after the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Binds the view from the XML layout file.
     * @param root Root view.
     */
    @NonNull
    public static CloudContactsFragmentBinding bind(@NonNull View root) {
        // Holds the id of the current lookup; after a break it names the child that was not found.
        int id;
        missingId: {
            // The first failed lookup ends the checks. For example, with btnBack found and
            // btnClose missing, id is left at R.id.btnClose and later ids such as emptyView are
            // never looked up. Each result is cast to its declared type, so a view of another
            // class under one of these ids throws ClassCastException.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(root, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cloud_contacts_recyclerview;
            RecyclerView cloudContactsRecyclerView = ViewBindings.findChildViewById(root, id);
            if (cloudContactsRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(root, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(root, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.refresh_contacts_layout;
            SwipeRefreshLayout refreshContactsLayout = ViewBindings.findChildViewById(root, id);
            if (refreshContactsLayout == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(root, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Unchecked cast of root to ConstraintLayout; a root of another class throws
            // ClassCastException here, after all children were found.
            return new CloudContactsFragmentBinding((ConstraintLayout) root, btnBack, btnClose,
                    cloudContactsRecyclerView, emptyView, leftButton, panelTitleBar, refreshContactsLayout, txtTitle);
        }
        // Runs only after a break and converts the failed id to its full resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind calls this, and only with non-null views, which keeps the NonNull annotations on
     * the fields true.
     */
    private CloudContactsFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton btnBack,
                                         @NonNull Button btnClose, @NonNull RecyclerView cloudContactsRecyclerView,
                                         @NonNull TextView emptyView, @NonNull FrameLayout leftButton,
                                         @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
                                         @NonNull SwipeRefreshLayout refreshContactsLayout,
                                         @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.cloudContactsRecyclerView = cloudContactsRecyclerView;
        this.emptyView = emptyView;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.refreshContactsLayout = refreshContactsLayout;
        this.txtTitle = txtTitle;
    }

    /**
     * Gets the outermost root layout for `zm_mm_cloud_contacts_fragment.xml`, as a View object.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with the same root object that getRootLayout returns.
        return rootLayout;
    }
}
