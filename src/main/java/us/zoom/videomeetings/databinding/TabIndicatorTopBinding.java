/*
 * Gives typed access to the icon, image-and-text container, title and note bubble of the top tab
 * indicator layout. Both inflate overloads end in bind, which finds the four children under a
 * RelativeLayout root in order and throws naming the first one missing, so a built instance never
 * has a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TabIndicatorTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageText;

  @NonNull
  public final ZMCommonTextView title;

  /**
   * Bound from the view with ID txtNoteBubble.
   */
  @NonNull
  public final ZMCommonTextView noteBubbleText;

  private TabIndicatorTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout imageText, @NonNull ZMCommonTextView title,
      @NonNull ZMCommonTextView noteBubbleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageText = imageText;
    this.title = title;
    this.noteBubbleText = noteBubbleText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then adds the root by hand; passing
   * true therefore requires a non-null parent.
   */
  @NonNull
  public static TabIndicatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_tab_indicator_top, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorTopBinding bind(@NonNull View rootView) {
        int id;

    // Each failed lookup breaks out with id set to that view's ID, so the throw reports exactly
    // one missing view even when several are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageText;
      LinearLayout imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      ZMCommonTextView noteBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (noteBubbleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new TabIndicatorTopBinding((RelativeLayout) rootView, icon, imageText, title,
          noteBubbleText);
    }
    // Example: with icon and imageText present but title absent, id is R.id.title and the message
    // ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
