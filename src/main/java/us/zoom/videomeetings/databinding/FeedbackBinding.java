/*
 * Holds the views of the feedback layout, whose root is a LinearLayout, as final fields so callers
 * do not search the tree again. The inflate overloads inflate the layout and pass its root to
 * bind, and bind may also be given a root inflated by other code. bind checks fourteen ids in
 * alphabetical order and leaves at the first missing one, throwing with its resource name.
 * Otherwise it casts the root and builds the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FeedbackBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, which bind enforces with a cast just before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edtFeedback;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final LinearLayout panelSendFeedback;

    /**
     * CustomEmojiPreviewBinding binds the same id name as a FrameLayout. Here the view under it
     * must be a ZMIOSStyleTitlebarLayout, since each binding matches its own layout.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView txtSending;

    @NonNull
    public final TextView txtSentFailed;

    @NonNull
    public final TextView txtThanks;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWelcome;

    /**
     * Only bind calls this, after every argument has been found non-null; no checks are repeated
     * here.
     */
    private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnClose, @NonNull Button btnRight, @NonNull Button btnSend,
            @NonNull EditText edtFeedback, @NonNull FrameLayout leftButton,
            @NonNull ScrollView panelOptions, @NonNull LinearLayout panelSendFeedback,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtSending,
            @NonNull TextView txtSentFailed, @NonNull TextView txtThanks, @NonNull TextView txtTitle,
            @NonNull TextView txtWelcome) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnRight = btnRight;
        this.btnSend = btnSend;
        this.edtFeedback = edtFeedback;
        this.leftButton = leftButton;
        this.panelOptions = panelOptions;
        this.panelSendFeedback = panelSendFeedback;
        this.panelTitleBar = panelTitleBar;
        this.txtSending = txtSending;
        this.txtSentFailed = txtSentFailed;
        this.txtThanks = txtThanks;
        this.txtTitle = txtTitle;
        this.txtWelcome = txtWelcome;
    }

    /**
     * Returns rootView with its LinearLayout type; getRoot returns the very same object as a plain
     * View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent means the root's layout parameters from the XML are dropped and the result is not
     * attached; callers add it themselves.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to shape the root's layout parameters during inflation. Attaching, if
     * asked, is done separately, so the returned view is the layout root rather than parent.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_feedback, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView. The view
        // is attached before bind runs, so a later bind failure leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failure path reports only the first missing id. For instance, if txtThanks and txtTitle
     * were both absent, eleven lookups would succeed, the twelfth would break out, and the message
     * would name txtThanks.
     */
    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // id must be assigned before the lookup so that after a break it still names the view
            // just searched.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edtFeedback;
            EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
            if (edtFeedback == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelSendFeedback;
            LinearLayout panelSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (panelSendFeedback == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // The result is cast to ZMIOSStyleTitlebarLayout on assignment; a view with this id
            // but of a different class throws ClassCastException, not the missing-view exception.
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtSending;
            TextView txtSending = ViewBindings.findChildViewById(rootView, id);
            if (txtSending == null) {
                break missingId;
            }

            id = R.id.txtSentFailed;
            TextView txtSentFailed = ViewBindings.findChildViewById(rootView, id);
            if (txtSentFailed == null) {
                break missingId;
            }

            id = R.id.txtThanks;
            TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
            if (txtThanks == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtWelcome;
            TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcome == null) {
                break missingId;
            }

            // Reached only when all fourteen views exist; casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new FeedbackBinding((LinearLayout) rootView, btnBack, btnClose, btnRight,
                    btnSend, edtFeedback, leftButton, panelOptions, panelSendFeedback,
                    panelTitleBar, txtSending, txtSentFailed, txtThanks, txtTitle, txtWelcome);
        }
        // getResourceName gives the full package:type/name form of id, and throws
        // Resources.NotFoundException for an id the root's resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
