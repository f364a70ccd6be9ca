/*
 * Binds the zm_encrypt_data_extra_top_bar layout: a ConstraintLayout root with a Button looked up
 * as btnBack and a TextView looked up as tvTitle. The inflate overloads create the tree and
 * delegate to bind. bind finds both children and wraps them in a final holder, or throws naming
 * the first one it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class EncryptDataExtraTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitle;

  private EncryptDataExtraTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptDataExtraTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptDataExtraTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent only afterwards, when attachToParent
    // is true, and a null parent then cannot take it.
    View root = inflater.inflate(R.layout.zm_encrypt_data_extra_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataExtraTopBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // Searches run in declaration order, and each break carries the id of the lookup that failed.
    // With neither view present, btnBack is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a ConstraintLayout. Both children are known to
      // be non-null here.
      return new EncryptDataExtraTopBarBinding((ConstraintLayout) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
