/*
 * Binds the message template layout, whose contents are inflated straight into a caller-supplied
 * parent, and exposes an avatar, status icon, header stub, title and subtitle texts, a section
 * group, sidebar and starred icons and a progress bar. The single inflate overload adds the layout
 * into the parent and then binds the parent itself, so getRoot returns that parent rather than a
 * new view. bind checks thirteen ids in a fixed order and throws a NullPointerException naming the
 * first absent one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.mm.message.MMMessageTemplateSectionGroupView;
import us.zoom.zmsg.view.mm.message.messageHeader.TemplateMsgMetaInfoView;

public final class MessageTemplateBinding implements ViewBinding {
  /**
   * Plain View, not a layout subclass: it is whatever view bind receives, which after inflate is
   * the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Keeps the stub; once the stub is inflated it leaves the hierarchy, and this reference no
   * longer points at a displayed view.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final AdaptWidthLinearLayout panelTemplate;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TemplateMsgMetaInfoView subTemplateMsgMetaInfoView;

  @NonNull
  public final RoundedSpanBgTextView subTitleTxt;

  @NonNull
  public final LinearLayout templateCard;

  @NonNull
  public final LinearLayout templateTitle;

  @NonNull
  public final RoundedSpanBgTextView titleTxt;

  @NonNull
  public final MMMessageTemplateSectionGroupView zmMmSectionGroup;

  @NonNull
  public final ImageView zmMmSidebar;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageTemplateBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgStatus, @NonNull ViewStub messageHeader,
      @NonNull AdaptWidthLinearLayout panelTemplate, @NonNull ProgressBar progressBar1,
      @NonNull TemplateMsgMetaInfoView subTemplateMsgMetaInfoView,
      @NonNull RoundedSpanBgTextView subTitleTxt, @NonNull LinearLayout templateCard,
      @NonNull LinearLayout templateTitle, @NonNull RoundedSpanBgTextView titleTxt,
      @NonNull MMMessageTemplateSectionGroupView zmMmSectionGroup,
      @NonNull ImageView zmMmSidebar, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.panelTemplate = panelTemplate;
    this.progressBar1 = progressBar1;
    this.subTemplateMsgMetaInfoView = subTemplateMsgMetaInfoView;
    this.subTitleTxt = subTitleTxt;
    this.templateCard = templateCard;
    this.templateTitle = templateTitle;
    this.titleTxt = titleTxt;
    this.zmMmSectionGroup = zmMmSectionGroup;
    this.zmMmSidebar = zmMmSidebar;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: this layout is always inflated into,
   * and attached to, the given parent.
   */
  @NonNull
  public static MessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation alone does not stop a null caller, so the check fails here with the
    // argument's name before LayoutInflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches to it and returns the root, which is why
    // the result is ignored and bind runs on parent.
    inflater.inflate(R.layout.zm_message_template, parent);
    // bind searches the parent's children in order, so if parent already holds a view with one of
    // these ids ahead of the added ones, that earlier view is returned.
    return bind(parent);
  }

  @NonNull
  public static MessageTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the failing view; for example, if
    // only titleTxt is missing, nine lookups succeed and the message names the titleTxt resource.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelTemplate;
      AdaptWidthLinearLayout panelTemplate = ViewBindings.findChildViewById(rootView, id);
      if (panelTemplate == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.subTemplateMsgMetaInfoView;
      TemplateMsgMetaInfoView subTemplateMsgMetaInfoView = ViewBindings.findChildViewById(rootView, id);
      if (subTemplateMsgMetaInfoView == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      RoundedSpanBgTextView subTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.templateCard;
      LinearLayout templateCard = ViewBindings.findChildViewById(rootView, id);
      if (templateCard == null) {
        break missingId;
      }

      id = R.id.templateTitle;
      LinearLayout templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      RoundedSpanBgTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case fields: zm_mm_section_group becomes
      // zmMmSectionGroup, and the same holds for the sidebar and starred icons.
      id = R.id.zm_mm_section_group;
      MMMessageTemplateSectionGroupView zmMmSectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (zmMmSectionGroup == null) {
        break missingId;
      }

      id = R.id.zm_mm_sidebar;
      ImageView zmMmSidebar = ViewBindings.findChildViewById(rootView, id);
      if (zmMmSidebar == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any view whose children hold all thirteen ids.
      return new MessageTemplateBinding(rootView, avatarView, imgStatus, messageHeader, panelTemplate,
          progressBar1, subTemplateMsgMetaInfoView, subTitleTxt, templateCard, templateTitle,
          titleTxt, zmMmSectionGroup, zmMmSidebar, zmMmStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
