/*
 * Holds typed references to a bottom sheet layout whose root is a NestedScrollView. The sheet
 * contains a tip LinearLayout and eight ZMCommonTextView texts: a tip, a start action, an
 * enter-webinar action, a meeting title, a time, a content title, content and a standard label.
 * Each inflate overload inflates detached, optionally attaches the root to a parent, and calls
 * bind. bind resolves the nine children in alphabetical order of id name, each lookup only after
 * the previous one succeeded. It builds the binding only when all nine exist, and otherwise throws
 * with the resource name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SimuliveBottomSheetBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as NestedScrollView so callers can use the scroll
     * container directly.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout simuliveTipLayout;

    @NonNull
    public final ZMCommonTextView simuliveTip;

    @NonNull
    public final ZMCommonTextView simuliveStart;

    @NonNull
    public final ZMCommonTextView simuliveEnterWebinar;

    @NonNull
    public final ZMCommonTextView meetingTitle;

    @NonNull
    public final ZMCommonTextView simuliveTime;

    @NonNull
    public final ZMCommonTextView simuliveContentTitle;

    @NonNull
    public final ZMCommonTextView simuliveContent;

    @NonNull
    public final ZMCommonTextView standardSimulive;

    /**
     * The parameter order differs from the lookup order in bind, and eight of the parameters share
     * the ZMCommonTextView type. A positional swap in the constructor call would compile yet put a
     * view in the wrong field, so match arguments to parameters by name when editing either list.
     */
    private SimuliveBottomSheetBinding(
            @NonNull NestedScrollView rootView,
            @NonNull LinearLayout simuliveTipLayout,
            @NonNull ZMCommonTextView simuliveTip,
            @NonNull ZMCommonTextView simuliveStart,
            @NonNull ZMCommonTextView simuliveEnterWebinar,
            @NonNull ZMCommonTextView meetingTitle,
            @NonNull ZMCommonTextView simuliveTime,
            @NonNull ZMCommonTextView simuliveContentTitle,
            @NonNull ZMCommonTextView simuliveContent,
            @NonNull ZMCommonTextView standardSimulive
    ) {
        this.rootView = rootView;
        this.simuliveTipLayout = simuliveTipLayout;
        this.simuliveTip = simuliveTip;
        this.simuliveStart = simuliveStart;
        this.simuliveEnterWebinar = simuliveEnterWebinar;
        this.meetingTitle = meetingTitle;
        this.simuliveTime = simuliveTime;
        this.simuliveContentTitle = simuliveContentTitle;
        this.simuliveContent = simuliveContent;
        this.standardSimulive = standardSimulive;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The covariant return narrows ViewBinding's View result to NestedScrollView.
        return rootView;
    }

    @NonNull
    public static SimuliveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimuliveBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only for layout params, and the view is created detached. When
        // attachToParent is true, addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_new_simulive_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimuliveBottomSheetBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so it holds the id that was last searched. For
        // example, if txtSimuliveStart is missing, the five lookups before it succeed, viewId
        // stays at R.id.txtSimuliveStart, and the three lookups after it never run.
        int viewId = R.id.llSimuliveTip;
        LinearLayout simuliveTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (simuliveTipLayout != null) {
            viewId = R.id.txtMeetingTtitle;
            ZMCommonTextView meetingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (meetingTitle != null) {
                // txtSimuliveContent and txtSimuliveContentTitle are distinct ids. The first fills
                // simuliveContent and the second fills simuliveContentTitle.
                viewId = R.id.txtSimuliveContent;
                ZMCommonTextView simuliveContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (simuliveContent != null) {
                    viewId = R.id.txtSimuliveContentTitle;
                    ZMCommonTextView simuliveContentTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (simuliveContentTitle != null) {
                        viewId = R.id.txtSimuliveEnterWebinar;
                        ZMCommonTextView simuliveEnterWebinar = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (simuliveEnterWebinar != null) {
                            viewId = R.id.txtSimuliveStart;
                            ZMCommonTextView simuliveStart = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (simuliveStart != null) {
                                viewId = R.id.txtSimuliveTime;
                                ZMCommonTextView simuliveTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (simuliveTime != null) {
                                    viewId = R.id.txtSimuliveTip;
                                    ZMCommonTextView simuliveTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (simuliveTip != null) {
                                        viewId = R.id.txtStardardSimulive;
                                        ZMCommonTextView standardSimulive = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (standardSimulive != null) {
                                            // The root must be a NestedScrollView for this cast.
                                            // The arguments follow the constructor's parameter
                                            // order rather than the lookup order.
                                            return new SimuliveBottomSheetBinding(
                                                    (NestedScrollView) rootView,
                                                    simuliveTipLayout,
                                                    simuliveTip,
                                                    simuliveStart,
                                                    simuliveEnterWebinar,
                                                    meetingTitle,
                                                    simuliveTime,
                                                    simuliveContentTitle,
                                                    simuliveContent,
                                                    standardSimulive
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and it reports just that one id.
        // Children later in the chain are never checked, so the message shows the first missing
        // view only.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
