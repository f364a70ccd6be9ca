/*
 * Gives typed access to the three text views of the turn-on-again layout. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind looks each child
 * up by id in a fixed order and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class AicPlusTurnOnAgainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainDelWarnMsg;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainMessage;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainTitle;

  private AicPlusTurnOnAgainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView aicTurnOnAgainDelWarnMsg,
      @NonNull ZMCommonTextView aicTurnOnAgainMessage,
      @NonNull ZMCommonTextView aicTurnOnAgainTitle) {
    this.rootView = rootView;
    this.aicTurnOnAgainDelWarnMsg = aicTurnOnAgainDelWarnMsg;
    this.aicTurnOnAgainMessage = aicTurnOnAgainMessage;
    this.aicTurnOnAgainTitle = aicTurnOnAgainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicPlusTurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicPlusTurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. It also
    // makes the return value the new layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.zm_aic_plus_turn_on_again_layout, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicPlusTurnOnAgainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aic_turn_on_again_del_warn_msg;
      ZMCommonTextView aicTurnOnAgainDelWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainDelWarnMsg == null) {
        break missingId;
      }

      id = R.id.aic_turn_on_again_message;
      ZMCommonTextView aicTurnOnAgainMessage = ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainMessage == null) {
        break missingId;
      }

      id = R.id.aic_turn_on_again_title;
      ZMCommonTextView aicTurnOnAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainTitle == null) {
        break missingId;
      }

      return new AicPlusTurnOnAgainLayoutBinding((LinearLayout) rootView, aicTurnOnAgainDelWarnMsg,
          aicTurnOnAgainMessage, aicTurnOnAgainTitle);
    }
    // Turns the id of the lookup that failed into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
