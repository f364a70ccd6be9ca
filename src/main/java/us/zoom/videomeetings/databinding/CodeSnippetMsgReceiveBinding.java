/*
 * Wraps a received code snippet message layout in an object that holds typed references to its
 * child views, so callers read fields instead of repeating lookups. Callers get an instance
 * through inflate, which inflates the layout into a given parent and then binds that parent, or
 * through bind, which looks up every child on an existing view tree. Lookups run in a fixed order
 * and stop at the first absent view with a NullPointerException that names it, so a returned
 * instance has every field set. All fields are final, so one instance describes one view tree for
 * its whole life.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * Every field is filled only through bind, which checks each lookup for null before calling the
 * constructor, so callers can read the fields without null checks.
 */
public final class CodeSnippetMsgReceiveBinding implements ViewBinding {
  /**
   * The view the children were looked up in; when created through inflate this is the caller's
   * parent, not a new view from the layout, because the layout is inflated straight into that
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView codeSnippetAvatar;

  @NonNull
  public final LinearLayout codeSnippetHolderFailed;

  @NonNull
  public final LinearLayout codeSnippetHolderProgress;

  /**
   * The five numbered rows are each a LinearLayout paired with a TextView field ending in Txt;
   * codeSnippetItemMore is a separate TextView and has no paired LinearLayout.
   */
  @NonNull
  public final LinearLayout codeSnippetItemFive;

  @NonNull
  public final TextView codeSnippetItemFiveTxt;

  @NonNull
  public final LinearLayout codeSnippetItemFour;

  @NonNull
  public final TextView codeSnippetItemFourTxt;

  @NonNull
  public final TextView codeSnippetItemMore;

  @NonNull
  public final LinearLayout codeSnippetItemOne;

  @NonNull
  public final TextView codeSnippetItemOneTxt;

  @NonNull
  public final LinearLayout codeSnippetItemThree;

  @NonNull
  public final TextView codeSnippetItemThreeTxt;

  @NonNull
  public final LinearLayout codeSnippetItemTwo;

  @NonNull
  public final TextView codeSnippetItemTwoTxt;

  @NonNull
  public final LinearLayout codeSnippetList;

  @NonNull
  public final AdaptWidthLinearLayout codeSnippetPanel;

  @NonNull
  public final TextView codeSnippetTitle;

  @NonNull
  public final LinearLayout codeSnippetTitleLinear;

  @NonNull
  public final TextView codeSnippetTitleType;

  @NonNull
  public final MaxWidthRelativeLayout fileCardContainer;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Both ViewStub fields keep pointing at the stub object itself; once a stub is inflated it
   * removes itself from the hierarchy, so the view that replaces it has to be taken from inflate's
   * return value, not from these fields.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Private so that instances come only from bind, after it has checked every argument. Arguments
   * are positional and several share a type, such as the LinearLayouts and TextViews, so swapping
   * two of them would still compile but would wire the wrong views.
   */
  private CodeSnippetMsgReceiveBinding(@NonNull View rootView,
      @NonNull AvatarView codeSnippetAvatar, @NonNull LinearLayout codeSnippetHolderFailed,
      @NonNull LinearLayout codeSnippetHolderProgress, @NonNull LinearLayout codeSnippetItemFive,
      @NonNull TextView codeSnippetItemFiveTxt, @NonNull LinearLayout codeSnippetItemFour,
      @NonNull TextView codeSnippetItemFourTxt, @NonNull TextView codeSnippetItemMore,
      @NonNull LinearLayout codeSnippetItemOne, @NonNull TextView codeSnippetItemOneTxt,
      @NonNull LinearLayout codeSnippetItemThree, @NonNull TextView codeSnippetItemThreeTxt,
      @NonNull LinearLayout codeSnippetItemTwo, @NonNull TextView codeSnippetItemTwoTxt,
      @NonNull LinearLayout codeSnippetList, @NonNull AdaptWidthLinearLayout codeSnippetPanel,
      @NonNull TextView codeSnippetTitle, @NonNull LinearLayout codeSnippetTitleLinear,
      @NonNull TextView codeSnippetTitleType,
      @NonNull MaxWidthRelativeLayout fileCardContainer, @NonNull ImageView imgStatus,
      @NonNull ViewStub messageHeader, @NonNull ViewStub stubFileDisplay,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.codeSnippetAvatar = codeSnippetAvatar;
    this.codeSnippetHolderFailed = codeSnippetHolderFailed;
    this.codeSnippetHolderProgress = codeSnippetHolderProgress;
    this.codeSnippetItemFive = codeSnippetItemFive;
    this.codeSnippetItemFiveTxt = codeSnippetItemFiveTxt;
    this.codeSnippetItemFour = codeSnippetItemFour;
    this.codeSnippetItemFourTxt = codeSnippetItemFourTxt;
    this.codeSnippetItemMore = codeSnippetItemMore;
    this.codeSnippetItemOne = codeSnippetItemOne;
    this.codeSnippetItemOneTxt = codeSnippetItemOneTxt;
    this.codeSnippetItemThree = codeSnippetItemThree;
    this.codeSnippetItemThreeTxt = codeSnippetItemThreeTxt;
    this.codeSnippetItemTwo = codeSnippetItemTwo;
    this.codeSnippetItemTwoTxt = codeSnippetItemTwoTxt;
    this.codeSnippetList = codeSnippetList;
    this.codeSnippetPanel = codeSnippetPanel;
    this.codeSnippetTitle = codeSnippetTitle;
    this.codeSnippetTitleLinear = codeSnippetTitleLinear;
    this.codeSnippetTitleType = codeSnippetTitleType;
    this.fileCardContainer = fileCardContainer;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind. The return type is plain View because inflate
    // binds the caller's parent, whose concrete class is not fixed.
    return rootView;
  }

