/*
 * Binds the reminders screen header. Its root is a ZMIOSStyleTitlebarLayout holding an ImageButton
 * for back, a Button for close, a left FrameLayout slot, a right LinearLayout slot and a
 * TabLayout. bind finds those five children by ID. titleBarLayout is not looked up but cast from
 * the root, so titleBarLayout, rootView and getRootView return the same object. The first missing
 * ID ends binding with a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class RemindersHeaderBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final ImageButton cmlBtnBack;

  @NonNull
  public final Button cmlBtnClose;

  @NonNull
  public final FrameLayout cmlTitleFlLeft;

  @NonNull
  public final LinearLayout cmlTitleLlRight;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  private RemindersHeaderBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull ImageButton cmlBtnBack, @NonNull Button cmlBtnClose,
      @NonNull FrameLayout cmlTitleFlLeft, @NonNull LinearLayout cmlTitleLlRight,
      @NonNull ZMIOSStyleTitlebarLayout titleBarLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cmlBtnBack = cmlBtnBack;
    this.cmlBtnClose = cmlBtnClose;
    this.cmlTitleFlLeft = cmlTitleFlLeft;
    this.cmlTitleLlRight = cmlTitleLlRight;
    this.titleBarLayout = titleBarLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ZMIOSStyleTitlebarLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RemindersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the header root itself, which bind then casts to
    // ZMIOSStyleTitlebarLayout.
    View root = inflater.inflate(R.layout.zm_mm_reminders_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersHeaderBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // The sequence is back, close, left slot, right slot, then the root cast, then the tab layout.
    // Example: if the layout lacks only the TabLayout, four lookups and the cast succeed, id is
    // R.id.tabLayout at the break, and the message names that ID.
    missingId: {
      id = R.id.cml_btn_back;
      ImageButton cmlBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (cmlBtnBack == null) {
        break missingId;
      }

      id = R.id.cml_btn_close;
      Button cmlBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (cmlBtnClose == null) {
        break missingId;
      }

      id = R.id.cml_title_fl_left;
      FrameLayout cmlTitleFlLeft = ViewBindings.findChildViewById(rootView, id);
      if (cmlTitleFlLeft == null) {
        break missingId;
      }

      id = R.id.cml_title_ll_right;
      LinearLayout cmlTitleLlRight = ViewBindings.findChildViewById(rootView, id);
      if (cmlTitleLlRight == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and cannot return the root, so the root is
      // cast instead. Any other root type throws ClassCastException here, before tabLayout is
      // checked.
      ZMIOSStyleTitlebarLayout titleBarLayout = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new RemindersHeaderBinding((ZMIOSStyleTitlebarLayout) rootView, cmlBtnBack,
          cmlBtnClose, cmlTitleFlLeft, cmlTitleLlRight, titleBarLayout, tabLayout);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
