/*
 * Binds the zm_chat_input_text_menus layout with only a parent-taking inflate, so there is no
 * detached or optional-attach variant. bind finds five required image buttons below whatever view
 * it receives and throws on the first missing one. Because bind casts nothing, the root can be any
 * container type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Binding whose layout is inflated straight into the given parent, which then serves as root.
 */
public final class ChatInputTextMenusBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent, which may also hold children that the layout did
   * not create.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton confirmEditButton;

  @NonNull
  public final ImageButton emojiPanelBtn;

  @NonNull
  public final ImageButton mentionPanelBtn;

  @NonNull
  public final ImageButton moreMenuBtn;

  @NonNull
  public final ImageButton richTextPanelBtn;

  private ChatInputTextMenusBinding(@NonNull View root, @NonNull ImageButton confirmEditButton,
      @NonNull ImageButton emojiPanelBtn,
      @NonNull ImageButton mentionPanelBtn, @NonNull ImageButton moreMenuBtn,
      @NonNull ImageButton richTextPanelBtn) {
    this.root = root;
    this.confirmEditButton = confirmEditButton;
    this.emojiPanelBtn = emojiPanelBtn;
    this.mentionPanelBtn = mentionPanelBtn;
    this.moreMenuBtn = moreMenuBtn;
    this.richTextPanelBtn = richTextPanelBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChatInputTextMenusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check backs the annotation at runtime. A null parent fails here with the
    // message "parent" before any inflation, because the layout cannot be attached without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is ignored and
    // parent is bound directly.
    inflater.inflate(R.layout.zm_chat_input_text_menus, parent);
    return bind(parent);
  }

  /**
   * Any view works as rootView, provided all five ids exist somewhere beneath it. The lookups stop
   * at the first absent one, in the order confirmEditButton, emojiPanelBtn, mentionPanelBtn,
   * moreMenuBtn, richTextPanelBtn.
   */
  @NonNull
  public static ChatInputTextMenusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmEditButton;
      ImageButton confirmEditButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditButton == null) {
        break missingId;
      }

      id = R.id.emojiPanelBtn;
      ImageButton emojiPanelBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanelBtn == null) {
        break missingId;
      }

      id = R.id.mentionPanelBtn;
      ImageButton mentionPanelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mentionPanelBtn == null) {
        break missingId;
      }

      id = R.id.moreMenuBtn;
      ImageButton moreMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuBtn == null) {
        break missingId;
      }

      id = R.id.richTextPanelBtn;
      ImageButton richTextPanelBtn = ViewBindings.findChildViewById(rootView, id);
      if (richTextPanelBtn == null) {
        break missingId;
      }

      // All five buttons share one type, so a reordered argument compiles silently. Keep this call
      // in step with the constructor.
      return new ChatInputTextMenusBinding(rootView, confirmEditButton, emojiPanelBtn, mentionPanelBtn, moreMenuBtn,
          richTextPanelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
