/*
 * Gives direct references to the views of the host hang-up bottom sheet, whose root is a
 * NestedScrollView. inflate creates the layout unattached, adds it to a parent only when asked,
 * and passes the root to bind. bind requires three views, the leave button, the item container and
 * the title, and throws naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipHostHangupBottomSheetBinding implements ViewBinding {
    /**
     * Both getRootView and getRoot return this. It is typed NestedScrollView because bind casts
     * the root to that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnLeave;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView txtTitle;

    private SipHostHangupBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLeave, @NonNull LinearLayout itemContainer, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.itemContainer = itemContainer;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public NestedScrollView getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SipHostHangupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent yields no layout params for the root and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipHostHangupBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Attaching is done by the explicit addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_sip_host_hangup_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipHostHangupBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the error path below reports the first absent
        // view, such as R.id.itemContainer when only the button exists.
        int id = R.id.btnLeave;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.itemContainer;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.txtTitle;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // A root that is not a NestedScrollView fails here with a ClassCastException
                    // after all three lookups have succeeded.
                    return new SipHostHangupBottomSheetBinding((NestedScrollView) rootView, button, linearLayout, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
