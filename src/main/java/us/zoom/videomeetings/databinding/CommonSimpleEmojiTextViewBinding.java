/*
 * Wraps a single ZMSimpleEmojiTextView that is the whole layout, so the binding has no child views
 * to look up. Both inflate overloads end in bind, which only rejects null and casts the view it is
 * given.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class CommonSimpleEmojiTextViewBinding implements ViewBinding {
  @NonNull
  private final ZMSimpleEmojiTextView rootView;

  private CommonSimpleEmojiTextViewBinding(@NonNull ZMSimpleEmojiTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMSimpleEmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSimpleEmojiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSimpleEmojiTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and a non-null parent still
    // supplies its layout params. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewstub_common_simple_emoji_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSimpleEmojiTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonSimpleEmojiTextViewBinding((ZMSimpleEmojiTextView) rootView);
  }
}
