/*
 * Binds a menu-row layout with a LinearLayoutCompat root that contains an icon and a title, and
 * exposes both as non-null fields. The inflate overloads and bind follow one path: inflate the
 * layout, then resolve both children in order and throw on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MultitaskingTopbarMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind builds it, after both lookups return views.
   */
  private MultitaskingTopbarMenuItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultitaskingTopbarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached, for a list or menu to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultitaskingTopbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the returned View while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.zm_item_multitasking_topbar_menu_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultitaskingTopbarMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_multitasking_topbar_menu_list_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_multitasking_topbar_menu_list_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MultitaskingTopbarMenuItemBinding((LinearLayoutCompat) rootView, icon, title);
    }
    // For example, if the title view is absent, the icon lookup passes and id holds
    // R.id.tv_multitasking_topbar_menu_list_title, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
