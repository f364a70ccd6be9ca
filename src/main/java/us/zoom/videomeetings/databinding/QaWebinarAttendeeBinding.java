/*
 * Binds the zm_qa_webinar_attendee layout to eleven typed fields: the ConstraintLayout root plus
 * ten children. The children are a title bar with title text and buttons, a search container,
 * three FrameLayouts, a QuickSearchListView and a ZMTipLayer. inflate builds the view tree and
 * passes it to bind, and bind can also be used on a view inflated elsewhere. bind looks up the ten
 * child ids in a fixed order, nesting each lookup inside the success of the previous one. The
 * binding is therefore built only when all ten exist; otherwise bind throws and the message names
 * the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class QaWebinarAttendeeBinding implements ViewBinding {
    /**
     * Looked up first in bind, so a view tree without it is reported before any other missing id.
     */
    @NonNull
    public final QuickSearchListView attendeesListView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnLowerHandAll;
    @NonNull
    public final LinearLayout edtSearchDummyContainer;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout listContainer;
    /**
     * A separate view from btnLowerHandAll with its own id; both must exist in the layout for bind
     * to succeed.
     */
    @NonNull
    public final FrameLayout panelForBtnLowerHandAllOnTitleBar;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    /**
     * Root of the tree, cast to ConstraintLayout in bind. A different root type makes bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZMTipLayer tipLayer;
    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Typed accessor for the same object getRoot returns.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static QaWebinarAttendeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates unattached and without a parent, so the root's layout params are not resolved
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QaWebinarAttendeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; the explicit addView does, so attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_qa_webinar_attendee, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static QaWebinarAttendeeBinding bind(@NonNull View view) {
        // id is reassigned just before each of the ten lookups, so at the throw it holds the id
        // whose lookup returned null. For example, if the first five views are found and
        // listContainer is missing, id equals R.id.listContainer and the message carries its
        // resource name.
        int id = R.id.attendeesListView;
        QuickSearchListView quickSearchListView = (QuickSearchListView) ViewBindings.findChildViewById(view, R.id.attendeesListView);
        if (quickSearchListView != null) {
            id = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (button != null) {
                id = R.id.btnLowerHandAll;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnLowerHandAll);
                if (button2 != null) {
                    id = R.id.edtSearchDummyContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.edtSearchDummyContainer);
                    if (linearLayout != null) {
                        id = R.id.flContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flContainer);
                        if (frameLayout != null) {
                            id = R.id.listContainer;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.listContainer);
                            if (frameLayout2 != null) {
                                id = R.id.panelForBtnLowerHandAllOnTitleBar;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.panelForBtnLowerHandAllOnTitleBar);
                                if (frameLayout3 != null) {
                                    id = R.id.panelTitleBar;
                                    ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, R.id.panelTitleBar);
                                    if (zMIOSStyleTitlebarLayout != null) {
                                        id = R.id.tipLayer;
                                        ZMTipLayer zMTipLayer = (ZMTipLayer) ViewBindings.findChildViewById(view, R.id.tipLayer);
                                        if (zMTipLayer != null) {
                                            id = R.id.txtTitle;
                                            ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                            if (zMDynTextSizeTextView != null) {
                                                // The arguments must follow the private
                                                // constructor's parameter order. Three of them are
                                                // FrameLayouts and two are Buttons, so swapping
                                                // same-typed arguments would still compile but would
                                                // put views into the wrong fields.
                                                return new QaWebinarAttendeeBinding((ConstraintLayout) view, quickSearchListView, button, button2, linearLayout, frameLayout, frameLayout2, frameLayout3, zMIOSStyleTitlebarLayout, zMTipLayer, zMDynTextSizeTextView);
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
        // Reached only after a null lookup, because every success path returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Stores each argument in the field at the matching position; being private, the constructor
     * leaves bind as the only way to create an instance.
     */
    private QaWebinarAttendeeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull QuickSearchListView quickSearchListView, @NonNull Button button, @NonNull Button button2, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMTipLayer zMTipLayer, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = constraintLayout;
        this.attendeesListView = quickSearchListView;
        this.btnCancel = button;
        this.btnLowerHandAll = button2;
        this.edtSearchDummyContainer = linearLayout;
        this.flContainer = frameLayout;
        this.listContainer = frameLayout2;
        this.panelForBtnLowerHandAllOnTitleBar = frameLayout3;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.tipLayer = zMTipLayer;
        this.txtTitle = zMDynTextSizeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
