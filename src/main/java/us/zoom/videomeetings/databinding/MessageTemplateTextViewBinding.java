/*
 * Binds a ConstraintLayout-rooted layout holding an editable text area and a text view, which
 * callers reach through its two fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the edit text, then the text view, and throws naming the first one that
 * is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMTextAreaEditText;

public final class MessageTemplateTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMTextAreaEditText editText;

  @NonNull
  public final ZMTextView textView;

  /**
   * The constructor is private and called only from bind, after both lookups succeed, so neither
   * field is ever null.
   */
  private MessageTemplateTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMTextAreaEditText editText, @NonNull ZMTextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. A true attachToParent
    // then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.zm_mm_message_template_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateTextViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If edit_text is missing, the exception names it even when text_view is also missing,
      // because the scan stops at the first null.
      id = R.id.edit_text;
      ZMTextAreaEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_view;
      ZMTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException after
      // both lookups pass.
      return new MessageTemplateTextViewBinding((ConstraintLayout) rootView, editText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
