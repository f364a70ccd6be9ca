/*
 * Binds the zm_singlechoiceitem layout, a RelativeLayout root holding a CheckBox and a TextView.
 * bind finds both by id, and each inflate overload routes through it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SingleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id checkbutton, and nameText from id name. The field names differ from the ids, so
   * look up the ids when changing the layout.
   */
  @NonNull
  public final CheckBox checkButton;

  @NonNull
  public final TextView nameText;

  private SingleChoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkButton, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this item's root, not the parent, so bind gets the
    // view it must cast.
    View root = inflater.inflate(R.layout.zm_singlechoiceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.checkbutton;
      CheckBox checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SingleChoiceItemBinding((RelativeLayout) rootView, checkButton, nameText);
    }
    // If the TextView is missing, the message names id/name rather than nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
