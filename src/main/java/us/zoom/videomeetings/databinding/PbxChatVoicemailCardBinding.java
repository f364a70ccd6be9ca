/*
 * Gives typed access to the views of the chat voicemail card layout, whose root is a
 * ZMPrismConstraintLayout. Each inflate overload ends in bind, which checks the required children
 * in a fixed order and throws on the first one absent. A returned binding therefore has every
 * field filled. bind also works on a view inflated elsewhere. The root's own type is checked only
 * by the cast at the very end.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.AudioPlayerControllerButton;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PbxChatVoicemailCardBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnCall;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final AudioPlayerControllerButton btnToggle;

  @NonNull
  public final ZMPrismButton btnViewMore;

  @NonNull
  public final ZMPrismLinearLayout panelWarning;

  @NonNull
  public final ZMPrismTextView tvDuration;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public final ZMPrismTextView tvWarningMessage;

  private PbxChatVoicemailCardBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnCall, @NonNull ZMPrismButton btnMore,
      @NonNull AudioPlayerControllerButton btnToggle, @NonNull ZMPrismButton btnViewMore,
      @NonNull ZMPrismLinearLayout panelWarning, @NonNull ZMPrismTextView tvDuration,
      @NonNull ZMPrismTextView tvTitle, @NonNull ZMPrismTextView tvWarningMessage) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMore = btnMore;
    this.btnToggle = btnToggle;
    this.btnViewMore = btnViewMore;
    this.panelWarning = panelWarning;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxChatVoicemailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxChatVoicemailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens afterwards with addView, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.zm_pbx_chat_voicemail_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxChatVoicemailCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break carries the missing view's id to the error
    // below. btnCall is checked first, so it is the one reported whenever it is absent along with
    // others.
    missingId: {
      id = R.id.btnCall;
      // findChildViewById searches only beneath the root. If the root is not a ViewGroup, this
      // first lookup returns null and btnCall is reported.
      ZMPrismButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      // The result is cast to AudioPlayerControllerButton on assignment. An id held by a view of
      // another class therefore throws ClassCastException instead of counting as missing.
      AudioPlayerControllerButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      ZMPrismButton btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.panelWarning;
      ZMPrismLinearLayout panelWarning = ViewBindings.findChildViewById(rootView, id);
      if (panelWarning == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ZMPrismTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      ZMPrismTextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root of any type other than
      // ZMPrismConstraintLayout throws ClassCastException here.
      return new PbxChatVoicemailCardBinding((ZMPrismConstraintLayout) rootView, btnCall, btnMore,
          btnToggle, btnViewMore, panelWarning, tvDuration, tvTitle, tvWarningMessage);
    }
    // Builds the error text from the resource name of the id left by the break, for example the
    // name for btnMore when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
