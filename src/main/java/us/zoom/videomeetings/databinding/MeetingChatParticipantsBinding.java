/*
 * Wraps the chat participants screen layout and holds direct references to its eleven required
 * child views. The two inflate methods both end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order. It either
 * builds the binding with all of them or throws, so an instance never holds a null view. The root
 * must be a LinearLayout, because bind casts it before constructing the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class MeetingChatParticipantsBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, typed as LinearLayout after the cast there.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ZMSearchBar searchBar;

    @NonNull
    public final ZMSearchBar searchBarDummy;

    @NonNull
    public final FrameLayout leftButtonContainer;

    @NonNull
    public final RecyclerView membersRecyclerView;

    @NonNull
    public final RelativeLayout searchBarPanel;

    @NonNull
    public final ZMIOSStyleTitlebarLayout titleBarPanel;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ZMDynTextSizeTextView titleText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeetingChatParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflated root has no parent and gets no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingChatParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the inflated root and
        // parent only supplies layout params. Attaching is done by hand below, so bind always
        // receives the layout's root rather than the parent.
        View view = inflater.inflate(R.layout.zm_meeting_chat_participants, parent, false);
        if (attachToParent) {
            // parent is only dereferenced when attachToParent is true. A null parent with true
            // throws NullPointerException here, while null with false is accepted.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MeetingChatParticipantsBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the failure path after the block can name the
        // view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor call. Only
        // passing every check reaches the return.
        missingId:
        {
            id = R.id.btnBack;
            // findChildViewById searches below view, not view itself. The assignment to a typed
            // local casts what it finds, so a view of another class at this id throws
            // ClassCastException instead of being reported as missing.
            ImageButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            ZMSearchBar searchBar = ViewBindings.findChildViewById(view, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.edtSearchDummy;
            ZMSearchBar searchBarDummy = ViewBindings.findChildViewById(view, id);
            if (searchBarDummy == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButtonContainer = ViewBindings.findChildViewById(view, id);
            if (leftButtonContainer == null) {
                break missingId;
            }

            id = R.id.members_recycler_view;
            RecyclerView membersRecyclerView = ViewBindings.findChildViewById(view, id);
            if (membersRecyclerView == null) {
                break missingId;
            }

            id = R.id.panelSearchBar;
            RelativeLayout searchBarPanel = ViewBindings.findChildViewById(view, id);
            if (searchBarPanel == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout titleBarPanel = ViewBindings.findChildViewById(view, id);
            if (titleBarPanel == null) {
                break missingId;
            }

            id = R.id.txtEmptyView;
            TextView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. For example, a FrameLayout root
            // with all eleven children present still fails here with ClassCastException.
            return new MeetingChatParticipantsBinding((LinearLayout) view, backButton, cancelButton, closeButton,
                    searchBar, searchBarDummy, leftButtonContainer, membersRecyclerView, searchBarPanel, titleBarPanel,
                    emptyView, titleText);
        }
        // Reached only via break, with id still holding the first lookup that returned null. For
        // example, it is R.id.edtSearch if the back, cancel and close buttons were found but the
        // search bar was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The constructor is private, so bind is the only way to build an instance, and every argument
     * has already passed its null check.
     */
    private MeetingChatParticipantsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
                                           @NonNull Button cancelButton, @NonNull Button closeButton,
                                           @NonNull ZMSearchBar searchBar, @NonNull ZMSearchBar searchBarDummy,
                                           @NonNull FrameLayout leftButtonContainer, @NonNull RecyclerView membersRecyclerView,
                                           @NonNull RelativeLayout searchBarPanel, @NonNull ZMIOSStyleTitlebarLayout titleBarPanel,
                                           @NonNull TextView emptyView, @NonNull ZMDynTextSizeTextView titleText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.searchBar = searchBar;
        this.searchBarDummy = searchBarDummy;
        this.leftButtonContainer = leftButtonContainer;
        this.membersRecyclerView = membersRecyclerView;
        this.searchBarPanel = searchBarPanel;
        this.titleBarPanel = titleBarPanel;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }
}
