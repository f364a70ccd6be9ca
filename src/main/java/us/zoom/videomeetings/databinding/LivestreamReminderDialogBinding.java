/*
 * Wraps the livestream reminder dialog layout in a view binding that holds its ConstraintLayout
 * root and one required FrameLayout child. Callers either inflate the layout, optionally adding it
 * to a parent, or bind a view that was already inflated. Both routes end in bind, which looks up
 * the child by id and throws at once if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LivestreamReminderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout livestreamWebViewPage;

  private LivestreamReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout livestreamWebViewPage) {
    this.rootView = rootView;
    this.livestreamWebViewPage = livestreamWebViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestreamReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestreamReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so that the layout's own root is what gets bound.
    // The root is added to parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_livestream_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestreamReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that, on a null result, the code after the block
      // reports this exact id.
      id = R.id.livestream_webViewPage;
      FrameLayout livestreamWebViewPage = ViewBindings.findChildViewById(rootView, id);
      if (livestreamWebViewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the child lookup has already passed.
      return new LivestreamReminderDialogBinding((ConstraintLayout) rootView,
          livestreamWebViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
