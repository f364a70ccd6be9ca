/*
 * Binds the zm_polling_list_item layout, a ConstraintLayout row with a divider, a radio button, a
 * next arrow and title and type texts. Inflation and direct binding both go through bind, which
 * finds five children by id and takes the root itself as rootLayout. The holder therefore exposes
 * the row's root twice: through getRoot and through the rootLayout field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The same object as the root, cast to ConstraintLayout and not found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton pollingItemChecked;

  @NonNull
  public final ImageView pollingItemNext;

  @NonNull
  public final ZMCommonTextView pollingItemTitle;

  @NonNull
  public final ZMCommonTextView pollingItemType;

  /**
   * Only bind calls this; rootView and rootLayout always receive the same ConstraintLayout.
   */
  private PollingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout rootLayout, @NonNull RadioButton pollingItemChecked,
      @NonNull ImageView pollingItemNext, @NonNull ZMCommonTextView pollingItemTitle,
      @NonNull ZMCommonTextView pollingItemType) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.pollingItemChecked = pollingItemChecked;
    this.pollingItemNext = pollingItemNext;
    this.pollingItemTitle = pollingItemTitle;
    this.pollingItemType = pollingItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent so the returned view is the row root, while the parent, if
    // given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.zm_polling_list_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its resource id, and the error is thrown
    // after the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById never matches the view it starts from.
      // The root is taken directly instead, and the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.polling_item_checked;
      RadioButton pollingItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (pollingItemChecked == null) {
        break missingId;
      }

      id = R.id.polling_item_next;
      ImageView pollingItemNext = ViewBindings.findChildViewById(rootView, id);
      if (pollingItemNext == null) {
        break missingId;
      }

      id = R.id.polling_item_title;
      ZMCommonTextView pollingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollingItemTitle == null) {
        break missingId;
      }

      id = R.id.polling_item_type;
      ZMCommonTextView pollingItemType = ViewBindings.findChildViewById(rootView, id);
      if (pollingItemType == null) {
        break missingId;
      }

      return new PollingListItemBinding((ConstraintLayout) rootView, divider, rootLayout,
          pollingItemChecked, pollingItemNext, pollingItemTitle, pollingItemType);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
