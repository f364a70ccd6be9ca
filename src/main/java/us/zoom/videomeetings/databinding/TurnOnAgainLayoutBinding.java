/*
 * Binds a layout made of three text views (a title, a message and a delete-warning message) under
 * a LinearLayout root. inflate builds the layout and calls bind. bind looks up the three ids in
 * order and throws, naming the first one it cannot find, so every field of a returned instance is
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

public final class TurnOnAgainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id txtAIDeleteWarningMsg. The field name drops part of that id.
   */
  @NonNull
  public final ZMCommonTextView deleteWarningMsg;

  @NonNull
  public final ZMCommonTextView message;

  @NonNull
  public final ZMCommonTextView title;

  private TurnOnAgainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView deleteWarningMsg, @NonNull ZMCommonTextView message,
      @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.deleteWarningMsg = deleteWarningMsg;
    this.message = message;
    this.title = title;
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

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static TurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attach so it returns this layout's root rather than the
   * parent. The manual addView then attaches the root when requested, before binding.
   */
  @NonNull
  public static TurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_turn_on_again_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnAgainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtAIDeleteWarningMsg;
      ZMCommonTextView deleteWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (deleteWarningMsg == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // txtTitle is also looked up by the allow-device binding. Each lookup searches only under
      // its own root, so the shared id does not clash.
      id = R.id.txtTitle;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TurnOnAgainLayoutBinding((LinearLayout) rootView, deleteWarningMsg, message, title
          );
    }
    // Reached only when a lookup returned null. For example, with txtMessage missing, id holds
    // R.id.txtMessage and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
