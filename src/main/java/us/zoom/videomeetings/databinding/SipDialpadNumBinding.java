/*
 * Binds the five child views of R.layout.zm_sip_dialpad_num (two images, two text views and a
 * LinearLayout with id panelKey) under a LinearLayout root. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and returns a binding only when all five exist;
 * otherwise it throws with the name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipDialpadNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final ImageView imgNumDes;

  @NonNull
  public final LinearLayout panelKey;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtNumDes;

  private SipDialpadNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNum,
      @NonNull ImageView imgNumDes, @NonNull LinearLayout panelKey, @NonNull TextView txtNum,
      @NonNull TextView txtNumDes) {
    this.rootView = rootView;
    this.imgNum = imgNum;
    this.imgNumDes = imgNumDes;
    this.panelKey = panelKey;
    this.txtNum = txtNum;
    this.txtNumDes = txtNumDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDialpadNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDialpadNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the returned view is this layout's root, which
    // bind casts to LinearLayout; when attaching is requested, it is done by addView on a parent
    // that must be non-null.
    View root = inflater.inflate(R.layout.zm_sip_dialpad_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDialpadNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, not rootView itself, and run in field order, so if both
    // imgNumDes and txtNum are absent the error names imgNumDes.
    missingId: {
      id = R.id.imgNum;
      ImageView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.imgNumDes;
      ImageView imgNumDes = ViewBindings.findChildViewById(rootView, id);
      if (imgNumDes == null) {
        break missingId;
      }

      id = R.id.panelKey;
      LinearLayout panelKey = ViewBindings.findChildViewById(rootView, id);
      if (panelKey == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtNumDes;
      TextView txtNumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtNumDes == null) {
        break missingId;
      }

      return new SipDialpadNumBinding((LinearLayout) rootView, imgNum, imgNumDes, panelKey, txtNum,
          txtNumDes);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
