/*
 * Binds a popup layout whose one required child is a RecyclerView with id dropDownList inside a
 * FrameLayout root. The inflate overloads pass the inflated root to bind, which either returns a
 * binding holding that list or throws with the missing id's name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PttChannelListPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView dropDownList;

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PttChannelListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PttChannelListPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes parent's layout params but is not attached by the inflater; attaching
        // happens below, and only when requested.
        View root = inflater.inflate(R.layout.zm_ptt_channel_detail_channel_list_pop, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PttChannelListPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // With one lookup, the only id this block can report as missing is dropDownList.
        missingId: {
            id = R.id.dropDownList;
            RecyclerView dropDownList = ViewBindings.findChildViewById(rootView, id);
            if (dropDownList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, not with
            // the missing-view message.
            return new PttChannelListPopupBinding((FrameLayout) rootView, dropDownList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is declared after bind, but being private it is still reachable only through
     * bind.
     */
    private PttChannelListPopupBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView dropDownList) {
        this.rootView = rootView;
        this.dropDownList = dropDownList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
