/*
 * Binds the views of the zm_subgroup_remove_member_item layout. bind looks up avatarView,
 * txtIsActive, txtRole and txtScreenName by id and throws on the first that is missing. container
 * is taken directly from the LinearLayout root instead of being looked up. inflate creates the
 * hierarchy and routes its root through bind, and only a complete set of views reaches the private
 * constructor.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class SubgroupRemoveMemberItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    /**
     * Not a separate child: it is the same object as rootView, so changes made through container
     * change the root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView txtIsActive;

    @NonNull
    public final TextView txtRole;

    @NonNull
    public final TextView txtScreenName;

    /**
     * Receives the root twice, once as rootView and once as container.
     */
    private SubgroupRemoveMemberItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatarView, @NonNull LinearLayout container,
            @NonNull TextView txtIsActive, @NonNull TextView txtRole, @NonNull TextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.container = container;
        this.txtIsActive = txtIsActive;
        this.txtRole = txtRole;
        this.txtScreenName = txtScreenName;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SubgroupRemoveMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubgroupRemoveMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true it must be non-null
        // or addView throws NullPointerException, and bind runs after the view is attached.
        View root = inflater.inflate(R.layout.zm_subgroup_remove_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubgroupRemoveMemberItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // The container is the root itself, obtained by casting rather than lookup. The cast
            // runs after avatarView is found, so a non-LinearLayout root that has avatarView
            // throws ClassCastException before txtIsActive is checked.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.txtIsActive;
            TextView txtIsActive = ViewBindings.findChildViewById(rootView, id);
            if (txtIsActive == null) {
                break missingId;
            }

            id = R.id.txtRole;
            TextView txtRole = ViewBindings.findChildViewById(rootView, id);
            if (txtRole == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            TextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            return new SubgroupRemoveMemberItemBinding((LinearLayout) rootView, avatarView,
                    container, txtIsActive, txtRole, txtScreenName);
        }
        // Reached by a break with id still set to the first failed lookup, for example
        // R.id.txtRole if avatarView and txtIsActive were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
