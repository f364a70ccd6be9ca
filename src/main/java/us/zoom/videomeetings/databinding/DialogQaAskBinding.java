/*
 * Binds the zm_dialog_qa_ask layout, a RelativeLayout holding a send button, a checkbox, an edit
 * field, a close image and a linear layout, to typed fields. Callers get an instance from either
 * inflate overload or by passing an inflated view to bind, which looks up the five children one
 * after another. An instance is created only when all five are found, so its fields are never
 * null. The first child that is absent ends the search with a NullPointerException naming its
 * resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class DialogQaAskBinding implements ViewBinding {
    @NonNull
    public final ZMTextButton btnSend;
    @NonNull
    public final CheckBox chkAnonymously;
    @NonNull
    public final EditText edtQuestion;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout optionAnonymously;
    /**
     * The inflated root itself, private and returned by getRoot, rather than a child found by id.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    private DialogQaAskBinding(@NonNull RelativeLayout rootLayout, @NonNull ZMTextButton btnSend, @NonNull CheckBox chkAnonymously, @NonNull EditText edtQuestion, @NonNull ImageView imgClose, @NonNull LinearLayout optionAnonymously) {
        this.rootLayout = rootLayout;
        this.btnSend = btnSend;
        this.chkAnonymously = chkAnonymously;
        this.edtQuestion = edtQuestion;
        this.imgClose = imgClose;
        this.optionAnonymously = optionAnonymously;
    }

    @NonNull
    public static DialogQaAskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root's XML layout_ attributes are ignored and the view stays
        // detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogQaAskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so that bind receives this layout's root. A non-null parent
        // still shapes the LayoutParams, and if z is true the view is added to that parent next,
        // which then must not be null.
        View view = layoutInflater.inflate(R.layout.zm_dialog_qa_ask, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogQaAskBinding bind(@NonNull View view) {
        // id follows the view about to be looked up. For example, if edtQuestion is missing,
        // btnSend and chkAnonymously are found, id has become edtQuestion, the message names it,
        // and imgClose and optionAnonymously are never searched.
        int id = R.id.btnSend;
        ZMTextButton btnSend = (ZMTextButton) ViewBindings.findChildViewById(view, R.id.btnSend);
        if (btnSend != null) {
            id = R.id.chkAnonymously;
            CheckBox chkAnonymously = (CheckBox) ViewBindings.findChildViewById(view, R.id.chkAnonymously);
            if (chkAnonymously != null) {
                id = R.id.edtQuestion;
                EditText edtQuestion = (EditText) ViewBindings.findChildViewById(view, R.id.edtQuestion);
                if (edtQuestion != null) {
                    id = R.id.imgClose;
                    ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClose);
                    if (imgClose != null) {
                        id = R.id.optionAnonymously;
                        LinearLayout optionAnonymously = (LinearLayout) ViewBindings.findChildViewById(view, R.id.optionAnonymously);
                        if (optionAnonymously != null) {
                            // All five lookups passed. A root of a type other than RelativeLayout
                            // throws ClassCastException in this cast.
                            return new DialogQaAskBinding((RelativeLayout) view, btnSend, chkAnonymously, edtQuestion, imgClose, optionAnonymously);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
