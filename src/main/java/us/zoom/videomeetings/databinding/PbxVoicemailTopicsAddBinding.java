/*
 * Resolves the seven child views of zm_fragment_pbx_voicemail_topics_add under a LinearLayout
 * root. They are a ZMIOSStyleTitlebarLayout, a ZMDynTextSizeTextView title, cancel and confirm
 * buttons, an EditText and two TextViews. inflate produces the root and passes it to bind. bind
 * checks each id in turn and only then calls the private constructor, so every child reference in
 * a returned binding has passed a null check.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxVoicemailTopicsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTopicContent;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtDesc;

  /**
   * Typed as ZMDynTextSizeTextView, so the layout's view under txtTitle must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTopicName;

  private PbxVoicemailTopicsAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etTopicContent,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtDesc,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etTopicContent = etTopicContent;
    this.panelTitleBar = panelTitleBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxVoicemailTopicsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVoicemailTopicsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent, which
    // is what bind searches.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVoicemailTopicsAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // etTopicContent is returned as is; reading or validating its text is left to the caller,
      // since the binding keeps no listeners.
      id = R.id.etTopicContent;
      EditText etTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (etTopicContent == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // Cast after the lookups; a root that is not a LinearLayout throws ClassCastException here.
      return new PbxVoicemailTopicsAddBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etTopicContent, panelTitleBar, txtDesc, txtTitle, txtTopicName);
    }
    // A missing txtTopicName, for example, produces a message ending in id/txtTopicName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
