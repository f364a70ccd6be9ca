/*
 * Binds the three child views of the zm_mm_voice_talk_cancel_hint_view layout, which inflate
 * attaches straight into a parent the caller supplies. The binding then uses that parent as its
 * root, so getRoot returns the container and not a view of its own. bind searches the given view
 * for the image, the background frame and the text in that order, and throws naming the first id
 * that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VoiceTalkCancelHintBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, with no cast; after inflate this is the parent container,
   * which may also have other children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgVoiceCancelHint;

  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final TextView txtVoiceCancelText;

  private VoiceTalkCancelHintBinding(@NonNull View rootView, @NonNull ImageView imgVoiceCancelHint,
      @NonNull FrameLayout layoutBg, @NonNull TextView txtVoiceCancelText) {
    this.rootView = rootView;
    this.imgVoiceCancelHint = imgVoiceCancelHint;
    this.layoutBg = layoutBg;
    this.txtVoiceCancelText = txtVoiceCancelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTalkCancelHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time; a null parent fails here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // and finds them among its descendants.
    inflater.inflate(R.layout.zm_mm_voice_talk_cancel_hint_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VoiceTalkCancelHintBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgVoiceCancelHint;
      ImageView imgVoiceCancelHint = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCancelHint == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      FrameLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txtVoiceCancelText;
      TextView txtVoiceCancelText = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceCancelText == null) {
        break missingId;
      }

      return new VoiceTalkCancelHintBinding(rootView, imgVoiceCancelHint, layoutBg,
          txtVoiceCancelText);
    }
    // For example, if layout_bg is missing, the image was found and the message names
    // R.id.layout_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
