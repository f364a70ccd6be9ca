/*
 * Binds the voicemail task layout to typed references for its cancel and done buttons, the summary
 * edit field, the title bar, the transcription scroll area and several text views. Both inflate
 * overloads inflate the layout unattached and pass its root to bind. bind resolves each child by
 * id and returns a binding only if all ten are found; otherwise it throws with the name of the
 * first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxVoicemailTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etSummary;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ScrollView scrollTranscription;

  @NonNull
  public final ZMCommonTextView subTitle;

  @NonNull
  public final TextView titleTranscription;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTranscription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is ever
   * null.
   */
  private PbxVoicemailTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull EditText etSummary,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ScrollView scrollTranscription,
      @NonNull ZMCommonTextView subTitle, @NonNull TextView titleTranscription,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTranscription,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etSummary = etSummary;
    this.panelTitleBar = panelTitleBar;
    this.scrollTranscription = scrollTranscription;
    this.subTitle = subTitle;
    this.titleTranscription = titleTranscription;
    this.tvSeeMore = tvSeeMore;
    this.tvTranscription = tvTranscription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxVoicemailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVoicemailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which is what
    // bind must receive. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_task, parent, false);
    // If attachToParent is true with a null parent, the call fails at addView, so a parent must be
    // passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null result ends the labelled block while id still holds that view's id. That is why
   * id is set before each findChildViewById call.
   */
  @NonNull
  public static PbxVoicemailTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etSummary;
      EditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollTranscription;
      ScrollView scrollTranscription = ViewBindings.findChildViewById(rootView, id);
      if (scrollTranscription == null) {
        break missingId;
      }

      id = R.id.subTitle;
      ZMCommonTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleTranscription;
      TextView titleTranscription = ViewBindings.findChildViewById(rootView, id);
      if (titleTranscription == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed. A root of the wrong type
      // therefore fails with ClassCastException rather than the missing-view error.
      return new PbxVoicemailTaskBinding((ConstraintLayout) rootView, btnCancel, btnDone, etSummary,
          panelTitleBar, scrollTranscription, subTitle, titleTranscription, tvSeeMore,
          tvTranscription, txtTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
