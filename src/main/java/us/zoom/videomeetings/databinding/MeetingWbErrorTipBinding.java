/*
 * Gives typed access to the three child views of one layout: a button, an image and a text view.
 * inflate merges the layout into a supplied parent and binds from that parent; bind finds the
 * three children in order and throws naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MeetingWbErrorTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final AppCompatImageView tipImage;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public static MeetingWbErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zm_meetingwb_error_tip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingWbErrorTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last attempted ID so the throw below names it; if btnRefresh and ivTip resolve
    // but tvErrorTip does not, the message ends with the tvErrorTip entry name.
    missingId: {
      id = R.id.btnRefresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView errorTipText = ViewBindings.findChildViewById(rootView, id);
      if (errorTipText == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new MeetingWbErrorTipBinding(rootView, refreshButton, tipImage, errorTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MeetingWbErrorTipBinding(@NonNull View rootView, @NonNull Button refreshButton,
      @NonNull AppCompatImageView tipImage, @NonNull TextView errorTipText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.tipImage = tipImage;
    this.errorTipText = errorTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
