package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Class QaDialogAutoReplyBinding.
 * This class holds a reference to the views declared in the zm_qa_dialog_autoreply.xml layout file.
 * You can use this class to access the views defined in the layout file instead of using {@link View#findViewById(int)} method and casting the result explicitly.
 */
public final class QaDialogAutoReplyBinding implements ViewBinding {
    /** Root view object (LinearLayout) declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    private final LinearLayout rootLayout;

    /** View (ImageButton) with ID "btnBack" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ImageButton btnBack;

    /** View (Button) with ID "btnRight" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final Button btnRight;

    /** View (ZMCheckedTextView) with ID "chkAutoReply" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ZMCheckedTextView chkAutoReply;

    /** View (LinearLayout) with ID "optionAutoReply" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final LinearLayout optionAutoReply;

    /** View (ZMIOSStyleTitlebarLayout) with ID "panelTitleBar" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /** View (LinearLayout) with ID "replyPanel" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final LinearLayout replyPanel;

    /** View (ZMCommonTextView) with ID "subTitleAutoReply" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ZMCommonTextView subTitleAutoReply;

    /** View (ZMEditText) with ID "txtAutoReply" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ZMEditText txtAutoReply;

    /** View (ZMCommonTextView) with ID "txtTitle" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final ZMCommonTextView txtTitle;

    /** View (View) with ID "viewRight" declared in zm_qa_dialog_autoreply.xml */
    @NonNull
    public final View viewRight;

    /**
     * The constructor is private, so every instance comes from bind(), which has already checked
     * that each view is present.
     */
    private QaDialogAutoReplyBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageButton btnBack, @NonNull Button btnRight,
            @NonNull ZMCheckedTextView chkAutoReply, @NonNull LinearLayout optionAutoReply,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout replyPanel,
            @NonNull ZMCommonTextView subTitleAutoReply, @NonNull ZMEditText txtAutoReply,
            @NonNull ZMCommonTextView txtTitle, @NonNull View viewRight) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.btnRight = btnRight;
        this.chkAutoReply = chkAutoReply;
        this.optionAutoReply = optionAutoReply;
        this.panelTitleBar = panelTitleBar;
        this.replyPanel = replyPanel;
        this.subTitleAutoReply = subTitleAutoReply;
        this.txtAutoReply = txtAutoReply;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /** Returns the root view with its concrete type. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * getRoot() and getRootLayout() return the same object. This one satisfies the ViewBinding
     * interface with the plain View type.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @return The inflated instance of LinearLayout is returned as a QaDialogAutoReplyBinding object
     */
    @NonNull
    public static QaDialogAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates LinearLayout View for current binding class from the this layout file along with inflater, parent view group.
     * @param inflater The inflater to be used for inflating views present in the layout file
     * @param parent The parent view that the inflated layout should be attached to
     * @param attachToParent A boolean value to identify whether the inflated layout should be attached to its parent or not
     * @return The inflated instance of LinearLayout is returned as a QaDialogAutoReplyBinding object
     */
    @NonNull
    public static QaDialogAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent set to false even when the caller asked to
        // attach. The parent still supplies layout params, and the view is added on the next line
        // so that bind() always receives the layout's own root. If the inflater attached it,
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.zm_qa_dialog_autoreply, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the incoming view to its corresponding ViewBinding class (which is this current ViewBinding class)
     * @param rootView The root view object of the incoming view that is used to bind
     * @return The object of current binding class is returned
     * @throws NullPointerException if the incoming rootView is null or a required view is missing
     */
    @NonNull
    public static QaDialogAutoReplyBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. When the labeled block is left early, it names
        // the first missing view in the error message.
        int id;
        // Each lookup breaks out of this block on null. Only the first absent view is reported, in
        // the order written here, so reordering the lookups changes which ID appears in the
        // message.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.chkAutoReply;
            ZMCheckedTextView chkAutoReply = ViewBindings.findChildViewById(rootView, id);
            if (chkAutoReply == null) {
                break missingId;
            }

            id = R.id.optionAutoReply;
            LinearLayout optionAutoReply = ViewBindings.findChildViewById(rootView, id);
            if (optionAutoReply == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.replyPanel;
            LinearLayout replyPanel = ViewBindings.findChildViewById(rootView, id);
            if (replyPanel == null) {
                break missingId;
            }

            id = R.id.subTitleAutoReply;
            ZMCommonTextView subTitleAutoReply = ViewBindings.findChildViewById(rootView, id);
            if (subTitleAutoReply == null) {
                break missingId;
            }

            id = R.id.txtAutoReply;
            ZMEditText txtAutoReply = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoReply == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind() is given a view from another layout.
            return new QaDialogAutoReplyBinding((LinearLayout) rootView, btnBack, btnRight,
                    chkAutoReply, optionAutoReply, panelTitleBar, replyPanel, subTitleAutoReply,
                    txtAutoReply, txtTitle, viewRight);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
