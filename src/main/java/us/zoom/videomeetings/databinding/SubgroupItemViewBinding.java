/*
 * Binds one row of a subgroup list: a group name, an unread message count, a selection image and
 * two avatar views. inflate builds the row and passes it to bind, which resolves six children by
 * id. bind also reuses the root itself as itemLayout, so the constructor receives the same
 * ConstraintLayout twice. As in the other bindings, the exception reports the first id not found,
 * and no partial binding is returned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class SubgroupItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LinearLayout groupAvatarLayout;

    @NonNull
    public final AppCompatImageView groupSelectedImage;

    @NonNull
    public final AppCompatImageView normalGroupAvatarImage;

    /**
     * Refers to the same object as rootView, so anything set through either field applies to the
     * whole row.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView unreadMsgCountText;

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SubgroupItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SubgroupItemViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; the row is added to it in the next step only
        // when attachToParent is true, which requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.zm_meeting_subgroup_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubgroupItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The avatarView field is filled from the DMgroupAvatar id, so the field name and the
            // resource name differ; search the layout by the id, not by the field name.
            id = R.id.DMgroupAvatar;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.groupAvatar;
            LinearLayout groupAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatarLayout == null) {
                break missingId;
            }

            id = R.id.groupSelected;
            AppCompatImageView groupSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (groupSelectedImage == null) {
                break missingId;
            }

            id = R.id.normalGroupAvatar;
            AppCompatImageView normalGroupAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (normalGroupAvatarImage == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup, so this step cannot report an absent id.
            // This cast and the one in the constructor call apply to the same object, and this
            // earlier one throws ClassCastException first if the root is not a ConstraintLayout.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // Lookups resume after the root assignment, so an absent name or count view still
            // reports its own id.
            id = R.id.txtGroupName;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.unreadMsgCount;
            TextView unreadMsgCountText = ViewBindings.findChildViewById(rootView, id);
            if (unreadMsgCountText == null) {
                break missingId;
            }

      return new SubgroupItemViewBinding((ConstraintLayout) rootView, avatarView, groupAvatarLayout,
          groupSelectedImage, normalGroupAvatarImage, itemLayout, groupNameText, unreadMsgCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * itemLayout and rootView arrive from bind as the same reference.
     */
    private SubgroupItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull LinearLayout groupAvatarLayout, @NonNull AppCompatImageView groupSelectedImage,
            @NonNull AppCompatImageView normalGroupAvatarImage, @NonNull ConstraintLayout itemLayout,
            @NonNull TextView groupNameText, @NonNull TextView unreadMsgCountText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.groupAvatarLayout = groupAvatarLayout;
        this.groupSelectedImage = groupSelectedImage;
        this.normalGroupAvatarImage = normalGroupAvatarImage;
        this.itemLayout = itemLayout;
        this.groupNameText = groupNameText;
        this.unreadMsgCountText = unreadMsgCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
