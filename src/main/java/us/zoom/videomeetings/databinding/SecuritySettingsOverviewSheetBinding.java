package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_security_settings_overview_sheet} layout resource.
 *
 * @see ViewBinding
 */
public final class SecuritySettingsOverviewSheetBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final LinearLayout rootLayout;
    
    /** Top line separator view */
    @NonNull
    public final View lineTop;
    
    /** RecyclerView to display the list of security settings items */
    @NonNull
    public final ZMRecyclerView ssoItemList;
    
    /** Text view to display the title of the security settings overview */
    @NonNull
    public final TextView ssoTitleText;
    
    /** Text view to display the done button */
    @NonNull
    public final TextView doneText;

    /**
     * Same object that getRoot returns, typed as the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of SecuritySettingsOverviewSheetBinding
     */
    @NonNull
    public static SecuritySettingsOverviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of SecuritySettingsOverviewSheetBinding
     */
    @NonNull
    public static SecuritySettingsOverviewSheetBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the layout root that bind expects.
        View view = inflater.inflate(R.layout.zm_security_settings_overview_sheet, parent, false);
        // A null parent with this flag true throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of SecuritySettingsOverviewSheetBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static SecuritySettingsOverviewSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first missing one ends binding with its id named.
        missingId: {
            id = R.id.line_top;
            // lineTop is bound as a plain View, so any view type under that id is accepted.
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.sso_item_list;
            ZMRecyclerView ssoItemList = ViewBindings.findChildViewById(rootView, id);
            if (ssoItemList == null) {
                break missingId;
            }

            // The field ssoTitleText comes from the id ssosTxtTitle, which has an extra s.
            id = R.id.ssosTxtTitle;
            TextView ssoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (ssoTitleText == null) {
                break missingId;
            }

            id = R.id.txtDone;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SecuritySettingsOverviewSheetBinding((LinearLayout) rootView, lineTop,
                ssoItemList, ssoTitleText, doneText
            );
        }
        // id holds the id whose lookup returned null, which makes the exception name that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so all four views are guaranteed present once a binding exists.
     */
    private SecuritySettingsOverviewSheetBinding(
        @NonNull LinearLayout rootLayout, 
        @NonNull View lineTop, 
        @NonNull ZMRecyclerView ssoItemList, 
        @NonNull TextView ssoTitleText, 
        @NonNull TextView doneText
    ) {
        this.rootLayout = rootLayout;
        this.lineTop = lineTop;
        this.ssoItemList = ssoItemList;
        this.ssoTitleText = ssoTitleText;
        this.doneText = doneText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
