/*
 * Binds the status-change layout, whose FrameLayout root holds four images, a centered
 * LinearLayout and three ZMCommonTextView texts. bind checks eight child IDs in alphabetical order
 * and throws NullPointerException naming the first one not found. The root is exposed three ways
 * that all return one object: the private rootView, the public rootFrame, and getRoot or
 * getRootView. Both inflate overloads end in bind, so the private constructor only ever receives a
 * complete set of views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class NewboStatusChangeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Filled from R.id.goBackstageImgView.
     */
    @NonNull
    public final ImageView goBackstageImage;

    @NonNull
    public final ImageView joiningImage;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final ZMCommonTextView transformTextTips;

    @NonNull
    public final ImageView leavingImage;

    /**
     * Filled from R.id.txtJoiningPrompt. leavingPrompt likewise comes from R.id.txtLeavingPrompt.
     */
    @NonNull
    public final ZMCommonTextView joiningPrompt;

    @NonNull
    public final ZMCommonTextView leavingPrompt;

    @NonNull
    public final ImageView waitingAnimation;

    /**
     * The same FrameLayout as rootView, made public. It is the cast root, not the result of a
     * child lookup.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Same object as getRoot, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static NewboStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewboStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. When attachToParent is true it must be
        // non-null, or addView fails.
        View root = inflater.inflate(R.layout.zm_newbo_status_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewboStatusChangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.goBackstageImgView;
            // With eight lookups in sequence, a layout missing both leavingImage and
            // waitingAnimation reports leavingImage.
            ImageView goBackstageImage = ViewBindings.findChildViewById(rootView, id);
            if (goBackstageImage == null) {
                break missingId;
            }

            id = R.id.joiningImage;
            ImageView joiningImage = ViewBindings.findChildViewById(rootView, id);
            if (joiningImage == null) {
                break missingId;
            }

            id = R.id.leavingImage;
            ImageView leavingImage = ViewBindings.findChildViewById(rootView, id);
            if (leavingImage == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.transformTextTips;
            ZMCommonTextView transformTextTips = ViewBindings.findChildViewById(rootView, id);
            if (transformTextTips == null) {
                break missingId;
            }

            // This cast does not touch id. If the root is not a FrameLayout it throws
            // ClassCastException here, before the last three IDs are even checked.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.txtJoiningPrompt;
            ZMCommonTextView joiningPrompt = ViewBindings.findChildViewById(rootView, id);
            if (joiningPrompt == null) {
                break missingId;
            }

            id = R.id.txtLeavingPrompt;
            ZMCommonTextView leavingPrompt = ViewBindings.findChildViewById(rootView, id);
            if (leavingPrompt == null) {
                break missingId;
            }

            id = R.id.waitingAnimation;
            ImageView waitingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (waitingAnimation == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in rootFrame. The
            // arguments follow the constructor's parameter order, which differs from the field
            // order.
            return new NewboStatusChangeBinding((FrameLayout) rootView, goBackstageImage,
                    joiningImage, leavingImage, llCenter, transformTextTips, rootFrame,
                    joiningPrompt, leavingPrompt, waitingAnimation);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so the message shows
        // a readable ID instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private NewboStatusChangeBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView goBackstageImage, @NonNull ImageView joiningImage,
            @NonNull ImageView leavingImage, @NonNull LinearLayout llCenter,
            @NonNull ZMCommonTextView transformTextTips, @NonNull FrameLayout rootFrame,
            @NonNull ZMCommonTextView joiningPrompt, @NonNull ZMCommonTextView leavingPrompt,
            @NonNull ImageView waitingAnimation) {
        this.rootView = rootView;
        this.goBackstageImage = goBackstageImage;
        this.joiningImage = joiningImage;
        this.leavingImage = leavingImage;
        this.llCenter = llCenter;
        this.transformTextTips = transformTextTips;
        this.rootFrame = rootFrame;
        this.joiningPrompt = joiningPrompt;
        this.leavingPrompt = leavingPrompt;
        this.waitingAnimation = waitingAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
