/*
 * Attaches the views of R.layout.zm_mm_message_template_message_text_layout to a given parent and
 * binds its message and showMore views, with the parent itself serving as the binding's root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class MessageTextTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedSpanBgTextView message;

  @NonNull
  public final TextView showMore;

  private MessageTextTemplateBinding(@NonNull View rootView, @NonNull RoundedSpanBgTextView message,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.message = message;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate adds the layout's views to parent, so bind searches
    // parent and getRoot later returns that same container.
    inflater.inflate(R.layout.zm_mm_message_template_message_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageTextTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      RoundedSpanBgTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new MessageTextTemplateBinding(rootView, message, showMore);
    }
    // id names whichever of message or showMore was looked up and not found; message is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
