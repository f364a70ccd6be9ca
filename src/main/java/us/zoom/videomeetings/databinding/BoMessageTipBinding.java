/*
 * Binds a layout whose root is a ScrollView wrapping a LinearLayout and a message text view. bind
 * finds the content layout and the text by ID, reuses the root as the scroll field, and throws on
 * the first missing child; inflate builds the tree and hands it to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class BoMessageTipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the root ScrollView itself, as assigned in bind.
   */
  @NonNull
  public final ScrollView messageScroll;

  @NonNull
  public final ZMCommonTextView messageText;

  private BoMessageTipBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView messageScroll, @NonNull ZMCommonTextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageScroll = messageScroll;
    this.messageText = messageText;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.zm_bo_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoMessageTipBinding bind(@NonNull View rootView) {
    // R.id.content is looked up only among descendants of the root, so it matches the view inside
    // this layout and nothing outside it.
    int id = R.id.content;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // No lookup is needed here: the scroll field is the root cast directly, which also requires
    // the root to be a ScrollView.
    ScrollView messageScroll = (ScrollView) rootView;

    id = R.id.txtMessage;
    ZMCommonTextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new BoMessageTipBinding((ScrollView) rootView, contentLayout, messageScroll,
        messageText);
  }
}
