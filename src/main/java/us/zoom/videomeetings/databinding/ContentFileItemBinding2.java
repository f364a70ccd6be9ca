/*
 * Binds the LinearLayout root of the zm_mm_content_file_item layout and eight of its children into
 * one holder with typed public fields. Either inflate overload creates the tree from that layout
 * and passes the root to bind. bind fetches the children one by one in declaration order and stops
 * with an exception at the first id it cannot find, so later ids are not checked. The private
 * constructor is reached only from bind, once all eight lookups have returned a view. getRoot and
 * getRootView both hand back the root that bind received.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ContentFileItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView externalFileLinkIndicatorImageView;

    @NonNull
    public final ImageView iconVideo;

    /**
     * Despite its prefix, this is a CommonEmojiTextView, not an ImageView.
     */
    @NonNull
    public final CommonEmojiTextView imgEmoji;

    @NonNull
    public final ZMGifView imgFileLogo;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final TextView txtFileGroups;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileName;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileOwner;

    /**
     * Same object as getRoot, but typed as the layout's LinearLayout root.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ContentFileItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFileItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching is left to the branch
        // below, so root is always the inflated layout itself and never the parent.
        View root = inflater.inflate(R.layout.zm_mm_content_file_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentFileItemBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.externalFileLinkIndicatorImageView;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException here
            // rather than being reported as missing.
            ImageView externalFileLinkIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (externalFileLinkIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.iconVideo;
            ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
            if (iconVideo == null) {
                break missingId;
            }

            id = R.id.imgEmoji;
            CommonEmojiTextView imgEmoji = ViewBindings.findChildViewById(rootView, id);
            if (imgEmoji == null) {
                break missingId;
            }

            id = R.id.imgFileLogo;
            // Lookup assigns straight to ZMGifView, so the layout must use that class, or a
            // subclass, under imgFileLogo.
            ZMGifView imgFileLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgFileLogo == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.txtFileGroups;
            TextView txtFileGroups = ViewBindings.findChildViewById(rootView, id);
            if (txtFileGroups == null) {
                break missingId;
            }

            id = R.id.txtFileName;
            // txtFileName and the following txtFileOwner are both looked up as
            // ZMSimpleEmojiTextView, not plain TextView.
            ZMSimpleEmojiTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtFileName == null) {
                break missingId;
            }

            id = R.id.txtFileOwner;
            ZMSimpleEmojiTextView txtFileOwner = ViewBindings.findChildViewById(rootView, id);
            if (txtFileOwner == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ContentFileItemBinding2((LinearLayout) rootView,
                    externalFileLinkIndicatorImageView, iconVideo, imgEmoji, imgFileLogo, imgShare,
                    txtFileGroups, txtFileName, txtFileOwner);
        }
        // Example: if the first six children are found but txtFileName is not, id holds the
        // txtFileName id at the break, and the message names it as package:id/txtFileName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ContentFileItemBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView externalFileLinkIndicatorImageView,
            @NonNull ImageView iconVideo, @NonNull CommonEmojiTextView imgEmoji,
            @NonNull ZMGifView imgFileLogo, @NonNull ImageView imgShare,
            @NonNull TextView txtFileGroups, @NonNull ZMSimpleEmojiTextView txtFileName,
            @NonNull ZMSimpleEmojiTextView txtFileOwner) {
        this.rootView = rootView;
        this.externalFileLinkIndicatorImageView = externalFileLinkIndicatorImageView;
        this.iconVideo = iconVideo;
        this.imgEmoji = imgEmoji;
        this.imgFileLogo = imgFileLogo;
        this.imgShare = imgShare;
        this.txtFileGroups = txtFileGroups;
        this.txtFileName = txtFileName;
        this.txtFileOwner = txtFileOwner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
