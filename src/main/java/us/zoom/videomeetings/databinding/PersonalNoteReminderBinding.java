/*
 * Binds the zm_mm_personal_note_reminder layout, a LinearLayout root holding an ImageFilterButton
 * and a CommonEmojiTextView for the reminder text. bind must find both children by ID, more_button
 * first and then txtReminder, or it throws an error naming the one that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class PersonalNoteReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterButton comes from the ConstraintLayout utils library, not from the platform
   * widgets.
   */
  @NonNull
  public final ImageFilterButton moreButton;

  @NonNull
  public final CommonEmojiTextView reminderTextView;

  private PersonalNoteReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterButton moreButton, @NonNull CommonEmojiTextView reminderTextView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.reminderTextView = reminderTextView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalNoteReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalNoteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true, the root is added
    // afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_personal_note_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalNoteReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_button;
      ImageFilterButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      CommonEmojiTextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new PersonalNoteReminderBinding((LinearLayout) rootView, moreButton, reminderTextView);
    }
    // If more_button is missing, txtReminder is never looked up and the message names more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
