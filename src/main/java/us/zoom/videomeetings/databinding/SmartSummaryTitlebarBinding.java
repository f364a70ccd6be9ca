/*
 * Binds the smart summary title bar layout: an icon, a pull bar inside its container and the title
 * text, all under a RelativeLayout root. bind looks up the children by ID and throws on the first
 * one missing. The root is exposed twice, as the private rootView and as the public
 * summaryTitlebar, because bind hands the same root object to both constructor parameters.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SmartSummaryTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the view with ID iv_icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pullBar;

  @NonNull
  public final LinearLayoutCompat pullBarContainer;

  /**
   * Same object as rootView; public so callers can reach the title bar root by a field.
   */
  @NonNull
  public final RelativeLayout summaryTitlebar;

  /**
   * Bound from the view with ID tvSummaryTitle.
   */
  @NonNull
  public final AppCompatTextView summaryTitle;

  /**
   * rootView1 is expected to be the same object as rootView; bind passes the root cast twice.
   */
  private SmartSummaryTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView pullBar, @NonNull LinearLayoutCompat pullBarContainer,
      @NonNull RelativeLayout rootView1, @NonNull AppCompatTextView summaryTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.pullBar = pullBar;
    this.pullBarContainer = pullBarContainer;
    this.summaryTitlebar = rootView1;
    this.summaryTitle = summaryTitle;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static SmartSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_smart_summary_titlebar, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSummaryTitlebarBinding bind(@NonNull View rootView) {
        int id;

    // A null lookup breaks here with id naming the missing view; for example, if iv_icon and
    // pullBar are found but pull_bar_container is not, the message names pull_bar_container.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pullBar;
      ImageView pullBar = ViewBindings.findChildViewById(rootView, id);
      if (pullBar == null) {
        break missingId;
      }

      id = R.id.pull_bar_container;
      LinearLayoutCompat pullBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullBarContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // children; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tvSummaryTitle;
      AppCompatTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // rootView and rootView1 refer to the same RelativeLayout, so rootView and summaryTitlebar
      // end up equal.
      return new SmartSummaryTitlebarBinding((RelativeLayout) rootView, icon, pullBar, pullBarContainer,
          rootView1, summaryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
