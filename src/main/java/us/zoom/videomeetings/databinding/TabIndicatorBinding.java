/*
 * Binds a tab indicator layout with a RelativeLayout root and five required children, among them
 * two images, a LinearLayout and two custom text views. inflate creates the view, adds it to a
 * parent only when asked, and delegates to bind. bind resolves the children in a fixed order and
 * throws on the first absent id. The cast to RelativeLayout comes last, after every lookup has
 * passed.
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
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class TabIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imageText;

  @NonNull
  public final ZMCommonTextView title;

  /**
   * Held as ZMDynTextSizeTextView, so the layout's txtNoteBubble view must be of that class. A
   * view of another class with this id would make the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtNoteBubble;

  private TabIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView icon, @NonNull LinearLayout imageText, @NonNull ZMCommonTextView title,
      @NonNull ZMDynTextSizeTextView txtNoteBubble) {
    this.rootView = rootView;
    this.dot = dot;
    this.icon = icon;
    this.imageText = imageText;
    this.title = title;
    this.txtNoteBubble = txtNoteBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only during inflation. The view is attached separately, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.zm_layout_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent. If both icon and
      // title are missing, the block breaks at icon, so only icon's name appears in the message.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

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
      ZMDynTextSizeTextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      return new TabIndicatorBinding((RelativeLayout) rootView, dot, icon, imageText, title,
          txtNoteBubble);
    }
    // The exception names only the first missing view, because later ids are never checked once
    // the block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
