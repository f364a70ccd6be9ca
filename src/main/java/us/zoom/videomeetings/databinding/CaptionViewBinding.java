/*
 * Binds a layout with a LinearLayout root holding two CaptionTextView children, one for the
 * original caption and one for the translated caption. bind finds both by ID, throwing on the
 * first one absent, then exposes the root itself as captionLayout; inflate creates the tree and
 * routes it through bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.CaptionTextView;
import us.zoom.videomeetings.R;

public final class CaptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaptionTextView originalCaption;

  @NonNull
  public final CaptionTextView translatedCaption;

  /**
   * Refers to the root LinearLayout, not a nested child.
   */
  @NonNull
  public final LinearLayout captionLayout;

  private CaptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CaptionTextView originalCaption, @NonNull CaptionTextView translatedCaption,
      @NonNull LinearLayout captionLayout) {
    this.rootView = rootView;
    this.originalCaption = originalCaption;
    this.translatedCaption = translatedCaption;
    this.captionLayout = captionLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned; attaching to parent, which must be
    // non-null when requested, happens afterwards.
    View root = inflater.inflate(R.layout.zm_caption_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionViewBinding bind(@NonNull View rootView) {
    // The original caption is checked first, so a layout lacking both views reports the original
    // ID.
    int id = R.id.original;
    CaptionTextView originalCaption = ViewBindings.findChildViewById(rootView, id);
    if (originalCaption == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.translated;
    CaptionTextView translatedCaption = ViewBindings.findChildViewById(rootView, id);
    if (translatedCaption == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // Alias of the root; this cast and the constructor call's cast both need the root to be a
    // LinearLayout.
    LinearLayout captionLayout = (LinearLayout) rootView;

    return new CaptionViewBinding((LinearLayout) rootView, originalCaption, translatedCaption,
        captionLayout);
  }
}
