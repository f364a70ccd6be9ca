/*
 * Binds the zm_select_custom layout to typed fields: a LinearLayout root with back and OK buttons,
 * a search field, an MMSelectCustomListView, a title bar and its title text. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the six children in a fixed order and
 * returns a binding only when all six exist. Otherwise it throws with the resource name of the
 * first missing one.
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

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.MMSelectCustomListView;

public final class SelectCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final ZMEditText edtSearch;
    @NonNull
    public final MMSelectCustomListView listView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, with parameters in the same order as the lookups in bind. Every reference is
     * non-null by the time it is called.
     */
    private SelectCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnOK, @NonNull ZMEditText edtSearch, @NonNull MMSelectCustomListView listView, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOK = btnOK;
        this.edtSearch = edtSearch;
        this.listView = listView;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SelectCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, addView is called on
        // parent, so it must be non-null then.
        View root = inflater.inflate(R.layout.zm_select_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCustomBinding bind(@NonNull View rootView) {
        // Lookups run in field order, from btnBack to txtTitle, and id tracks the current one. For
        // example, if btnBack and btnOK exist but edtSearch does not, the message names edtSearch
        // and the later IDs are never searched.
        int id = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.btnOK;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button2 != null) {
                id = R.id.edtSearch;
                ZMEditText editText = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = R.id.listView;
                    // The cast assumes the view under R.id.listView is an MMSelectCustomListView.
                    // Any other type fails here with ClassCastException.
                    MMSelectCustomListView customListView = (MMSelectCustomListView) ViewBindings.findChildViewById(rootView, id);
                    if (customListView != null) {
                        id = R.id.panelTitleBar;
                        // The title bar and its title text are looked up separately, both among
                        // the root's descendants.
                        ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.txtTitle;
                            ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found.
                                return new SelectCustomBinding((LinearLayout) rootView, button, button2, editText, customListView, titleBar, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with id still set to that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
