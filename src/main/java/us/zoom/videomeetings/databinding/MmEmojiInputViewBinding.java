/*
 * Binds views that the layout resource inflates directly into a caller's container rather than
 * under a root of their own. inflate attaches the layout to the given parent and then binds the
 * parent itself, so the binding's root is the container passed in and the five children are found
 * beneath it. There is no parentless inflate, since without a container the children would have
 * nothing to attach to.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmEmojiInputViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container was passed in or bound, not an element of
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contextViewGroup;

  @NonNull
  public final LinearLayout emojiTypePanel;

  @NonNull
  public final LinearLayout stickerTypePanel;

  @NonNull
  public final ViewStub stickerStub;

  @NonNull
  public final LinearLayout typePanel;

  private MmEmojiInputViewBinding(@NonNull View rootView, @NonNull FrameLayout contextViewGroup,
      @NonNull LinearLayout emojiTypePanel, @NonNull LinearLayout stickerTypePanel,
      @NonNull LinearLayout typePanel, @NonNull ViewStub stickerStub) {
    this.rootView = rootView;
    this.contextViewGroup = contextViewGroup;
    this.emojiTypePanel = emojiTypePanel;
    this.stickerTypePanel = stickerTypePanel;
    this.typePanel = typePanel;
    this.stickerStub = stickerStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MmEmojiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling this twice on the same container
    // adds the children twice.
    inflater.inflate(R.layout.zm_mm_emoji_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MmEmojiInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.contextViewGroup;
      FrameLayout contextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (contextViewGroup == null) {
        break missingId;
      }

      id = R.id.panelEmojiType;
      LinearLayout emojiTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiTypePanel == null) {
        break missingId;
      }

      id = R.id.panelStickerType;
      LinearLayout stickerTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerTypePanel == null) {
        break missingId;
      }

      id = R.id.panelType;
      LinearLayout typePanel = ViewBindings.findChildViewById(rootView, id);
      if (typePanel == null) {
        break missingId;
      }

      id = R.id.stickerStub;
      ViewStub stickerStub = ViewBindings.findChildViewById(rootView, id);
      if (stickerStub == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so bind accepts any container that holds the five
      // ids.
      return new MmEmojiInputViewBinding(rootView, contextViewGroup, emojiTypePanel,
          stickerTypePanel, typePanel, stickerStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
