/*
 * Binds the fragment_sip_voicemail_transcript layout, a LinearLayout root with a loading panel,
 * progress bar, see-more container and two text views. inflate produces the tree and passes it to
 * bind. bind looks up five children by id and uses the root itself as rootContainer. It either
 * returns a fully filled binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SipVoicemailTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelTranscriptLoading;

  /**
   * Same object as rootView. It is taken from the root by cast, not found by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ProgressBar pbTranscriptLoadingProgress;

  @NonNull
  public final LinearLayout seeMore;

  @NonNull
  public final TextView transcript;

  @NonNull
  public final TextView tvTranscriptLoading;

  private SipVoicemailTranscriptBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout panelTranscriptLoading, @NonNull LinearLayout rootContainer,
      @NonNull ProgressBar pbTranscriptLoadingProgress, @NonNull LinearLayout seeMore,
      @NonNull TextView transcript, @NonNull TextView tvTranscriptLoading) {
    this.rootView = rootView;
    this.panelTranscriptLoading = panelTranscriptLoading;
    this.rootContainer = rootContainer;
    this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
    this.seeMore = seeMore;
    this.transcript = transcript;
    this.tvTranscriptLoading = tvTranscriptLoading;
  }

  /**
   * Typed view of the root, identical to what getRoot returns.
   */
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
  public static SipVoicemailTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and its layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipVoicemailTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params. The
    // separate addView attaches it only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sip_voicemail_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipVoicemailTranscriptBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it names the first missing child. If
    // panelTranscriptLoading is absent, the message ends in id/panelTranscriptLoading and nothing
    // else is checked.
    int id;
    missingId: {
      id = R.id.panelTranscriptLoading;
      RelativeLayout panelTranscriptLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelTranscriptLoading == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A non-LinearLayout root with a missing loading
      // panel reports the missing id; with the panel present, it throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.pbTranscriptLoadingProgress;
      ProgressBar pbTranscriptLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTranscriptLoadingProgress == null) {
        break missingId;
      }

      id = R.id.seeMore;
      LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.transcript;
      TextView transcript = ViewBindings.findChildViewById(rootView, id);
      if (transcript == null) {
        break missingId;
      }

      id = R.id.tvTranscriptLoading;
      TextView tvTranscriptLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptLoading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is passed twice, once as rootView and
      // once as rootContainer.
      return new SipVoicemailTranscriptBinding((LinearLayout) rootView, panelTranscriptLoading,
          rootContainer, pbTranscriptLoadingProgress, seeMore, transcript, tvTranscriptLoading);
    }
    // Converts the saved numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
