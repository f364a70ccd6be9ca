package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * tree it was built from. Re-binding a different tree means calling bind again.
 */
public final class SendContactRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final Button addContactButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button decodeErrorBackButton;

    @NonNull
    public final Button decodeErrorCancelButton;

    @NonNull
    public final Button decodeErrorRetryButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button doneConnectedButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final LinearLayout alreadyConnectedLayout;

    @NonNull
    public final LinearLayout connectButtonLayout;

    @NonNull
    public final LinearLayout contactCardLayout;

    @NonNull
    public final LinearLayout contactRequestLoadingLayout;

    @NonNull
    public final LinearLayout contactRequestSentLayout;

    @NonNull
    public final LinearLayout decodeLinkErrorLayout;

    /**
     * The title bar appears alongside the separate title texts below. Both titleText and
     * titleTextDyn are required, under different ids (tv_title and txtTitle).
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView alreadyConnectedText;

    @NonNull
    public final TextView connectErrorText;

    @NonNull
    public final TextView connectWithText;

    @NonNull
    public final TextView decodeLinkErrorText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sentRequestText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as ZMDynTextSizeTextView rather than TextView, so the view under txtTitle must be that
     * class or the lookup assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ZMDynTextSizeTextView titleTextDyn;

    /**
     * Parameter order must match the argument order in bind exactly. Many neighbouring parameters
     * share a type (nine Button, six LinearLayout, seven TextView), so swapping two of them would
     * still compile but would wire the wrong views to the fields.
     */
    private SendContactRequestBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull Button addContactButton, @NonNull ImageButton backButton,
            @NonNull Button cancelButton, @NonNull Button decodeErrorBackButton,
            @NonNull Button decodeErrorCancelButton, @NonNull Button decodeErrorRetryButton,
            @NonNull Button doneButton, @NonNull Button doneConnectedButton,
            @NonNull Button rightButton, @NonNull LinearLayout alreadyConnectedLayout,
            @NonNull LinearLayout connectButtonLayout, @NonNull LinearLayout contactCardLayout,
            @NonNull LinearLayout contactRequestLoadingLayout,
            @NonNull LinearLayout contactRequestSentLayout,
            @NonNull LinearLayout decodeLinkErrorLayout,
            @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ProgressBar progressBar,
            @NonNull TextView alreadyConnectedText, @NonNull TextView connectErrorText,
            @NonNull TextView connectWithText, @NonNull TextView decodeLinkErrorText,
            @NonNull TextView nameText, @NonNull TextView sentRequestText,
            @NonNull TextView titleText, @NonNull ZMDynTextSizeTextView titleTextDyn) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.addContactButton = addContactButton;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.decodeErrorBackButton = decodeErrorBackButton;
        this.decodeErrorCancelButton = decodeErrorCancelButton;
        this.decodeErrorRetryButton = decodeErrorRetryButton;
        this.doneButton = doneButton;
        this.doneConnectedButton = doneConnectedButton;
        this.rightButton = rightButton;
        this.alreadyConnectedLayout = alreadyConnectedLayout;
        this.connectButtonLayout = connectButtonLayout;
        this.contactCardLayout = contactCardLayout;
        this.contactRequestLoadingLayout = contactRequestLoadingLayout;
        this.contactRequestSentLayout = contactRequestSentLayout;
        this.decodeLinkErrorLayout = decodeLinkErrorLayout;
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.alreadyConnectedText = alreadyConnectedText;
        this.connectErrorText = connectErrorText;
        this.connectWithText = connectWithText;
        this.decodeLinkErrorText = decodeLinkErrorText;
        this.nameText = nameText;
        this.sentRequestText = sentRequestText;
        this.titleText = titleText;
        this.titleTextDyn = titleTextDyn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendContactRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root proper layout params without attaching it. Attaching
        // separately keeps the returned view as the layout root, which bind needs for its
        // LinearLayout cast. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_send_contact_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendContactRequestBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, the code below can
        // still read which lookup failed.
        int id;
        // Each step below sets id, looks it up under the root and breaks out on null. The first
        // missing view ends the bind; for example, if btn_done and tv_name are both absent, the
        // error names btn_done, because it is checked earlier.
        missingId: {
            id = R.id.avatarView;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type at this assignment, so a view of the wrong class
            // throws ClassCastException instead of taking the labeled exit.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btn_add_contact;
            Button addContactButton = ViewBindings.findChildViewById(rootView, id);
            if (addContactButton == null) {
                break missingId;
            }

            id = R.id.btnBack;
            // The back control is an ImageButton, not a Button like the other buttons, so its view
            // must be that class.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_decode_error_back;
            Button decodeErrorBackButton = ViewBindings.findChildViewById(rootView, id);
            if (decodeErrorBackButton == null) {
                break missingId;
            }

            id = R.id.btn_decode_error_cancel;
            Button decodeErrorCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (decodeErrorCancelButton == null) {
                break missingId;
            }

            id = R.id.btn_decode_error_retry;
            Button decodeErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (decodeErrorRetryButton == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.btn_done_connected;
            Button doneConnectedButton = ViewBindings.findChildViewById(rootView, id);
            if (doneConnectedButton == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            // The six LinearLayout panels are looked up like any other child. None of them may be
            // absent from the layout, whatever visibility it gives them.
            id = R.id.ll_already_connected_layout;
            LinearLayout alreadyConnectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (alreadyConnectedLayout == null) {
                break missingId;
            }

            id = R.id.ll_connect_btn_layout;
            LinearLayout connectButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectButtonLayout == null) {
                break missingId;
            }

            id = R.id.ll_contact_card_layout;
            LinearLayout contactCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactCardLayout == null) {
                break missingId;
            }

            id = R.id.ll_contact_request_loading;
            LinearLayout contactRequestLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactRequestLoadingLayout == null) {
                break missingId;
            }

            id = R.id.ll_contact_request_sent_layout;
            LinearLayout contactRequestSentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactRequestSentLayout == null) {
                break missingId;
            }

            id = R.id.ll_decode_link_error_layout;
            LinearLayout decodeLinkErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (decodeLinkErrorLayout == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // panelTitleBar, btnBack, btnRight and txtTitle are ids that other bindings here also
            // use. Within this tree, if an id occurs more than once under the root, the first
            // match the search reaches is bound.
            ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_already_connected;
            TextView alreadyConnectedText = ViewBindings.findChildViewById(rootView, id);
            if (alreadyConnectedText == null) {
                break missingId;
            }

            id = R.id.tv_connect_error;
            TextView connectErrorText = ViewBindings.findChildViewById(rootView, id);
            if (connectErrorText == null) {
                break missingId;
            }

            id = R.id.tv_connect_with;
            TextView connectWithText = ViewBindings.findChildViewById(rootView, id);
            if (connectWithText == null) {
                break missingId;
            }

            id = R.id.tv_decode_link_error;
            TextView decodeLinkErrorText = ViewBindings.findChildViewById(rootView, id);
            if (decodeLinkErrorText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_sent_request;
            TextView sentRequestText = ViewBindings.findChildViewById(rootView, id);
            if (sentRequestText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleTextDyn = ViewBindings.findChildViewById(rootView, id);
            if (titleTextDyn == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The root must be a LinearLayout or this
            // cast throws ClassCastException outside the labeled exit.
            return new SendContactRequestBinding((LinearLayout) rootView, avatarView,
                    addContactButton, backButton, cancelButton, decodeErrorBackButton,
                    decodeErrorCancelButton, decodeErrorRetryButton, doneButton, doneConnectedButton,
                    rightButton, alreadyConnectedLayout, connectButtonLayout, contactCardLayout,
                    contactRequestLoadingLayout, contactRequestSentLayout, decodeLinkErrorLayout,
                    titleBar, progressBar, alreadyConnectedText, connectErrorText, connectWithText,
                    decodeLinkErrorText, nameText, sentRequestText, titleText, titleTextDyn);
        }
        // Resolves the failed numeric id to its package-qualified id/<name> entry, such as
        // id/tv_connect_error, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
