/*
 * Wraps a layout whose root view is itself a CommonEmojiTextView and exposes it through getRoot.
 * Both inflate overloads end in bind, which only casts the view it gets. No child views are looked
 * up, so unlike bindings with children there is no missing-ID check.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class CommonEmojiTextViewBinding implements ViewBinding {
    @NonNull
    private final CommonEmojiTextView rootView;

    private CommonEmojiTextViewBinding(@NonNull CommonEmojiTextView commonEmojiTextView) {
        this.rootView = commonEmojiTextView;
    }

    @Override
    @NonNull
    public CommonEmojiTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonEmojiTextViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonEmojiTextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always passes false for attaching, so viewGroup only supplies layout params. z
        // then decides whether the view is added by hand, which means viewGroup must be non-null
        // whenever z is true.
        View inflate = layoutInflater.inflate((int) R.layout.viewstub_common_emoji_text_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonEmojiTextViewBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view of
        // any other type fails the cast instead.
        if (view != null) {
            return new CommonEmojiTextViewBinding((CommonEmojiTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
