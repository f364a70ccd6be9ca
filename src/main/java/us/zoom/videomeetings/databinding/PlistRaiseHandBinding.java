/*
 * Binds a LinearLayout whose children are an image view and a text view for a raise-hand display.
 * bind finds the two children by ID, stops with NullPointerException on the first one missing, and
 * exposes the root a second time as raiseHandLayout; inflate creates the tree first and defers to
 * bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PlistRaiseHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView raiseHandImage;

  @NonNull
  public final ZMCommonTextView raiseHandText;

  /**
   * Points at the root LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout raiseHandLayout;

  private PlistRaiseHandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView raiseHandImage, @NonNull ZMCommonTextView raiseHandText,
      @NonNull LinearLayout raiseHandLayout) {
    this.rootView = rootView;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.raiseHandLayout = raiseHandLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlistRaiseHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlistRaiseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the layout root comes back; attaching to parent is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_plist_raise_hand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlistRaiseHandBinding bind(@NonNull View rootView) {
    // The image is resolved before the text, so the image ID is reported when both are absent.
    int id = R.id.imgRaiseHand;
    AppCompatImageView raiseHandImage = ViewBindings.findChildViewById(rootView, id);
    if (raiseHandImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtRaiseHand;
    ZMCommonTextView raiseHandText = ViewBindings.findChildViewById(rootView, id);
    if (raiseHandText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Needs no lookup because the layout field is the root; the cast fails with ClassCastException
    // for a root that is not a LinearLayout.
    LinearLayout raiseHandLayout = (LinearLayout) rootView;

    return new PlistRaiseHandBinding((LinearLayout) rootView, raiseHandImage, raiseHandText,
        raiseHandLayout);
  }
}
