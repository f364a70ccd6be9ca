/*
 * Holds typed references to every view of a call-list screen. The screen has a title bar with
 * centre and right panels, three tab panels with text and indicators, two call list views inside a
 * frame, a filter layout, empty and error texts, and a stub for a forwarding banner. The inflate
 * overloads create the layout and pass its root to bind. Bind finds each of the 23 children by id
 * in declaration order and builds the object only when every one exists. The first absent id stops
 * the lookup and is reported in a NullPointerException, so no partly filled binding can exist.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PhoneCallsListview;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Every field is final and is set once, so the binding holds the views it was built with.
 */
public final class ZmSipCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because the binding only needs a reference, not any widget-specific API.
   */
  @NonNull
  public final View allIndicator;

  @NonNull
  public final TextView btnListEdit;

  @NonNull
  public final AppCompatImageView btnPhoneAicPlus;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final RelativeLayout layoutFilter;

  /**
   * Both call lists are required. A layout that leaves out either one cannot be bound, even if
   * only one list is ever shown.
   */
  @NonNull
  public final PhoneCallsListview listviewAllCalls;

  @NonNull
  public final PhoneCallsListview listviewMissedCalls;

  @NonNull
  public final View missedIndicator;

  @NonNull
  public final FrameLayout panelListViews;

  @NonNull
  public final RelativeLayout panelTabAll;

  @NonNull
  public final RelativeLayout panelTabMissed;

  @NonNull
  public final RelativeLayout panelTabVoiceMailPlus;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final LinearLayout panelTitleRight;

  /**
   * A ViewStub leaves the tree once it is inflated. After that, this field still points to the
   * detached stub, and the inflated view must be taken from the stub's inflate result instead.
   */
  @NonNull
  public final ViewStub stubCallForwardBanner;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtEmptyView;

  /**
   * Declared as ZMAlertView, so the view at this id must be that type or a subclass, or the lookup
   * fails with a ClassCastException.
   */
  @NonNull
  public final ZMAlertView txtErrorMsg;

  @NonNull
  public final TextView txtMissed;

  /**
   * Parameter order matches the field order. Several parameters share a type (TextView, ImageView,
   * RelativeLayout), so swapped arguments would still compile but would bind the wrong views.
   */
  private ZmSipCallBinding(@NonNull LinearLayout rootView, @NonNull View allIndicator,
      @NonNull TextView btnListEdit, @NonNull AppCompatImageView btnPhoneAicPlus,
      @NonNull TextView bubble, @NonNull ImageView dot, @NonNull ImageView email,
      @NonNull ImageView ivKeyboard, @NonNull RelativeLayout layoutFilter,
      @NonNull PhoneCallsListview listviewAllCalls,
      @NonNull PhoneCallsListview listviewMissedCalls, @NonNull View missedIndicator,
      @NonNull FrameLayout panelListViews, @NonNull RelativeLayout panelTabAll,
      @NonNull RelativeLayout panelTabMissed, @NonNull RelativeLayout panelTabVoiceMailPlus,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleCenter,
      @NonNull LinearLayout panelTitleRight, @NonNull ViewStub stubCallForwardBanner,
      @NonNull TextView txtAll, @NonNull TextView txtEmptyView, @NonNull ZMAlertView txtErrorMsg,
      @NonNull TextView txtMissed) {
    this.rootView = rootView;
    this.allIndicator = allIndicator;
    this.btnListEdit = btnListEdit;
    this.btnPhoneAicPlus = btnPhoneAicPlus;
    this.bubble = bubble;
    this.dot = dot;
    this.email = email;
    this.ivKeyboard = ivKeyboard;
    this.layoutFilter = layoutFilter;
    this.listviewAllCalls = listviewAllCalls;
    this.listviewMissedCalls = listviewMissedCalls;
    this.missedIndicator = missedIndicator;
    this.panelListViews = panelListViews;
    this.panelTabAll = panelTabAll;
    this.panelTabMissed = panelTabMissed;
    this.panelTabVoiceMailPlus = panelTabVoiceMailPlus;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleRight = panelTitleRight;
    this.stubCallForwardBanner = stubCallForwardBanner;
    this.txtAll = txtAll;
    this.txtEmptyView = txtEmptyView;
    this.txtErrorMsg = txtErrorMsg;
    this.txtMissed = txtMissed;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use it as a LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while adding
    // is left to addView below.
    View root = inflater.inflate(R.layout.zm_sip_call, parent, false);
    // A true flag needs a non-null parent; a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup and is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.allIndicator;
      View allIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allIndicator == null) {
        break missingId;
      }

      id = R.id.btnListEdit;
      TextView btnListEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnListEdit == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so an error for this
      // view shows the underscore form of the name.
      id = R.id.btn_phone_aic_plus;
      AppCompatImageView btnPhoneAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneAicPlus == null) {
        break missingId;
      }

      id = R.id.bubble;
      TextView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      // Same split as above: the field is layoutFilter, while an error shows the underscore
      // resource name.
      id = R.id.layout_filter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.listviewAllCalls;
      PhoneCallsListview listviewAllCalls = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCalls == null) {
        break missingId;
      }

      id = R.id.listviewMissedCalls;
      PhoneCallsListview listviewMissedCalls = ViewBindings.findChildViewById(rootView, id);
      if (listviewMissedCalls == null) {
        break missingId;
      }

      id = R.id.missedIndicator;
      View missedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (missedIndicator == null) {
        break missingId;
      }

      id = R.id.panelListViews;
      FrameLayout panelListViews = ViewBindings.findChildViewById(rootView, id);
      if (panelListViews == null) {
        break missingId;
      }

      id = R.id.panelTabAll;
      RelativeLayout panelTabAll = ViewBindings.findChildViewById(rootView, id);
      if (panelTabAll == null) {
        break missingId;
      }

      id = R.id.panelTabMissed;
      RelativeLayout panelTabMissed = ViewBindings.findChildViewById(rootView, id);
      if (panelTabMissed == null) {
        break missingId;
      }

      id = R.id.panelTabVoiceMailPlus;
      RelativeLayout panelTabVoiceMailPlus = ViewBindings.findChildViewById(rootView, id);
      if (panelTabVoiceMailPlus == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      // The stub can be found here only while it has not yet been inflated, because inflating
      // removes it from the tree.
      id = R.id.stubCallForwardBanner;
      ViewStub stubCallForwardBanner = ViewBindings.findChildViewById(rootView, id);
      if (stubCallForwardBanner == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      ZMAlertView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtMissed;
      TextView txtMissed = ViewBindings.findChildViewById(rootView, id);
      if (txtMissed == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and a ClassCastException is thrown otherwise. The
      // 23 arguments must follow the constructor's parameter order exactly.
      return new ZmSipCallBinding((LinearLayout) rootView, allIndicator, btnListEdit,
          btnPhoneAicPlus, bubble, dot, email, ivKeyboard, layoutFilter, listviewAllCalls,
          listviewMissedCalls, missedIndicator, panelListViews, panelTabAll, panelTabMissed,
          panelTabVoiceMailPlus, panelTitleBar, panelTitleCenter, panelTitleRight,
          stubCallForwardBanner, txtAll, txtEmptyView, txtErrorMsg, txtMissed);
    }
    // For example, if the first twelve views are found but panelTabAll is not, id holds
    // R.id.panelTabAll and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
