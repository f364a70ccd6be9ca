/*
 * Wraps a layout whose only view is its MMPersonalNoteAlertView root; there are no child lookups.
 * inflate creates the view, adds it to parent only when asked, and bind performs the typed cast.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.MMPersonalNoteAlertView;

public final class PersonalNoteViewBinding implements ViewBinding {
  @NonNull
  private final MMPersonalNoteAlertView rootView;

  private PersonalNoteViewBinding(@NonNull MMPersonalNoteAlertView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MMPersonalNoteAlertView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_chats_list_personal_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalNoteViewBinding bind(@NonNull View rootView) {
    // Explicit null check so the failure message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PersonalNoteViewBinding((MMPersonalNoteAlertView) rootView);
  }
}
