/*
 * Binds the zm_inputurl layout, a LinearLayout root holding one TextView and one EditText. inflate
 * builds the tree and defers to bind, which finds both children by ID before calling the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InputUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The spelling inputPromt follows the resource ID it is bound from, so the field and the ID
   * match exactly.
   */
  @NonNull
  public final TextView inputPromt;

  /**
   * Bound from the all-lowercase ID inputurl, so this camel-case field name differs from its
   * resource name.
   */
  @NonNull
  public final EditText inputUrl;

  private InputUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView inputPromt,
      @NonNull EditText inputUrl) {
    this.rootView = rootView;
    this.inputPromt = inputPromt;
    this.inputUrl = inputUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields correct layout params without the inflater
    // attaching the view itself.
    View root = inflater.inflate(R.layout.zm_inputurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    missingId: {
      id = R.id.inputPromt;
      TextView inputPromt = ViewBindings.findChildViewById(rootView, id);
      if (inputPromt == null) {
        break missingId;
      }

      // Note the lowercase ID here against the field name inputUrl.
      id = R.id.inputurl;
      EditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InputUrlBinding((LinearLayout) rootView, inputPromt, inputUrl);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
