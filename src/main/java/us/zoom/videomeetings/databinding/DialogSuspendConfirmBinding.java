/*
 * Binds the dialog_suspend_confirm layout to typed fields. inflate loads the layout and hands it
 * to bind, which looks up the cancel, suspend and message views by id and fails at once if any is
 * absent. The resulting object exposes the root LinearLayout through getRoot.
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

public final class DialogSuspendConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSuspend;

  @NonNull
  public final TextView txtMessage;

  private DialogSuspendConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSuspend, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSuspend = btnSuspend;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    // view by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_suspend_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in declaration order, and id always holds the one being looked up
      // when a break happens.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSuspend;
      TextView btnSuspend = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspend == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of another type throws ClassCastException
      // here.
      return new DialogSuspendConfirmBinding((LinearLayout) rootView, btnCancel, btnSuspend,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name; for example, a missing suspend button
    // yields a message ending in id/btnSuspend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
