/*
 * Exposes the views of the zm_shared_line_call_item layout as typed fields. These include accept
 * and hang-up buttons, caller and callee name texts, status and action icons, a Chronometer for
 * the duration and a ConstraintLayout Group and Barrier. bind resolves seventeen children by id in
 * a fixed order, casts the root to ConstraintLayout partway through and then builds the binding
 * from twenty-two constructor arguments. A missing child ends binding with a NullPointerException
 * naming its id. The root is stored twice, as the private root and as the public container field,
 * so both refer to one view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SharedLineCallItemBinding implements ViewBinding {
    /**
     * Found under R.id.iv_action1. action2Icon below comes from R.id.iv_action2.
     */
    @NonNull
    public final ImageView action1Icon;
    @NonNull
    public final ImageView action2Icon;
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Chronometer activeTimeText;
    /**
     * Kept as a plain View without a cast, so any view type under R.id.bottom_divider is accepted.
     * The same applies to verticalDivider.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView callLockedIcon;
    /**
     * Found under R.id.iv_call_on_join and cast to ZMPrismButton.
     */
    @NonNull
    public final ZMPrismButton callOnJoin;
    /**
     * Holds the view under R.id.iv_call_status. callStatusIcon2 below holds R.id.iv_call_status_2.
     */
    @NonNull
    public final ImageView callStatusIcon;
    @NonNull
    public final ImageView callStatusIcon2;
    @NonNull
    public final ZMCommonTextView calleeUserNameText;
    @NonNull
    public final ZMCommonTextView callerUserNameText;
    /**
     * Refers to the same ConstraintLayout as rootView and getRoot, not to a child found by id.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ZMCommonTextView dividerText;
    @NonNull
    public final ZMCommonTextView dividerTextMonitor;
    @NonNull
    public final Button hangUpButton;
    /**
     * Found under R.id.iv_e2ee.
     */
    @NonNull
    public final ImageView imFeatureView;
    /**
     * A ConstraintLayout Group, found under R.id.group_monitors. Changing its visibility changes
     * the visibility of the views it references.
     */
    @NonNull
    public final Group monitorsGroup;
    @NonNull
    public final ZMCommonTextView monitorsText;
    @NonNull
    public final ZMPrismButton moreOptionsIcon;
    /**
     * A ConstraintLayout Barrier, found under R.id.rightActions. It is a layout helper with no
     * content of its own.
     */
    @NonNull
    public final Barrier rightActionsContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View verticalDivider;

    /**
     * Lookups run in a fixed order, and i is set to each id before it is searched. Any later id is
     * never checked once one is missing. For example, if every view through iv_more_options
     * resolves but line_vertical_divider is missing, the message names line_vertical_divider.
     */
    @NonNull
    public static SharedLineCallItemBinding bind(@NonNull View rootView2) {
        int i = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView2, i);
        if (bottomDivider != null) {
            i = R.id.btn_accept;
            Button acceptButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
            if (acceptButton2 != null) {
                i = R.id.btn_hang_up;
                Button hangUpButton2 = (Button) ViewBindings.findChildViewById(rootView2, i);
                if (hangUpButton2 != null) {
                    i = R.id.group_monitors;
                    Group monitorsGroup = (Group) ViewBindings.findChildViewById(rootView2, i);
                    if (monitorsGroup != null) {
                        i = R.id.iv_action1;
                        ImageView action1Icon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                        if (action1Icon2 != null) {
                            i = R.id.iv_action2;
                            ImageView action2Icon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (action2Icon2 != null) {
                                i = R.id.iv_call_locked;
                                ImageView callLockedIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                if (callLockedIcon2 != null) {
                                    i = R.id.iv_call_on_join;
                                    ZMPrismButton callOnJoin2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView2, i);
                                    if (callOnJoin2 != null) {
                                        // This local, callStatusIcon2, holds R.id.iv_call_status
                                        // and is assigned to the field callStatusIcon. The next
                                        // local, callStatusIcon22, holds R.id.iv_call_status_2 and
                                        // becomes the field callStatusIcon2.
                                        i = R.id.iv_call_status;
                                        ImageView callStatusIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                        if (callStatusIcon2 != null) {
                                            i = R.id.iv_call_status_2;
                                            ImageView callStatusIcon22 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                            if (callStatusIcon22 != null) {
                                                i = R.id.iv_e2ee;
                                                ImageView imFeatureView2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                                if (imFeatureView2 != null) {
                                                    i = R.id.iv_more_options;
                                                    ZMPrismButton moreOptionsIcon2 = (ZMPrismButton) ViewBindings.findChildViewById(rootView2, i);
                                                    if (moreOptionsIcon2 != null) {
                                                        // the root view itself serves as the container
                                                        ConstraintLayout container3 = (ConstraintLayout) rootView2;
                                                        // The root cast above runs before these six lookups.
                                                        // If the root is not a ConstraintLayout, binding
                                                        // fails with ClassCastException even when one of the
                                                        // later ids is also missing.
                                                        i = R.id.line_vertical_divider;
                                                        View verticalDivider2 = ViewBindings.findChildViewById(rootView2, i);
                                                        if (verticalDivider2 != null) {
                                                            i = R.id.rightActions;
                                                            Barrier rightActionsContainer2 = (Barrier) ViewBindings.findChildViewById(rootView2, i);
                                                            if (rightActionsContainer2 != null) {
                                                                i = R.id.tv_callee_user_name;
                                                                ZMCommonTextView calleeUserNameText2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView2, i);
                                                                if (calleeUserNameText2 != null) {
                                                                    i = R.id.tv_caller_user_name;
                                                                    ZMCommonTextView callerUserNameText2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView2, i);
                                                                    if (callerUserNameText2 != null) {
                                                                        i = R.id.tv_divider;
                                                                        ZMCommonTextView dividerText2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView2, i);
                                                                        if (dividerText2 != null) {
                                                                            i = R.id.tv_divider_monitor;
                                                                            ZMCommonTextView dividerTextMonitor2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView2, i);
                                                                            if (dividerTextMonitor2 != null) {
                                                                                // Found under R.id.tv_duration, cast to Chronometer.
                                                                                i = R.id.tv_duration;
                                                                                Chronometer activeTimeText2 = (Chronometer) ViewBindings.findChildViewById(rootView2, i);
                                                                                if (activeTimeText2 != null) {
                                                                                    i = R.id.tv_monitors;
                                                                                    ZMCommonTextView monitorsText2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                    if (monitorsText2 != null) {
                                                                                        // container3 is passed twice, as the root and as
                                                                                        // container. Several arguments share a type, such as
                                                                                        // the two status ImageViews, the two ZMPrismButtons
                                                                                        // and the five ZMCommonTextViews. Reordering
                                                                                        // arguments of the same type still compiles but
                                                                                        // binds the wrong view to a field.
                                                                                        SharedLineCallItemBinding sharedLineCallItemBinding = new SharedLineCallItemBinding(container3, bottomDivider, acceptButton2, hangUpButton2, monitorsGroup, action1Icon2, action2Icon2, callLockedIcon2, callOnJoin2, callStatusIcon2, callStatusIcon22, imFeatureView2, moreOptionsIcon2, container3, verticalDivider2, rightActionsContainer2, calleeUserNameText2, callerUserNameText2, dividerText2, dividerTextMonitor2, activeTimeText2, monitorsText2);
                                                                                        return sharedLineCallItemBinding;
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
        // If only the last lookup fails, i is R.id.tv_monitors and the other sixteen lookups have
        // already succeeded. The message still names tv_monitors alone.
        String missingId = rootView2.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(missingId);
        throw new NullPointerException(sb.toString());
    }

    /**
     * Behaves like the other inflate methods despite the parameter names. The layout is inflated
     * unattached so that bind gets the item root, and it is added to parent only when
     * attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static SharedLineCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_shared_line_call_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams until a container adds it, for
     * example a RecyclerView when this is used as a list item.
     */
    @NonNull
    public static SharedLineCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parameter order matches the arguments in bind, not the field declaration order. Both
     * rootView2 and container2 receive the same instance there.
     */
    private SharedLineCallItemBinding(@NonNull ConstraintLayout rootView2, @NonNull View bottomDivider, @NonNull Button acceptButton2, @NonNull Button hangUpButton2, @NonNull Group monitorsGroup, @NonNull ImageView action1Icon2, @NonNull ImageView action2Icon2, @NonNull ImageView callLockedIcon2, @NonNull ZMPrismButton callOnJoin2, @NonNull ImageView callStatusIcon2, @NonNull ImageView callStatusIcon22, @NonNull ImageView imFeatureView2, @NonNull ZMPrismButton moreOptionsIcon2, @NonNull ConstraintLayout container2, @NonNull View verticalDivider2, @NonNull Barrier rightActionsContainer2, @NonNull ZMCommonTextView calleeUserNameText2, @NonNull ZMCommonTextView callerUserNameText2, @NonNull ZMCommonTextView dividerText2, @NonNull ZMCommonTextView dividerTextMonitor2, @NonNull Chronometer activeTimeText2, @NonNull ZMCommonTextView monitorsText2) {
        this.rootView = rootView2;
        this.bottomDivider = bottomDivider;
        this.acceptButton = acceptButton2;
        this.hangUpButton = hangUpButton2;
        this.monitorsGroup = monitorsGroup;
        this.action1Icon = action1Icon2;
        this.action2Icon = action2Icon2;
        this.callLockedIcon = callLockedIcon2;
        this.callOnJoin = callOnJoin2;
        this.callStatusIcon = callStatusIcon2;
        this.callStatusIcon2 = callStatusIcon22;
        this.imFeatureView = imFeatureView2;
        this.moreOptionsIcon = moreOptionsIcon2;
        this.container = container2;
        this.verticalDivider = verticalDivider2;
        this.rightActionsContainer = rightActionsContainer2;
        this.calleeUserNameText = calleeUserNameText2;
        this.callerUserNameText = callerUserNameText2;
        this.dividerText = dividerText2;
        this.dividerTextMonitor = dividerTextMonitor2;
        this.activeTimeText = activeTimeText2;
        this.monitorsText = monitorsText2;
    }

    /**
     * Returns the same ConstraintLayout as getRoot and container.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
