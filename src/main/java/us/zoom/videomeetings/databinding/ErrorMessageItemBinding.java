/*
 * Wraps the single message text view of R.layout.zm_error_message_item: inflate loads the layout,
 * and bind looks up R.id.message under the root, throwing if it is absent.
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

public final class ErrorMessageItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView messageText;

  private ErrorMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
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
  public static ErrorMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.zm_error_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ErrorMessageItemBinding((LinearLayout) rootView, messageText);
    }
    // Only reached when R.id.message was not found; the id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
