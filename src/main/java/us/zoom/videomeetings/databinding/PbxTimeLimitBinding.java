/*
 * Holds typed references to the views of one settings layout under a LinearLayout root: an
 * ImageButton, a Button, a FrameLayout, a title bar with a ZMDynTextSizeTextView, a ScrollView,
 * and a RadioGroup with five RadioButtons. An instance can only be made by bind, which looks up
 * each of the twelve children by id, stops at the first one that is absent and throws with that
 * id's resource name. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, then pass the result to bind. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxTimeLimitBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout when constructing, so passing anything but this layout's actual root fails
     * there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * The five RadioButton fields below are looked up from rootView like every other field, not
     * from this group; bind does not check that they are nested inside it.
     */
    @NonNull
    public final RadioGroup radioGroupTimeLimit;

    @NonNull
    public final RadioButton radioTimeLimit15Min;

    @NonNull
    public final RadioButton radioTimeLimit1Hour;

    @NonNull
    public final RadioButton radioTimeLimit2Hour;

    @NonNull
    public final RadioButton radioTimeLimit30Min;

    @NonNull
    public final RadioButton radioTimeLimitUntilStop;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Private, so every instance passes through bind's checks; the parameter order must match the
     * argument list at the end of bind, because swapping two same-typed parameters, such as two
     * RadioButtons, would still compile but cross the fields.
     */
    private PbxTimeLimitBinding(@NonNull final LinearLayout rootView, @NonNull final ImageButton btnBack, @NonNull final Button btnClose, @NonNull final FrameLayout leftButton, @NonNull final ScrollView panelOptions, @NonNull final ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull final RadioGroup radioGroupTimeLimit, @NonNull final RadioButton radioTimeLimit15Min, @NonNull final RadioButton radioTimeLimit1Hour, @NonNull final RadioButton radioTimeLimit2Hour, @NonNull final RadioButton radioTimeLimit30Min, @NonNull final RadioButton radioTimeLimitUntilStop, @NonNull final ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.radioGroupTimeLimit = radioGroupTimeLimit;
        this.radioTimeLimit15Min = radioTimeLimit15Min;
        this.radioTimeLimit1Hour = radioTimeLimit1Hour;
        this.radioTimeLimit2Hour = radioTimeLimit2Hour;
        this.radioTimeLimit30Min = radioTimeLimit30Min;
        this.radioTimeLimitUntilStop = radioTimeLimitUntilStop;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxTimeLimitBinding bind(@NonNull final View rootView) {
        // Declared outside the labeled block so its last assigned value survives the break and can
        // be named in the exception.
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Each step assigns id before its lookup, so when a lookup returns null, id already
            // holds that view's id. Lookups run in this fixed order and stop at the first null: if
            // both btnClose and txtTitle are absent, only btnClose is reported.
            id = R.id.btnBack;

            // findChildViewById searches rootView's descendants, and the result is cast to the
            // variable's type at this assignment, so a view with this id that is not an
            // ImageButton throws ClassCastException instead of taking the missing-view path.
            final ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnClose;

            final Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.leftButton;

            final FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.panelOptions;

            final ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }
            id = R.id.panelTitleBar;

            final ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }
            id = R.id.radioGroupTimeLimit;

            final RadioGroup radioGroupTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupTimeLimit == null) {
                break missingId;
            }
            id = R.id.radioTimeLimit15Min;

            final RadioButton radioTimeLimit15Min = ViewBindings.findChildViewById(rootView, id);
            if (radioTimeLimit15Min == null) {
                break missingId;
            }
            id = R.id.radioTimeLimit1Hour;

            final RadioButton radioTimeLimit1Hour = ViewBindings.findChildViewById(rootView, id);
            if (radioTimeLimit1Hour == null) {
                break missingId;
            }
            id = R.id.radioTimeLimit2Hour;

            final RadioButton radioTimeLimit2Hour = ViewBindings.findChildViewById(rootView, id);
            if (radioTimeLimit2Hour == null) {
                break missingId;
            }
            id = R.id.radioTimeLimit30Min;

            final RadioButton radioTimeLimit30Min = ViewBindings.findChildViewById(rootView, id);
            if (radioTimeLimit30Min == null) {
                break missingId;
            }
            id = R.id.radioTimeLimitUntilStop;

            final RadioButton radioTimeLimitUntilStop = ViewBindings.findChildViewById(rootView, id);
            if (radioTimeLimitUntilStop == null) {
                break missingId;
            }
            id = R.id.txtTitle;

            final ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned non-null.
            return new PbxTimeLimitBinding((LinearLayout)rootView, btnBack, btnClose, leftButton, panelOptions, panelTitleBar, radioGroupTimeLimit, radioTimeLimit15Min, radioTimeLimit1Hour, radioTimeLimit2Hour, radioTimeLimit30Min, radioTimeLimitUntilStop, txtTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the absent layout entry rather than a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PbxTimeLimitBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PbxTimeLimitBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean addToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs;
        // a non-null viewGroup only supplies layout params here. Attaching happens separately
        // below.
        final View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_fowrard_time_limit, viewGroup, false);
        if (addToParent) {
            // With addToParent true, viewGroup must be non-null, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
