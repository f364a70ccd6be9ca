/*
 * Binds a ConstraintLayout-rooted layout holding an icon and a text view. The content field and
 * getRoot refer to the same root object; only icon and text are looked up by ID, in that order,
 * and bind throws naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class OpenSourceSoftwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private OpenSourceSoftwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSourceSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true the view is added to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_other_setting_about_open_source_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceSoftwareBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      // content is the root cast rather than a lookup, so it cannot be missing; this cast runs
      // before any ID check, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when icon was found; a missing text view leaves id as R.id.text for the
      // message below.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new OpenSourceSoftwareBinding((ConstraintLayout) rootView, content, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
