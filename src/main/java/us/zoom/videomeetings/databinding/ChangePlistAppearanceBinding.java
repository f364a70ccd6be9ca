/*
 * Binds the three EditText fields of R.layout.zm_change_plist_appearance to typed references on a
 * LinearLayout root. inflate builds the layout and hands its root to bind, which finds each field
 * by id and throws if any is missing, so an instance always holds three non-null editors.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChangePlistAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPronouns;

  private ChangePlistAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDescription, @NonNull EditText editName,
      @NonNull EditText editPronouns) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.editName = editName;
    this.editPronouns = editPronouns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlistAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlistAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. parent only sets the root's layout
    // params, and a true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.zm_change_plist_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlistAppearanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order description, name, pronouns; the first one missing is the id named in
      // the exception.
      id = R.id.editDescription;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPronouns;
      EditText editPronouns = ViewBindings.findChildViewById(rootView, id);
      if (editPronouns == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ChangePlistAppearanceBinding((LinearLayout) rootView, editDescription, editName,
          editPronouns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
