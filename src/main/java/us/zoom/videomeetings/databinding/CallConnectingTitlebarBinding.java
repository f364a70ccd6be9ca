/*
 * Binds the zm_call_connecting_titlebar layout, a LinearLayout root with two TextViews,
 * txtMsgCalling and txtScreenName. bind resolves both children in order and builds the instance;
 * the inflate overloads only create the tree and pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CallConnectingTitlebarBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtMsgCalling;
    @NonNull
    public final TextView txtScreenName;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CallConnectingTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CallConnectingTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_call_connecting_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallConnectingTitlebarBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException ahead of the missing-view checks.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int i = R.id.txtMsgCalling;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // i is overwritten only after txtMsgCalling is found, so a failure reports whichever
            // id was being looked up: txtMsgCalling if the first lookup fails, txtScreenName if
            // only the second does.
            i = R.id.txtScreenName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                return new CallConnectingTitlebarBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private CallConnectingTitlebarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull TextView txtMsgCalling, @NonNull TextView txtScreenName) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtMsgCalling = txtMsgCalling;
        this.txtScreenName = txtScreenName;
    }
}
