/*
 * Binds the record-video fragment layout to typed fields: a ConstraintLayout root, a settings
 * image, a ZmPtCameraView preview and a time text. inflate builds the view tree from
 * fragment_record_video and passes its root to bind. bind resolves the three children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Callers keep the
 * returned holder, read its public fields, and place getRoot() on screen.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;

import us.zoom.videomeetings.R;

public final class FragmentRecordVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVbSetting;

  @NonNull
  public final ZmPtCameraView previewCameraView;

  @NonNull
  public final TextView txtTime;

  private FragmentRecordVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVbSetting, @NonNull ZmPtCameraView previewCameraView,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivVbSetting = ivVbSetting;
    this.previewCameraView = previewCameraView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters, so the root's layout_
    // attributes take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_record_video, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // The lookup order is iv_vb_setting, previewCameraView, txtTime, and only the first absent
    // view is reported; a layout missing both the preview and the time text reports
    // previewCameraView.
    missingId: {
      id = R.id.iv_vb_setting;
      ImageView ivVbSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVbSetting == null) {
        break missingId;
      }

      id = R.id.previewCameraView;
      ZmPtCameraView previewCameraView = ViewBindings.findChildViewById(rootView, id);
      if (previewCameraView == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed, so its fields are never null; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      return new FragmentRecordVideoBinding((ConstraintLayout) rootView, ivVbSetting,
          previewCameraView, txtTime);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
