/*
 * Binds the zm_emoji_counts_item layout, a LinearLayout root holding a count TextView, an
 * ImageView and a CommonEmojiTextView. The root is exposed twice, as rootView and as
 * emojiContainer, so both fields refer to the same object. inflate creates the tree and hands it
 * to bind. bind returns a binding only when all three children are found and otherwise throws with
 * the name of the missing one.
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

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class EmojiCountsItemBinding implements ViewBinding {
    @NonNull
    public final TextView emojiCount;
    /**
     * Not looked up by id: bind passes the root LinearLayout here, so this is the same view
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout emojiContainer;
    @NonNull
    public final ImageView emojiImg;
    @NonNull
    public final CommonEmojiTextView emojiTextView;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static EmojiCountsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EmojiCountsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_counts_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EmojiCountsItemBinding bind(@NonNull View view) {
        // id names the failing lookup for the exception. nextId tracks the lookups after
        // emojiCount and is copied into id only when one of them fails.
        int id = R.id.emojiCount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.emojiCount);
        if (textView != null) {
            // The cast runs only after emojiCount is found, so a missing emojiCount is reported
            // before the root type is checked. Otherwise a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            int nextId = R.id.emojiImg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.emojiImg);
            if (imageView != null) {
                nextId = R.id.emojiTextView;
                CommonEmojiTextView commonEmojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, R.id.emojiTextView);
                if (commonEmojiTextView != null) {
                    // The root is passed twice, once for rootView and once for emojiContainer.
                    return new EmojiCountsItemBinding(linearLayout, textView, linearLayout, imageView, commonEmojiTextView);
                }
            }
            // Reached when emojiImg or emojiTextView was null. For example, if emojiImg is found
            // but emojiTextView is not, nextId is emojiTextView and that name ends up in the
            // message.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private EmojiCountsItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull CommonEmojiTextView commonEmojiTextView) {
        this.rootView = linearLayout;
        this.emojiCount = textView;
        this.emojiContainer = linearLayout2;
        this.emojiImg = imageView;
        this.emojiTextView = commonEmojiTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
