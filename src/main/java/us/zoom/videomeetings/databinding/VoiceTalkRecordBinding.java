/*
 * Binds the zm_mm_voice_talk_record_view layout, whose views are inflated straight into a
 * caller-supplied parent. That parent then serves as the binding's root. It exposes a chronometer
 * text view, a play button, a ProgressBar and a custom VoiceTalkRecordProgressBar. inflate adds
 * the views to the parent and then calls bind on the parent. bind throws a NullPointerException
 * naming the first of the four ids it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.VoiceTalkRecordProgressBar;

public final class VoiceTalkRecordBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type: after inflate it is the caller's parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ImageButton playImg;

  @NonNull
  public final ProgressBar playProgressBar;

  @NonNull
  public final VoiceTalkRecordProgressBar processBar;

  /**
   * The only inflate variant. The parent is mandatory and is always attached to, so there is no
   * attachToParent flag.
   */
  @NonNull
  public static VoiceTalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, so a null parent fails with a NullPointerException whose
    // message is parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.zm_mm_voice_talk_record_view, parent);
    // bind searches parent's children in order. A view with one of these ids already in parent
    // ahead of the new ones would be the one bound.
    return bind(parent);
  }

  @NonNull
  public static VoiceTalkRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the first missing view, e.g. a message
    // ending in id/play_img.
    int id;
    missingId: {
      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageButton playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      ProgressBar playProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.processBar;
      VoiceTalkRecordProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // rootView is stored uncast, since here it is whatever view bind was given.
      return new VoiceTalkRecordBinding(rootView, chronometer, playImg, playProgressBar,
          processBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private and reached only from bind, which passes arguments in this order.
   */
  private VoiceTalkRecordBinding(@NonNull View rootView, @NonNull TextView chronometer,
      @NonNull ImageButton playImg, @NonNull ProgressBar playProgressBar,
      @NonNull VoiceTalkRecordProgressBar processBar) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.playImg = playImg;
    this.playProgressBar = playProgressBar;
    this.processBar = processBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
