/*
 * Binds zm_channel_requests, a LinearLayout root holding an MMChannelRequestsRecyclerView and a
 * second LinearLayout, into typed fields. inflate builds the root without attaching it, optionally
 * adds it to a parent, then calls bind. bind checks the recycler view's id before panelNoItemMsg
 * and throws a NullPointerException naming the first one not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMChannelRequestsRecyclerView;

/** A view binding for the {@code zm_channel_requests} layout. */
public final class ChannelRequestsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field's type is fixed at compile time. A view of an unrelated class under this id makes
     * bind fail with a ClassCastException.
     */
    @NonNull
    public final MMChannelRequestsRecyclerView channelRequestsRecyclerView;

    @NonNull
    public final LinearLayout panelNoItemMsg;

    private ChannelRequestsBinding(@NonNull LinearLayout rootView,
            @NonNull MMChannelRequestsRecyclerView channelRequestsRecyclerView,
            @NonNull LinearLayout panelNoItemMsg) {
        this.rootView = rootView;
        this.channelRequestsRecyclerView = channelRequestsRecyclerView;
        this.panelNoItemMsg = panelNoItemMsg;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout.
     */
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
    public static ChannelRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params for the root. It is not attached here.
        View root = inflater.inflate(R.layout.zm_channel_requests, parent, false);
        // A true flag with a null parent would call addView on null, so callers pass a parent
        // whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelRequestsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.channelRequestsRecyclerView;
            // The lookup's result type comes from this assignment, so a cast still runs even
            // though none is written.
            MMChannelRequestsRecyclerView channelRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (channelRequestsRecyclerView == null) {
                break missingId;
            }

            id = R.id.panelNoItemMsg;
            LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
            if (panelNoItemMsg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children were found, so a wrong
            // root type surfaces as ClassCastException, not as a missing id.
            return new ChannelRequestsBinding((LinearLayout) rootView, channelRequestsRecyclerView,
                    panelNoItemMsg);
        }
        // Example: if panelNoItemMsg is absent but the recycler view is present, id holds
        // R.id.panelNoItemMsg and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
