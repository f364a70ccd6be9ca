/*
 * Wraps the zm_dynamic_join_bo_panel layout in a ViewBinding that holds typed references to its
 * root ConstraintLayout and nine child views. Both inflate overloads inflate the layout and pass
 * the result to bind, and bind also accepts a view tree inflated elsewhere. bind looks up each
 * required child by ID and builds the instance only when every lookup succeeds. Otherwise it
 * throws, so a constructed binding never holds a null view. All fields are final and set once, so
 * callers reach the views without searching the tree again.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class DynamicJoinBoPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Flow flow;
    @NonNull
    public final ImageView joiningImage;
    @NonNull
    public final ImageView leavingImage;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ZMCommonTextView prompt;
    @NonNull
    public final ZMCommonTextView txtJoiningPrompt;
    @NonNull
    public final ZMCommonTextView txtLeavingPrompt;
    @NonNull
    public final ImageView waitingAnimation;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootView, widened to View to satisfy the ViewBinding
        // contract.
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, after all ten references have been resolved.
     */
    private DynamicJoinBoPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Flow flow, @NonNull ImageView joiningImage, @NonNull ImageView leavingImage, @NonNull RelativeLayout loadingLayout, @NonNull ZMCommonTextView prompt, @NonNull ZMCommonTextView txtJoiningPrompt, @NonNull ZMCommonTextView txtLeavingPrompt, @NonNull ImageView waitingAnimation) {
        this.rootView = rootView;
        this.container = container;
        this.flow = flow;
        this.joiningImage = joiningImage;
        this.leavingImage = leavingImage;
        this.loadingLayout = loadingLayout;
        this.prompt = prompt;
        this.txtJoiningPrompt = txtJoiningPrompt;
        this.txtLeavingPrompt = txtLeavingPrompt;
        this.waitingAnimation = waitingAnimation;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DynamicJoinBoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is inflated without a parent's layout params,
        // and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicJoinBoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // for that parent, and attaching is then done by addView. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.zm_dynamic_join_bo_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicJoinBoPanelBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException, not the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the ID searched last, so the throw below names the first missing view.
        // For example, if flow3 is found but joiningImage is not, id is R.id.joiningImage when the
        // exception is built.
        int id = R.id.flow3;
        // findChildViewById searches the root's descendants. A null result skips the remaining
        // nested checks and falls through to the throw.
        Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (flow != null) {
            id = R.id.joiningImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.leavingImage;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.loading;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout != null) {
                        id = R.id.prompt;
                        ZMCommonTextView promptText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                        if (promptText != null) {
                            id = R.id.txtJoiningPrompt;
                            ZMCommonTextView joiningPromptText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                            if (joiningPromptText != null) {
                                id = R.id.txtLeavingPrompt;
                                ZMCommonTextView leavingPromptText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                if (leavingPromptText != null) {
                                    id = R.id.waitingAnimation;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView3 != null) {
                                        // The root is passed twice, once as rootView and once as
                                        // container.
                                        return new DynamicJoinBoPanelBinding(constraintLayout, constraintLayout, flow, imageView, imageView2, relativeLayout, promptText, joiningPromptText, leavingPromptText, imageView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
