/*
 * Wraps a LinearLayout-rooted layout whose only bound child is a ViewStub, so callers can inflate
 * the stubbed content later through the typed field. Both inflate overloads end in bind, which
 * looks up the stub and throws naming its id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageSystemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field stays a reference to the stub. After ViewStub.inflate the stub replaces itself in
   * the hierarchy, so callers must use the view returned by inflate to reach the content.
   */
  @NonNull
  public final ViewStub subMessage;

  private MessageSystemBinding2(@NonNull LinearLayout rootView, @NonNull ViewStub subMessage) {
    this.rootView = rootView;
    this.subMessage = subMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MessageSystemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.subMessage;
      ViewStub subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MessageSystemBinding2((LinearLayout) rootView, subMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
