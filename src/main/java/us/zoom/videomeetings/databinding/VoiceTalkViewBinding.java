/*
 * Binds six child views that the layout places into an existing parent: three ImageButtons, a
 * FrameLayout, a ViewStub and a TextView. inflate adds the layout's content to the given parent
 * and then binds against that parent, so the parent itself becomes the binding's root. bind only
 * looks up descendants and never casts the root, so any View whose descendants carry the six ids
 * can be bound.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class VoiceTalkViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind, not a view created
   * from this layout alone.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imgVoiceRcdCancel;

  @NonNull
  public final ImageButton imgVoiceRcdHint;

  @NonNull
  public final ImageButton imgVoiceRcdSend;

  @NonNull
  public final FrameLayout rightButtonLayout;

  /**
   * The field keeps pointing at the stub even after the stub is inflated; the inflated content
   * must be taken from the value that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub subVoiceTalkRecordView;

  @NonNull
  public final TextView txtRcdHintText;

  private VoiceTalkViewBinding(@NonNull View rootView, @NonNull ImageButton imgVoiceRcdCancel,
      @NonNull ImageButton imgVoiceRcdHint, @NonNull ImageButton imgVoiceRcdSend,
      @NonNull FrameLayout rightButtonLayout, @NonNull ViewStub subVoiceTalkRecordView,
      @NonNull TextView txtRcdHintText) {
    this.rootView = rootView;
    this.imgVoiceRcdCancel = imgVoiceRcdCancel;
    this.imgVoiceRcdHint = imgVoiceRcdHint;
    this.imgVoiceRcdSend = imgVoiceRcdSend;
    this.rightButtonLayout = rightButtonLayout;
    this.subVoiceTalkRecordView = subVoiceTalkRecordView;
    this.txtRcdHintText = txtRcdHintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message "parent", because both the inflate call and
    // bind rely on parent as the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent, so its return value is not
    // needed and bind searches parent instead.
    inflater.inflate(R.layout.zm_mm_voice_talk_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VoiceTalkViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If the three image buttons resolve but right_button_layout does
    // not, id still holds R.id.right_button_layout when the break runs, and that name is reported.
    missingId: {
      id = R.id.imgVoiceRcdCancel;
      ImageButton imgVoiceRcdCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdCancel == null) {
        break missingId;
      }

      id = R.id.imgVoiceRcdHint;
      ImageButton imgVoiceRcdHint = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdHint == null) {
        break missingId;
      }

      id = R.id.imgVoiceRcdSend;
      ImageButton imgVoiceRcdSend = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdSend == null) {
        break missingId;
      }

      id = R.id.right_button_layout;
      FrameLayout rightButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLayout == null) {
        break missingId;
      }

      id = R.id.subVoiceTalkRecordView;
      ViewStub subVoiceTalkRecordView = ViewBindings.findChildViewById(rootView, id);
      if (subVoiceTalkRecordView == null) {
        break missingId;
      }

      id = R.id.txtRcdHintText;
      TextView txtRcdHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtRcdHintText == null) {
        break missingId;
      }

      return new VoiceTalkViewBinding(rootView, imgVoiceRcdCancel, imgVoiceRcdHint, imgVoiceRcdSend,
          rightButtonLayout, subVoiceTalkRecordView, txtRcdHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
