/*
 * Gives typed access to the views of the zm_shared_line_monitor_call_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which looks up nine required
 * descendants by id and stores the root under a second field. It then returns a filled instance or
 * throws a NullPointerException naming the first id that was not found. The instance keeps no
 * state beyond these references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SharedLineMonitorCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivMoreOptions;

  /**
   * bind assigns the root itself here, so main and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View lineVerticalDivider;

  @NonNull
  public final ZMCommonTextView tvCalleeUserName;

  @NonNull
  public final ZMCommonTextView tvCallerUserName;

  @NonNull
  public final ZMCommonTextView tvDivider;

  /**
   * Typed as Chronometer, a TextView subclass that rewrites its own text from a base time while it
   * runs.
   */
  @NonNull
  public final Chronometer tvDuration;

  /**
   * Arguments must arrive in the same order bind passes them. ivAction1, ivAction2 and
   * ivMoreOptions are all ImageViews, and the three name views are all ZMCommonTextViews, so a
   * swap would compile but bind the wrong views.
   */
  private SharedLineMonitorCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivAction1, @NonNull ImageView ivAction2,
      @NonNull ImageView ivMoreOptions, @NonNull ConstraintLayout main,
      @NonNull View lineVerticalDivider,
      @NonNull ZMCommonTextView tvCalleeUserName, @NonNull ZMCommonTextView tvCallerUserName,
      @NonNull ZMCommonTextView tvDivider, @NonNull Chronometer tvDuration) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivMoreOptions = ivMoreOptions;
    this.main = main;
    this.lineVerticalDivider = lineVerticalDivider;
    this.tvCalleeUserName = tvCalleeUserName;
    this.tvCallerUserName = tvCallerUserName;
    this.tvDivider = tvDivider;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedLineMonitorCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedLineMonitorCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToParent is applied by hand. A null
    // parent with attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.zm_shared_line_monitor_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedLineMonitorCallItemBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup so the failure path can report which view was missing.
    int id;
    // Each null result breaks out of this block early. Example: if tv_caller_user_name and
    // tv_duration are both absent, the message names tv_caller_user_name, since it is looked up
    // first.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_action1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, after the first four lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.line_vertical_divider;
      View lineVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalDivider == null) {
        break missingId;
      }

      id = R.id.tv_callee_user_name;
      ZMCommonTextView tvCalleeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalleeUserName == null) {
        break missingId;
      }

      id = R.id.tv_caller_user_name;
      ZMCommonTextView tvCallerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerUserName == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      ZMCommonTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      Chronometer tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new SharedLineMonitorCallItemBinding((ConstraintLayout) rootView, bottomDivider,
          ivAction1, ivAction2, ivMoreOptions, main, lineVerticalDivider, tvCalleeUserName,
          tvCallerUserName, tvDivider, tvDuration);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
