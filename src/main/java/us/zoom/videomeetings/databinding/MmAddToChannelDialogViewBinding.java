/*
 * Binds the add-to-channel dialog layout. inflate creates the tree, and bind finds the title, two
 * buttons, a check box and two text views by id, throwing with the first missing id. contentRoot
 * is not a child but the LinearLayout root itself, so it and getRoot return the same object.
 * Because lookup order is fixed, a layout missing several ids always reports the earliest one in
 * that order.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.videomeetings.R;

public final class MmAddToChannelDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ZMPrismCheckBox cbNotReminder;

  /**
   * Same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private MmAddToChannelDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull TextView alertTitle, @NonNull Button cancelButton,
      @NonNull ZMPrismCheckBox cbNotReminder, @NonNull LinearLayout contentRoot,
      @NonNull TextView tvContent, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.alertTitle = alertTitle;
    this.cancelButton = cancelButton;
    this.cbNotReminder = cbNotReminder;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmAddToChannelDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmAddToChannelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root stays the new view. It is attached by hand below when
    // asked.
    View root = inflater.inflate(R.layout.zm_mm_add_to_channel_dialog_view, parent, false);
    // Attaching requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmAddToChannelDialogViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Checks run in this order. For example, a layout missing both cancel_button and tv_more
    // reports cancel_button.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cbNotReminder;
      ZMPrismCheckBox cbNotReminder = ViewBindings.findChildViewById(rootView, id);
      if (cbNotReminder == null) {
        break missingId;
      }

      // This is a root cast, not an id lookup, so it never breaks out. A root of another type
      // fails here with ClassCastException before tv_content is checked.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new MmAddToChannelDialogViewBinding((LinearLayout) rootView, addButton, alertTitle,
          cancelButton, cbNotReminder, contentRoot, tvContent, tvMore);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
