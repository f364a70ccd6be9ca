/*
 * Gives typed access to the views of the zm_fragment_more_send_options layout, whose root is a
 * RelativeLayout holding three ZMButtons, three plain View dividers and two ConstraintLayouts. The
 * inflate overloads build the layout and hand its root to bind. bind finds every child by id once
 * and passes them all to the private constructor, so callers read the public final fields instead
 * of searching the tree again. bind also accepts a tree inflated elsewhere, and it throws instead
 * of returning when any child is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;

public final class FragmentMoreSendOptionsBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind obtains it by casting its argument, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMButton closeButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ZMButton scheduleMessageButton;

  @NonNull
  public final ZMButton sendToMultipleButton;

  private FragmentMoreSendOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMButton closeButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout layout, @NonNull ZMButton scheduleMessageButton,
      @NonNull ZMButton sendToMultipleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.headerLayout = headerLayout;
    this.layout = layout;
    this.scheduleMessageButton = scheduleMessageButton;
    this.sendToMultipleButton = sendToMultipleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSendOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSendOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout attributes are resolved
    // against it, while the inflater still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.zm_fragment_more_send_options, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSendOptionsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_button;
      ZMButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.schedule_message_button;
      ZMButton scheduleMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMessageButton == null) {
        break missingId;
      }

      id = R.id.send_to_multiple_button;
      ZMButton sendToMultipleButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToMultipleButton == null) {
        break missingId;
      }

      return new FragmentMoreSendOptionsBinding((RelativeLayout) rootView, closeButton, divider1,
          divider2, divider3, headerLayout, layout, scheduleMessageButton, sendToMultipleButton);
    }
    // getResourceName turns the numeric id back into its full resource name, such as one ending in
    // id/divider2 when that lookup failed, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
