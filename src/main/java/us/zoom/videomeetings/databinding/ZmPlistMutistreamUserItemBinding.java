/*
 * Binds a user item row with a LinearLayout root holding an AvatarView, an ImageView imgVideo and
 * a ZMCommonTextView for the screen name. Both inflate overloads produce a detached view,
 * optionally add it to the parent, and pass it to bind. bind looks up the three children in order
 * and throws naming the first one it cannot find.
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

public final class ZmPlistMutistreamUserItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ZMCommonTextView txtScreenName;

    @NonNull
    public static ZmPlistMutistreamUserItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPlistMutistreamUserItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_plist_mutistream_user_item, viewGroup, false);
        // Adding here, rather than inflating with attach true, keeps the returned view as the
        // inflated root that bind needs; with attachToParent true the parent must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPlistMutistreamUserItemBinding bind(@NonNull View view) {
        // If avatarView is found but imgVideo is missing, i is R.id.imgVideo at the throw and
        // txtScreenName is never searched.
        int i = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, i);
        if (avatarView != null) {
            i = R.id.imgVideo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.txtScreenName;
                ZMCommonTextView textView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The LinearLayout cast runs last, so a wrong root type surfaces only after
                    // all three children have been found.
                    return new ZmPlistMutistreamUserItemBinding((LinearLayout) view, avatarView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPlistMutistreamUserItemBinding(@NonNull LinearLayout linearLayout, @NonNull AvatarView avatarView, @NonNull ImageView imageView, @NonNull ZMCommonTextView textView) {
        this.rootView = linearLayout;
        this.avatarView = avatarView;
        this.imgVideo = imageView;
        this.txtScreenName = textView;
    }
}
