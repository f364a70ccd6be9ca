/*
 * Gives typed access to a layout whose root LinearLayout is also its only exposed content view.
 * Because of that, bind does no child lookups and has no missing-ID case. The inflate overloads
 * create the view and pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class EmojiPanelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private EmojiPanelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_emoji_zoom_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPanelItemBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message "rootView", before any cast or construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and the root are the same object, so changes through either field act on one
    // view.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new EmojiPanelItemBinding((LinearLayout) rootView, linearLayout);
  }
}
