/*
 * Turns the zm_chatapp_titlebar layout into typed view references. Both inflate overloads build
 * the tree from that layout and then call bind, which also accepts a tree inflated elsewhere. bind
 * looks up six required descendants by id and passes them, with the FrameLayout root, to the
 * private constructor. A tree lacking any of the six ids produces a NullPointerException that
 * names the first missing one instead of a binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * The constructor is private, so every instance comes from bind and reflects a tree in which all
 * lookups succeeded.
 */
public final class ChatAppTitlebarBinding2 implements ViewBinding {
  /**
   * Root of the bound tree, returned by both getRoot and getRootLayout; this is the view a caller
   * adds to or removes from a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ZMDynTextSizeTextView txtAction;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final ImageView viewRight;

  private ChatAppTitlebarBinding2(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout title,
      @NonNull ZMDynTextSizeTextView txtAction, @NonNull TextView txtAppName,
      @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.panelTitleBar = panelTitleBar;
    this.title = title;
    this.txtAction = txtAction;
    this.txtAppName = txtAppName;
    this.viewRight = viewRight;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAppTitlebarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAppTitlebarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. A given parent only supplies LayoutParams here, and attachToParent set to true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.zm_chatapp_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAppTitlebarBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. Lookups
    // run in field order, so if cancelBtn is found but panelTitleBar is not, the message names
    // panelTitleBar and no later id is checked.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAction;
      ZMDynTextSizeTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.viewRight;
      ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the root to be a FrameLayout,
      // or ClassCastException is thrown.
      return new ChatAppTitlebarBinding2((FrameLayout) rootView, cancelBtn, panelTitleBar, title,
          txtAction, txtAppName, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
