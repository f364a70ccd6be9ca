/*
 * Binds the call-queue option item, whose root is a settings-category view, to four typed fields:
 * a queue name text, a checked text, an opt-out reason text and an option container. inflate
 * builds the item and delegates to bind. bind resolves the children in order and throws at the
 * first missing id.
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

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class CallQueueOptBinding implements ViewBinding {
  @NonNull
  private final ZMSettingsCategory rootView;

  @NonNull
  public final TextView callQueueName;

  @NonNull
  public final ZMCheckedTextView checkReceiveCalls;

  @NonNull
  public final TextView optOutReason;

  @NonNull
  public final LinearLayout optionView;

  private CallQueueOptBinding(@NonNull ZMSettingsCategory rootView,
      @NonNull TextView callQueueName, @NonNull ZMCheckedTextView checkReceiveCalls,
      @NonNull TextView optOutReason, @NonNull LinearLayout optionView) {
    this.rootView = rootView;
    this.callQueueName = callQueueName;
    this.checkReceiveCalls = checkReceiveCalls;
    this.optOutReason = optOutReason;
    this.optionView = optionView;
  }

  /**
   * Returns the same object as getRoot, typed as the settings-category root so no cast is needed.
   */
  @NonNull
  public ZMSettingsCategory getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallQueueOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned root is the item itself. The optional parent
   * still provides layout params, and addView attaches the item only when asked.
   */
  @NonNull
  public static CallQueueOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_item_call_queue_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be of the settings-category type. The cast runs after the lookups, so missing
   * children are reported first.
   */
  @NonNull
  public static CallQueueOptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.callQueueName;
      TextView callQueueName = ViewBindings.findChildViewById(rootView, id);
      if (callQueueName == null) {
        break missingId;
      }

      // The field name differs from this id. Only the id has to match the layout.
      id = R.id.chkReceiveCallsFromSpecificCallQueue;
      ZMCheckedTextView checkReceiveCalls = ViewBindings.findChildViewById(rootView, id);
      if (checkReceiveCalls == null) {
        break missingId;
      }

      id = R.id.optOutReason;
      TextView optOutReason = ViewBindings.findChildViewById(rootView, id);
      if (optOutReason == null) {
        break missingId;
      }

      id = R.id.optionView;
      LinearLayout optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      return new CallQueueOptBinding((ZMSettingsCategory) rootView, callQueueName, checkReceiveCalls,
          optOutReason, optionView);
    }
    // Reached only through break. For example, if callQueueName and
    // chkReceiveCallsFromSpecificCallQueue are found but optOutReason is not, id is
    // R.id.optOutReason and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
