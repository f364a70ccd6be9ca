/*
 * Binds the views of the zm_custom_reminder layout into typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass the root to bind.
 * bind resolves twelve child ids in a fixed order, builds the instance through the private
 * constructor, and throws naming the first id it cannot find. getRoot and getRootLayout return the
 * same ConstraintLayout object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CustomReminderBinding implements ViewBinding {
  /**
   * The passed root view itself rather than a child lookup; bind casts it to ConstraintLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Typed TextView, unlike the other three dividers, which are plain View; the generic lookup in
   * bind casts to this type, so the layout must hold a TextView under divider3.
   */
  @NonNull
  public final TextView thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView reminderDateHolder;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText reminderNotes;

  @NonNull
  public final TextView reminderTimeHolder;

  @NonNull
  public final TextView saveEditReminder;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Returns the same object as getRoot, but with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static CustomReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets the inflater build layout params from it, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.zm_custom_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate. Lookups run in field order and stop at
   * the first miss: if divider2 and time_layout were both absent, the exception would name
   * divider2 only.
   */
  @NonNull
  public static CustomReminderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block past the return and lands on the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.custom_reminder_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.divider3;
      TextView thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.divider4;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.reminder_date_holder;
      TextView reminderDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (reminderDateHolder == null) {
        break missingId;
      }

      id = R.id.reminder_notes;
      EditText reminderNotes = ViewBindings.findChildViewById(rootView, id);
      if (reminderNotes == null) {
        break missingId;
      }

      id = R.id.reminder_time_holder;
      TextView reminderTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeHolder == null) {
        break missingId;
      }

      id = R.id.save_edit_reminder;
      TextView saveEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (saveEditReminder == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the root cast runs last, after the
      // child checks.
      return new CustomReminderBinding((ConstraintLayout) rootView, cancelButton, headerLayout,
          dateLayout, firstDivider, secondDivider, thirdDivider, fourthDivider, reminderDateHolder,
          reminderNotes, reminderTimeHolder, saveEditReminder, timeLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CustomReminderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout dateLayout, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull TextView thirdDivider, @NonNull View fourthDivider,
      @NonNull TextView reminderDateHolder, @NonNull EditText reminderNotes,
      @NonNull TextView reminderTimeHolder, @NonNull TextView saveEditReminder,
      @NonNull LinearLayout timeLayout) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.dateLayout = dateLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.reminderDateHolder = reminderDateHolder;
    this.reminderNotes = reminderNotes;
    this.reminderTimeHolder = reminderTimeHolder;
    this.saveEditReminder = saveEditReminder;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
