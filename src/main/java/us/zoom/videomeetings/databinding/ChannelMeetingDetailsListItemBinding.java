/*
 * Gives typed access to the views of R.layout.zm_channel_meeting_details_list_item, whose root is
 * a ConstraintLayout. inflate builds the layout and passes its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up six children by id in field order and stops with a
 * NullPointerException naming the first missing id, so every field of a returned binding is set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ChannelMeetingDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so the layout may place any TextView subclass under this id.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView recurring;

  @NonNull
  public final ZMCommonTextView txtDate;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout txtDatePanel;

  @NonNull
  public final ZMCommonTextView txtMeetingTime;

  @NonNull
  public final ZMCommonTextView txtMeetingTitle;

  /**
   * Called only from bind once all six lookups have returned non-null views.
   */
  private ChannelMeetingDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView recurring, @NonNull ZMCommonTextView txtDate,
      @NonNull ConstraintLayout txtDatePanel, @NonNull ZMCommonTextView txtMeetingTime,
      @NonNull ZMCommonTextView txtMeetingTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.recurring = recurring;
    this.txtDate = txtDate;
    this.txtDatePanel = txtDatePanel;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
  }

  /**
   * Returns the same object as getRoot, keeping its ConstraintLayout type.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the item gets no container layout params.
   */
  @NonNull
  public static ChannelMeetingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. Attaching is a separate addView,
   * done only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ChannelMeetingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_channel_meeting_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelMeetingDetailsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id for the error
    // message after the block.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.recurring;
      ImageView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.txtDate;
      // The generic lookup result is cast to ZMCommonTextView on assignment, so a view of another
      // type under this id raises ClassCastException rather than the missing-view error.
      ZMCommonTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDatePanel;
      ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePanel == null) {
        break missingId;
      }

      id = R.id.txtMeetingTime;
      ZMCommonTextView txtMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txtMeetingTitle;
      ZMCommonTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ChannelMeetingDetailsListItemBinding((ConstraintLayout) rootView, btnAction,
          recurring, txtDate, txtDatePanel, txtMeetingTime, txtMeetingTitle);
    }
    // Reached only by a break. The message carries the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
