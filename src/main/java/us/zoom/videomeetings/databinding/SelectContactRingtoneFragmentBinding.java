/*
 * Binds the contact ringtone selection screen: a LinearLayout root with fifteen required children,
 * among them three buttons, two ZMSearchBar panels, a SelectContactListView and several container
 * layouts. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * each child by id in a fixed order and calls the private constructor only when every one is
 * present; otherwise it throws for the first one missing. Callers then reach each child through
 * the final fields, and the root through getRoot or getRootView.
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

import com.belrozo.videobox.fragment.settings.ringtone.SelectContactListView;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectContactRingtoneFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by both getRoot and getRootView; it is not one of the
     * looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnCancelSearch;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final SelectContactListView directoryListView;

    @NonNull
    public final FrameLayout leftButton;

    /**
     * Typed as plain View, so bind stores it without a cast and a view of any type with this id
     * satisfies the binding.
     */
    @NonNull
    public final View listForeground;

    @NonNull
    public final FrameLayout mListContainer;

    /**
     * panelSearch and panelSearchBar are two distinct ZMSearchBar children with separate ids, and
     * both must be present.
     */
    @NonNull
    public final ZMSearchBar panelSearch;

    @NonNull
    public final ZMSearchBar panelSearchBar;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * A LinearLayout child, separate from the LinearLayout root.
     */
    @NonNull
    public final LinearLayout searchBarContainer;

    /**
     * Also a plain View, bound without a cast.
     */
    @NonNull
    public final View searchBarDivideLine;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static SelectContactRingtoneFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static SelectContactRingtoneFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so a given parent only supplies layout params.
        // Attachment happens through addView below, which throws on a null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_select_contact_ringtone_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SelectContactRingtoneFragmentBinding bind(@NonNull View view) {
        // Fifteen lookups run in field order. Each lookup is nested inside the success of the
        // previous one, and id is reassigned before every lookup. When one returns null, control
        // drops out of every nested if to the throw. With btnBack and btnCancelSearch found but
        // btnClose absent, id still holds R.id.btnClose, so the message ends in its resource name,
        // of the form package:id/btnClose.
        int id = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.btnCancelSearch;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.btnClose;
                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.directoryListView;
                    SelectContactListView selectContactListView = (SelectContactListView) ViewBindings.findChildViewById(view, id);
                    if (selectContactListView != null) {
                        id = R.id.leftButton;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.listForeground;
                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById != null) {
                                id = R.id.mListContainer;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (frameLayout2 != null) {
                                    id = R.id.panelSearch;
                                    ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                                    if (zMSearchBar != null) {
                                        id = R.id.panelSearchBar;
                                        ZMSearchBar zMSearchBar2 = (ZMSearchBar) ViewBindings.findChildViewById(view, id);
                                        if (zMSearchBar2 != null) {
                                            id = R.id.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                            if (zMIOSStyleTitlebarLayout != null) {
                                                id = R.id.searchBarContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = R.id.searchBarDivideLine;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                                    if (findChildViewById2 != null) {
                                                        id = R.id.titleBar;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout != null) {
                                                            id = R.id.txtEmptyView;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView != null) {
                                                                id = R.id.txtTitle;
                                                                ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, id);
                                                                if (zMDynTextSizeTextView != null) {
                                                                    // Arguments must follow the constructor's parameter
                                                                    // order exactly. Several neighbours share a type:
                                                                    // two Buttons, two FrameLayouts, two Views, two
                                                                    // ZMSearchBars, and two LinearLayouts counting the
                                                                    // root. A swap would therefore still compile yet put
                                                                    // the wrong view in a field. The root cast is
                                                                    // unchecked and raises ClassCastException for a root
                                                                    // that is not a LinearLayout.
                                                                    return new SelectContactRingtoneFragmentBinding((LinearLayout) view, imageButton, button, button2, selectContactListView, frameLayout, findChildViewById, frameLayout2, zMSearchBar, zMSearchBar2, zMIOSStyleTitlebarLayout, linearLayout, findChildViewById2, relativeLayout, textView, zMDynTextSizeTextView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name so the message
        // identifies which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only bind calls this private constructor, and only after every lookup has returned non-null,
     * so no field ends up null.
     */
    private SelectContactRingtoneFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull Button button2, @NonNull SelectContactListView selectContactListView, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull FrameLayout frameLayout2, @NonNull ZMSearchBar zMSearchBar, @NonNull ZMSearchBar zMSearchBar2, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull LinearLayout linearLayout2, @NonNull View view2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnCancelSearch = button;
        this.btnClose = button2;
        this.directoryListView = selectContactListView;
        this.leftButton = frameLayout;
        this.listForeground = view;
        this.mListContainer = frameLayout2;
        this.panelSearch = zMSearchBar;
        this.panelSearchBar = zMSearchBar2;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.searchBarContainer = linearLayout2;
        this.searchBarDivideLine = view2;
        this.titleBar = relativeLayout;
        this.txtEmptyView = textView;
        this.txtTitle = zMDynTextSizeTextView;
    }

    /**
     * Satisfies the ViewBinding interface by returning rootView typed as View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
