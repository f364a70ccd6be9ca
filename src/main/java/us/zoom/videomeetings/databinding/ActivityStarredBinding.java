/*
 * Binds the activity_starred layout to typed fields, so callers can reach its title bar, back
 * button, two radio buttons, view pager and containers without repeated findViewById calls.
 * Callers either use one of the inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child before it builds the object,
 * so a constructed binding never holds a null field; if any child is absent it throws instead. The
 * layout's root must be a LinearLayout, because bind casts it to that type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ActivityStarredBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final LinearLayout zmStarredFragmentContainer;

  @NonNull
  public final RadioButton zmStarredRadioBtn1;

  @NonNull
  public final RadioButton zmStarredRadioBtn2;

  @NonNull
  public final ImageButton zmStarredTitleBackBtn;

  @NonNull
  public final ViewPager zmStarredViewPager;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityStarredBinding(@NonNull LinearLayout rootView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight, @NonNull LinearLayout zmStarredFragmentContainer,
      @NonNull RadioButton zmStarredRadioBtn1, @NonNull RadioButton zmStarredRadioBtn2,
      @NonNull ImageButton zmStarredTitleBackBtn, @NonNull ViewPager zmStarredViewPager) {
    this.rootView = rootView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmStarredFragmentContainer = zmStarredFragmentContainer;
    this.zmStarredRadioBtn1 = zmStarredRadioBtn1;
    this.zmStarredRadioBtn2 = zmStarredRadioBtn2;
    this.zmStarredTitleBackBtn = zmStarredTitleBackBtn;
    this.zmStarredViewPager = zmStarredViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: with attach set, inflate would return the parent instead of
    // the layout root, and bind needs the root. Passing parent still lets the root get
    // LayoutParams built by that parent.
    View root = inflater.inflate(R.layout.activity_starred, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId skips the return and lands on the throw below, with id still holding the
    // lookup that failed. The label lives in a separate namespace from the local String of the
    // same name, so the two do not clash.
    missingId: {
      id = R.id.panelTitleBar;
      // findChildViewById searches the root's descendants, so a root that itself carried this id
      // would not count as a match.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_starred_fragment_container;
      LinearLayout zmStarredFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zm_starred_radio_btn1;
      RadioButton zmStarredRadioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredRadioBtn1 == null) {
        break missingId;
      }

      id = R.id.zm_starred_radio_btn2;
      RadioButton zmStarredRadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredRadioBtn2 == null) {
        break missingId;
      }

      id = R.id.zm_starred_title_back_btn;
      ImageButton zmStarredTitleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredTitleBackBtn == null) {
        break missingId;
      }

      id = R.id.zm_starred_viewPager;
      ViewPager zmStarredViewPager = ViewBindings.findChildViewById(rootView, id);
      if (zmStarredViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityStarredBinding((LinearLayout) rootView, panelTitleBar, txtTitle, viewRight,
          zmStarredFragmentContainer, zmStarredRadioBtn1, zmStarredRadioBtn2, zmStarredTitleBackBtn,
          zmStarredViewPager);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // txtTitle gives a name ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
