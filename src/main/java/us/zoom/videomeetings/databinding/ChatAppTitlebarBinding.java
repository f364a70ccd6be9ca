/*
 * Binds the zm_chat_video_app_titlebar layout, whose root must be a FrameLayout, to typed fields
 * for a cancel image button, the title bar container, a title LinearLayout, title and subtitle
 * text views, and a right-side image. Both inflate overloads end in bind, which looks up six
 * children in a fixed order. The binding is built only when all six exist; otherwise bind throws
 * with the name of the first missing one. Fields are final and set once in the private
 * constructor, so a binding keeps the views found at bind time.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ChatAppTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  public final ImageView rightView;

  private ChatAppTitlebarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton cancelBtn,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView subTitleText, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull ImageView rightView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.rightView = rightView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAppTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; whether addView runs
    // depends solely on the caller's flag.
    View root = inflater.inflate(R.layout.zm_chat_video_app_titlebar, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing, bind throws after the root
      // is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAppTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // R.id.title resolves the LinearLayout held in titleLayout, not a text view; the title text
      // comes from R.id.tv_title.
      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Throws ClassCastException, rather than the missing-view error, when the given view is not
      // a FrameLayout.
      return new ChatAppTitlebarBinding((FrameLayout) rootView, cancelBtn, titleBar, titleLayout,
          subTitleText, titleText, rightView);
    }
    // For example, if cancelBtn and panelTitleBar are found but title is not, id is still
    // R.id.title here and the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
