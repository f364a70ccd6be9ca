/*
 * Binds the eight child views of a message template section layout, rooted in a LinearLayout, to
 * public final fields. Both inflate variants inflate the layout without attaching it, attach it by
 * hand when asked, and hand the new root to bind. bind resolves each id in turn and constructs the
 * binding only if all are present; the first absent id is turned into its resource name and thrown
 * as a NullPointerException.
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

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.mm.MMMessageTemplateItemView;

public final class MessageTemplateSectionBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout templateSectionLinear;

  @NonNull
  public final LinearLayout templateSectionUnsupportLinear;

  @NonNull
  public final TextView templateSectionUnsupportText;

  @NonNull
  public final ImageView zmMmFooterImg;

  @NonNull
  public final LinearLayout zmMmFooterLinear;

  @NonNull
  public final RoundedSpanBgTextView zmMmFooterTxt;

  @NonNull
  public final MMMessageTemplateItemView zmMsgMessages;

  @NonNull
  public final ImageView zmMsgSideBar;

  private MessageTemplateSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templateSectionLinear,
      @NonNull LinearLayout templateSectionUnsupportLinear,
      @NonNull TextView templateSectionUnsupportText, @NonNull ImageView zmMmFooterImg,
      @NonNull LinearLayout zmMmFooterLinear, @NonNull RoundedSpanBgTextView zmMmFooterTxt,
      @NonNull MMMessageTemplateItemView zmMsgMessages, @NonNull ImageView zmMsgSideBar) {
    this.rootView = rootView;
    this.templateSectionLinear = templateSectionLinear;
    this.templateSectionUnsupportLinear = templateSectionUnsupportLinear;
    this.templateSectionUnsupportText = templateSectionUnsupportText;
    this.zmMmFooterImg = zmMmFooterImg;
    this.zmMmFooterLinear = zmMmFooterLinear;
    this.zmMmFooterTxt = zmMmFooterTxt;
    this.zmMsgMessages = zmMsgMessages;
    this.zmMsgSideBar = zmMsgSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the root is always inflated detached and,
    // if requested, added with addView, so bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_section, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early is the only way to reach the error path below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.template_section_linear;
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      LinearLayout templateSectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (templateSectionLinear == null) {
        break missingId;
      }

      id = R.id.template_section_unsupport_linear;
      LinearLayout templateSectionUnsupportLinear = ViewBindings.findChildViewById(rootView, id);
      if (templateSectionUnsupportLinear == null) {
        break missingId;
      }

      id = R.id.template_section_unsupport_text;
      TextView templateSectionUnsupportText = ViewBindings.findChildViewById(rootView, id);
      if (templateSectionUnsupportText == null) {
        break missingId;
      }

      id = R.id.zm_mm_footer_img;
      ImageView zmMmFooterImg = ViewBindings.findChildViewById(rootView, id);
      if (zmMmFooterImg == null) {
        break missingId;
      }

      id = R.id.zm_mm_footer_linear;
      LinearLayout zmMmFooterLinear = ViewBindings.findChildViewById(rootView, id);
      if (zmMmFooterLinear == null) {
        break missingId;
      }

      id = R.id.zm_mm_footer_txt;
      RoundedSpanBgTextView zmMmFooterTxt = ViewBindings.findChildViewById(rootView, id);
      if (zmMmFooterTxt == null) {
        break missingId;
      }

      id = R.id.zm_msg_messages;
      MMMessageTemplateItemView zmMsgMessages = ViewBindings.findChildViewById(rootView, id);
      if (zmMsgMessages == null) {
        break missingId;
      }

      id = R.id.zm_msg_side_bar;
      ImageView zmMsgSideBar = ViewBindings.findChildViewById(rootView, id);
      if (zmMsgSideBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException
      // even though every child was found.
      return new MessageTemplateSectionBinding((LinearLayout) rootView, templateSectionLinear,
          templateSectionUnsupportLinear, templateSectionUnsupportText, zmMmFooterImg,
          zmMmFooterLinear, zmMmFooterTxt, zmMsgMessages, zmMsgSideBar);
    }
    // Example: with template_section_linear present and template_section_unsupport_linear absent,
    // id still holds R.id.template_section_unsupport_linear when the block is left, and
    // getResourceName turns it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
