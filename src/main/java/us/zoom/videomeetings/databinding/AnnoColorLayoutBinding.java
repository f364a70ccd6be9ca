/*
 * Gives typed access to the views of the zm_annocolorlayout layout, whose root LinearLayout
 * contains a RecyclerView, two arrow images and four width images. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an already inflated root to bind
 * directly. bind looks up every child by ID and either returns a binding holding all of them or
 * throws when one is absent, so a returned instance never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AnnoColorLayoutBinding implements ViewBinding {
  /**
   * Same object as colorsLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorsLayout;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final ImageView showArrowDown;

  @NonNull
  public final ImageView showArrowUp;

  @NonNull
  public final ImageView showWidth12;

  @NonNull
  public final ImageView showWidth2;

  @NonNull
  public final ImageView showWidth4;

  @NonNull
  public final ImageView showWidth8;

  private AnnoColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorsLayout, @NonNull RecyclerView rvColors,
      @NonNull ImageView showArrowDown, @NonNull ImageView showArrowUp,
      @NonNull ImageView showWidth12, @NonNull ImageView showWidth2, @NonNull ImageView showWidth4,
      @NonNull ImageView showWidth8) {
    this.rootView = rootView;
    this.colorsLayout = colorsLayout;
    this.rvColors = rvColors;
    this.showArrowDown = showArrowDown;
    this.showArrowUp = showArrowUp;
    this.showWidth12 = showWidth12;
    this.showWidth2 = showWidth2;
    this.showWidth4 = showWidth4;
    this.showWidth8 = showWidth8;
  }

  /**
   * Returns the root with its LinearLayout type; getRoot returns the same object typed as View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnoColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnoColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. parent only supplies layout params, and attaching
    // is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_annocolorlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnoColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id always holds the ID that was last tried.
    missingId: {
      // Taken from the root rather than looked up by ID. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      LinearLayout colorsLayout = (LinearLayout) rootView;

      id = R.id.rvColors;
      // Lookups run in this order, so when several views are absent only the first one in the
      // sequence is reported.
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.show_arrow_down;
      ImageView showArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (showArrowDown == null) {
        break missingId;
      }

      id = R.id.show_arrow_up;
      ImageView showArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (showArrowUp == null) {
        break missingId;
      }

      id = R.id.show_width_12;
      ImageView showWidth12 = ViewBindings.findChildViewById(rootView, id);
      if (showWidth12 == null) {
        break missingId;
      }

      id = R.id.show_width_2;
      ImageView showWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (showWidth2 == null) {
        break missingId;
      }

      id = R.id.show_width_4;
      ImageView showWidth4 = ViewBindings.findChildViewById(rootView, id);
      if (showWidth4 == null) {
        break missingId;
      }

      id = R.id.show_width_8;
      ImageView showWidth8 = ViewBindings.findChildViewById(rootView, id);
      if (showWidth8 == null) {
        break missingId;
      }

      return new AnnoColorLayoutBinding((LinearLayout) rootView, colorsLayout, rvColors,
          showArrowDown, showArrowUp, showWidth12, showWidth2, showWidth4, showWidth8);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
