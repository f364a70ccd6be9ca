/*
 * Binds the search-filter "when" screen: a LinearLayout root with 22 required child views. These
 * are a back button, six images, eleven panels of several layout types, three text views and one
 * plain View. bind resolves the IDs in alphabetical order and, at the first one it cannot find,
 * throws NullPointerException with that ID's resource name. Only after all 22 succeed does it call
 * the private constructor. Both inflate overloads end in bind, and the root is returned by getRoot
 * and getRootView as the same LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class SearchFilterWhenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageButton, so the view under R.id.btnBack must be that class or a subclass.
     */
    @NonNull
    public final ImageButton btnBack;

    /**
     * The six image fields are plain ImageView and are interchangeable by type, so only their IDs
     * in bind keep them apart.
     */
    @NonNull
    public final ImageView imgAnytime;

    @NonNull
    public final ImageView imgCustomRange;

    @NonNull
    public final ImageView imgLast30Day;

    @NonNull
    public final ImageView imgLast7Day;

    @NonNull
    public final ImageView imgToday;

    @NonNull
    public final ImageView imgYesterday;

    /**
     * A ZMSettingsLayout, separate from the ScrollView in panelOptions. The generic lookup casts
     * at the assignment, so a different view type under R.id.panel gives ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public final ZMSettingsLayout panel;

    /**
     * Eight of the panel fields are LinearLayout, the same type as the root, so they can only be
     * told apart by ID.
     */
    @NonNull
    public final LinearLayout panelAnyTime;

    @NonNull
    public final LinearLayout panelCustomRange;

    @NonNull
    public final LinearLayout panelFrom;

    @NonNull
    public final LinearLayout panelLast30Day;

    @NonNull
    public final LinearLayout panelLast7Day;

    /**
     * Must be a ScrollView. Any other view class under R.id.panelOptions fails at the cast in
     * bind.
     */
    @NonNull
    public final ScrollView panelOptions;

    /**
     * Typed as ZMIOSStyleTitlebarLayout, so the view under R.id.panelTitleBar must be that class
     * or a subclass.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final LinearLayout panelTo;

    @NonNull
    public final LinearLayout panelToday;

    @NonNull
    public final LinearLayout panelYesterday;

    /**
     * txtTimeFrom and txtTimeTo are plain TextView, while txtTitle is a ZMDynTextSizeTextView.
     * Changing either type in the layout means changing the matching field and lookup.
     */
    @NonNull
    public final TextView txtTimeFrom;

    @NonNull
    public final TextView txtTimeTo;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Typed only as View, so any view class under R.id.viewRight satisfies the binding.
     */
    @NonNull
    public final View viewRight;

    /**
     * Same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SearchFilterWhenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not resolved against a
        // container, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFilterWhenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes layout parameters. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.zm_mm_search_filter_when_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFilterWhenBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            // Lookups run btnBack first and viewRight last. For example, a layout missing both
            // imgToday and txtTitle reports imgToday, because the block exits at the first null.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imgAnytime;
            ImageView imgAnytime = ViewBindings.findChildViewById(rootView, id);
            if (imgAnytime == null) {
                break missingId;
            }

            id = R.id.imgCustomRange;
            ImageView imgCustomRange = ViewBindings.findChildViewById(rootView, id);
            if (imgCustomRange == null) {
                break missingId;
            }

            id = R.id.imgLast30Day;
            ImageView imgLast30Day = ViewBindings.findChildViewById(rootView, id);
            if (imgLast30Day == null) {
                break missingId;
            }

            id = R.id.imgLast7Day;
            ImageView imgLast7Day = ViewBindings.findChildViewById(rootView, id);
            if (imgLast7Day == null) {
                break missingId;
            }

            id = R.id.imgToday;
            ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
            if (imgToday == null) {
                break missingId;
            }

            id = R.id.imgYesterday;
            ImageView imgYesterday = ViewBindings.findChildViewById(rootView, id);
            if (imgYesterday == null) {
                break missingId;
            }

            // The single-word ID panel sorts before panelAnyTime, so it is checked first among the
            // panels.
            id = R.id.panel;
            ZMSettingsLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.panelAnyTime;
            LinearLayout panelAnyTime = ViewBindings.findChildViewById(rootView, id);
            if (panelAnyTime == null) {
                break missingId;
            }

            id = R.id.panelCustomRange;
            LinearLayout panelCustomRange = ViewBindings.findChildViewById(rootView, id);
            if (panelCustomRange == null) {
                break missingId;
            }

            id = R.id.panelFrom;
            LinearLayout panelFrom = ViewBindings.findChildViewById(rootView, id);
            if (panelFrom == null) {
                break missingId;
            }

            id = R.id.panelLast30Day;
            LinearLayout panelLast30Day = ViewBindings.findChildViewById(rootView, id);
            if (panelLast30Day == null) {
                break missingId;
            }

            id = R.id.panelLast7Day;
            LinearLayout panelLast7Day = ViewBindings.findChildViewById(rootView, id);
            if (panelLast7Day == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            // panelTitleBar is checked before panelTo and panelToday, following character order of
            // the IDs.
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.panelTo;
            LinearLayout panelTo = ViewBindings.findChildViewById(rootView, id);
            if (panelTo == null) {
                break missingId;
            }

            id = R.id.panelToday;
            LinearLayout panelToday = ViewBindings.findChildViewById(rootView, id);
            if (panelToday == null) {
                break missingId;
            }

            id = R.id.panelYesterday;
            LinearLayout panelYesterday = ViewBindings.findChildViewById(rootView, id);
            if (panelYesterday == null) {
                break missingId;
            }

            // txtTimeFrom, txtTimeTo and txtTitle follow character order: "Time" sorts before
            // "Title".
            id = R.id.txtTimeFrom;
            TextView txtTimeFrom = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeFrom == null) {
                break missingId;
            }

            id = R.id.txtTimeTo;
            TextView txtTimeTo = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeTo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The last check. Reaching the constructor means all 22 lookups returned non-null
            // views.
            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The 23 arguments map by position. Because six are ImageView and nine are
            // LinearLayout (the root plus eight panels), swapping two of the same type would
            // compile and bind the wrong views.
            return new SearchFilterWhenBinding((LinearLayout) rootView, btnBack, imgAnytime,
                    imgCustomRange, imgLast30Day, imgLast7Day, imgToday, imgYesterday, panel,
                    panelAnyTime, panelCustomRange, panelFrom, panelLast30Day, panelLast7Day,
                    panelOptions, panelTitleBar, panelTo, panelToday, panelYesterday, txtTimeFrom,
                    txtTimeTo, txtTitle, viewRight);
        }
        // Builds the message from the ID stored just before the failing lookup. getResourceName
        // turns it into package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private SearchFilterWhenBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull ImageView imgAnytime, @NonNull ImageView imgCustomRange,
            @NonNull ImageView imgLast30Day, @NonNull ImageView imgLast7Day,
            @NonNull ImageView imgToday, @NonNull ImageView imgYesterday,
            @NonNull ZMSettingsLayout panel, @NonNull LinearLayout panelAnyTime,
            @NonNull LinearLayout panelCustomRange, @NonNull LinearLayout panelFrom,
            @NonNull LinearLayout panelLast30Day, @NonNull LinearLayout panelLast7Day,
            @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull LinearLayout panelTo, @NonNull LinearLayout panelToday,
            @NonNull LinearLayout panelYesterday, @NonNull TextView txtTimeFrom,
            @NonNull TextView txtTimeTo, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgAnytime = imgAnytime;
        this.imgCustomRange = imgCustomRange;
        this.imgLast30Day = imgLast30Day;
        this.imgLast7Day = imgLast7Day;
        this.imgToday = imgToday;
        this.imgYesterday = imgYesterday;
        this.panel = panel;
        this.panelAnyTime = panelAnyTime;
        this.panelCustomRange = panelCustomRange;
        this.panelFrom = panelFrom;
        this.panelLast30Day = panelLast30Day;
        this.panelLast7Day = panelLast7Day;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.panelTo = panelTo;
        this.panelToday = panelToday;
        this.panelYesterday = panelYesterday;
        this.txtTimeFrom = txtTimeFrom;
        this.txtTimeTo = txtTimeTo;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
