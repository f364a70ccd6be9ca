/*
 * Binds the title bar, navigation controls and link text views of a fragment layout rooted in a
 * LinearLayout. Callers get an instance from inflate, which creates the tree and delegates to
 * bind, or from bind directly on an existing tree. bind checks eight child IDs in a fixed sequence
 * and constructs the binding only when every one resolves. Any gap ends in a NullPointerException
 * naming the first absent ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ManageInvitesFragmentBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot with its concrete LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView inviteLinkUrl;

    @NonNull
    public final FrameLayout leftButton;

    /**
     * The lookup in bind casts the view found under panelTitleBar to ZMIOSStyleTitlebarLayout, so
     * the layout must declare that class for this ID.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final TextView resetLink;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @NonNull
    public final TextView yourChannelLink;

    private ManageInvitesFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
                                         @NonNull Button closeButton, @NonNull TextView inviteLinkUrl, @NonNull FrameLayout leftButton,
                                         @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull TextView resetLink,
                                         @NonNull ZMDynTextSizeTextView titleText, @NonNull TextView yourChannelLink) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.inviteLinkUrl = inviteLinkUrl;
        this.leftButton = leftButton;
        this.titleBar = titleBar;
        this.resetLink = resetLink;
        this.titleText = titleText;
        this.yourChannelLink = yourChannelLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageInvitesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageInvitesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it; the
        // manual addView below then attaches only on request, so a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.zm_manage_invites_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageInvitesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a null result breaks out with id naming that
        // step; later steps are skipped, so only the first missing view is reported even if
        // several are absent.
        missingId: {
            id = R.id.btnBack;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.invite_link_url;
            TextView inviteLinkUrl = ViewBindings.findChildViewById(rootView, id);
            if (inviteLinkUrl == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.reset_link;
            TextView resetLink = ViewBindings.findChildViewById(rootView, id);
            if (resetLink == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.your_channel_link;
            TextView yourChannelLink = ViewBindings.findChildViewById(rootView, id);
            if (yourChannelLink == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast requires the layout root to be
            // a LinearLayout, otherwise ClassCastException is thrown here.
            return new ManageInvitesFragmentBinding((LinearLayout) rootView, backButton, closeButton,
                    inviteLinkUrl, leftButton, titleBar, resetLink, titleText, yourChannelLink);
        }
        // getResourceName converts the numeric ID to its package-qualified resource name so the
        // error points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
