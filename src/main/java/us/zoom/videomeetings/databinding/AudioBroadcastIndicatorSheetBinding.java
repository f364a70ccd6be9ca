/*
 * Binds a sheet whose NestedScrollView root holds an image and a text view, exposed as
 * pollIndicator and pollText. Inflation always ends in bind, which resolves both children in a
 * fixed order before building the binding. A returned instance therefore never lacks a child, and
 * a missing one stops binding with an exception that names its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AudioBroadcastIndicatorSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView pollIndicator;

  @NonNull
  public final TextView pollText;

  private AudioBroadcastIndicatorSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView pollIndicator, @NonNull TextView pollText) {
    this.rootView = rootView;
    this.pollIndicator = pollIndicator;
    this.pollText = pollText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBroadcastIndicatorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container. Callers that will place the view somewhere should use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBroadcastIndicatorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_audio_broadcast_indicator_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBroadcastIndicatorSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child not found.
    int id;
    missingId: {
      // Lookups run in declaration order. If both ids are absent, the error names pollIndicator,
      // because the block is left at the first failure.
      id = R.id.pollIndicator;
      ImageView pollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pollIndicator == null) {
        break missingId;
      }

      id = R.id.pollText;
      TextView pollText = ViewBindings.findChildViewById(rootView, id);
      if (pollText == null) {
        break missingId;
      }

      return new AudioBroadcastIndicatorSheetBinding((NestedScrollView) rootView, pollIndicator,
          pollText);
    }
    // At this point id still holds the resource that failed. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
