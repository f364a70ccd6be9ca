/*
 * Gives typed access to the eight views with ids in the zm_new_setting layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind checks each
 * id in turn and throws naming the first one that is absent; otherwise it hands all of them to the
 * private constructor. rvSettings is only exposed here; this class sets no adapter or items on it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class NewSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the bound view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSubscription;

  /**
   * optionSubscription is itself a LinearLayout nested under the root and is required by bind like
   * every other view.
   */
  @NonNull
  public final LinearLayout optionSubscription;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * This class attaches no adapter, so the list shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final ZMCommonTextView txtSubscription;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Typed as plain View, so any view class with the viewRight id satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  /**
   * Stores the views exactly as bind found them; the constructor repeats no checks.
   */
  private NewSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnSubscription, @NonNull LinearLayout optionSubscription,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull RecyclerView rvSettings,
      @NonNull ZMCommonTextView txtSubscription, @NonNull ZMCommonTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubscription = btnSubscription;
    this.optionSubscription = optionSubscription;
    this.panelTitleBar = panelTitleBar;
    this.rvSettings = rvSettings;
    this.txtSubscription = txtSubscription;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached, and its layout_ attributes
    // have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so a
    // given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.zm_new_setting, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // The check order decides which id is reported: with txtTitle and viewRight both missing, the
    // exception names txtTitle, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubscription;
      Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.optionSubscription;
      LinearLayout optionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionSubscription == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.txtSubscription;
      ZMCommonTextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Assumes the root of the bound tree is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new NewSettingBinding((LinearLayout) rootView, btnBack, btnSubscription,
          optionSubscription, panelTitleBar, rvSettings, txtSubscription, txtTitle, viewRight);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
