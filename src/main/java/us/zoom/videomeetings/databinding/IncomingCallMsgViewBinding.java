/*
 * Binds the views of the zm_incoming_call_msg_view layout to typed fields. The inflate methods
 * build the tree and pass its root to bind. bind looks up six child views by id, covering two text
 * views for a title and message, a bottom panel, a recycler list, a scroll view and a send text
 * view. It wraps them with the LinearLayout root, or throws naming the first id it cannot find.
 * Fields are final, so callers can hold the binding and reach the same views for as long as it
 * lives.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class IncomingCallMsgViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertTitle;

    /**
     * Filled from the id alertdialogmsg. A failure for this view names that id, not the field
     * name.
     */
    @NonNull
    public final TextView alertDialogMsg;

    @NonNull
    public final LinearLayout bottomPanel;

    /**
     * Filled from the id menu_list, so search for that id rather than the field name when tracing
     * a missing-view error.
     */
    @NonNull
    public final ZMRecyclerView menuList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView txSendMessage;

    private IncomingCallMsgViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alertTitle, @NonNull TextView alertDialogMsg,
            @NonNull LinearLayout bottomPanel, @NonNull ZMRecyclerView menuList,
            @NonNull ScrollView scrollView, @NonNull TextView txSendMessage) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.alertDialogMsg = alertDialogMsg;
        this.bottomPanel = bottomPanel;
        this.menuList = menuList;
        this.scrollView = scrollView;
        this.txSendMessage = txSendMessage;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingCallMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomingCallMsgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // below. With false, the parent only supplies layout params.
        View root = inflater.inflate(R.layout.zm_incoming_call_msg_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in order, and a null at any of them skips construction. For example, if
     * alertTitle and alertdialogmsg are present but bottomPanel is missing, the loop stops at the
     * third lookup and the message reports bottomPanel; scrollView and the later ids are never
     * searched.
     */
    @NonNull
    public static IncomingCallMsgViewBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, which is reported if it is missing.
        int id;
        missingId: {
            id = R.id.alertTitle;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.alertdialogmsg;
            TextView alertDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogMsg == null) {
                break missingId;
            }

            id = R.id.bottomPanel;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.menu_list;
            // findChildViewById returns a generic view type that is cast when assigned. A view of
            // another class under this id throws ClassCastException here rather than reaching the
            // missing-id path.
            ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txSendMessage;
            TextView txSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (txSendMessage == null) {
                break missingId;
            }

            return new IncomingCallMsgViewBinding((LinearLayout) rootView, alertTitle,
                    alertDialogMsg, bottomPanel, menuList, scrollView, txSendMessage);
        }
        // Only missing views arrive here. A wrong root type surfaces later as ClassCastException
        // at the constructor call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
