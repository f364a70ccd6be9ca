/*
 * Inflates a layout resource and collects typed references to six of its views (a button, a
 * titlebar layout, a frame layout, a TabHost, a TabWidget and a plain view) into one immutable
 * holder. Both inflate overloads end in bind, which looks each view up by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The three tab views
 * are found through the platform's android.R ids rather than app ids.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class InviteRoomSystemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final View viewRight;

  private InviteRoomSystemViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull FrameLayout tabContent,
      @NonNull TabHost tabHost, @NonNull TabWidget tabs, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.panelTitleBar = panelTitleBar;
    this.tabContent = tabContent;
    this.tabHost = tabHost;
    this.tabs = tabs;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRoomSystemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRoomSystemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_invite_room_system_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRoomSystemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A lookup that returns null breaks out of this block and skips the constructor, so id still
    // holds the first missing view's id when the error is built below.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // These ids come from android.R, not the app's R, but findChildViewById still searches only
      // below rootView and never matches rootView itself.
      id = android.R.id.tabcontent;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new InviteRoomSystemViewBinding((LinearLayout) rootView, btnClose, panelTitleBar,
          tabContent, tabHost, tabs, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
