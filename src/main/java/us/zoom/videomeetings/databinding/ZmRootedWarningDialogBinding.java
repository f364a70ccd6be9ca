/*
 * Binds the zm_rooted_warning_dialog layout, whose root is a LinearLayout, to four TextViews: a
 * title, a description and continue and quit buttons. inflate creates the tree and calls bind.
 * bind looks up the four ids in a fixed order and either returns the binding or throws naming the
 * first id not found.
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

public final class ZmRootedWarningDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed through any other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView quitBtn;

  @NonNull
  public final TextView continueDesc;

  @NonNull
  public final TextView continueTitle;

  private ZmRootedWarningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueBtn, @NonNull TextView quitBtn, @NonNull TextView continueDesc,
      @NonNull TextView continueTitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.quitBtn = quitBtn;
    this.continueDesc = continueDesc;
    this.continueTitle = continueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRootedWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRootedWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.zm_rooted_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRootedWarningDialogBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below.
    int id;
    missingId: {
      // Field names are shortened from the layout ids, so continueBtn comes from
      // rooted_warning_dialog_continue_btn, and a renamed id must be changed here, not in the
      // field.
      id = R.id.rooted_warning_dialog_continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.rooted_warning_dialog_quit_btn;
      TextView quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.warning_dialog_continue_desc;
      TextView continueDesc = ViewBindings.findChildViewById(rootView, id);
      if (continueDesc == null) {
        break missingId;
      }

      id = R.id.warning_dialog_continue_title;
      TextView continueTitle = ViewBindings.findChildViewById(rootView, id);
      if (continueTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ZmRootedWarningDialogBinding((LinearLayout) rootView, continueBtn, quitBtn,
          continueDesc, continueTitle);
    }
    // Only a break leads here. id still holds the failed lookup's id, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
