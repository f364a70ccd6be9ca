/*
 * Binds the country code selection screen: a title bar with its title text and right-side view, a
 * cancel button, and a list view inside a container frame. inflate creates the tree and hands its
 * root to bind. bind resolves the six children in the order btnCancel, countryCodeListView,
 * listContainer, panelTitleBar, txtTitle, viewRight. The instance is created only after every
 * lookup succeeds, so all public fields are non-null for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_select_country_code.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class SelectCountryCodeBinding implements ViewBinding {

    /**
     * Root LinearLayout, shared by getRoot and getRootLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** The cancel button. */
    @NonNull
    public final Button cancelButton;

    /** The list view showing available country codes. */
    @NonNull
    public final ListView countryCodeList;

    /** Container frame for the list view. */
    @NonNull
    public final FrameLayout listContainer;

    /** The title bar of the panel. */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    /**
     * Bound from the ID txtTitle and typed as ZMDynTextSizeTextView, so callers can use that
     * class's methods without a cast.
     */
    @NonNull
    public final ZMDynTextSizeTextView titleText;

    /** The right-side view. */
    @NonNull
    public final LinearLayout rightView;

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only supplies layout parameters, then calls addView when
     * attachToParent is true; parent must then be non-null.
     */
    @NonNull
    public static SelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_select_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCountryCodeBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so the exception after the nested checks names
        // the first missing view, such as listContainer when btnCancel and countryCodeListView
        // were found.
        int id;
        id = R.id.btnCancel;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
        id = R.id.countryCodeListView;
        ListView countryCodeList = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeList != null) {
        id = R.id.listContainer;
        FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer != null) {
        id = R.id.panelTitleBar;
        ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
        id = R.id.txtTitle;
        ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
        id = R.id.viewRight;
        LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
        if (rightView != null) {
          // The root is cast to LinearLayout only at this point, so a root of another type throws
          // ClassCastException after all six lookups succeed.
          return new SelectCountryCodeBinding((LinearLayout) rootView, cancelButton, countryCodeList, listContainer, titleBar, titleText, rightView);
        }
        }
        }
        }
        }
        }
        // getResourceName gives the package:type/name string for the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private SelectCountryCodeBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button cancelButton, @NonNull ListView countryCodeList, @NonNull FrameLayout listContainer,
            @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMDynTextSizeTextView titleText,
            @NonNull LinearLayout rightView) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.countryCodeList = countryCodeList;
        this.listContainer = listContainer;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
