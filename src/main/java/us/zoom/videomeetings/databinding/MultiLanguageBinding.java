/*
 * Holds typed references to a screen layout whose root is a LinearLayout: back and done buttons, a
 * title bar with its title text, and a child list view for languages. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates the layout detached,
 * optionally adds it to the parent, and passes the new root to bind. bind resolves each child by
 * id, throws a NullPointerException naming the first missing id, and casts the root to
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class MultiLanguageBinding implements ViewBinding {
    /**
     * Narrowed to LinearLayout so getRoot can return that type; the cast in bind is what
     * establishes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMChildListView showLanguages;

    @NonNull
    public final ZMCommonTextView txtTitle;

    private MultiLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnDone, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMChildListView showLanguages, @NonNull ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.panelTitleBar = panelTitleBar;
        this.showLanguages = showLanguages;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for the root's
        // layout params without attaching it; attaching is left to the check below.
        View root = inflater.inflate(R.layout.zm_ltt_multi_language, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiLanguageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order; if btnDone and txtTitle are both absent, id still
            // holds R.id.btnDone when the block is left, so only btnDone is reported.
            id = R.id.btnBack;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.show_languages;
            ZMChildListView showLanguages = ViewBindings.findChildViewById(rootView, id);
            if (showLanguages == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; a root of another type passes all
            // lookups and then fails here with a ClassCastException, not the missing-view message.
            return new MultiLanguageBinding((LinearLayout) rootView, btnBack, btnDone,
                    panelTitleBar, showLanguages, txtTitle);
        }
        // getResourceName yields the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
