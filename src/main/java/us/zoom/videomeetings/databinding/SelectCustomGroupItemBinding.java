/*
 * Binds the zm_select_custom_group_item layout: a RelativeLayout root with two TextViews,
 * groupName and txtAdded. inflate builds the tree and calls bind. bind finds the two texts by id
 * in turn and either returns the binding or throws naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SelectCustomGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView txtAdded;

  private SelectCustomGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupName, @NonNull TextView txtAdded) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.txtAdded = txtAdded;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCustomGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_select_custom_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCustomGroupItemBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id. If groupName is found but txtAdded is not, the message
    // becomes the prefix followed by the resource name of txtAdded.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.txtAdded;
      TextView txtAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdded == null) {
        break missingId;
      }

      return new SelectCustomGroupItemBinding((RelativeLayout) rootView, groupName, txtAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
