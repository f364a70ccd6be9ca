/*
 * Inflates or wraps the layout R.layout.zm_mm_image_send_confirm and keeps typed references to its
 * FrameLayout root and six child views: two buttons, a progress bar, a ZMGifView, a TouchImageView
 * and a LinearLayout. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order. It either returns a binding whose fields are all set, or throws when a child is missing.
 * Callers show getRoot() and reach the children through the public final fields, which never
 * change after construction.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ImageSendConfirmBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to FrameLayout, so
   * any other root type fails before a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSend;

  /**
   * Filled from R.id.progressBar1, an id that does not match the field name, so renaming the id in
   * resources must follow that name and not the field's.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMGifView viewGif;

  @NonNull
  public final TouchImageView viewImage;

  @NonNull
  public final LinearLayout viewPlaceHolder;

  private ImageSendConfirmBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSend, @NonNull ProgressBar progressBar, @NonNull ZMGifView viewGif,
      @NonNull TouchImageView viewImage, @NonNull LinearLayout viewPlaceHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.progressBar = progressBar;
    this.viewGif = viewGif;
    this.viewImage = viewImage;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the inflated root that bind needs; attaching is done afterwards by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_image_send_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSendConfirmBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Lookups stop at the first missing view, so if btnSend and viewGif are both absent, the
    // exception names btnSend and viewGif is never checked.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewGif;
      ZMGifView viewGif = ViewBindings.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      id = R.id.viewImage;
      TouchImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      LinearLayout viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Reached only once all six children are found; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ImageSendConfirmBinding((FrameLayout) rootView, btnBack, btnSend, progressBar,
          viewGif, viewImage, viewPlaceHolder);
    }
    // Reached only through a break; id still holds the failed lookup's id, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
