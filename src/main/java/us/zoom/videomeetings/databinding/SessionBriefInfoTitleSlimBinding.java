package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Holder for the zm_session_brief_info_title_slim layout. Unlike the other bindings, the root is
 * the parent passed to inflate, because this layout is merged into an existing container.
 */
public final class SessionBriefInfoTitleSlimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView archivedIcon;

  @NonNull
  public final AppCompatImageView encryptedIcon;

  @NonNull
  public final AppCompatImageView mutedIcon;

  @NonNull
  public final AppCompatImageView privateChannelIcon;

  @NonNull
  public final ViewStub titleStub;

  @NonNull
  public final TextView classificationText;

  @NonNull
  public final TextView externalText;

  @NonNull
  public final ZMCommonTextView subCmcNameText;

  private SessionBriefInfoTitleSlimBinding(@NonNull View rootView,
      @NonNull AppCompatImageView archivedIcon, @NonNull AppCompatImageView encryptedIcon,
      @NonNull AppCompatImageView mutedIcon, @NonNull AppCompatImageView privateChannelIcon,
      @NonNull ViewStub titleStub, @NonNull TextView classificationText,
      @NonNull TextView externalText, @NonNull ZMCommonTextView subCmcNameText) {
    this.rootView = rootView;
    this.archivedIcon = archivedIcon;
    this.encryptedIcon = encryptedIcon;
    this.mutedIcon = mutedIcon;
    this.privateChannelIcon = privateChannelIcon;
    this.titleStub = titleStub;
    this.classificationText = classificationText;
    this.externalText = externalText;
    this.subCmcNameText = subCmcNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's children are added straight into it rather than
   * under a root of their own.
   */
  @NonNull
  public static SessionBriefInfoTitleSlimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the required parent explicitly, since callers may ignore the NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the children to parent, so bind must
    // search parent, not the return value.
    inflater.inflate(R.layout.zm_session_brief_info_title_slim, parent);
    return bind(parent);
  }

  /**
   * Searches rootView's subtree for each required ID. rootView is kept uncast, so any container
   * type works.
   */
  @NonNull
  public static SessionBriefInfoTitleSlimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArchived;
      AppCompatImageView archivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (archivedIcon == null) {
        break missingId;
      }

      id = R.id.ivEncrypted;
      AppCompatImageView encryptedIcon = ViewBindings.findChildViewById(rootView, id);
      if (encryptedIcon == null) {
        break missingId;
      }

      id = R.id.ivMuted;
      AppCompatImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutedIcon == null) {
        break missingId;
      }

      id = R.id.ivPrivateChannel;
      AppCompatImageView privateChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateChannelIcon == null) {
        break missingId;
      }

      // The stub is bound as a ViewStub; once it is inflated it leaves the hierarchy, so binding
      // again afterwards would fail on this ID.
      id = R.id.stubTitle;
      ViewStub titleStub = ViewBindings.findChildViewById(rootView, id);
      if (titleStub == null) {
        break missingId;
      }

      id = R.id.txtSessionListClassification;
      TextView classificationText = ViewBindings.findChildViewById(rootView, id);
      if (classificationText == null) {
        break missingId;
      }

      id = R.id.txtSessionListExternal;
      TextView externalText = ViewBindings.findChildViewById(rootView, id);
      if (externalText == null) {
        break missingId;
      }

      id = R.id.txtSubCmcName;
      ZMCommonTextView subCmcNameText = ViewBindings.findChildViewById(rootView, id);
      if (subCmcNameText == null) {
        break missingId;
      }

      return new SessionBriefInfoTitleSlimBinding(rootView, archivedIcon, encryptedIcon, mutedIcon,
          privateChannelIcon, titleStub, classificationText, externalText, subCmcNameText);
    }
    // Only reached after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
