/*
 * Wraps an inflated filter-row layout, exposing its ConstraintLayout root and five required child
 * views as final fields. Both inflate overloads end in bind, which can also take an existing view.
 * bind finds each child by ID in a fixed order and throws on the first one it cannot find, so any
 * returned binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconOptCancel;

  @NonNull
  public final AppCompatImageView imgFilterIcon;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextView txtOptName;

  @NonNull
  public final LinearLayout viewFilterOpt;

  /**
   * Private, so instances come only from bind, after it has checked every view for null.
   */
  private ChatListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconOptCancel, @NonNull AppCompatImageView imgFilterIcon,
      @NonNull TextView txtFilterTitle, @NonNull TextView txtOptName,
      @NonNull LinearLayout viewFilterOpt) {
    this.rootView = rootView;
    this.iconOptCancel = iconOptCancel;
    this.imgFilterIcon = imgFilterIcon;
    this.txtFilterTitle = txtFilterTitle;
    this.txtOptName = txtOptName;
    this.viewFilterOpt = viewFilterOpt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. Attaching is done
    // on the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_chatlist_view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was absent. If several are absent, the first in this order is reported.
    missingId: {
      id = R.id.iconOptCancel;
      AppCompatImageView iconOptCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconOptCancel == null) {
        break missingId;
      }

      id = R.id.imgFilterIcon;
      AppCompatImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txtOptName;
      TextView txtOptName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptName == null) {
        break missingId;
      }

      id = R.id.viewFilterOpt;
      LinearLayout viewFilterOpt = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterOpt == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ChatListFilterBinding((ConstraintLayout) rootView, iconOptCancel, imgFilterIcon,
          txtFilterTitle, txtOptName, viewFilterOpt);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