  @NonNull
  public static CodeSnippetMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here;
    // without a parent there is no tree to inflate into and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent, so the
    // children end up inside parent, and parent is the view that bind searches.
    inflater.inflate(R.layout.zm_message_code_snippet_msg_receive, parent);
    // If the inflated content does not supply all twenty-five IDs under parent, bind throws rather
    // than returning a partial binding.
    return bind(parent);
  }

  @NonNull
  public static CodeSnippetMsgReceiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that failed. For
    // example, if the first ten lookups succeed and code_snippet_item_three is absent, id holds
    // R.id.code_snippet_item_three when control leaves the block, and the later lookups never run.
    missingId: {
      id = R.id.code_snippet_avatar;
      // findChildViewById returns null when no view with this ID is found. Its result is assigned
      // to the declared type, so a view of a different class with this ID fails with a
      // ClassCastException instead of producing null.
      AvatarView codeSnippetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetAvatar == null) {
        break missingId;
      }

      id = R.id.code_snippet_holder_failed;
      LinearLayout codeSnippetHolderFailed = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetHolderFailed == null) {
        break missingId;
      }

      id = R.id.code_snippet_holder_progress;
      LinearLayout codeSnippetHolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetHolderProgress == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_five;
      LinearLayout codeSnippetItemFive = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFive == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_five_txt;
      TextView codeSnippetItemFiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFiveTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_four;
      LinearLayout codeSnippetItemFour = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFour == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_four_txt;
      TextView codeSnippetItemFourTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemFourTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_more;
      TextView codeSnippetItemMore = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemMore == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_one;
      LinearLayout codeSnippetItemOne = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemOne == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_one_txt;
      TextView codeSnippetItemOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemOneTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_three;
      LinearLayout codeSnippetItemThree = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemThree == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_three_txt;
      TextView codeSnippetItemThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemThreeTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_two;
      LinearLayout codeSnippetItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemTwo == null) {
        break missingId;
      }

      id = R.id.code_snippet_item_two_txt;
      TextView codeSnippetItemTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetItemTwoTxt == null) {
        break missingId;
      }

      id = R.id.code_snippet_list;
      LinearLayout codeSnippetList = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetList == null) {
        break missingId;
      }

      id = R.id.code_snippet_panel;
      AdaptWidthLinearLayout codeSnippetPanel = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetPanel == null) {
        break missingId;
      }

      id = R.id.code_snippet_title;
      TextView codeSnippetTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitle == null) {
        break missingId;
      }

      id = R.id.code_snippet_title_linear;
      LinearLayout codeSnippetTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitleLinear == null) {
        break missingId;
      }

      id = R.id.code_snippet_title_type;
      TextView codeSnippetTitleType = ViewBindings.findChildViewById(rootView, id);
      if (codeSnippetTitleType == null) {
        break missingId;
      }

      id = R.id.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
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

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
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

      // Reached only when all twenty-five lookups returned non-null, so every argument passed here
      // is a real view.
      return new CodeSnippetMsgReceiveBinding(rootView, codeSnippetAvatar, codeSnippetHolderFailed,
          codeSnippetHolderProgress, codeSnippetItemFive, codeSnippetItemFiveTxt,
          codeSnippetItemFour, codeSnippetItemFourTxt, codeSnippetItemMore, codeSnippetItemOne,
          codeSnippetItemOneTxt, codeSnippetItemThree, codeSnippetItemThreeTxt, codeSnippetItemTwo,
          codeSnippetItemTwoTxt, codeSnippetList, codeSnippetPanel, codeSnippetTitle,
          codeSnippetTitleLinear, codeSnippetTitleType, fileCardContainer, imgStatus, messageHeader,
          stubFileDisplay, subMsgMetaView, zmMmStarred);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in a readable name such as id/code_snippet_item_three. This requires rootView's resources to
    // contain that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
