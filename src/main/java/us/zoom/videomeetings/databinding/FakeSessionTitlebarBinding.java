/*
 * Wraps the views of the zm_fake_session_titlebar layout in typed final fields so callers skip
 * repeated findViewById lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind resolves each required child in a fixed order and only
 * then builds the binding. The root view itself doubles as the titlebar field, so the layout's top
 * element has to be a ZMIOSStyleTitlebarLayout.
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

public final class FakeSessionTitlebarBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageButton imageBack;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child
   * id.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titlebar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final FrameLayout panelTitleLeft;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private FakeSessionTitlebarBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull Button btnClose, @NonNull ImageButton imageBack,
      @NonNull ZMIOSStyleTitlebarLayout titlebar, @NonNull LinearLayout panelTitleCenter,
      @NonNull FrameLayout panelTitleLeft, @NonNull LinearLayout panelTitleRight,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageBack = imageBack;
    this.titlebar = titlebar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleLeft = panelTitleLeft;
    this.panelTitleRight = panelTitleRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeSessionTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeSessionTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; parent only supplies
    // layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_fake_session_titlebar, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeSessionTitlebarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of another type throws
      // ClassCastException even when panelTitleCenter or a later child is also missing.
      ZMIOSStyleTitlebarLayout titlebar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      FrameLayout panelTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FakeSessionTitlebarBinding((ZMIOSStyleTitlebarLayout) rootView, btnClose,
          imageBack, titlebar, panelTitleCenter, panelTitleLeft, panelTitleRight, txtTitle);
    }
    // id still holds the last id tried; e.g. if btnClose is found but imageBack is not, the
    // message ends with imageBack's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
