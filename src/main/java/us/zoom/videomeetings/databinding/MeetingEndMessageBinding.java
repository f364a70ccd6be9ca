/*
 * Binds a layout whose RelativeLayout root holds one required text view, lable. bind hands the
 * same root object to the constructor twice, so rootLayout, the public rootView field and getRoot
 * all refer to one view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MeetingEndMessageBinding implements ViewBinding {
    @NonNull
    public final TextView lable;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Same instance as rootLayout, exposed publicly so callers can reach the root without calling
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MeetingEndMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingEndMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.zm_message_meeting_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingEndMessageBinding bind(@NonNull View rootView) {
        int id = R.id.lable;
        TextView lable = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lable != null) {
            // The cast throws ClassCastException if the layout root is not a RelativeLayout, and
            // it is reached only after lable is found.
            RelativeLayout rootView2 = (RelativeLayout) rootView;
            return new MeetingEndMessageBinding(rootView2, lable, rootView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private MeetingEndMessageBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView lable, @NonNull RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.lable = lable;
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
