/*
 * Wraps a layout whose root is itself the ZMSimpleEmojiTextView, so the binding has no child
 * fields and getRoot is the only view it exposes.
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

public final class ImSimpleEmojiTextViewBinding implements ViewBinding {
  @NonNull
  private final ZMSimpleEmojiTextView rootView;

  private ImSimpleEmojiTextViewBinding(@NonNull ZMSimpleEmojiTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMSimpleEmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSimpleEmojiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSimpleEmojiTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that both overloads share the same bind path; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.viewstub_im_simple_emoji_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSimpleEmojiTextViewBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails here with the parameter name
    // rather than in the cast. A non-null root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImSimpleEmojiTextViewBinding((ZMSimpleEmojiTextView) rootView);
  }
}
