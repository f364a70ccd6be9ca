/*
 * Binds the zm_mm_share_session_buddy_list layout, whose root is a LinearLayout. Either inflate
 * overload inflates the layout and forwards the root to bind. bind resolves eighteen children by
 * id in a fixed sequence and returns a binding holding them, or throws a NullPointerException
 * naming the first id it could not find. Every public field comes from a lookup, and none of them
 * is the root, so the root is reachable only through getRoot. The binding holds references only.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.chats.session.MMShareInputView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ShareSessionBuddyListBinding implements ViewBinding {
    /**
     * Not found by id: it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnClose;

    /**
     * Has the same type as searchBar, but the two come from different ids and are separate views.
     */
    @NonNull
    public final ZMSearchBar edtSearchDummy;

    @NonNull
    public final EditText edtUnVisible;

    @NonNull
    public final LinearLayout emptyLinear;

    /**
     * A FrameLayout bound from the id list; listContainer and sessionsListView are separate views
     * resolved from their own ids.
     */
    @NonNull
    public final FrameLayout list;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final IMMMConnectAlertView panelConnectionAlert;

    @NonNull
    public final RelativeLayout panelSearchBar;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ZMSearchBar searchBar;

    /**
     * Declared as plain View, so the lookup accepts any widget with this id.
     */
    @NonNull
    public final View searchBarDivideLine;

    @NonNull
    public final MMSelectSessionAndBuddyListView sessionsListView;

    @NonNull
    public final MMShareInputView shareInputView;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final TextView txtIBTipsCenter;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Called only from bind once every child is non-null. The nineteen parameters follow the field
     * declaration order and are assigned by position.
     */
    private ShareSessionBuddyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnClose, @NonNull ZMSearchBar edtSearchDummy,
            @NonNull EditText edtUnVisible, @NonNull LinearLayout emptyLinear,
            @NonNull FrameLayout list, @NonNull ConstraintLayout listContainer,
            @NonNull IMMMConnectAlertView panelConnectionAlert,
            @NonNull RelativeLayout panelSearchBar,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progressBar,
            @NonNull ZMSearchBar searchBar, @NonNull View searchBarDivideLine,
            @NonNull MMSelectSessionAndBuddyListView sessionsListView,
            @NonNull MMShareInputView shareInputView, @NonNull TextView txtEmptyView,
            @NonNull TextView txtIBTipsCenter, @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.edtSearchDummy = edtSearchDummy;
        this.edtUnVisible = edtUnVisible;
        this.emptyLinear = emptyLinear;
        this.list = list;
        this.listContainer = listContainer;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelSearchBar = panelSearchBar;
        this.panelTitleBar = panelTitleBar;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchBarDivideLine = searchBarDivideLine;
        this.sessionsListView = sessionsListView;
        this.shareInputView = shareInputView;
        this.txtEmptyView = txtEmptyView;
        this.txtIBTipsCenter = txtIBTipsCenter;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root's layout_ attributes produce no layout parameters, and the caller must
     * attach getRoot() itself.
     */
    @NonNull
    public static ShareSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The explicit addView below is the single place
        // the root gets attached, and bind sees the same root either way.
        View root = inflater.inflate(R.layout.zm_mm_share_session_buddy_list, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step overwrites id before searching, so on a failed lookup id holds exactly that
     * child's id and all later lookups are skipped. Example: if only txtIBTipsCenter is absent,
     * the first sixteen lookups succeed, id becomes R.id.txtIBTipsCenter, and the break jumps past
     * the return to the throw.
     */
    @NonNull
    public static ShareSessionBuddyListBinding bind(@NonNull View rootView) {
        // On a missing child, the label is left with the id of that child for the error message.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById searches only below the root. If the root is not a ViewGroup, this
            // first lookup returns null and bind reports btnCancel as missing.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.edtSearchDummy;
            ZMSearchBar edtSearchDummy = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchDummy == null) {
                break missingId;
            }

            id = R.id.edtUnVisible;
            EditText edtUnVisible = ViewBindings.findChildViewById(rootView, id);
            if (edtUnVisible == null) {
                break missingId;
            }

            id = R.id.emptyLinear;
            LinearLayout emptyLinear = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinear == null) {
                break missingId;
            }

            id = R.id.list;
            FrameLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.listContainer;
            ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.panelConnectionAlert;
            IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelConnectionAlert == null) {
                break missingId;
            }

            id = R.id.panelSearchBar;
            RelativeLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (panelSearchBar == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchBar;
            ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchBarDivideLine;
            View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (searchBarDivideLine == null) {
                break missingId;
            }

            id = R.id.sessionsListView;
            // The declared type sets the generic return of findChildViewById. A view with this id
            // but an incompatible class fails with ClassCastException at this assignment, not at
            // the null check.
            MMSelectSessionAndBuddyListView sessionsListView = ViewBindings.findChildViewById(rootView, id);
            if (sessionsListView == null) {
                break missingId;
            }

            id = R.id.shareInputView;
            MMShareInputView shareInputView = ViewBindings.findChildViewById(rootView, id);
            if (shareInputView == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            id = R.id.txtIBTipsCenter;
            TextView txtIBTipsCenter = ViewBindings.findChildViewById(rootView, id);
            if (txtIBTipsCenter == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type surfaces only after all
            // eighteen children are found.
            return new ShareSessionBuddyListBinding((LinearLayout) rootView, btnCancel, btnClose,
                    edtSearchDummy, edtUnVisible, emptyLinear, list, listContainer,
                    panelConnectionAlert, panelSearchBar, panelTitleBar, progressBar, searchBar,
                    searchBarDivideLine, sessionsListView, shareInputView, txtEmptyView,
                    txtIBTipsCenter, txtTitle);
        }
        // Reached only through a break, with id holding the id of the child that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
