/*
 * Binds a layout whose root is a MeetingCommandEditText with no named children. The binding
 * carries only that root and returns it typed from getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.MeetingCommandEditText;

public final class MeetCommandEditViewBinding implements ViewBinding {
  @NonNull
  private final MeetingCommandEditText rootView;

  private MeetCommandEditViewBinding(@NonNull MeetingCommandEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeetingCommandEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetCommandEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: there is no parent and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetCommandEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_meet_command_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetCommandEditViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to check, so the only failure after the null test is a
    // ClassCastException when the root has another type.
    return new MeetCommandEditViewBinding((MeetingCommandEditText) rootView);
  }
}
