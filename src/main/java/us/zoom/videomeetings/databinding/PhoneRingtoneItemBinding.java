/*
 * Holds typed references to the views of a phone ringtone list item layout. inflate inflates that
 * layout and passes its root to bind, which finds four required children by id and throws if any
 * is absent, so a returned instance never has a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PhoneRingtoneItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootLayout;

  @NonNull
  public final ZMPrismLinearLayout linearContent;

  @NonNull
  public final ZMPrismTextView tvName;

  @NonNull
  public final ZMPrismTextView tvNumber;

  @NonNull
  public final ZMPrismTextView tvRingtone;

  private PhoneRingtoneItemBinding(@NonNull ZMPrismLinearLayout rootLayout,
      @NonNull ZMPrismLinearLayout linearContent, @NonNull ZMPrismTextView tvName,
      @NonNull ZMPrismTextView tvNumber, @NonNull ZMPrismTextView tvRingtone) {
    this.rootLayout = rootLayout;
    this.linearContent = linearContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRingtone = tvRingtone;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneRingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zm_setting_list_item_phone_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ZMPrismLinearLayout that contains linearContent, tvName, tvNumber and
   * tvRingtone; lookups stop at the first missing id, so with both tvNumber and tvRingtone absent
   * only tvNumber is reported.
   */
  @NonNull
  public static PhoneRingtoneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.linearContent;
      ZMPrismLinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      ZMPrismTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ZMPrismTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, and it throws ClassCastException if
      // the layout's root element is of another type.
      return new PhoneRingtoneItemBinding((ZMPrismLinearLayout) rootView, linearContent, tvName,
          tvNumber, tvRingtone);
    }
    // The message carries the full resource name of the missing view, for example one ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
