/*
 * Binds a directory search screen whose LinearLayout root holds fourteen views: a title bar,
 * search bars, a list with its container and overlay, a progress bar, an empty-state text and
 * cancel buttons. inflate builds the layout and defers to bind, which resolves each view by id in
 * a fixed order. bind returns a binding only when every one of the fourteen is present. A single
 * missing view aborts the whole bind with the first absent id, so a partly filled binding is never
 * returned. All fields are final and are set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.sip.sms.PBXMessageGroupDirectoryListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxMemberDirectorySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button cancelSearchButton;

    @NonNull
    public final PBXMessageGroupDirectoryListView directoryListView;

    /**
     * Typed as plain View, so any view class under listForeground satisfies the lookup, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View listForeground;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * searchPanel and searchBarPanel share the ZMSearchBar type but come from different ids,
     * panelSearch and panelSearchBar. Mixing them up in the constructor call would not be caught
     * at compile time.
     */
    @NonNull
    public final ZMSearchBar searchPanel;

    @NonNull
    public final ZMSearchBar searchBarPanel;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBarPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout searchBarContainer;

    @NonNull
    public final View searchBarDivideLine;

    /**
     * titleBar, a RelativeLayout under id titleBar, is a separate view from titleBarPanel under id
     * panelTitleBar, and both are required.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    /**
     * Argument order must match the order in bind's return statement. Several parameters share a
     * type (two Buttons, two ZMSearchBars, two Views), so a swap compiles and binds the wrong
     * view.
     */
    private PbxMemberDirectorySearchBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancelButton, @NonNull Button cancelSearchButton,
            @NonNull PBXMessageGroupDirectoryListView directoryListView,
            @NonNull View listForeground, @NonNull FrameLayout listContainer,
            @NonNull ZMSearchBar searchPanel, @NonNull ZMSearchBar searchBarPanel,
            @NonNull ZMIOSStyleTitlebarLayout titleBarPanel, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout searchBarContainer, @NonNull View searchBarDivideLine,
            @NonNull RelativeLayout titleBar, @NonNull TextView emptyView,
            @NonNull ZMDynTextSizeTextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cancelSearchButton = cancelSearchButton;
        this.directoryListView = directoryListView;
        this.listForeground = listForeground;
        this.listContainer = listContainer;
        this.searchPanel = searchPanel;
        this.searchBarPanel = searchBarPanel;
        this.titleBarPanel = titleBarPanel;
        this.progressBar = progressBar;
        this.searchBarContainer = searchBarContainer;
        this.searchBarDivideLine = searchBarDivideLine;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxMemberDirectorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxMemberDirectorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that a null parent is accepted and the add below happens only
        // when the caller asks for it.
        View root = inflater.inflate(R.layout.zm_pbx_message_group_member_directory_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxMemberDirectorySearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The lookups run top to bottom and stop at the first miss, so the error names only
            // that id. For example, a layout lacking both progressBar and txtEmptyView reports
            // progressBar. Further missing views show up one at a time as each one is restored.
            id = R.id.btnCancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnCancelSearch;
            Button cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelSearchButton == null) {
                break missingId;
            }

            id = R.id.directoryListView;
            PBXMessageGroupDirectoryListView directoryListView = ViewBindings.findChildViewById(rootView, id);
            if (directoryListView == null) {
                break missingId;
            }

            id = R.id.listForeground;
            View listForeground = ViewBindings.findChildViewById(rootView, id);
            if (listForeground == null) {
                break missingId;
            }

            // The field is listContainer but the id is mListContainer, and the id is what the
            // layout must define.
            id = R.id.mListContainer;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.panelSearch;
            ZMSearchBar searchPanel = ViewBindings.findChildViewById(rootView, id);
            if (searchPanel == null) {
                break missingId;
            }

            id = R.id.panelSearchBar;
            ZMSearchBar searchBarPanel = ViewBindings.findChildViewById(rootView, id);
            if (searchBarPanel == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBarPanel = ViewBindings.findChildViewById(rootView, id);
            if (titleBarPanel == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchBarContainer;
            LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }

            id = R.id.searchBarDivideLine;
            View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (searchBarDivideLine == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The empty-state text is required like every other view here; a layout without
            // txtEmptyView fails the whole bind.
            id = R.id.txtEmptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all fourteen lookups pass, so a mismatched
            // root type shows up as a ClassCastException, not the missing-view message.
            return new PbxMemberDirectorySearchBinding((LinearLayout) rootView, cancelButton,
                    cancelSearchButton, directoryListView, listForeground, listContainer, searchPanel,
                    searchBarPanel, titleBarPanel, progressBar, searchBarContainer, searchBarDivideLine,
                    titleBar, emptyView, titleText);
        }
        // Example: if txtTitle is the only absent view, id was set to R.id.txtTitle just before
        // its lookup, and the message ends in id/txtTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
