package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A {@link ViewBinding} for the {@code R.layout.zm_real_time_media_stream_notoce_bottom_sheet} layout resource.
 *
 * @see ViewBinding
 */
public final class RealTimeMediaStreamBottomSheetBinding implements ViewBinding {
    /** The root view of the layout */
    @NonNull
    private final LinearLayout rootLayout;
    
    /**
     * RecyclerView to display Real-Time Media Stream applications
     */
    @NonNull
    public final ZMRecyclerView recyclerViewRTMS;
    
    /**
     * Text view displaying information about Real-Time Media Stream applications
     */
    @NonNull
    public final ZMCommonTextView descriptionText;

    /**
     * Same object that getRoot returns, typed as the LinearLayout root so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @return A new instance of RealTimeMediaStreamBottomSheetBinding
     */
    @NonNull
    public static RealTimeMediaStreamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to the parent ViewGroup, and binds the views.
     *
     * @param inflater The LayoutInflater object
     * @param parent The parent ViewGroup to attach the inflated layout to
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup
     * @return A new instance of RealTimeMediaStreamBottomSheetBinding
     */
    @NonNull
    public static RealTimeMediaStreamBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // The view is added by hand only after inflation, so bind always receives the layout root
        // and not the parent.
        View view = inflater.inflate(R.layout.zm_real_time_media_stream_notoce_bottom_sheet, parent, false);
        // A null parent with attachToParent true throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the provided root view.
     *
     * @param rootView The root view containing the views to bind
     * @return A new instance of RealTimeMediaStreamBottomSheetBinding
     * @throws NullPointerException If any required view is missing
     */
    @NonNull
    public static RealTimeMediaStreamBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first missing view ends the block and is the only one
        // reported.
        missingId: {
            id = R.id.recyclerViewRTMS;
            ZMRecyclerView recyclerViewRTMS = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRTMS == null) {
                break missingId;
            }

            id = R.id.txtRTMSAppsDesc;
            // The field is named descriptionText but is looked up by the id txtRTMSAppsDesc;
            // renaming the id in the layout must change this line.
            ZMCommonTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a different root type throws
            // ClassCastException.
            return new RealTimeMediaStreamBottomSheetBinding((LinearLayout) rootView, recyclerViewRTMS,
                descriptionText
            );
        }
        // Reached only through a break, so id always holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private RealTimeMediaStreamBottomSheetBinding(
        @NonNull LinearLayout rootLayout, 
        @NonNull ZMRecyclerView recyclerViewRTMS, 
        @NonNull ZMCommonTextView descriptionText
    ) {
        this.rootLayout = rootLayout;
        this.recyclerViewRTMS = recyclerViewRTMS;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
