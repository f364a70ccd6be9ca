/*
 * Binds the thirty-one required children of a file-content screen layout whose root is a
 * RelativeLayout: title bar buttons, a search bar, four file list views with their panels and
 * tabs, sorting controls, and empty, loading and error text. inflate builds the tree from the
 * layout resource, optionally attaches it to a parent, and calls bind. bind checks each id in a
 * fixed order and either returns a binding holding every reference or throws, naming the first
 * missing id. The instance stores only final references and performs no lookups after
 * construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontent.MMContentAllFilesListView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

/**
 * Unlike bindings that also expose their root under a panel name, this one keeps the root only in
 * rootView. No field is filled by casting the root.
 */
public final class ZmMmContentBinding implements ViewBinding {
    /**
     * Kept as the concrete RelativeLayout. getRoot returns it as a View for ViewBinding, and
     * getRootLayout returns it without widening.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClearSearchView;

    @NonNull
    public final Button btnClose;

    /**
     * The field name differs from its id: it is filled from edtSearch, so a missing search bar is
     * reported as edtSearch.
     */
    @NonNull
    public final ZMSearchBar searchBar;

    @NonNull
    public final Button filtersBtn;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * This field and the next three share one class but come from distinct ids, and each is
     * checked separately. Having one of them present says nothing about the others.
     */
    @NonNull
    public final MMContentAllFilesListView listViewDocs;

    @NonNull
    public final MMContentAllFilesListView listViewPersonalFiles;

    @NonNull
    public final MMContentAllFilesListView listViewSharedFiles;

    @NonNull
    public final MMContentAllFilesListView listViewWhiteBoard;

    @NonNull
    public final IMMMConnectAlertView panelConnectionAlert;

    @NonNull
    public final LinearLayout panelContent;

    @NonNull
    public final RelativeLayout panelDocs;

    @NonNull
    public final LinearLayout panelEmptyView;

    @NonNull
    public final LinearLayout panelOperator;

    @NonNull
    public final RelativeLayout panelPerson;

    @NonNull
    public final RelativeLayout panelSearch;

    @NonNull
    public final RelativeLayout panelShared;

    @NonNull
    public final RelativeLayout panelSortBy;

    @NonNull
    public final LinearLayout panelTitleBar;

    @NonNull
    public final LinearLayout panelTitleCenter;

    @NonNull
    public final RelativeLayout panelWhiteboard;

    /**
     * This is typed as TextView even though its name suggests a button, because bind assigns
     * whatever view carries sort_by_button to a TextView.
     */
    @NonNull
    public final TextView sortByButton;

    @NonNull
    public final TextView txtAllFiles;

    @NonNull
    public final TextView txtContentLoading;

    @NonNull
    public final TextView txtDocs;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final TextView txtLoadingError;

    @NonNull
    public final TextView txtMyFiles;

    @NonNull
    public final TextView txtSearchE2e;

    @NonNull
    public final TextView txtWhiteboards;

