/*
 * Holds typed references to the views of the mm_external_request_viewpager_fragment layout, whose
 * LinearLayout root contains a title bar, a search bar, a tab strip and a view pager. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated tree
 * to bind. Both routes end in bind, which finds every required child by id and hands them all to
 * the private constructor. A binding exists only when all twelve children were found, so callers
 * can use the public fields without null checks. Every field is final and set once, which ties one
 * binding to one view tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class ExternalRequestViewpagerFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout backButtonLayout;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnClose;

    /**
     * Looked up under the id edtSearch, so the field name does not match the layout id.
     */
    @NonNull
    public final ZMSearchBar searchBar;

    @NonNull
    public final RelativeLayout leftButton;

    @NonNull
    public final RelativeLayout panelSearchBar;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ZMViewPager tabViewPager;

    /**
     * Looked up under the id txtTitle.
     */
    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @NonNull
    public final LinearLayout viewPagerSelector;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExternalRequestViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExternalRequestViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params
        // suited to the parent while leaving the root detached. The addView call below then does
        // the attaching, so the root is added at most once.
        View root = inflater.inflate(R.layout.mm_external_request_viewpager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExternalRequestViewpagerFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it still names the view that was
        // not found, and the error message below reports it.
        int id;
        // Each lookup breaks out of this labeled block at the first missing view and skips the
        // rest. For example, if btnCancel is absent, id equals R.id.btnCancel at the break and
        // btnClose is never searched. The label shares its name with the local string below, which
        // Java allows because labels have their own namespace.
        missingId: {
            id = R.id.back_button_layout;
            FrameLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (backButtonLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.leftButton;
            RelativeLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelSearchBar;
            RelativeLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (panelSearchBar == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_viewpager;
            ZMViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tabViewPager == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPagerSelector;
            LinearLayout viewPagerSelector = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSelector == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ExternalRequestViewpagerFragmentBinding((LinearLayout) rootView,
                    backButtonLayout, btnBack, btnCancel, btnClose, searchBar, leftButton,
                    panelSearchBar, panelTitleBar, tabLayout, tabViewPager, titleText,
                    viewPagerSelector);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ExternalRequestViewpagerFragmentBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout backButtonLayout, @NonNull ImageButton btnBack,
            @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull ZMSearchBar searchBar,
            @NonNull RelativeLayout leftButton, @NonNull RelativeLayout panelSearchBar,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TabLayout tabLayout,
            @NonNull ZMViewPager tabViewPager, @NonNull ZMDynTextSizeTextView titleText,
            @NonNull LinearLayout viewPagerSelector) {
        this.rootLayout = rootLayout;
        this.backButtonLayout = backButtonLayout;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.searchBar = searchBar;
        this.leftButton = leftButton;
        this.panelSearchBar = panelSearchBar;
        this.panelTitleBar = panelTitleBar;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.titleText = titleText;
        this.viewPagerSelector = viewPagerSelector;
    }
}
