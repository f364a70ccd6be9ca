/*
 * Binds a reminder layout whose root is a FrameLayout holding two plain views and two
 * ZMPrismTextViews. inflate creates the tree from the layout resource and passes its root to bind.
 * bind looks up the four children by id, then casts the root and builds the binding. The first
 * missing child aborts with a NullPointerException naming its id.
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

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class VoiceRecorderReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ZMPrismTextView contentView;

  /**
   * Also a plain View; only its id is checked, not its class.
   */
  @NonNull
  public final View downArrow;

  @NonNull
  public final ZMPrismTextView titleView;

  private VoiceRecorderReminderBinding(@NonNull FrameLayout rootView, @NonNull View arrow,
      @NonNull ZMPrismTextView contentView, @NonNull View downArrow,
      @NonNull ZMPrismTextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentView = contentView;
    this.downArrow = downArrow;
    this.titleView = titleView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecorderReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecorderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the FrameLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.zm_view_voice_recorder_reminder, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecorderReminderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each break jumps past the return to the error path, so a binding is built only when all four
    // lookups return non-null.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentView;
      ZMPrismTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downArrow;
      View downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.titleView;
      ZMPrismTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VoiceRecorderReminderBinding((FrameLayout) rootView, arrow, contentView, downArrow,
          titleView);
    }
    // id holds the lookup that failed. For example, if only titleView is absent, the other three
    // views were found and the message carries titleView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
