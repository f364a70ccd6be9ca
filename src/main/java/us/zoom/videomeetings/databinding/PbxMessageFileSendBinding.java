/*
 * Holds typed references to the views of the zm_pbx_message_file_send layout, whose root is a
 * LinearLayout. Callers use inflate to build the layout or call bind on an existing root. bind
 * resolves thirteen child IDs in field order and takes panelRoot from the root by a cast. It stops
 * at the first absent ID with a NullPointerException that names it. The resulting holder is
 * immutable and every field is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxMessageFileSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final RelativeLayout panelMessage;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child for this field.
   */
  @NonNull
  public final LinearLayout panelRoot;

  @NonNull
  public final ProgressBar pbFileStatus;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ZMSimpleEmojiTextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a view.
   */
  private PbxMessageFileSendBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ProgressBar downloadPercent, @NonNull ImageView imgFileIcon,
      @NonNull ImageView imgFileStatus, @NonNull ImageView imgStatus,
      @NonNull RelativeLayout panelContent, @NonNull RelativeLayout panelMessage,
      @NonNull LinearLayout panelRoot, @NonNull ProgressBar pbFileStatus,
      @NonNull ProgressBar progressBar1, @NonNull ZMSimpleEmojiTextView txtFileName,
      @NonNull TextView txtFileSize, @NonNull ZMSimpleEmojiTextView txtScreenName,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.imgStatus = imgStatus;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.panelRoot = panelRoot;
    this.pbFileStatus = pbFileStatus;
    this.progressBar1 = progressBar1;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
    this.txtScreenName = txtScreenName;
    this.zmMmStarred = zmMmStarred;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessageFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMessageFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately
    // below so the method returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.zm_pbx_message_file_send, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMessageFileSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent only the first is reported;
      // with btnCancel and txtFileSize both missing, the message names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      ProgressBar downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      RelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not changed and no null check is needed; a root that is not
      // a LinearLayout throws ClassCastException here, after seven lookups have already run.
      LinearLayout panelRoot = (LinearLayout) rootView;

      id = R.id.pbFileStatus;
      ProgressBar pbFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFileStatus == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // The ID uses underscores (zm_mm_starred) while the field uses camel case; the lookup
      // follows the ID, so the layout must keep that name.
      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and panelRoot end up as the same object.
      return new PbxMessageFileSendBinding((LinearLayout) rootView, btnCancel, downloadPercent,
          imgFileIcon, imgFileStatus, imgStatus, panelContent, panelMessage, panelRoot,
          pbFileStatus, progressBar1, txtFileName, txtFileSize, txtScreenName, zmMmStarred);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
