/*
 * Binds a dialog layout whose FrameLayout root holds one TimeZoneListView and exposes that list as
 * a final field. inflate builds the tree and delegates to bind. bind fails fast with a named-id
 * exception if the list is absent, and with ClassCastException if the root is not a FrameLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.TimeZoneListView;
import us.zoom.videomeetings.R;

public final class TimeZonePickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimeZoneListView timeZoneListView;

  private TimeZonePickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TimeZoneListView timeZoneListView) {
    this.rootView = rootView;
    this.timeZoneListView = timeZoneListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZonePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZonePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_time_zone_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZonePickerDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The resource id time_zone_listview differs from the field name, and the resource id is
      // what an error message would show.
      id = R.id.time_zone_listview;
      TimeZoneListView timeZoneListView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneListView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout top element.
      return new TimeZonePickerDialogBinding((FrameLayout) rootView, timeZoneListView);
    }
    // Only one lookup exists, so a failure here always names time_zone_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
