/*
 * Binds one row layout that holds a drag button, an image, a name text and a visibility button
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which checks the four
 * ids in a fixed order and throws, naming the first one it cannot find. Otherwise bind returns a
 * holder whose final fields keep the same views for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ShortcutsEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its type with visibilityIV, so the two buttons can only be told apart by field, not by
   * type.
   */
  @NonNull
  public final AppCompatImageButton dragIV;

  @NonNull
  public final AppCompatImageView shortcutIV;

  @NonNull
  public final TextView shortcutName;

  @NonNull
  public final AppCompatImageButton visibilityIV;

  private ShortcutsEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton dragIV, @NonNull AppCompatImageView shortcutIV,
      @NonNull TextView shortcutName, @NonNull AppCompatImageButton visibilityIV) {
    this.rootView = rootView;
    this.dragIV = dragIV;
    this.shortcutIV = shortcutIV;
    this.shortcutName = shortcutName;
    this.visibilityIV = visibilityIV;
  }

  /**
   * Gives the root as ConstraintLayout, while getRoot returns the same object typed as View.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutsEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the row
    // gets no layout parameters from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutsEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent after inflation, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.zm_item_customize_shortcuts_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as dragIV, shortcutIV, shortcutName, visibilityIV. With shortcutName and
   * visibilityIV both absent, the exception names shortcutName.
   */
  @NonNull
  public static ShortcutsEditItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.dragIV;
      AppCompatImageButton dragIV = ViewBindings.findChildViewById(rootView, id);
      if (dragIV == null) {
        break missingId;
      }

      id = R.id.shortcutIV;
      AppCompatImageView shortcutIV = ViewBindings.findChildViewById(rootView, id);
      if (shortcutIV == null) {
        break missingId;
      }

      id = R.id.shortcutName;
      TextView shortcutName = ViewBindings.findChildViewById(rootView, id);
      if (shortcutName == null) {
        break missingId;
      }

      id = R.id.visibilityIV;
      AppCompatImageButton visibilityIV = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIV == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ShortcutsEditItemBinding((ConstraintLayout) rootView, dragIV, shortcutIV,
          shortcutName, visibilityIV);
    }
    // id is the last value assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