    /**
     * Private, so only bind creates instances, and every argument has already passed a null check
     * by then. The parameter order must match the call in bind exactly, since many parameters
     * share a type and a swapped pair would still compile.
     */
    private ZmMmContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnClearSearchView, @NonNull Button btnClose,
            @NonNull ZMSearchBar searchBar, @NonNull Button filtersBtn,
            @NonNull FrameLayout listContainer, @NonNull MMContentAllFilesListView listViewDocs,
            @NonNull MMContentAllFilesListView listViewPersonalFiles,
            @NonNull MMContentAllFilesListView listViewSharedFiles,
            @NonNull MMContentAllFilesListView listViewWhiteBoard,
            @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout panelContent,
            @NonNull RelativeLayout panelDocs, @NonNull LinearLayout panelEmptyView,
            @NonNull LinearLayout panelOperator, @NonNull RelativeLayout panelPerson,
            @NonNull RelativeLayout panelSearch, @NonNull RelativeLayout panelShared,
            @NonNull RelativeLayout panelSortBy, @NonNull LinearLayout panelTitleBar,
            @NonNull LinearLayout panelTitleCenter, @NonNull RelativeLayout panelWhiteboard,
            @NonNull TextView sortByButton, @NonNull TextView txtAllFiles,
            @NonNull TextView txtContentLoading, @NonNull TextView txtDocs,
            @NonNull TextView txtEmptyView, @NonNull TextView txtLoadingError,
            @NonNull TextView txtMyFiles, @NonNull TextView txtSearchE2e,
            @NonNull TextView txtWhiteboards) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClearSearchView = btnClearSearchView;
        this.btnClose = btnClose;
        this.searchBar = searchBar;
        this.filtersBtn = filtersBtn;
        this.listContainer = listContainer;
        this.listViewDocs = listViewDocs;
        this.listViewPersonalFiles = listViewPersonalFiles;
        this.listViewSharedFiles = listViewSharedFiles;
        this.listViewWhiteBoard = listViewWhiteBoard;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelContent = panelContent;
        this.panelDocs = panelDocs;
        this.panelEmptyView = panelEmptyView;
        this.panelOperator = panelOperator;
        this.panelPerson = panelPerson;
        this.panelSearch = panelSearch;
        this.panelShared = panelShared;
        this.panelSortBy = panelSortBy;
        this.panelTitleBar = panelTitleBar;
        this.panelTitleCenter = panelTitleCenter;
        this.panelWhiteboard = panelWhiteboard;
        this.sortByButton = sortByButton;
        this.txtAllFiles = txtAllFiles;
        this.txtContentLoading = txtContentLoading;
        this.txtDocs = txtDocs;
        this.txtEmptyView = txtEmptyView;
        this.txtLoadingError = txtLoadingError;
        this.txtMyFiles = txtMyFiles;
        this.txtSearchE2e = txtSearchE2e;
        this.txtWhiteboards = txtWhiteboards;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params built from a parent and is
     * attached to nothing.
     */
    @NonNull
    public static ZmMmContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMmContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lets the inflater produce layout params of the parent's type. Attaching is
        // left to the next step, so attachToRoot is fixed at false.
        View root = inflater.inflate(R.layout.zm_mm_content, parent, false);
        // When this is true, parent must not be null, or addView throws NullPointerException.
        // Because the root is attached before bind runs, a failed bind still leaves it in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmMmContentBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the exception can name it
        int id;
        // A null lookup breaks out of this labeled block and skips the return. The only way to
        // reach the exception code below is through one of these breaks, and each break comes
        // after id has been set.
        missingId: {
            // Lookups run top to bottom and stop at the first failure. If btnClose and txtDocs
            // were both missing, the message would name only btnClose.
            id = R.id.btnBack;
            // findChildViewById returns a generic type, so a view that has this id but is not an
            // ImageButton throws ClassCastException on assignment rather than being treated as
            // missing.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClearSearchView;
            Button btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
            if (btnClearSearchView == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The id edtSearch feeds the searchBar field, so an error here names edtSearch, not
            // searchBar.
            id = R.id.edtSearch;
            ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.filters_btn;
            Button filtersBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersBtn == null) {
                break missingId;
            }

            id = R.id.listContainer;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // Each of the four list views is looked up and null-checked on its own, even though
            // they share a class.
            id = R.id.listViewDocs;
            MMContentAllFilesListView listViewDocs = ViewBindings.findChildViewById(rootView, id);
            if (listViewDocs == null) {
                break missingId;
            }

            id = R.id.listViewPersonalFiles;
            MMContentAllFilesListView listViewPersonalFiles = ViewBindings.findChildViewById(rootView, id);
            if (listViewPersonalFiles == null) {
                break missingId;
            }

            id = R.id.listViewSharedFiles;
            MMContentAllFilesListView listViewSharedFiles = ViewBindings.findChildViewById(rootView, id);
            if (listViewSharedFiles == null) {
                break missingId;
            }

            id = R.id.listViewWhiteBoard;
            MMContentAllFilesListView listViewWhiteBoard = ViewBindings.findChildViewById(rootView, id);
            if (listViewWhiteBoard == null) {
                break missingId;
            }

            id = R.id.panelConnectionAlert;
            IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
            if (panelConnectionAlert == null) {
                break missingId;
            }

            id = R.id.panelContent;
            LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
            if (panelContent == null) {
                break missingId;
            }

            id = R.id.panelDocs;
            RelativeLayout panelDocs = ViewBindings.findChildViewById(rootView, id);
            if (panelDocs == null) {
                break missingId;
            }

            id = R.id.panelEmptyView;
            LinearLayout panelEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (panelEmptyView == null) {
                break missingId;
            }

            id = R.id.panelOperator;
            LinearLayout panelOperator = ViewBindings.findChildViewById(rootView, id);
            if (panelOperator == null) {
                break missingId;
            }

            id = R.id.panelPerson;
            RelativeLayout panelPerson = ViewBindings.findChildViewById(rootView, id);
            if (panelPerson == null) {
                break missingId;
            }

            id = R.id.panelSearch;
            RelativeLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
            if (panelSearch == null) {
                break missingId;
            }

            id = R.id.panelShared;
            RelativeLayout panelShared = ViewBindings.findChildViewById(rootView, id);
            if (panelShared == null) {
                break missingId;
            }

            // The id panel_sort_by feeds panelSortBy, and a missing view is reported under the
            // id's underscore form.
            id = R.id.panel_sort_by;
            RelativeLayout panelSortBy = ViewBindings.findChildViewById(rootView, id);
            if (panelSortBy == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.panelTitleCenter;
            LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleCenter == null) {
                break missingId;
            }

            id = R.id.panelWhiteboard;
            RelativeLayout panelWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (panelWhiteboard == null) {
                break missingId;
            }

            // The id sort_by_button feeds sortByButton. Any view class with this id fails the
            // TextView assignment unless it is a TextView or a subclass of one.
            id = R.id.sort_by_button;
            TextView sortByButton = ViewBindings.findChildViewById(rootView, id);
            if (sortByButton == null) {
                break missingId;
            }

            id = R.id.txtAllFiles;
            TextView txtAllFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtAllFiles == null) {
                break missingId;
            }

            id = R.id.txtContentLoading;
            TextView txtContentLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtContentLoading == null) {
                break missingId;
            }

            id = R.id.txtDocs;
            TextView txtDocs = ViewBindings.findChildViewById(rootView, id);
            if (txtDocs == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyView == null) {
                break missingId;
            }

            id = R.id.txtLoadingError;
            TextView txtLoadingError = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingError == null) {
                break missingId;
            }

            id = R.id.txtMyFiles;
            TextView txtMyFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtMyFiles == null) {
                break missingId;
            }

            id = R.id.txtSearchE2e;
            TextView txtSearchE2e = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchE2e == null) {
                break missingId;
            }

            id = R.id.txtWhiteboards;
            TextView txtWhiteboards = ViewBindings.findChildViewById(rootView, id);
            if (txtWhiteboards == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups returned non-null. The cast to
            // RelativeLayout happens only now, so a root of another type passes every lookup and
            // then throws ClassCastException here.
            return new ZmMmContentBinding((RelativeLayout) rootView, btnBack, btnClearSearchView,
                    btnClose, searchBar, filtersBtn, listContainer, listViewDocs,
                    listViewPersonalFiles, listViewSharedFiles, listViewWhiteBoard,
                    panelConnectionAlert, panelContent, panelDocs, panelEmptyView, panelOperator,
                    panelPerson, panelSearch, panelShared, panelSortBy, panelTitleBar,
                    panelTitleCenter, panelWhiteboard, sortByButton, txtAllFiles, txtContentLoading,
                    txtDocs, txtEmptyView, txtLoadingError, txtMyFiles, txtSearchE2e,
                    txtWhiteboards);
        }
        // id still holds the failed lookup's value. getResourceName turns it into a
        // package:type/entry string, for example one ending in id/txtDocs, and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than return a partial binding, so a successfully built instance
        // always has every field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
