/*
 * Binds the round-corner alert dialog layout to typed fields. inflate loads the layout resource
 * without attaching it during inflation, optionally adds it to a parent, and then passes the root
 * to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Otherwise it builds an immutable holder
 * whose fields all point into the one inflated tree. The root is a ZMDialogRootLayout and is
 * stored twice, as rootView and as dialogRootLayout, because a child lookup never returns the root
 * itself.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class AlertLayoutRoundCornerBinding implements ViewBinding {
  /**
   * Same object as dialogRootLayout; getRoot exposes it with its concrete type.
   */
  @NonNull
  private final ZMDialogRootLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertOptionTitle;

  @NonNull
  public final TextView alertSubTitle;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView alertdialogmsg;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RelativeLayout buttonPanelHorizontal;

  @NonNull
  public final LinearLayout buttonPanelVertical;

  @NonNull
  public final Button buttonV1;

  @NonNull
  public final Button buttonV2;

  @NonNull
  public final Button buttonV3;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final LinearLayout customPanelBottomGap;

  @NonNull
  public final LinearLayout customTopPanel;

  @NonNull
  public final FrameLayout customView;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ZMDialogRootLayout dialogRootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument is
   * non-null.
   */
  private AlertLayoutRoundCornerBinding(@NonNull ZMDialogRootLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertOptionTitle,
      @NonNull TextView alertSubTitle, @NonNull TextView alertTitle, @NonNull TextView alertdialogmsg,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull LinearLayout buttonPanel, @NonNull RelativeLayout buttonPanelHorizontal,
      @NonNull LinearLayout buttonPanelVertical, @NonNull Button buttonV1, @NonNull Button buttonV2,
      @NonNull Button buttonV3, @NonNull LinearLayout contentPanel, @NonNull FrameLayout customPanel,
      @NonNull LinearLayout customPanelBottomGap, @NonNull LinearLayout customTopPanel,
      @NonNull FrameLayout customView, @NonNull ZMDialogRootLayout dialogRootLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertOptionTitle = alertOptionTitle;
    this.alertSubTitle = alertSubTitle;
    this.alertTitle = alertTitle;
    this.alertdialogmsg = alertdialogmsg;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
    this.buttonPanelHorizontal = buttonPanelHorizontal;
    this.buttonPanelVertical = buttonPanelVertical;
    this.buttonV1 = buttonV1;
    this.buttonV2 = buttonV2;
    this.buttonV3 = buttonV3;
    this.contentPanel = contentPanel;
    this.customPanel = customPanel;
    this.customPanelBottomGap = customPanelBottomGap;
    this.customTopPanel = customTopPanel;
    this.customView = customView;
    this.dialogRootLayout = dialogRootLayout;
    this.scrollView = scrollView;
    this.topPanel = topPanel;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the dialog root layout without a cast.
   */
  @Override
  @NonNull
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and nothing is attached.
   */
  @NonNull
  public static AlertLayoutRoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so that the root gets layout params built for that parent
    // type.
    View root = inflater.inflate(R.layout.zm_alert_layout_round_corner, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. Adding
    // after inflation keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the view is already in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one from inflate. The root must be a
   * ZMDialogRootLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static AlertLayoutRoundCornerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each lookup searches the root's children and their subtrees, never the root itself, and
      // casts without checking. A view with the right id but the wrong class throws
      // ClassCastException here, not the missing-view error.
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertOptionTitle;
      TextView alertOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOptionTitle == null) {
        break missingId;
      }

      id = R.id.alertSubTitle;
      TextView alertSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertSubTitle == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertdialogmsg;
      TextView alertdialogmsg = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogmsg == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.buttonPanelHorizontal;
      RelativeLayout buttonPanelHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonPanelVertical;
      LinearLayout buttonPanelVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelVertical == null) {
        break missingId;
      }

      id = R.id.buttonV1;
      Button buttonV1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonV1 == null) {
        break missingId;
      }

      id = R.id.buttonV2;
      Button buttonV2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonV2 == null) {
        break missingId;
      }

      id = R.id.buttonV3;
      Button buttonV3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonV3 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.customPanelBottomGap;
      LinearLayout customPanelBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (customPanelBottomGap == null) {
        break missingId;
      }

      id = R.id.customTopPanel;
      LinearLayout customTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (customTopPanel == null) {
        break missingId;
      }

      id = R.id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // The cast runs before scrollView and topPanel are searched, so a root of the wrong type
      // throws ClassCastException even when those two ids are also missing.
      ZMDialogRootLayout dialogRootLayout = (ZMDialogRootLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Casts the same root again; both casts yield one object, so getRoot() and dialogRootLayout
      // can never differ.
      return new AlertLayoutRoundCornerBinding((ZMDialogRootLayout) rootView, alertIcon,
          alertOptionTitle, alertSubTitle, alertTitle, alertdialogmsg, button1, button2, button3,
          buttonPanel, buttonPanelHorizontal, buttonPanelVertical, buttonV1, buttonV2, buttonV3,
          contentPanel, customPanel, customPanelBottomGap, customTopPanel, customView,
          dialogRootLayout, scrollView, topPanel);
    }
    // Example: if alertIcon is found but alertOptionTitle is not, id still holds
    // R.id.alertOptionTitle and getResourceName returns it in package:id/alertOptionTitle form.
    // Lookups after the first missing one never run, so only one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here with a NullPointerException rather than at
    // inflation. Any layout bound through this class must supply every id listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
