/*
 * Binds R.layout.zm_clinical_notes_floating_window, a FrameLayout root with one required CardView
 * child exposed as cardview. bind throws NullPointerException naming that id when the child is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ClinicalNotesFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  private ClinicalNotesFloatingWindowBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicalNotesFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicalNotesFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is always the layout's own FrameLayout
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_clinical_notes_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicalNotesFloatingWindowBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, and the missing-view error is thrown
    // in place.
    int id = R.id.cardview;
    CardView cardview = ViewBindings.findChildViewById(rootView, id);
    if (cardview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ClinicalNotesFloatingWindowBinding((FrameLayout) rootView, cardview);
  }
}
