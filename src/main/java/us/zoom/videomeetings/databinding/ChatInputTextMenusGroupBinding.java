/*
 * Binds the views of the zm_chat_input_text_menus_group layout to typed fields. inflate adds the
 * layout's content straight into a parent that the caller must supply, then bind looks up seven
 * required children under that parent, so the binding's root is the parent itself rather than a
 * view of its own. bind reads each ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. When all are found, the private constructor stores the
 * lookups as final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatInputTextMenusGroupBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, which may hold
   * other children besides this layout's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnCancelSchedule;

  @NonNull
  public final ImageButton btnEditSchedule;

  @NonNull
  public final ImageButton cancelEditButton;

  @NonNull
  public final ImageButton confirmEditButton;

  @NonNull
  public final LinearLayout opeartionParentLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final ImageButton voiceButton;

  private ChatInputTextMenusGroupBinding(@NonNull View rootView,
      @NonNull ImageButton btnCancelSchedule, @NonNull ImageButton btnEditSchedule,
      @NonNull ImageButton cancelEditButton, @NonNull ImageButton confirmEditButton,
      @NonNull LinearLayout opeartionParentLayout, @NonNull ImageButton sendButton,
      @NonNull ImageButton voiceButton) {
    this.rootView = rootView;
    this.btnCancelSchedule = btnCancelSchedule;
    this.btnEditSchedule = btnEditSchedule;
    this.cancelEditButton = cancelEditButton;
    this.confirmEditButton = confirmEditButton;
    this.opeartionParentLayout = opeartionParentLayout;
    this.sendButton = sendButton;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ChatInputTextMenusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zm_chat_input_text_menus_group, parent);
    // Binding the parent rather than a returned child works because the inflated views now live
    // under it.
    return bind(parent);
  }

  @NonNull
  public static ChatInputTextMenusGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a break leaves this block id names the first
    // missing view, and views after it are never looked up.
    missingId: {
      id = R.id.btnCancelSchedule;
      ImageButton btnCancelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSchedule == null) {
        break missingId;
      }

      id = R.id.btnEditSchedule;
      ImageButton btnEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchedule == null) {
        break missingId;
      }

      id = R.id.cancelEditButton;
      ImageButton cancelEditButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditButton == null) {
        break missingId;
      }

      id = R.id.confirmEditButton;
      ImageButton confirmEditButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditButton == null) {
        break missingId;
      }

      id = R.id.opeartionParentLayout;
      LinearLayout opeartionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (opeartionParentLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.voiceButton;
      ImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      return new ChatInputTextMenusGroupBinding(rootView, btnCancelSchedule, btnEditSchedule,
          cancelEditButton, confirmEditButton, opeartionParentLayout, sendButton, voiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
