/*
 * Binds the zm_abs_action_item layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by ID. It then either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as parentLayout.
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

public final class AbsActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextArrowView;

  @NonNull
  public final ImageView selectedLanguageView;

  /**
   * Same object as rootView, since bind casts the root for both, so changes through either field
   * affect the one layout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView itemText;

  private AbsActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextArrowView, @NonNull ImageView selectedLanguageView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.nextArrowView = nextArrowView;
    this.selectedLanguageView = selectedLanguageView;
    this.parentLayout = parentLayout;
    this.itemText = itemText;
  }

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
  public static AbsActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static AbsActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params without
    // attaching. Attaching happens next and only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_abs_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static AbsActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view. For example,
    // if ivNextArrow is found but ivSelectedLanguage is not, the exception names
    // ivSelectedLanguage.
    missingId: {
      id = R.id.ivNextArrow;
      ImageView nextArrowView = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowView == null) {
        break missingId;
      }

      id = R.id.ivSelectedLanguage;
      ImageView selectedLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguageView == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a missing arrow or language view is
      // reported before a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout layoutParentContainer = (ConstraintLayout) rootView;

      id = R.id.tvItem;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new AbsActionItemBinding((ConstraintLayout) rootView, nextArrowView,
          selectedLanguageView, layoutParentContainer, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
