/*
 * Binds the views of the zm_im_search_bar layout to typed fields. The inflate methods build the
 * tree and pass its root to bind. bind resolves the clear button, edit text, search image and
 * indicator by id. It reuses the root itself as the search bar layout and throws on the first view
 * it cannot find. The holder's fields never change after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ImSearchBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button searchBarClearBtn;

    @NonNull
    public final EditText searchBarEditText;

    @NonNull
    public final ImageView searchBarImgSearch;

    /**
     * Same object as rootView. bind takes it from the root instead of looking it up, so both
     * fields refer to one RelativeLayout.
     */
    @NonNull
    public final RelativeLayout searchBarLayout;

    @NonNull
    public final TextView searchIndicator;

    private ImSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull Button searchBarClearBtn,
            @NonNull EditText searchBarEditText, @NonNull ImageView searchBarImgSearch,
            @NonNull RelativeLayout searchBarLayout, @NonNull TextView searchIndicator) {
        this.rootView = rootView;
        this.searchBarClearBtn = searchBarClearBtn;
        this.searchBarEditText = searchBarEditText;
        this.searchBarImgSearch = searchBarImgSearch;
        this.searchBarLayout = searchBarLayout;
        this.searchIndicator = searchIndicator;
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

    @NonNull
    public static ImSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is done separately below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_im_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported when several are missing: clear button,
     * then edit text, then search image, then indicator. With both the edit text and the indicator
     * absent, only searchBarEditText is named.
     */
    @NonNull
    public static ImSearchBarBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.searchBarClearBtn;
            Button searchBarClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBarClearBtn == null) {
                break missingId;
            }

            id = R.id.searchBarEditText;
            EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchBarEditText == null) {
                break missingId;
            }

            id = R.id.searchBarImgSearch;
            ImageView searchBarImgSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchBarImgSearch == null) {
                break missingId;
            }

            // The root view cannot be found by a child lookup, so it is cast and reused. This step
            // never breaks to the missing-id path; a non-RelativeLayout root throws
            // ClassCastException instead.
            RelativeLayout searchBarLayout = (RelativeLayout) rootView;

            id = R.id.searchIndicator;
            TextView searchIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchIndicator == null) {
                break missingId;
            }

            return new ImSearchBarBinding((RelativeLayout) rootView, searchBarClearBtn,
                    searchBarEditText, searchBarImgSearch, searchBarLayout, searchIndicator);
        }
        // id is definitely assigned here because every break follows an assignment, and
        // getResourceName turns it into a readable entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
