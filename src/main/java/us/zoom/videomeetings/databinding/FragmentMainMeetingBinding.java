/*
 * Wraps the meeting-fragment layout so callers get its root ConstraintLayout through typed fields
 * instead of lookups. Both inflate overloads create the view and hand it to bind, which builds the
 * instance; a view inflated elsewhere can go straight to bind. No child views are looked up, so
 * bind only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class FragmentMainMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  private FragmentMainMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching the view. The view is added just below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMeetingBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard here, because no child lookup would otherwise touch
    // rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the main layout, so mainLayout and rootView end up as the same object.
    // The cast throws ClassCastException for any other root type.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    return new FragmentMainMeetingBinding((ConstraintLayout) rootView, mainLayout);
  }
}
