/*
 * Binds the zm_select_participant_item layout, a LinearLayout root holding an AvatarView, an
 * ImageView and two ZMCommonTextView labels, to typed fields. Both inflate overloads end in bind,
 * which finds avatarView, imgSelected, txtRole and txtScreenName in that order. It returns a
 * binding only when all four exist; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SelectParticipantItemBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView imgSelected;
    /**
     * The view passed to bind, cast to LinearLayout and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ZMCommonTextView txtRole;
    @NonNull
    public final ZMCommonTextView txtScreenName;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    private SelectParticipantItemBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarView, @NonNull ImageView imgSelected, @NonNull ZMCommonTextView txtRole, @NonNull ZMCommonTextView txtScreenName) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.imgSelected = imgSelected;
        this.txtRole = txtRole;
        this.txtScreenName = txtScreenName;
    }

    @NonNull
    public static SelectParticipantItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectParticipantItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, only supplies LayoutParams, and the layout's own root is returned.
        // Attaching is left to the addView below, which runs when z is true and then needs a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.zm_select_participant_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SelectParticipantItemBinding bind(@NonNull View view) {
        // Not given a starting value. Each path to the throw assigns it, including the else branch
        // for a missing avatar.
        int id;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (avatarView != null) {
            id = R.id.imgSelected;
            ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSelected);
            if (imgSelected != null) {
                id = R.id.txtRole;
                ZMCommonTextView txtRole = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtRole);
                if (txtRole != null) {
                    id = R.id.txtScreenName;
                    ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtScreenName);
                    if (txtScreenName != null) {
                        // All four children were found. A root that is not a LinearLayout throws
                        // ClassCastException in this cast.
                        return new SelectParticipantItemBinding((LinearLayout) view, avatarView, imgSelected, txtRole, txtScreenName);
                    }
                }
            }
        } else {
            // Only the avatar lookup failed. This assignment satisfies Java's definite-assignment
            // rule and makes the message name avatarView.
            id = R.id.avatarView;
        }
        // For example, if txtRole is missing, avatarView and imgSelected are found, id has become
        // txtRole, and txtScreenName is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
