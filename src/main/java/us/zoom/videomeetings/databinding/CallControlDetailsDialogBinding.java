/*
 * Inflates the call control details dialog layout, or binds an existing one, and exposes its
 * LinearLayout root plus a plain View and three TextViews. Both inflate overloads end in bind,
 * which resolves each child by ID in declaration order and throws with the name of the first one
 * it cannot find.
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

public final class CallControlDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View splitBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CallControlDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View splitBottom, @NonNull TextView tvBack, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.splitBottom = splitBottom;
    this.tvBack = tvBack;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallControlDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing parent here only gives the root layout
    // parameters from it.
    View root = inflater.inflate(R.layout.zm_fragment_call_control_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallControlDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, which the code after the block
    // reports.
    missingId: {
      id = R.id.splitBottom;
      View splitBottom = ViewBindings.findChildViewById(rootView, id);
      if (splitBottom == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new CallControlDetailsDialogBinding((LinearLayout) rootView, splitBottom, tvBack,
          tvMessage, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
