/*
 * Binds six TextViews of the zm_verify_sms_code_view layout, named first through sixth with fouth
 * for the fourth, under a ConstraintLayout root. inflate delegates to bind, which confirms each id
 * exists before building the instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VerifySmsCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fouth;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView third;

  /**
   * Parameters are ordered alphabetically by name, not by position, so arguments have to be
   * matched by name. All six are TextViews, so a swapped pair would still compile.
   */
  private VerifySmsCodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fifth,
      @NonNull TextView first, @NonNull TextView fouth, @NonNull TextView second,
      @NonNull TextView sixth, @NonNull TextView third) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.first = first;
    this.fouth = fouth;
    this.second = second;
    this.sixth = sixth;
    this.third = third;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static VerifySmsCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySmsCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. The root is attached afterwards
    // only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.zm_verify_sms_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySmsCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is alphabetical as well: fifth is checked before first. If both fifth and
      // first were missing, the error would name fifth.
      id = R.id.fifth;
      TextView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fouth;
      TextView fouth = ViewBindings.findChildViewById(rootView, id);
      if (fouth == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VerifySmsCodeViewBinding((ConstraintLayout) rootView, fifth, first, fouth, second,
          sixth, third);
    }
    // Reports the single id whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
