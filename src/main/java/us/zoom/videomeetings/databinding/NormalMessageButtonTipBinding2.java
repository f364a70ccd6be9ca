/*
 * Gives typed access to a LinearLayout-rooted layout holding an icon, an inner LinearLayout panel
 * and four ZMCommonTextView fields. inflate creates the tree and delegates to bind, which resolves
 * the six children by ID in a fixed sequence and builds the immutable binding only if every one is
 * found. A single missing child aborts with a NullPointerException naming that ID, so the layout
 * and this class must declare the same IDs.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class NormalMessageButtonTipBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final ZMCommonTextView txtButton;

  @NonNull
  public final ZMCommonTextView txtClickView;

  @NonNull
  public final ZMCommonTextView txtMessage;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Private, so every instance comes from bind and therefore carries six children that were found.
   */
  private NormalMessageButtonTipBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout panelContent, @NonNull ZMCommonTextView txtButton,
      @NonNull ZMCommonTextView txtClickView, @NonNull ZMCommonTextView txtMessage,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.panelContent = panelContent;
    this.txtButton = txtButton;
    this.txtClickView = txtClickView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalMessageButtonTipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalMessageButtonTipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; with attachToParent true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_normal_message_button_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalMessageButtonTipBinding2 bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block and is reported by its ID below.
    int id;
    missingId: {
      // Order matters only for the error: IDs are checked as imgIcon, panelContent, txtButton,
      // txtClickView, txtMessage, txtTitle, and the first absent one is reported.
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.panelContent;
      // findChildViewById is generic, so each result is cast to the declared local type; a view
      // with the right ID but the wrong class throws ClassCastException instead of being reported
      // as missing.
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.txtButton;
      ZMCommonTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtClickView;
      ZMCommonTextView txtClickView = ViewBindings.findChildViewById(rootView, id);
      if (txtClickView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new NormalMessageButtonTipBinding2((LinearLayout) rootView, imgIcon, panelContent,
          txtButton, txtClickView, txtMessage, txtTitle);
    }
    // Turns the numeric ID held in id into its resource name, for example the txtMessage entry
    // when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
