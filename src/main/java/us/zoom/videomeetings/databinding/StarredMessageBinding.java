/*
 * Binds a LinearLayout screen for starred messages: a title bar layout, a dynamic-size title text,
 * a right-side layout, a fragment container layout and a back image button. inflate builds it and
 * calls bind, which resolves the five children by id in order and throws naming the first absent
 * one. The holder keeps them as final fields alongside the root returned by getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class StarredMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  public final LinearLayout rightView;

  /**
   * A LinearLayout resolved from zm_starred_message_fragment_container; bind only checks that it
   * exists, not whether it has children.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageButton backButton;

  private StarredMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull LinearLayout rightView, @NonNull LinearLayout fragmentContainer,
      @NonNull ImageButton backButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.rightView = rightView;
    this.fragmentContainer = fragmentContainer;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent set layout params without adding the view. The addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_starred_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is panelTitleBar, txtTitle, viewRight, the fragment container, then the back
    // button. With txtTitle and viewRight both missing, id stays at txtTitle and that is the one
    // reported.
    missingId: {
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.zm_starred_message_fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.zm_starred_message_title_back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new StarredMessageBinding((LinearLayout) rootView, titleBar, titleText, rightView,
          fragmentContainer, backButton);
    }
    // getResourceName gives the readable package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
