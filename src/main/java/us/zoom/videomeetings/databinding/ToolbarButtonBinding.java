/*
 * Binds a toolbar button layout: a RelativeLayout root with an icon, a title and three bubble
 * views. inflate expands the layout and passes the root to bind. bind resolves the five children
 * in a fixed order, throws on the first one that is missing, and otherwise builds the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ZMCommonTextView title;

  /**
   * Looked up by R.id.txtNoteBubble, so the field name and the layout id differ; search for the id
   * when editing the layout.
   */
  @NonNull
  public final ZMCommonTextView noteBubble;

  /**
   * Looked up by R.id.txtNumberBubble. Unlike noteBubble, it is typed AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView numberBubble;

  @NonNull
  public final ImageView unreadBubble;

  private ToolbarButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ZMCommonTextView title, @NonNull ZMCommonTextView noteBubble,
      @NonNull AppCompatTextView numberBubble, @NonNull ImageView unreadBubble) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.noteBubble = noteBubble;
    this.numberBubble = numberBubble;
    this.unreadBubble = unreadBubble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only in the branch below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is icon, title, txtNoteBubble, txtNumberBubble, unreadBubble. For example, if both
    // title and unreadBubble are absent, the exception names title, because id still holds title's
    // id when the block is left.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      ZMCommonTextView noteBubble = ViewBindings.findChildViewById(rootView, id);
      if (noteBubble == null) {
        break missingId;
      }

      id = R.id.txtNumberBubble;
      AppCompatTextView numberBubble = ViewBindings.findChildViewById(rootView, id);
      if (numberBubble == null) {
        break missingId;
      }

      id = R.id.unreadBubble;
      ImageView unreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ToolbarButtonBinding((RelativeLayout) rootView, icon, title, noteBubble,
          numberBubble, unreadBubble);
    }
    // The id is turned into its resource name for the message. An id these resources do not know
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
