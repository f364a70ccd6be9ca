/*
 * Binds the zm_conf_control_view_center layout, whose root is a ConstraintLayout, to four
 * LinearLayouts, a Flow helper, two image views and two ZMCommonTextViews. Both inflate overloads
 * inflate that layout and pass it to bind. bind looks up the children in a fixed order, reuses the
 * root for the controlPanel field, and then builds the binding or throws with the first missing
 * id. Every field of a constructed instance is non-null and final, so a caller can hold the
 * binding for as long as it holds the views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfControlViewCenterBinding implements ViewBinding {
  /**
   * The ConstraintLayout root passed to bind, returned by getRoot. The controlPanel field refers
   * to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBOHelp;

  @NonNull
  public final LinearLayout btnBreakout;

  @NonNull
  public final LinearLayout btnKubi;

  @NonNull
  public final LinearLayout btnSwitchSignLanguage;

  /**
   * A ConstraintLayout helper found by id like any other child. A layout lacking it fails bind
   * just as a missing button would.
   */
  @NonNull
  public final Flow centerControlPanel;

  /**
   * Not looked up by id: bind assigns the root here, so controlPanel == getRoot().
   */
  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final ImageView imgKubi;

  @NonNull
  public final AppCompatImageView switchWithInterpretationIcon;

  @NonNull
  public final ZMCommonTextView switchWithInterpretationText;

  @NonNull
  public final ZMCommonTextView txtKubiStatus;

  private ConfControlViewCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBOHelp, @NonNull LinearLayout btnBreakout,
      @NonNull LinearLayout btnKubi, @NonNull LinearLayout btnSwitchSignLanguage,
      @NonNull Flow centerControlPanel, @NonNull ConstraintLayout controlPanel,
      @NonNull ImageView imgKubi, @NonNull AppCompatImageView switchWithInterpretationIcon,
      @NonNull ZMCommonTextView switchWithInterpretationText,
      @NonNull ZMCommonTextView txtKubiStatus) {
    this.rootView = rootView;
    this.btnBOHelp = btnBOHelp;
    this.btnBreakout = btnBreakout;
    this.btnKubi = btnKubi;
    this.btnSwitchSignLanguage = btnSwitchSignLanguage;
    this.centerControlPanel = centerControlPanel;
    this.controlPanel = controlPanel;
    this.imgKubi = imgKubi;
    this.switchWithInterpretationIcon = switchWithInterpretationIcon;
    this.switchWithInterpretationText = switchWithInterpretationText;
    this.txtKubiStatus = txtKubiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfControlViewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfControlViewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only influences the root's
    // layout params, and adding is done explicitly below.
    View root = inflater.inflate(R.layout.zm_conf_control_view_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfControlViewCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Checks run from btnBOHelp down to txtKubiStatus. The earliest absent id in this order is
      // the one reported, even if others are missing too.
      id = R.id.btnBOHelp;
      LinearLayout btnBOHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnBOHelp == null) {
        break missingId;
      }

      id = R.id.btnBreakout;
      LinearLayout btnBreakout = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakout == null) {
        break missingId;
      }

      id = R.id.btnKubi;
      LinearLayout btnKubi = ViewBindings.findChildViewById(rootView, id);
      if (btnKubi == null) {
        break missingId;
      }

      id = R.id.btnSwitchSignLanguage;
      LinearLayout btnSwitchSignLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchSignLanguage == null) {
        break missingId;
      }

      id = R.id.centerControlPanel;
      Flow centerControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerControlPanel == null) {
        break missingId;
      }

      // The root is taken directly, so there is no id change and no break. A non-ConstraintLayout
      // root throws ClassCastException here, before imgKubi is looked up.
      ConstraintLayout controlPanel = (ConstraintLayout) rootView;

      id = R.id.imgKubi;
      ImageView imgKubi = ViewBindings.findChildViewById(rootView, id);
      if (imgKubi == null) {
        break missingId;
      }

      id = R.id.switchWithInterpretationIcon;
      // The generic lookup casts to AppCompatImageView on assignment. A plain ImageView with this
      // id would throw ClassCastException rather than count as missing.
      AppCompatImageView switchWithInterpretationIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchWithInterpretationIcon == null) {
        break missingId;
      }

      id = R.id.switchWithInterpretationText;
      ZMCommonTextView switchWithInterpretationText = ViewBindings.findChildViewById(rootView, id);
      if (switchWithInterpretationText == null) {
        break missingId;
      }

      id = R.id.txtKubiStatus;
      ZMCommonTextView txtKubiStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtKubiStatus == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView and controlPanel receive the same
      // root instance.
      return new ConfControlViewCenterBinding((ConstraintLayout) rootView, btnBOHelp, btnBreakout,
          btnKubi, btnSwitchSignLanguage, centerControlPanel, controlPanel, imgKubi,
          switchWithInterpretationIcon, switchWithInterpretationText, txtKubiStatus);
    }
    // For example, if every view through imgKubi exists but switchWithInterpretationIcon does not,
    // id equals R.id.switchWithInterpretationIcon, and its package:id/name string ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
