/*
 * Gives typed access to the fourteen child views of a message preview item layout whose root is a
 * LinearLayout. Callers either use one of the inflate methods, which then call bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every one is found; otherwise it throws naming the first missing
 * view. All fields are final and set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.mm.message.MMMessageTemplateSectionGroupView;

public final class MessagePreviewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds strong references to every bound view for as long as the binding itself is
   * kept.
   */
  @NonNull
  public final TextView accessibilityTalkbackText;

  @NonNull
  public final LinearLayout faviconLinear;

  @NonNull
  public final ImageView imgFavicon;

  @NonNull
  public final ZMGifView imgLinkIcon;

  @NonNull
  public final RoundedSpanBgTextView subTitleTxt;

  @NonNull
  public final RoundedSpanBgTextView titleTxt;

  @NonNull
  public final TextView txtLinkDes;

  @NonNull
  public final TextView txtLinkTitle;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final MMMessageTemplateSectionGroupView unfuringGroup;

  @NonNull
  public final LinearLayout unfuringLinear;

  @NonNull
  public final LinearLayout unfuringMsgGroup;

  @NonNull
  public final ImageView unfuringSidebar;

  @NonNull
  public final LinearLayout unfuringTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private MessagePreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilityTalkbackText, @NonNull LinearLayout faviconLinear,
      @NonNull ImageView imgFavicon, @NonNull ZMGifView imgLinkIcon,
      @NonNull RoundedSpanBgTextView subTitleTxt, @NonNull RoundedSpanBgTextView titleTxt,
      @NonNull TextView txtLinkDes, @NonNull TextView txtLinkTitle, @NonNull TextView txtSiteName,
      @NonNull MMMessageTemplateSectionGroupView unfuringGroup,
      @NonNull LinearLayout unfuringLinear, @NonNull LinearLayout unfuringMsgGroup,
      @NonNull ImageView unfuringSidebar, @NonNull LinearLayout unfuringTitle) {
    this.rootView = rootView;
    this.accessibilityTalkbackText = accessibilityTalkbackText;
    this.faviconLinear = faviconLinear;
    this.imgFavicon = imgFavicon;
    this.imgLinkIcon = imgLinkIcon;
    this.subTitleTxt = subTitleTxt;
    this.titleTxt = titleTxt;
    this.txtLinkDes = txtLinkDes;
    this.txtLinkTitle = txtLinkTitle;
    this.txtSiteName = txtSiteName;
    this.unfuringGroup = unfuringGroup;
    this.unfuringLinear = unfuringLinear;
    this.unfuringMsgGroup = unfuringMsgGroup;
    this.unfuringSidebar = unfuringSidebar;
    this.unfuringTitle = unfuringTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static MessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it; adding is done explicitly below.
    View root = inflater.inflate(R.layout.zm_mm_message_preview_item, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, not the parent, so lookups start from the layout's
    // own root.
    return bind(root);
  }

  @NonNull
  public static MessagePreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block by break with id still set, skipping the constructor
    // call.
    missingId: {
      id = R.id.accessibility_talkback_text;
      // findChildViewById searches among the root's children and their descendants, not the root
      // itself.
      TextView accessibilityTalkbackText = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTalkbackText == null) {
        break missingId;
      }

      id = R.id.faviconLinear;
      LinearLayout faviconLinear = ViewBindings.findChildViewById(rootView, id);
      if (faviconLinear == null) {
        break missingId;
      }

      id = R.id.imgFavicon;
      ImageView imgFavicon = ViewBindings.findChildViewById(rootView, id);
      if (imgFavicon == null) {
        break missingId;
      }

      id = R.id.imgLinkIcon;
      ZMGifView imgLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkIcon == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      RoundedSpanBgTextView subTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      RoundedSpanBgTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtLinkDes;
      TextView txtLinkDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDes == null) {
        break missingId;
      }

      id = R.id.txtLinkTitle;
      TextView txtLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkTitle == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.unfuring_group;
      MMMessageTemplateSectionGroupView unfuringGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfuringGroup == null) {
        break missingId;
      }

      id = R.id.unfuringLinear;
      LinearLayout unfuringLinear = ViewBindings.findChildViewById(rootView, id);
      if (unfuringLinear == null) {
        break missingId;
      }

      id = R.id.unfuring_msg_group;
      LinearLayout unfuringMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfuringMsgGroup == null) {
        break missingId;
      }

      id = R.id.unfuring_sidebar;
      ImageView unfuringSidebar = ViewBindings.findChildViewById(rootView, id);
      if (unfuringSidebar == null) {
        break missingId;
      }

      id = R.id.unfuringTitle;
      LinearLayout unfuringTitle = ViewBindings.findChildViewById(rootView, id);
      if (unfuringTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new MessagePreviewItemBinding((LinearLayout) rootView, accessibilityTalkbackText,
          faviconLinear, imgFavicon, imgLinkIcon, subTitleTxt, titleTxt, txtLinkDes, txtLinkTitle,
          txtSiteName, unfuringGroup, unfuringLinear, unfuringMsgGroup, unfuringSidebar,
          unfuringTitle);
    }
    // Example: if the first two lookups succeed and imgFavicon is absent, id is R.id.imgFavicon
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
