/*
 * Binds the zm_fragment_pbx_shared_lines layout: a LinearLayout root with two image buttons, a
 * ConstraintLayout and a PhonePBXSharedLineRecyclerView found beneath it. inflate produces the
 * tree and hands it to bind. bind looks the four children up in order and builds the holder only
 * if all are present, throwing on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PhonePBXSharedLineRecyclerView;

import us.zoom.videomeetings.R;

public final class PbxSharedLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final ImageButton ivKeyboard;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final PhonePBXSharedLineRecyclerView sharedLineRecyclerView;

  private PbxSharedLinesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibSettings,
      @NonNull ImageButton ivKeyboard, @NonNull ConstraintLayout layoutFilter,
      @NonNull PhonePBXSharedLineRecyclerView sharedLineRecyclerView) {
    this.rootView = rootView;
    this.ibSettings = ibSettings;
    this.ivKeyboard = ivKeyboard;
    this.layoutFilter = layoutFilter;
    this.sharedLineRecyclerView = sharedLineRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSharedLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSharedLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and attaching is
    // done by the addView below when requested.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_shared_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSharedLinesBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block with id still set to the id that was just searched for. That id
    // feeds the error message after the block.
    missingId: {
      id = R.id.ibSettings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageButton ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      // The field layoutFilter is looked up under the id layout_filter.
      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.sharedLineRecyclerView;
      // The inferred generic cast means a view with this id must be a
      // PhonePBXSharedLineRecyclerView, or ClassCastException is thrown instead of the
      // missing-view error.
      PhonePBXSharedLineRecyclerView sharedLineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedLineRecyclerView == null) {
        break missingId;
      }

      // Runs only after all four lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new PbxSharedLinesBinding((LinearLayout) rootView, ibSettings, ivKeyboard, layoutFilter,
          sharedLineRecyclerView);
    }
    // getResourceName converts the stored numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
