/*
 * Binds the layout from R.layout.zm_polling_message_tip, a root LinearLayout holding one required
 * message text view. inflate builds the tree and passes its root to bind. bind looks the text up
 * by ID and throws naming that ID when it is absent, so a returned binding always has both fields
 * set.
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

public final class PollingMessageTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView messageText;

  private PollingMessageTipBinding(@NonNull LinearLayout rootView,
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
  public static PollingMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view so bind receives it; a non-null parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.zm_polling_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingMessageTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txtMessage;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PollingMessageTipBinding((LinearLayout) rootView, messageText);
    }
    // There is a single lookup, so the only ID this can report is txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
