/*
 * Binds a video tile's label strip, a LinearLayout root with ten children: a Lottie animation
 * view, five image views, a nested LinearLayout and three ZMCommonTextViews. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind fetches each child by id in a
 * fixed order and stops at the first missing one, throwing with that id's resource name. The
 * private constructor only receives complete lookups, so every public field of a returned binding
 * is non-null and lies inside the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class VideoUnitLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, found by id like the plain image views.
   */
  @NonNull
  public final LottieAnimationView animAudioConnectStatus;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudioConnectStatus;

  @NonNull
  public final ImageView imgNetwork;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView imgSpotlight;

  /**
   * A nested layout found by id, unlike the root, which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout smartNameTagCountStatus;

  @NonNull
  public final ZMCommonTextView sntCountText;

  @NonNull
  public final ZMCommonTextView txtAudioConnectStatus;

  @NonNull
  public final ZMCommonTextView txtName;

  /**
   * Private; instances exist only through bind, after all ten lookups succeed.
   */
  private VideoUnitLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animAudioConnectStatus, @NonNull ImageView imgAudio,
      @NonNull ImageView imgAudioConnectStatus, @NonNull ImageView imgNetwork,
      @NonNull ImageView imgPin, @NonNull ImageView imgSpotlight,
      @NonNull LinearLayout smartNameTagCountStatus, @NonNull ZMCommonTextView sntCountText,
      @NonNull ZMCommonTextView txtAudioConnectStatus, @NonNull ZMCommonTextView txtName) {
    this.rootView = rootView;
    this.animAudioConnectStatus = animAudioConnectStatus;
    this.imgAudio = imgAudio;
    this.imgAudioConnectStatus = imgAudioConnectStatus;
    this.imgNetwork = imgNetwork;
    this.imgPin = imgPin;
    this.imgSpotlight = imgSpotlight;
    this.smartNameTagCountStatus = smartNameTagCountStatus;
    this.sntCountText = sntCountText;
    this.txtAudioConnectStatus = txtAudioConnectStatus;
    this.txtName = txtName;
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
  public static VideoUnitLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUnitLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout parameters; attaching is done
    // below.
    View root = inflater.inflate(R.layout.zm_layout_video_unit_label, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUnitLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block to the shared error path. Reaching the return
    // requires all ten lookups to succeed.
    missingId: {
      id = R.id.animAudioConnectStatus;
      // findChildViewById searches rootView's descendants and returns null if none has this id.
      LottieAnimationView animAudioConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (animAudioConnectStatus == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgAudioConnectStatus;
      ImageView imgAudioConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioConnectStatus == null) {
        break missingId;
      }

      id = R.id.imgNetwork;
      ImageView imgNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNetwork == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.imgSpotlight;
      ImageView imgSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotlight == null) {
        break missingId;
      }

      id = R.id.smartNameTagCountStatus;
      LinearLayout smartNameTagCountStatus = ViewBindings.findChildViewById(rootView, id);
      if (smartNameTagCountStatus == null) {
        break missingId;
      }

      id = R.id.snt_count_text;
      ZMCommonTextView sntCountText = ViewBindings.findChildViewById(rootView, id);
      if (sntCountText == null) {
        break missingId;
      }

      id = R.id.txtAudioConnectStatus;
      ZMCommonTextView txtAudioConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioConnectStatus == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type makes this cast throw ClassCastException.
      return new VideoUnitLabelBinding((LinearLayout) rootView, animAudioConnectStatus, imgAudio,
          imgAudioConnectStatus, imgNetwork, imgPin, imgSpotlight, smartNameTagCountStatus,
          sntCountText, txtAudioConnectStatus, txtName);
    }
    // id still holds the failed lookup. For example, if snt_count_text is missing, the first seven
    // views were found and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
