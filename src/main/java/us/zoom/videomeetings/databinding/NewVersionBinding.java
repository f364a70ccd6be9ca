/*
 * Binds a LinearLayout-rooted layout with current-version and new-version titles, a note text and
 * a RelativeLayout to typed fields. The inflate overloads build the tree and delegate to bind.
 * bind resolves the four IDs in order and constructs the binding only if all are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class NewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionTitle;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final TextView txtNote;

  /**
   * Resolved from the ID zm_update_version_layout; as with the other fields, the field name is the
   * camel-case form of the layout ID.
   */
  @NonNull
  public final RelativeLayout zmUpdateVersionLayout;

  private NewVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView currentVersionTitle,
      @NonNull TextView newVersionTitle, @NonNull TextView txtNote,
      @NonNull RelativeLayout zmUpdateVersionLayout) {
    this.rootView = rootView;
    this.currentVersionTitle = currentVersionTitle;
    this.newVersionTitle = newVersionTitle;
    this.txtNote = txtNote;
    this.zmUpdateVersionLayout = zmUpdateVersionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each step records its ID first; if txtNote is missing, id is R.id.txtNote at the break and
    // zm_update_version_layout is never searched.
    missingId: {
      id = R.id.current_version_title;
      TextView currentVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTitle == null) {
        break missingId;
      }

      id = R.id.new_version_title;
      TextView newVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.zm_update_version_layout;
      RelativeLayout zmUpdateVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmUpdateVersionLayout == null) {
        break missingId;
      }

      return new NewVersionBinding((LinearLayout) rootView, currentVersionTitle, newVersionTitle,
          txtNote, zmUpdateVersionLayout);
    }
    // The message gets the full resource name, of the form package:id/txtNote, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
