/*
 * Gives typed access to the views of a speed dial row whose root is a ConstraintLayout. Seven
 * fields come from id lookups below the root, while constraintLayout is the root itself stored a
 * second time. inflate builds the row and hands it to bind. bind fills the fields in order, stops
 * at the first missing id, and otherwise builds an immutable holder through the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class SharedLineSpeedDialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageButton ivSpeedDial;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the missing view
   * reported by bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZMCommonTextView tvAlias;

  @NonNull
  public final ZMCommonTextView tvNumber;

  /**
   * Private and reached only from bind, which supplies rootView and constraintLayout as the same
   * instance.
   */
  private SharedLineSpeedDialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View bottomDivider,
      @NonNull ImageButton ivSpeedDial, @NonNull RelativeLayout layoutAvatar,
      @NonNull ConstraintLayout constraintLayout, @NonNull IMPresenceStateView presenceStateView,
      @NonNull ZMCommonTextView tvAlias, @NonNull ZMCommonTextView tvNumber) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomDivider = bottomDivider;
    this.ivSpeedDial = ivSpeedDial;
    this.layoutAvatar = layoutAvatar;
    this.constraintLayout = constraintLayout;
    this.presenceStateView = presenceStateView;
    this.tvAlias = tvAlias;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedLineSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedLineSpeedDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.zm_shared_line_speed_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedLineSpeedDialItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in this order; a row missing both avatarView and tvNumber reports avatarView.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivSpeedDial;
      ImageButton ivSpeedDial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedDial == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // Casts the root rather than searching for a child, so there is no null check here; a root
      // of another type throws ClassCastException before presenceStateView, tvAlias and tvNumber
      // are looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      ZMCommonTextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ZMCommonTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so both constructor arguments
      // refer to the one root.
      return new SharedLineSpeedDialItemBinding((ConstraintLayout) rootView, avatarView,
          bottomDivider, ivSpeedDial, layoutAvatar, constraintLayout, presenceStateView, tvAlias,
          tvNumber);
    }
    // id holds the last id tried, which is the missing one, since the root cast above never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
