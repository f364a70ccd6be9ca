/*
 * Holds typed references to the 28 child views of a form layout under a LinearLayout root: a title
 * bar, Buttons, clickable-looking LinearLayout rows, two ZMCheckedTextView toggles, two EditText
 * inputs, three ZMSettingsCategory sections, a ScrollView and a set of TextViews. bind is the only
 * way to get an instance: it looks up every child by id in a fixed order, stops at the first one
 * missing and throws with that id's resource name. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, then call bind. Nothing here sets listeners
 * or reads input; the class only hands out views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SipDiagnosticsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind casts the view it receives to
     * LinearLayout when constructing, so it must be this layout's actual root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    /**
     * btnCrashTime, btnSelectAttachment, btnSelectProblem and btnSelectProduct are LinearLayout
     * containers, not Button widgets like btnBack and btnDiagnoistic; this class attaches no click
     * handling to any of them.
     */
    @NonNull
    public final LinearLayout btnCrashTime;

    @NonNull
    public final Button btnDiagnoistic;

    @NonNull
    public final LinearLayout btnSelectAttachment;

    @NonNull
    public final LinearLayout btnSelectProblem;

    @NonNull
    public final LinearLayout btnSelectProduct;

    /**
     * Filled from the id btnSelectProduct_title; several fields here differ from their id names
     * (etBrief from et_brief, svContent from sv_content, photoCountView from photoCount_view), so
     * searching the layout for a field name can miss its view.
     */
    @NonNull
    public final TextView btnSelectProductTitle;

    /**
     * The checked state of both ZMCheckedTextView fields is not read or set here; callers work on
     * the views directly.
     */
    @NonNull
    public final ZMCheckedTextView chkHaveTicketID;

    @NonNull
    public final ZMCheckedTextView chkSendLog;

    @NonNull
    public final EditText edtTicketId;

    @NonNull
    public final EditText etBrief;

    @NonNull
    public final ZMSettingsCategory layoutLogBrief;

    /**
     * Read from id mSelectProblem_title, a different view from selectProblemTitleView, which comes
     * from select_problem_title_view.
     */
    @NonNull
    public final TextView mSelectProblemTitle;

    /**
     * The option rows are looked up independently of chkHaveTicketID, chkSendLog and edtTicketId;
     * bind does not verify that each of those views sits inside its row.
     */
    @NonNull
    public final LinearLayout optionHaveTicketID;

    @NonNull
    public final LinearLayout optionSendLog;

    @NonNull
    public final LinearLayout optionTicketID;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView photoCountView;

    @NonNull
    public final ZMSettingsCategory selectProblemLayout;

    @NonNull
    public final TextView selectProblemTitleView;

    @NonNull
    public final TextView selectProductTipview;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvReachMaximum;

    @NonNull
    public final TextView txtCrashTime;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public final ZMSettingsCategory zmAttachmentAddPhotoLayout;

    @NonNull
    public final TextView zmAttachmentView;

    /**
     * Private, so the only way to obtain an instance is through bind after every lookup succeeded.
     * The 29 parameters must stay in the same order as the argument list at the end of bind, since
     * swapping two same-typed parameters, such as two TextViews, still compiles but crosses the
     * fields.
     */
    private SipDiagnosticsBinding(@NonNull final LinearLayout rootView, @NonNull final Button btnBack, @NonNull final LinearLayout btnCrashTime, @NonNull final Button btnDiagnoistic, @NonNull final LinearLayout btnSelectAttachment, @NonNull final LinearLayout btnSelectProblem, @NonNull final LinearLayout btnSelectProduct, @NonNull final TextView btnSelectProductTitle, @NonNull final ZMCheckedTextView chkHaveTicketID, @NonNull final ZMCheckedTextView chkSendLog, @NonNull final EditText edtTicketId, @NonNull final EditText etBrief, @NonNull final ZMSettingsCategory layoutLogBrief, @NonNull final TextView mSelectProblemTitle, @NonNull final LinearLayout optionHaveTicketID, @NonNull final LinearLayout optionSendLog, @NonNull final LinearLayout optionTicketID, @NonNull final ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull final TextView photoCountView, @NonNull final ZMSettingsCategory selectProblemLayout, @NonNull final TextView selectProblemTitleView, @NonNull final TextView selectProductTipview, @NonNull final ScrollView svContent, @NonNull final TextView tvReachMaximum, @NonNull final TextView txtCrashTime, @NonNull final TextView txtDesc, @NonNull final ZMDynTextSizeTextView txtTitle, @NonNull final ZMSettingsCategory zmAttachmentAddPhotoLayout, @NonNull final TextView zmAttachmentView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCrashTime = btnCrashTime;
        this.btnDiagnoistic = btnDiagnoistic;
        this.btnSelectAttachment = btnSelectAttachment;
        this.btnSelectProblem = btnSelectProblem;
        this.btnSelectProduct = btnSelectProduct;
        this.btnSelectProductTitle = btnSelectProductTitle;
        this.chkHaveTicketID = chkHaveTicketID;
        this.chkSendLog = chkSendLog;
        this.edtTicketId = edtTicketId;
        this.etBrief = etBrief;
        this.layoutLogBrief = layoutLogBrief;
        this.mSelectProblemTitle = mSelectProblemTitle;
        this.optionHaveTicketID = optionHaveTicketID;
        this.optionSendLog = optionSendLog;
        this.optionTicketID = optionTicketID;
        this.panelTitleBar = panelTitleBar;
        this.photoCountView = photoCountView;
        this.selectProblemLayout = selectProblemLayout;
        this.selectProblemTitleView = selectProblemTitleView;
        this.selectProductTipview = selectProductTipview;
        this.svContent = svContent;
        this.tvReachMaximum = tvReachMaximum;
        this.txtCrashTime = txtCrashTime;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.zmAttachmentAddPhotoLayout = zmAttachmentAddPhotoLayout;
        this.zmAttachmentView = zmAttachmentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SipDiagnosticsBinding bind(@NonNull final View rootView) {
        // Declared outside the labeled block so the value assigned last is still available after
        // the break for the exception message.
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Every step assigns id before its lookup, so a null result leaves id pointing at the
            // absent view. Lookups stop at the first null: if btnCrashTime and txtTitle are both
            // absent, only btnCrashTime is reported.
            id = R.id.btnBack;

            // findChildViewById searches rootView's descendants, and the result is cast to the
            // variable's type at this assignment; a view with this id that is not a Button throws
            // ClassCastException rather than reaching the missing-view message.
            final Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnCrashTime;

            final LinearLayout btnCrashTime = ViewBindings.findChildViewById(rootView, id);
            if (btnCrashTime == null) {
                break missingId;
            }
            id = R.id.btnDiagnoistic;

            final Button btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
            if (btnDiagnoistic == null) {
                break missingId;
            }
            id = R.id.btnSelectAttachment;

            final LinearLayout btnSelectAttachment = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAttachment == null) {
                break missingId;
            }
            id = R.id.btnSelectProblem;

            final LinearLayout btnSelectProblem = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectProblem == null) {
                break missingId;
            }
            id = R.id.btnSelectProduct;

            final LinearLayout btnSelectProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectProduct == null) {
                break missingId;
            }
            // A failure at this step reports btnSelectProduct_title, the id name, not the field
            // name btnSelectProductTitle.
            id = R.id.btnSelectProduct_title;

            final TextView btnSelectProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectProductTitle == null) {
                break missingId;
            }
            id = R.id.chkHaveTicketID;

            final ZMCheckedTextView chkHaveTicketID = ViewBindings.findChildViewById(rootView, id);
            if (chkHaveTicketID == null) {
                break missingId;
            }
            id = R.id.chkSendLog;

            final ZMCheckedTextView chkSendLog = ViewBindings.findChildViewById(rootView, id);
            if (chkSendLog == null) {
                break missingId;
            }
            id = R.id.edtTicketId;

            final EditText edtTicketId = ViewBindings.findChildViewById(rootView, id);
            if (edtTicketId == null) {
                break missingId;
            }
            // Trace: if et_brief is absent, the block breaks right after this check with id
            // holding R.id.et_brief, the remaining 17 lookups never run, and the exception names
            // et_brief.
            id = R.id.et_brief;

            final EditText etBrief = ViewBindings.findChildViewById(rootView, id);
            if (etBrief == null) {
                break missingId;
            }
            id = R.id.layoutLogBrief;

            final ZMSettingsCategory layoutLogBrief = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogBrief == null) {
                break missingId;
            }
            id = R.id.mSelectProblem_title;

            final TextView mSelectProblemTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSelectProblemTitle == null) {
                break missingId;
            }
            id = R.id.optionHaveTicketID;

            final LinearLayout optionHaveTicketID = ViewBindings.findChildViewById(rootView, id);
            if (optionHaveTicketID == null) {
                break missingId;
            }
            id = R.id.optionSendLog;

            final LinearLayout optionSendLog = ViewBindings.findChildViewById(rootView, id);
            if (optionSendLog == null) {
                break missingId;
            }
            id = R.id.optionTicketID;

            final LinearLayout optionTicketID = ViewBindings.findChildViewById(rootView, id);
            if (optionTicketID == null) {
                break missingId;
            }
            id = R.id.panelTitleBar;

            // The ZMIOSStyleTitlebarLayout is found by id like any other child; txtTitle is looked
            // up separately further down, not through this bar.
            final ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }
            id = R.id.photoCount_view;

            final TextView photoCountView = ViewBindings.findChildViewById(rootView, id);
            if (photoCountView == null) {
                break missingId;
            }
            // select_problem_layout, layoutLogBrief and zm_attachment_add_photo_layout are the
            // three ZMSettingsCategory sections; each is required, so a layout variant that omits
            // any of them makes bind throw.
            id = R.id.select_problem_layout;

            final ZMSettingsCategory selectProblemLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectProblemLayout == null) {
                break missingId;
            }
            id = R.id.select_problem_title_view;

            final TextView selectProblemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (selectProblemTitleView == null) {
                break missingId;
            }
            id = R.id.select_product_tipview;

            final TextView selectProductTipview = ViewBindings.findChildViewById(rootView, id);
            if (selectProductTipview == null) {
                break missingId;
            }
            // The ScrollView is resolved by id like the other children, so later lookups do not
            // depend on it being found first.
            id = R.id.sv_content;

            final ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
                break missingId;
            }
            id = R.id.tv_reach_maximum;

            final TextView tvReachMaximum = ViewBindings.findChildViewById(rootView, id);
            if (tvReachMaximum == null) {
                break missingId;
            }
            id = R.id.txtCrashTime;

            final TextView txtCrashTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCrashTime == null) {
                break missingId;
            }
            id = R.id.txtDesc;

            final TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }
            id = R.id.txtTitle;

            final ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.zm_attachment_add_photo_layout;

            final ZMSettingsCategory zmAttachmentAddPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (zmAttachmentAddPhotoLayout == null) {
                break missingId;
            }
            id = R.id.zm_attachment_view;

            // Last lookup; the order of all 28 steps decides which id appears in the message when
            // several views are missing.
            final TextView zmAttachmentView = ViewBindings.findChildViewById(rootView, id);
            if (zmAttachmentView == null) {
                break missingId;
            }
            // Reached only after all 28 lookups returned non-null; the LinearLayout cast here is
            // where a root of another type fails.
            return new SipDiagnosticsBinding((LinearLayout)rootView, btnBack, btnCrashTime, btnDiagnoistic, btnSelectAttachment, btnSelectProblem, btnSelectProduct, btnSelectProductTitle, chkHaveTicketID, chkSendLog, edtTicketId, etBrief, layoutLogBrief, mSelectProblemTitle, optionHaveTicketID, optionSendLog, optionTicketID, panelTitleBar, photoCountView, selectProblemLayout, selectProblemTitleView, selectProductTipview, svContent, tvReachMaximum, txtCrashTime, txtDesc, txtTitle, zmAttachmentAddPhotoLayout, zmAttachmentView);
        }
        // getResourceName gives the id's package:type/entry name, so the message identifies the
        // absent layout entry rather than a raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SipDiagnosticsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SipDiagnosticsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean addToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind
        // requires; the parent, when given, only supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.zm_sip_diagnostics, viewGroup, false);
        if (addToParent) {
            // With addToParent true, viewGroup must be non-null, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
