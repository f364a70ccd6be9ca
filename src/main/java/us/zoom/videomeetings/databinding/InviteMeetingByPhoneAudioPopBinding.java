/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a barrier, two RelativeLayout
 * rows, and each row's icons and title text. inflate builds the tree from the layout resource and
 * passes it to bind, and bind can also be used directly on an already inflated view. bind checks
 * nine children in a fixed sequence and stops at the first one it cannot find, so a binding object
 * only exists when every field is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InviteMeetingByPhoneAudioPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkedIconDisconnect;

  @NonNull
  public final ImageView checkedIconStay;

  @NonNull
  public final RelativeLayout disconnectLayout;

  @NonNull
  public final ImageView phoneIconDisconnect;

  @NonNull
  public final ImageView phoneIconStay;

  @NonNull
  public final RelativeLayout stayLayout;

  @NonNull
  public final TextView titleDisconnect;

  @NonNull
  public final TextView titleStay;

  private InviteMeetingByPhoneAudioPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView checkedIconDisconnect,
      @NonNull ImageView checkedIconStay, @NonNull RelativeLayout disconnectLayout,
      @NonNull ImageView phoneIconDisconnect, @NonNull ImageView phoneIconStay,
      @NonNull RelativeLayout stayLayout, @NonNull TextView titleDisconnect,
      @NonNull TextView titleStay) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkedIconDisconnect = checkedIconDisconnect;
    this.checkedIconStay = checkedIconStay;
    this.disconnectLayout = disconnectLayout;
    this.phoneIconDisconnect = phoneIconDisconnect;
    this.phoneIconStay = phoneIconStay;
    this.stayLayout = stayLayout;
    this.titleDisconnect = titleDisconnect;
    this.titleStay = titleStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMeetingByPhoneAudioPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout parameters
    // from a parent, and the caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMeetingByPhoneAudioPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, inflation uses it to generate the root's layout parameters, and the
    // false flag defers attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.zm_invite_meeting_by_phone_audio_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMeetingByPhoneAudioPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      // The lookups run in id order, not field order, and the first missing id is the one
      // reported; if both barrier and title_stay were absent, only barrier would appear in the
      // message.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checked_icon_disconnect;
      ImageView checkedIconDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconDisconnect == null) {
        break missingId;
      }

      id = R.id.checked_icon_stay;
      ImageView checkedIconStay = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconStay == null) {
        break missingId;
      }

      id = R.id.disconnect_layout;
      RelativeLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.phone_icon_disconnect;
      ImageView phoneIconDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconDisconnect == null) {
        break missingId;
      }

      id = R.id.phone_icon_stay;
      ImageView phoneIconStay = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconStay == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      RelativeLayout stayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayLayout == null) {
        break missingId;
      }

      id = R.id.title_disconnect;
      TextView titleDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (titleDisconnect == null) {
        break missingId;
      }

      id = R.id.title_stay;
      TextView titleStay = ViewBindings.findChildViewById(rootView, id);
      if (titleStay == null) {
        break missingId;
      }

      // Every local here was checked non-null above, which is what keeps the constructor's
      // @NonNull contract. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new InviteMeetingByPhoneAudioPopBinding((ConstraintLayout) rootView, barrier,
          checkedIconDisconnect, checkedIconStay, disconnectLayout, phoneIconDisconnect,
          phoneIconStay, stayLayout, titleDisconnect, titleStay);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    // Because this throws inside bind, a layout lacking any of the nine children fails here rather
    // than on later use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
