/*
 * Binds the zm_ptt_channel_detail_microphone layout, whose root is a ConstraintLayout, to two
 * plain background Views, an AppCompatImageView, a FrameLayout and a TextView. inflate builds the
 * root and passes it to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind checks the five IDs in order and throws naming the first absent one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PttChannelDetailMicrophoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the bkg1 ID as a plain View, so any view class under that ID satisfies the binding;
   * background2 likewise reads bkg2.
   */
  @NonNull
  public final View background1;

  @NonNull
  public final View background2;

  @NonNull
  public final AppCompatImageView micButton;

  @NonNull
  public final FrameLayout micButtonLayout;

  @NonNull
  public final TextView micText;

  private PttChannelDetailMicrophoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background1, @NonNull View background2, @NonNull AppCompatImageView micButton,
      @NonNull FrameLayout micButtonLayout, @NonNull TextView micText) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.micButton = micButton;
    this.micButtonLayout = micButtonLayout;
    this.micText = micText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PttChannelDetailMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttChannelDetailMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters. The
    // view joins parent only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_ptt_channel_detail_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttChannelDetailMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bkg1;
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bkg2;
      View background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.micButton;
      AppCompatImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.micButtonLayout;
      FrameLayout micButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (micButtonLayout == null) {
        break missingId;
      }

      // The micText field comes from the micTxt ID. As with bkg1 and bkg2 above, renaming the ID
      // in the layout means editing this lookup, not the field.
      id = R.id.micTxt;
      TextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is changed from a
      // ConstraintLayout.
      return new PttChannelDetailMicrophoneBinding((ConstraintLayout) rootView, background1, background2,
          micButton, micButtonLayout, micText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
