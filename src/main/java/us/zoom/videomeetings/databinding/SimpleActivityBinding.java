/*
 * Inflates or binds the simple activity layout and exposes its FrameLayout root, a
 * ZMIgnoreKeyboardLayout content view and a ZMKeyboardDetector. Both inflate overloads reach bind,
 * which finds the two children by ID and throws naming the first one missing.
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

import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class SimpleActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMIgnoreKeyboardLayout fragmentContent;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  private SimpleActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ZMIgnoreKeyboardLayout fragmentContent,
      @NonNull ZMKeyboardDetector keyboardDetector) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.keyboardDetector = keyboardDetector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only gives the root layout parameters; the addView
    // below performs any attaching, so bind handles attached and detached roots alike.
    View root = inflater.inflate(R.layout.zm_simple_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing child.
    // fragmentContent is checked first, then keyboardDetector.
    missingId: {
      id = R.id.fragmentContent;
      ZMIgnoreKeyboardLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SimpleActivityBinding((FrameLayout) rootView, fragmentContent, keyboardDetector);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
