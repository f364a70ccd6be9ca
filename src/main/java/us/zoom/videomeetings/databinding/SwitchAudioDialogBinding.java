/*
 * Binds the switch-audio dialog layout, whose root is itself the RecyclerView, so bind performs no
 * child lookups and never reports a missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SwitchAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootLayout;

  /**
   * recyclerView and rootLayout hold the same object, the root passed to bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private SwitchAudioDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SwitchAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_recyclerview_dialog_switch_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAudioDialogBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because, with no lookups, nothing else would fail: casting null
    // succeeds and the binding would hold null. A non-null root that is not a RecyclerView throws
    // a ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SwitchAudioDialogBinding((RecyclerView) rootView,
            recyclerView);
  }
}
