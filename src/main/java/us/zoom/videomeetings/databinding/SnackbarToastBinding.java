/*
 * Binds a one-message toast layout whose root is a LinearLayout and whose only bound child is a
 * ZMCommonTextView. inflate loads the layout and passes it to bind, which finds that child or
 * throws naming its ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SnackbarToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView messageText;

  private SnackbarToastBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach lets the root take layout params from parent, and the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.zm_snackbar_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is found by the platform ID android.R.id.message, not an app ID, so the
      // layout must give it that framework ID. If it is absent, getResourceName reports it as
      // android:id/message.
      id = android.R.id.message;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though the
      // child was found.
      return new SnackbarToastBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
