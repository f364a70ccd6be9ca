/*
 * Binds the button-tip layout, a LinearLayout root with a content panel and three ZMCommonTextView
 * children, to typed final fields. Both inflate overloads end in bind. bind finds the four
 * children by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException that names the first missing id.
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

public final class NormalMessageButtonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ZMCommonTextView buttonText;

  @NonNull
  public final ZMCommonTextView messageText;

  @NonNull
  public final ZMCommonTextView titleText;

  private NormalMessageButtonTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull ZMCommonTextView buttonText,
      @NonNull ZMCommonTextView messageText, @NonNull ZMCommonTextView titleText) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.buttonText = buttonText;
    this.messageText = messageText;
    this.titleText = titleText;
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
  public static NormalMessageButtonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalMessageButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the view is added just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_normal_message_button_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalMessageButtonTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so if panelContent is absent the exception names
      // panelContent even when later ids are missing too.
      id = R.id.panelContent;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.txtButton;
      // The local's declared type drives the generic cast in findChildViewById, so a txtButton
      // view that is not a ZMCommonTextView throws ClassCastException here.
      ZMCommonTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only after all four lookups returned non-null; the root must be a
      // LinearLayout or the cast throws.
      return new NormalMessageButtonTipBinding((LinearLayout) rootView, contentPanel, buttonText,
          messageText, titleText);
    }
    // Converts the failing id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
