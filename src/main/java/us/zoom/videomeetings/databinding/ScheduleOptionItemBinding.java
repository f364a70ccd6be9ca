/*
 * Binds one schedule option row: a checked text view, a top panel, description, name and warning
 * text views, and the root LinearLayout itself. inflate builds the row and calls bind, which
 * checks the children by id in order and throws naming the first missing one. The root is exposed
 * twice: privately as rootView for getRoot, and publicly as itemLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAxCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ScheduleOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMAxCheckedTextView checkItem;

  /**
   * This is the same object as the root. bind fills it from rootView rather than from a lookup, so
   * it can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout topOptionPanel;

  @NonNull
  public final ZMCommonTextView descriptionText;

  @NonNull
  public final ZMCommonTextView itemNameText;

  @NonNull
  public final ZMCommonTextView warningPanel;

  private ScheduleOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMAxCheckedTextView checkItem, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout topOptionPanel, @NonNull ZMCommonTextView descriptionText,
      @NonNull ZMCommonTextView itemNameText, @NonNull ZMCommonTextView warningPanel) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.itemLayout = itemLayout;
    this.topOptionPanel = topOptionPanel;
    this.descriptionText = descriptionText;
    this.itemNameText = itemNameText;
    this.warningPanel = warningPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleOptionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is chkItem, topOptionPanel, txtDescription, txtItemName, warningPanel. If
    // txtDescription and warningPanel are both absent, id stops at txtDescription and only that
    // name is reported.
    missingId: {
      id = R.id.chkItem;
      ZMAxCheckedTextView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes itemLayout. The cast runs after chkItem is
      // checked, so a row lacking chkItem reports that id before a non-LinearLayout root would
      // throw ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.topOptionPanel;
      LinearLayout topOptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (topOptionPanel == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMCommonTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      ZMCommonTextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.warningPanel;
      ZMCommonTextView warningPanel = ViewBindings.findChildViewById(rootView, id);
      if (warningPanel == null) {
        break missingId;
      }

      // rootView and itemLayout here refer to the same view, cast twice.
      return new ScheduleOptionItemBinding((LinearLayout) rootView, checkItem, itemLayout,
          topOptionPanel, descriptionText, itemNameText, warningPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
