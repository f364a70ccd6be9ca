/*
 * Binds the invite-call input row: a send ImageButton, a message EditText and an inputBox
 * LinearLayout nested under a LinearLayout root. inflate expands the layout and passes the root to
 * bind. bind resolves the three views in order and either builds the binding or throws an
 * exception naming the first missing view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InviteCallInputMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText edtMessage;

  /**
   * A child found by id, separate from the root returned by getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout inputBox;

  private InviteCallInputMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSend, @NonNull EditText edtMessage, @NonNull LinearLayout inputBox) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCallInputMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCallInputMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater never attaches the root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_invite_call_input_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCallInputMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run btnSend, edtMessage, inputBox. If both edtMessage and inputBox are absent, id
    // still holds edtMessage's id when the block is left, so only that view is named.
    missingId: {
      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.inputBox;
      LinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new InviteCallInputMenuItemBinding((LinearLayout) rootView, btnSend, edtMessage,
          inputBox);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, in
    // place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
