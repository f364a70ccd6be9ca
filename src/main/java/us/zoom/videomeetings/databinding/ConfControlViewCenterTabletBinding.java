/*
 * Binds a tablet conference-control layout to typed fields. inflate loads the layout resource and
 * hands its root to bind. bind looks up each required child by id beneath that root, and the
 * private constructor stores the results, so callers reach every view without further lookups.
 * Lookup runs in a fixed order and stops at the first absent view, whose id becomes a resource
 * name in a NullPointerException. The root must be a ConstraintLayout and is exposed twice,
 * through getRoot and through rootLayout; instances hold nothing but these final references.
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

public final class ConfControlViewCenterTabletBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the View passed to bind, cast to
   * ConstraintLayout.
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
  public final LinearLayout btnSwitchScence;

  @NonNull
  public final LinearLayout btnSwitchSignLanguage;

  /**
   * ConstraintLayout Flow helper, found by id like the other children.
   */
  @NonNull
  public final Flow centerControlPanel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgKubi;

  @NonNull
  public final LinearLayout largeBtnSwitchCamera;

  @NonNull
  public final ZMCommonTextView switchToText;

  @NonNull
  public final AppCompatImageView switchWithInterpretationIcon;

  @NonNull
  public final ZMCommonTextView switchWithInterpretationText;

  @NonNull
  public final ZMCommonTextView txtKubiStatus;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * ends up null.
   */
  private ConfControlViewCenterTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBOHelp, @NonNull LinearLayout btnBreakout,
      @NonNull LinearLayout btnKubi, @NonNull LinearLayout btnSwitchScence,
      @NonNull LinearLayout btnSwitchSignLanguage, @NonNull Flow centerControlPanel,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imgKubi,
      @NonNull LinearLayout largeBtnSwitchCamera, @NonNull ZMCommonTextView switchToText,
      @NonNull AppCompatImageView switchWithInterpretationIcon,
      @NonNull ZMCommonTextView switchWithInterpretationText,
      @NonNull ZMCommonTextView txtKubiStatus) {
    this.rootView = rootView;
    this.btnBOHelp = btnBOHelp;
    this.btnBreakout = btnBreakout;
    this.btnKubi = btnKubi;
    this.btnSwitchScence = btnSwitchScence;
    this.btnSwitchSignLanguage = btnSwitchSignLanguage;
    this.centerControlPanel = centerControlPanel;
    this.rootLayout = rootLayout;
    this.imgKubi = imgKubi;
    this.largeBtnSwitchCamera = largeBtnSwitchCamera;
    this.switchToText = switchToText;
    this.switchWithInterpretationIcon = switchWithInterpretationIcon;
    this.switchWithInterpretationText = switchWithInterpretationText;
    this.txtKubiStatus = txtKubiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ConfControlViewCenterTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfControlViewCenterTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.zm_conf_control_view_center_tablet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfControlViewCenterTabletBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was absent.
    int id;
    // Every break skips the return at the end of the block; control reaches the code after the
    // block only when a required child was missing.
    missingId: {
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

      id = R.id.btnSwitchScence;
      LinearLayout btnSwitchScence = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchScence == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens before the
      // imgKubi lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imgKubi;
      ImageView imgKubi = ViewBindings.findChildViewById(rootView, id);
      if (imgKubi == null) {
        break missingId;
      }

      id = R.id.largeBtnSwitchCamera;
      LinearLayout largeBtnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (largeBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.switchToText;
      ZMCommonTextView switchToText = ViewBindings.findChildViewById(rootView, id);
      if (switchToText == null) {
        break missingId;
      }

      id = R.id.switchWithInterpretationIcon;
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

      // Reached only when all twelve child lookups succeeded; the root is cast again for the
      // rootView field.
      return new ConfControlViewCenterTabletBinding((ConstraintLayout) rootView, btnBOHelp,
          btnBreakout, btnKubi, btnSwitchScence, btnSwitchSignLanguage, centerControlPanel,
          rootLayout, imgKubi, largeBtnSwitchCamera, switchToText, switchWithInterpretationIcon,
          switchWithInterpretationText, txtKubiStatus);
    }
    // getResourceName gives a "package:type/entry" string; if btnKubi is the first view missing,
    // id holds R.id.btnKubi and the message ends with "id/btnKubi" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
