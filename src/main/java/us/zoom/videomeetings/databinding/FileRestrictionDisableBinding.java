/*
 * Holds direct references to the child views of one message layout so callers can update them
 * without repeated lookups. inflate merges the layout into a caller-supplied parent and passes
 * that same parent to bind, so the parent becomes the binding's root. bind resolves nine children
 * by ID in a fixed order. It either builds an instance through the private constructor or throws
 * an exception naming the first child it could not find. After construction the instance only
 * holds references and performs no further lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class FileRestrictionDisableBinding implements ViewBinding {
  /**
   * The view bind searched from; when built via inflate this is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView fileIcon;

  /**
   * Kept as the stub itself; once a stub is inflated it removes itself from the hierarchy, so this
   * field then refers to a detached view.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final AdaptWidthLinearLayout panelMessage;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ImageView zmMmStarred;

  @NonNull
  public static FileRestrictionDisableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the returned view is not needed because bind searches from parent.
    inflater.inflate(R.layout.zm_mm_file_restriction_in_receiver_disable, parent);
    return bind(parent);
  }

  @NonNull
  public static FileRestrictionDisableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id lives outside the labeled block so that after a break it still holds the failing ID; if
    // avatarView and errorTxt resolve but fileLayout does not, id equals R.id.fileLayout at the
    // throw.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches only rootView's descendants and yields null instead of throwing
      // when no match exists.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      AdaptWidthLinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new FileRestrictionDisableBinding(rootView, avatarView, errorText, fileLayout, fileIcon,
          messageHeader, panelContent, panelMessage, subMsgMetaView, zmMmStarred);
    }
    // getResourceName renders the numeric ID in package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FileRestrictionDisableBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull TextView errorText, @NonNull RelativeLayout fileLayout, @NonNull ImageView fileIcon,
      @NonNull ViewStub messageHeader, @NonNull RelativeLayout panelContent,
      @NonNull AdaptWidthLinearLayout panelMessage, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.errorText = errorText;
    this.fileLayout = fileLayout;
    this.fileIcon = fileIcon;
    this.messageHeader = messageHeader;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.subMsgMetaView = subMsgMetaView;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
