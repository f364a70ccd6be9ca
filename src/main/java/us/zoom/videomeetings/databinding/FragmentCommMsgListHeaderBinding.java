/*
 * Binds a title bar layout whose root is a ZMIOSStyleTitlebarLayout, exposing back and close
 * buttons, left and right title containers, the title text and the root itself. Both inflate
 * overloads end in bind, which resolves the child views by id in a fixed order. If one cannot be
 * found, bind throws a NullPointerException naming the first missing id. The titlebar field is the
 * cast root rather than a looked-up child, so titlebar, getRoot and getRootView all return the
 * same object.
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

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FragmentCommMsgListHeaderBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftTitleLayout;

  @NonNull
  public final LinearLayout rightTitleLayout;

  /**
   * Same object as rootView: bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titlebar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private FragmentCommMsgListHeaderBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftTitleLayout, @NonNull LinearLayout rightTitleLayout,
      @NonNull ZMIOSStyleTitlebarLayout titlebar, @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftTitleLayout = leftTitleLayout;
    this.rightTitleLayout = rightTitleLayout;
    this.titlebar = titlebar;
    this.titleText = titleText;
  }

  @NonNull
  public ZMIOSStyleTitlebarLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout parameters. Attaching happens separately below and requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.zm_fragment_comm_msg_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommMsgListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cml_btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cml_btn_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cml_title_fl_left;
      FrameLayout leftTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleLayout == null) {
        break missingId;
      }

      id = R.id.cml_title_ll_right;
      LinearLayout rightTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleLayout == null) {
        break missingId;
      }

      // The root is taken directly because the child lookups search beneath the root and would not
      // return the root itself. A root of another class fails here with a ClassCastException
      // before the title text is checked.
      ZMIOSStyleTitlebarLayout titlebar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.cml_tv_title;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentCommMsgListHeaderBinding((ZMIOSStyleTitlebarLayout) rootView, backButton,
          closeButton, leftTitleLayout, rightTitleLayout, titlebar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
