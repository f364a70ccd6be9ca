/*
 * Binds a LinearLayout-rooted layout holding two text views, txtButton and txtMessage, as final
 * fields. Inflating through either overload and calling bind on an existing root both end in bind.
 * bind builds the binding only when every child is found, and otherwise throws a
 * NullPointerException naming the absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FeccMessageButtonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView messageText;

  private FeccMessageButtonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.messageText = messageText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeccMessageButtonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeccMessageButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout parameters. Attaching happens below and needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.zm_fecc_message_button_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeccMessageButtonTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that failed.
    // For example, with txtButton found but txtMessage missing, the message names txtMessage.
    missingId: {
      id = R.id.txtButton;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FeccMessageButtonTipBinding((LinearLayout) rootView, buttonText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
