/*
 * Binds layout zm_fragment_pbx_voicemail_topics_edit to typed fields: three buttons, a text input
 * inside a scroll view, a title bar and several labels. Inflation goes through inflate into bind,
 * which resolves each child id in order and constructs the object only once all are found. An
 * absent view stops the lookup and makes bind throw for that id.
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

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, so every public field holds a resolved view for as long as the
 * tree lives.
 */
public final class PbxVoicemailTopicsEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnSave;

    /**
     * The editable field, held separately from scrollTopicDesc, which bind also requires. The
     * layout must contain both ids even though only one is the input.
     */
    @NonNull
    public final EditText etTopicDesc;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ScrollView scrollTopicDesc;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtLimitError;

    /**
     * ZMDynTextSizeTextView is looked up with the same unchecked cast as the others. A plain
     * TextView under id txtTitle therefore fails with ClassCastException inside bind.
     */
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public final TextView txtTopicName;

    /**
     * Plain assignment with no checks. Callers go through bind, which guarantees no argument is
     * null.
     */
    private PbxVoicemailTopicsEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull EditText etTopicDesc,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ScrollView scrollTopicDesc, @NonNull TextView txtDesc,
            @NonNull TextView txtLimitError, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull TextView txtTopicName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.etTopicDesc = etTopicDesc;
        this.panelTitleBar = panelTitleBar;
        this.scrollTopicDesc = scrollTopicDesc;
        this.txtDesc = txtDesc;
        this.txtLimitError = txtLimitError;
        this.txtTitle = txtTitle;
        this.txtTopicName = txtTopicName;
    }

    /**
     * Returns the root typed as LinearLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxVoicemailTopicsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxVoicemailTopicsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to build LayoutParams; the view is attached separately below so
        // that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_edit, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout holding all ten ids below. findChildViewById only looks
     * below the root, so an id on the root view itself is not found.
     */
    @NonNull
    public static PbxVoicemailTopicsEditBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported by name if that view is missing.
        int id;
        // Lookups go in field order and the first missing one breaks here. For example, if btnSave
        // and txtDesc are both absent, id holds R.id.btnSave and only btnSave is named in the
        // exception.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etTopicDesc;
            EditText etTopicDesc = ViewBindings.findChildViewById(rootView, id);
            if (etTopicDesc == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.scrollTopicDesc;
            ScrollView scrollTopicDesc = ViewBindings.findChildViewById(rootView, id);
            if (scrollTopicDesc == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtLimitError;
            TextView txtLimitError = ViewBindings.findChildViewById(rootView, id);
            if (txtLimitError == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTopicName;
            TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
            if (txtTopicName == null) {
                break missingId;
            }

            // The LinearLayout cast runs last. A root of another type with every child present
            // fails with ClassCastException rather than the missing-view message.
            return new PbxVoicemailTopicsEditBinding((LinearLayout) rootView, btnCancel, btnDelete,
                    btnSave, etTopicDesc, panelTitleBar, scrollTopicDesc, txtDesc, txtLimitError,
                    txtTitle, txtTopicName);
        }
        // getResourceName turns the stored id into a package:id/entry string, for example ending
        // in id/btnSave for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence surfaces as a NullPointerException, which callers must catch if they want to
        // recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
