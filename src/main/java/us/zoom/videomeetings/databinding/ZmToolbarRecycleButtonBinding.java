/*
 * Binds a toolbar button layout: a RelativeLayout root with an icon, a title and three badge
 * views. The inflate overloads build the view tree and pass its root to bind. bind looks up five
 * children in order and builds the wrapper only when all are present; otherwise it throws with the
 * name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmToolbarRecycleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view in the layout must be that class or a subclass;
   * otherwise the cast implied by the generic lookup throws.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ZMCommonTextView title;

  @NonNull
  public final ZMCommonTextView txtNoteBubble;

  @NonNull
  public final AppCompatTextView txtNumberBubble;

  @NonNull
  public final ImageView unreadBubble;

  private ZmToolbarRecycleButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ZMCommonTextView title,
      @NonNull ZMCommonTextView txtNoteBubble, @NonNull AppCompatTextView txtNumberBubble,
      @NonNull ImageView unreadBubble) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.txtNoteBubble = txtNoteBubble;
    this.txtNumberBubble = txtNumberBubble;
    this.unreadBubble = unreadBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmToolbarRecycleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmToolbarRecycleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the binding wraps this layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.zm_toolbar_recycle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmToolbarRecycleButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run icon, title, txtNoteBubble, txtNumberBubble, unreadBubble; if title and
    // unreadBubble are both absent, the exception names title.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      ZMCommonTextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtNumberBubble;
      AppCompatTextView txtNumberBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberBubble == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      ImageView unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // The root cast requires the outermost element to be a RelativeLayout.
      return new ZmToolbarRecycleButtonBinding((RelativeLayout) rootView, icon, title,
          txtNoteBubble, txtNumberBubble, unreadBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
