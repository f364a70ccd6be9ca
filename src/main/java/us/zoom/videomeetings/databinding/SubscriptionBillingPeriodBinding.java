/*
 * Binds a ConstraintLayout screen holding a title bar, a back button, a billing-options text, a
 * title and two image-and-text pairs for monthly and yearly. inflate creates the layout,
 * optionally adds it to a parent, and hands the new root to bind. bind looks up all eight children
 * by id, in alphabetical order of their names, and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SubscriptionBillingPeriodBinding implements ViewBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final ImageView imgMonthly;
    @NonNull
    public final ImageView imgYearly;
    /**
     * bind casts to ZMIOSStyleTitlebarLayout, so the layout must use that class or a subclass
     * under this id.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final TextView txtBillingOptions;
    @NonNull
    public final TextView txtMonthly;
    /**
     * Typed as ZMDynTextSizeTextView, unlike the other text fields, which are plain TextView. The
     * cast in bind requires that class or a subclass.
     */
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;
    @NonNull
    public final TextView txtYearly;
    /**
     * Private. getRoot returns it typed as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Private, so instances come only from bind. It stores references already checked for null and
     * does nothing else.
     */
    private SubscriptionBillingPeriodBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnBack, @NonNull ImageView imgMonthly, @NonNull ImageView imgYearly, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtBillingOptions, @NonNull TextView txtMonthly, @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtYearly) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.imgMonthly = imgMonthly;
        this.imgYearly = imgYearly;
        this.panelTitleBar = panelTitleBar;
        this.txtBillingOptions = txtBillingOptions;
        this.txtMonthly = txtMonthly;
        this.txtTitle = txtTitle;
        this.txtYearly = txtYearly;
    }

    @NonNull
    public static SubscriptionBillingPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionBillingPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds layout params for parent's type without
        // adding the root. The addView below attaches it only when asked, and a null parent with
        // attachToParent true makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.zm_subscription_billing_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionBillingPeriodBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the final throw it holds the id whose search
        // came back null.
        int id = R.id.btnBack;
        // findChildViewById searches only rootView's children. A root that is not a ViewGroup
        // yields null here, so btnBack is the id reported.
        Button btnBack = (Button) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.imgMonthly;
            ImageView imgMonthly = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMonthly);
            if (imgMonthly != null) {
                id = R.id.imgYearly;
                ImageView imgYearly = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgYearly);
                if (imgYearly != null) {
                    id = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, R.id.panelTitleBar);
                    if (panelTitleBar != null) {
                        id = R.id.txtBillingOptions;
                        TextView txtBillingOptions = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtBillingOptions);
                        if (txtBillingOptions != null) {
                            id = R.id.txtMonthly;
                            TextView txtMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonthly);
                            if (txtMonthly != null) {
                                id = R.id.txtTitle;
                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                if (txtTitle != null) {
                                    id = R.id.txtYearly;
                                    TextView txtYearly = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtYearly);
                                    if (txtYearly != null) {
                                        // rootView is cast to ConstraintLayout only after all
                                        // eight lookups succeed. A root of another type throws
                                        // ClassCastException here rather than the missing-view
                                        // error.
                                        return new SubscriptionBillingPeriodBinding((ConstraintLayout) rootView, btnBack, imgMonthly, imgYearly, panelTitleBar, txtBillingOptions, txtMonthly, txtTitle, txtYearly);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if imgYearly is missing, the chain stops after imgMonthly, id holds
        // R.id.imgYearly, and the message ends in its full resource name. panelTitleBar through
        // txtYearly are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
