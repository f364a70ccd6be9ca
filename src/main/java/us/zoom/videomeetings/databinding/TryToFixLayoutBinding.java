/*
 * Binds the fragment_zm_try_to_fix_layout layout: a LinearLayout root with a title bar, back and
 * resize image buttons, a quick-goto text and a title text. inflate creates the tree and passes it
 * to bind. bind resolves the five children by id in order and returns them as final fields, or it
 * throws a NullPointerException with the resource name of the first one not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class TryToFixLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMImageButton backButton;

  @NonNull
  public final ZMImageButton resizeButton;

  /**
   * This is declared as AppCompatTextView while titleText is a plain TextView. bind casts each
   * lookup to these exact types, so the layout's views must match them.
   */
  @NonNull
  public final AppCompatTextView quickGotoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TryToFixLayoutBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryToFixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false here. When
    // attachToParent is true, the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_zm_try_to_fix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryToFixLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to the failing resource. For example, if
    // fix_btn_resize and fix_txt_title are both absent, the search stops after the resize lookup
    // and only fix_btn_resize appears in the message.
    missingId: {
      id = R.id.fix_btn_back;
      ZMImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fix_btn_resize;
      ZMImageButton resizeButton = ViewBindings.findChildViewById(rootView, id);
      if (resizeButton == null) {
        break missingId;
      }

      id = R.id.fix_quick_goto;
      AppCompatTextView quickGotoText = ViewBindings.findChildViewById(rootView, id);
      if (quickGotoText == null) {
        break missingId;
      }

      id = R.id.fix_txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_bar_try_to_fix;
      // The lookup searches the whole tree under rootView rather than only its direct children, so
      // the nesting of these views in the layout does not affect whether they are found.
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast is unchecked: a non-LinearLayout root throws ClassCastException here.
      return new TryToFixLayoutBinding((LinearLayout) rootView, backButton, resizeButton,
          quickGotoText, titleText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TryToFixLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZMImageButton backButton,
      @NonNull ZMImageButton resizeButton, @NonNull AppCompatTextView quickGotoText,
      @NonNull TextView titleText, @NonNull ZMIOSStyleTitlebarLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resizeButton = resizeButton;
    this.quickGotoText = quickGotoText;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
