/*
 * Binds the zm_mm_message_template_alert_view layout, a LinearLayout root holding a close button,
 * a text view and a type image, to typed fields. inflate passes the inflated root to bind, which
 * finds the three children by id, throws naming the first one missing, and uses the root itself as
 * container.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class MessageTemplateAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedSpanBgTextView textView;

  @NonNull
  public final ImageView typeImageView;

  private MessageTemplateAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout container,
      @NonNull RoundedSpanBgTextView textView, @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.textView = textView;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.zm_mm_message_template_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is not looked up but cast from rootView, so container, getRoot and getRootLayout
      // all refer to one object; findChildViewById searches only beneath rootView and could never
      // return the root. The cast runs after closeButton is found, so a root that is not a
      // LinearLayout and also lacks the close button reports the missing view, not a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_view;
      RoundedSpanBgTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.type_image_view;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      return new MessageTemplateAlertBinding((LinearLayout) rootView, closeButton, container,
          textView, typeImageView);
    }
    // id holds whichever lookup failed first; for example, R.id.text_view if the close button
    // exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
