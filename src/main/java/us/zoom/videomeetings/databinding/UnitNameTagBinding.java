/*
 * Gives typed access to the zm_layout_video_unit_name_tag layout, a ConstraintLayout root with one
 * plain View and three ZMCommonTextView children. inflate creates the tree and hands it to bind.
 * bind looks the four children up in a fixed order and raises a NullPointerException naming the
 * first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class UnitNameTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * indicator is typed only as View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ZMCommonTextView txtJobTitle;

  @NonNull
  public final ZMCommonTextView txtName;

  @NonNull
  public final ZMCommonTextView txtPronouns;

  private UnitNameTagBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull ZMCommonTextView txtJobTitle, @NonNull ZMCommonTextView txtName,
      @NonNull ZMCommonTextView txtPronouns) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.txtJobTitle = txtJobTitle;
    this.txtName = txtName;
    this.txtPronouns = txtPronouns;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitNameTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitNameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below attaches the root. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.zm_layout_video_unit_name_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitNameTagBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. For example, if indicator and txtJobTitle are found but txtName
    // is not, the exception reports R.id.txtName.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txtJobTitle;
      ZMCommonTextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPronouns;
      ZMCommonTextView txtPronouns = ViewBindings.findChildViewById(rootView, id);
      if (txtPronouns == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. Another root type
      // throws ClassCastException here.
      return new UnitNameTagBinding((ConstraintLayout) rootView, indicator, txtJobTitle, txtName,
          txtPronouns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
