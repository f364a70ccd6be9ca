/*
 * Binds the zm_new_callin layout, whose root is a ConstraintLayout, to typed fields for its
 * panels, avatar, preview surface and text views. One field is a nested binding for an included
 * bottom bar rather than a View. inflate builds the tree and delegates to bind. bind resolves each
 * child in order, binds the bottom bar through that bar's own bind, and reuses the root itself for
 * rootPanel. Any absent id stops the process with an exception naming that id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A constructed binding holds fifteen non-null fields. Apart from rootPanel and panelBottomBar,
 * each field is a direct descendant lookup.
 */
public final class ZmNewCallInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMinimize;
    @NonNull
    public final com.belrozo.videobox.view.AvatarView hostAvatarView;
    @NonNull
    public final LinearLayout inviteInfoPanel;
    @NonNull
    public final LinearLayout joinUserAvatarPanel;
    /**
     * rootPanel is the same object as rootView, exposed publicly. Changing it changes the root
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootPanel;
    @NonNull
    public final ConstraintLayout normalPanel;
    @NonNull
    public final LinearLayout panelBottom;
    /**
     * This field holds the child binding for the included bottom bar. Its own views are reached
     * through it, not through this class.
     */
    @NonNull
    public final CallinUiBottomBarBinding panelBottomBar;
    @NonNull
    public final com.belrozo.videobox.newcalling.ZmCallInPreview panelSurfaceHolder;
    @NonNull
    public final LinearLayout topbar;
    @NonNull
    public final TextView txSendMessage;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtCallerName;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtJoined;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtMsgCalling;
    @NonNull
    public final TextView unlockMsg;

    /**
     * The constructor is private and takes the already-checked views plus the nested binding. It
     * assigns them without further checks.
     */
    private ZmNewCallInBinding(@NonNull ConstraintLayout rootView, @NonNull
    androidx.appcompat.widget.AppCompatImageView btnMinimize,
            @NonNull com.belrozo.videobox.view.AvatarView hostAvatarView, @NonNull LinearLayout inviteInfoPanel,
            @NonNull LinearLayout joinUserAvatarPanel, @NonNull ConstraintLayout rootPanel,
            @NonNull ConstraintLayout normalPanel, @NonNull LinearLayout panelBottom,
            @NonNull CallinUiBottomBarBinding panelBottomBar,
            @NonNull com.belrozo.videobox.newcalling.ZmCallInPreview panelSurfaceHolder, @NonNull LinearLayout topbar,
            @NonNull TextView txSendMessage, @NonNull us.zoom.uicommon.widget.view.ZMCommonTextView txtCallerName,
            @NonNull us.zoom.uicommon.widget.view.ZMCommonTextView txtJoined,
            @NonNull us.zoom.uicommon.widget.view.ZMCommonTextView txtMsgCalling, @NonNull TextView unlockMsg) {
        this.rootView = rootView;
        this.btnMinimize = btnMinimize;
        this.hostAvatarView = hostAvatarView;
        this.inviteInfoPanel = inviteInfoPanel;
        this.joinUserAvatarPanel = joinUserAvatarPanel;
        this.rootPanel = rootPanel;
        this.normalPanel = normalPanel;
        this.panelBottom = panelBottom;
        this.panelBottomBar = panelBottomBar;
        this.panelSurfaceHolder = panelSurfaceHolder;
        this.topbar = topbar;
        this.txSendMessage = txSendMessage;
        this.txtCallerName = txtCallerName;
        this.txtJoined = txtJoined;
        this.txtMsgCalling = txtMsgCalling;
        this.unlockMsg = unlockMsg;
    }

    /**
     * Returns the root as ConstraintLayout, the same instance as getRoot and rootPanel.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ZmNewCallInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmNewCallInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to generate layout params. When attachToParent is true it must
        // be non-null, or the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_new_callin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind also binds the included bottom bar, so inflation fails if either this layout or the
        // included one is missing a required id.
        return bind(root);
    }

    @NonNull
    public static ZmNewCallInBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with id holding that child's id.
        int id;
        // Lookups follow field order. For example, if btnMinimize and hostAvatarView are found but
        // inviteInfoPanel is not, id is left at R.id.inviteInfoPanel and every later lookup is
        // skipped.
        missingId: {
            id = R.id.btnMinimize;
            androidx.appcompat.widget.AppCompatImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
            if (btnMinimize == null) {
                break missingId;
            }

            id = R.id.hostAvatarView;
            com.belrozo.videobox.view.AvatarView hostAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (hostAvatarView == null) {
                break missingId;
            }

            id = R.id.inviteInfoPanel;
            LinearLayout inviteInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (inviteInfoPanel == null) {
                break missingId;
            }

            id = R.id.joinUserAvatarPanel;
            LinearLayout joinUserAvatarPanel = ViewBindings.findChildViewById(rootView, id);
            if (joinUserAvatarPanel == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root cannot be found by id.
            // It is cast directly instead, and this cast runs before the remaining lookups, so a
            // wrong root type fails here first.
            ConstraintLayout rootPanel = (ConstraintLayout) rootView;

            id = R.id.normalPanel;
            ConstraintLayout normalPanel = ViewBindings.findChildViewById(rootView, id);
            if (normalPanel == null) {
                break missingId;
            }

            id = R.id.panelBottom;
            LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
            if (panelBottom == null) {
                break missingId;
            }

            id = R.id.panelBottomBar;
            // The included bar is located as a plain View first, so that its absence is reported
            // with the panelBottomBar id like any other child.
            View panelBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomBar == null) {
                break missingId;
            }
            // CallinUiBottomBarBinding.bind can throw for a missing view inside the bar. That
            // exception propagates as is and names the bar's inner id, not one from this layout.
            CallinUiBottomBarBinding binding_panelBottomBar = CallinUiBottomBarBinding.bind(panelBottomBar);

            id = R.id.panelSurfaceHolder;
            com.belrozo.videobox.newcalling.ZmCallInPreview panelSurfaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (panelSurfaceHolder == null) {
                break missingId;
            }

            id = R.id.topbar;
            LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.txSendMessage;
            TextView txSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (txSendMessage == null) {
                break missingId;
            }

            id = R.id.txtCallerName;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtCallerName = ViewBindings.findChildViewById(rootView, id);
            if (txtCallerName == null) {
                break missingId;
            }

            id = R.id.txtJoined;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtJoined = ViewBindings.findChildViewById(rootView, id);
            if (txtJoined == null) {
                break missingId;
            }

            id = R.id.txtMsgCalling;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtMsgCalling = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgCalling == null) {
                break missingId;
            }

            // The id is unlock_msg while the field is unlockMsg. It is checked last, so it is
            // reported only when all earlier children exist.
            id = R.id.unlock_msg;
            TextView unlockMsg = ViewBindings.findChildViewById(rootView, id);
            if (unlockMsg == null) {
                break missingId;
            }

            // rootView is cast a second time here. This matches rootPanel, because both refer to
            // the same object.
            return new ZmNewCallInBinding((ConstraintLayout) rootView, btnMinimize, hostAvatarView, inviteInfoPanel,
                    joinUserAvatarPanel, rootPanel, normalPanel, panelBottom, binding_panelBottomBar,
                    panelSurfaceHolder, topbar, txSendMessage, txtCallerName, txtJoined, txtMsgCalling, unlockMsg);
        }
        // This line is reached only by a break. getResourceName converts the stored id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
