/*
 * Gives typed access to the views of the activity_foldable_conf_multitasking layout, whose root
 * must be a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves ten required descendants by id in a fixed sequence and passes them, with the root,
 * to the private constructor. If any lookup returns null, no instance is made and a
 * NullPointerException names the first id that failed. Every field is final and set once, so a
 * binding reflects the tree as it was when bind ran.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.ui.view.ZmMobileMainControlLayout;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer;
import us.zoom.uicommon.widget.view.ZmFoldableLayout;
import us.zoom.videomeetings.R;

public final class ActivityFoldableConfMultitaskingBinding implements ViewBinding {

    /**
     * The root view passed to bind; both getRoot and getRootLayout return it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;
    @NonNull
    public final ZmMultitaskingViewContainer bottomSheetContainer;
    @NonNull
    public final FrameLayout containerInConf;
    @NonNull
    public final ComposeView dialogLayerForCompose;
    @NonNull
    public final ZmMobileMainControlLayout endLayout;
    /**
     * Looked up under R.id.fodable_layout.
     */
    @NonNull
    public final ZmFoldableLayout foldableLayout;
    @NonNull
    public final CoordinatorLayout multitaskingRoot;
    @NonNull
    public final ZmThumbnailRenderViewPanel panelThumbnail;
    /**
     * A descendant found by R.id.rootLayout, distinct from rootView; getRootLayout does not return
     * this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ZmMainContentLayout startLayout;
    /**
     * The same object as rootView, since bind casts the root view a second time for this argument.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    /**
     * Returns rootView, typed as ConstraintLayout rather than the plain View that getRoot gives.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no parent-derived layout params are set on the root, and the
     * caller must attach it.
     */
    @NonNull
    public static ActivityFoldableConfMultitaskingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides attaching, but inflation always passes false and adds the view afterwards, so
     * viewGroup only supplies layout params during inflation. When z is true, viewGroup must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static ActivityFoldableConfMultitaskingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_foldable_conf_multitasking, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so a missing view still throws even though the tree already
        // sits inside viewGroup.
        return bind(inflate);
    }

    /**
     * Every lookup uses ViewBindings.findChildViewById, which searches the descendants of view and
     * not view itself. Each found view is cast to its field type, so a view of another class under
     * the same id throws ClassCastException.
     */
    @NonNull
    public static ActivityFoldableConfMultitaskingBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a check fails it still names
        // that id for the exception below.
        int i = R.id.advisoryMessageCenterContainerInMultitasking;
        AdvisoryMessageDisplayContainer advisoryMessageDisplayContainer = (AdvisoryMessageDisplayContainer) ViewBindings.findChildViewById(view, i);
        if (advisoryMessageDisplayContainer != null) {
            i = R.id.bottom_sheet_container;
            ZmMultitaskingViewContainer zmMultitaskingViewContainer = (ZmMultitaskingViewContainer) ViewBindings.findChildViewById(view, i);
            if (zmMultitaskingViewContainer != null) {
                i = R.id.container_in_conf;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.dialog_layer_for_compose;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                    if (composeView != null) {
                        i = R.id.end_layout;
                        ZmMobileMainControlLayout zmMobileMainControlLayout = (ZmMobileMainControlLayout) ViewBindings.findChildViewById(view, i);
                        if (zmMobileMainControlLayout != null) {
                            i = R.id.fodable_layout;
                            ZmFoldableLayout zmFoldableLayout = (ZmFoldableLayout) ViewBindings.findChildViewById(view, i);
                            if (zmFoldableLayout != null) {
                                i = R.id.multitasking_root;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                                if (coordinatorLayout != null) {
                                    i = R.id.panelThumbnail;
                                    ZmThumbnailRenderViewPanel zmThumbnailRenderViewPanel = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(view, i);
                                    if (zmThumbnailRenderViewPanel != null) {
                                        i = R.id.rootLayout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout != null) {
                                            i = R.id.start_layout;
                                            ZmMainContentLayout zmMainContentLayout = (ZmMainContentLayout) ViewBindings.findChildViewById(view, i);
                                            if (zmMainContentLayout != null) {
                                                // Casting view to ConstraintLayout throws
                                                // ClassCastException if the layout root is some
                                                // other type.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                return new ActivityFoldableConfMultitaskingBinding((ConstraintLayout) view, advisoryMessageDisplayContainer, zmMultitaskingViewContainer, frameLayout, composeView, zmMobileMainControlLayout, zmFoldableLayout, coordinatorLayout, zmThumbnailRenderViewPanel, constraintLayout, zmMainContentLayout, constraintLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed but nothing has id fodable_layout, control
        // drops out of the nesting with i equal to R.id.fodable_layout, and the message ends with
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Argument order follows the field order, and the three ConstraintLayout parameters are easy
     * to swap: constraintLayout2 becomes rootLayout and constraintLayout3 becomes
     * rootConstraintLayout.
     */
    private ActivityFoldableConfMultitaskingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AdvisoryMessageDisplayContainer advisoryMessageDisplayContainer, @NonNull ZmMultitaskingViewContainer zmMultitaskingViewContainer, @NonNull FrameLayout frameLayout, @NonNull ComposeView composeView, @NonNull ZmMobileMainControlLayout zmMobileMainControlLayout, @NonNull ZmFoldableLayout zmFoldableLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ZmThumbnailRenderViewPanel zmThumbnailRenderViewPanel, @NonNull ConstraintLayout constraintLayout2, @NonNull ZmMainContentLayout zmMainContentLayout, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.advisoryMessageCenterContainer = advisoryMessageDisplayContainer;
        this.bottomSheetContainer = zmMultitaskingViewContainer;
        this.containerInConf = frameLayout;
        this.dialogLayerForCompose = composeView;
        this.endLayout = zmMobileMainControlLayout;
        this.foldableLayout = zmFoldableLayout;
        this.multitaskingRoot = coordinatorLayout;
        this.panelThumbnail = zmThumbnailRenderViewPanel;
        this.rootLayout = constraintLayout2;
        this.startLayout = zmMainContentLayout;
        this.rootConstraintLayout = constraintLayout3;
    }

    /**
     * Satisfies ViewBinding with the same root that getRootLayout returns.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
