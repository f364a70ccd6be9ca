/*
 * Inflates a fixed layout resource and wraps its root constraint layout and four child views (a
 * button, an image view and two text views) in a holder of final fields. Both inflate overloads
 * end in bind. bind looks each child up by ID and throws before constructing if any is absent, so
 * every public field is non-null once an instance exists. bind can also wrap a view that was
 * inflated by other means.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class EncryptDataAlertPromptItemBinding implements ViewBinding {
  @NonNull
  public final ZMPrismButton actionButton;

  @NonNull
  public final ZMPrismImageView alertIcon;

  @NonNull
  public final ZMPrismTextView subtitle;

  @NonNull
  public final ZMPrismTextView title;

  /**
   * This is the same object that was passed to bind. It is held privately and reached only through
   * getRoot, which returns it typed as the layout class so callers need no cast.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  private EncryptDataAlertPromptItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton actionButton, @NonNull ZMPrismImageView alertIcon,
      @NonNull ZMPrismTextView subtitle, @NonNull ZMPrismTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.alertIcon = alertIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncryptDataAlertPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncryptDataAlertPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build the root's layout params
    // from the parent's type. Attaching is done by hand below, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_item_encrypt_data_alert_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDataAlertPromptItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing view's
    // ID in this order. For example, if actionButton is found but alertIcon is not, id is
    // R.id.alertIcon when the block exits.
    missingId: {
      id = R.id.actionButton;
      ZMPrismButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ZMPrismImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ZMPrismTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ZMPrismConstraintLayout root; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new EncryptDataAlertPromptItemBinding((ZMPrismConstraintLayout) rootView, actionButton,
          alertIcon, subtitle, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
