/*
 * Holds the views of a sent code-snippet message row as typed final fields, so callers need no
 * findViewById calls of their own. inflate adds the zm_message_code_snippet_msg_send layout into a
 * caller's parent and then passes that same parent to bind, so the parent becomes the root. bind
 * looks up all twenty-four child views by resource ID in a fixed order. It builds the object only
 * when every lookup succeeds, and otherwise throws, naming the first ID that was not found.
 * Callers then work with the views through the public fields and getRoot.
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
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. The constructor is private, so every instance comes from bind, either directly or
 * through inflate.
 */
public final class CodeSnippetMsgSendBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind. After inflate it is the caller's parent ViewGroup
   * rather than a view created from the layout, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up under R.id.code_snippet_avatar, so the field name does not match the resource ID.
   * When editing the layout, search for the ID rather than the field name.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout codeSnippetHolderFailed;

  @NonNull
  public final LinearLayout codeSnippetHolderProgress;

  /**
   * The numbered rows each pair a LinearLayout with a TextView. bind checks them in alphabetical
   * order of their IDs (five, four, more, one, three, two), not in numeric order, and that order
   * decides which ID an error reports first.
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
   * A ViewStub replaces itself in its parent once inflated. After that, this field still refers to
   * the stub rather than to the inflated content, and a later bind on the same tree no longer
   * finds this ID.
   */
  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ImageView zmMmStarred;

  /**
   * Only stores references and does no null checks of its own, because bind calls it only after
   * confirming that every view is non-null.
   */
  private CodeSnippetMsgSendBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull LinearLayout codeSnippetHolderFailed,
      @NonNull LinearLayout codeSnippetHolderProgress, @NonNull LinearLayout codeSnippetItemFive,
      @NonNull TextView codeSnippetItemFiveTxt, @NonNull LinearLayout codeSnippetItemFour,
      @NonNull TextView codeSnippetItemFourTxt, @NonNull TextView codeSnippetItemMore,
      @NonNull LinearLayout codeSnippetItemOne, @NonNull TextView codeSnippetItemOneTxt,
      @NonNull LinearLayout codeSnippetItemThree, @NonNull TextView codeSnippetItemThreeTxt,
      @NonNull LinearLayout codeSnippetItemTwo, @NonNull TextView codeSnippetItemTwoTxt,
      @NonNull LinearLayout codeSnippetList, @NonNull AdaptWidthLinearLayout codeSnippetPanel,
      @NonNull TextView codeSnippetTitle, @NonNull LinearLayout codeSnippetTitleLinear,
      @NonNull TextView codeSnippetTitleType, @NonNull MaxWidthRelativeLayout fileCardContainer,
      @NonNull ImageView imgStatus, @NonNull ViewStub stubFileDisplay,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatar = avatar;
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
    this.stubFileDisplay = stubFileDisplay;
    this.subMsgMetaView = subMsgMetaView;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact object given to bind; for a binding made by inflate, that is the caller's
    // parent.
    return rootView;
  }

  /**
   * The parent must be non-null, and the layout is always attached to it; there is no detached
   * variant. Because bind then searches the whole parent, inflating this layout twice into one
   * parent leaves two views with each ID, and the lookups can return the earlier copy.
   */
  @NonNull
  public static CodeSnippetMsgSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the return value carries nothing new and is ignored.
    inflater.inflate(R.layout.zm_message_code_snippet_msg_send, parent);
    return CodeSnippetMsgSendBinding.bind(parent);
  }

  @NonNull
  public static CodeSnippetMsgSendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so only a run in
    // which every lookup succeeds reaches the return. Checking stops at the first missing view, so
    // any later missing views are reported one at a time on later runs.
    missingId: {
      id = R.id.code_snippet_avatar;
      // findChildViewById is generic, so the assignment performs an unchecked cast. If the view
      // with this ID has a different class, a ClassCastException is thrown here instead of the
      // missing-view error.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // Unlike the numbered rows, this entry is a single TextView, so the layout must declare this
      // ID on a TextView or a subclass of it.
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

      return new CodeSnippetMsgSendBinding(rootView, avatar, codeSnippetHolderFailed,
          codeSnippetHolderProgress, codeSnippetItemFive, codeSnippetItemFiveTxt,
          codeSnippetItemFour, codeSnippetItemFourTxt, codeSnippetItemMore, codeSnippetItemOne,
          codeSnippetItemOneTxt, codeSnippetItemThree, codeSnippetItemThreeTxt,
          codeSnippetItemTwo, codeSnippetItemTwoTxt, codeSnippetList, codeSnippetPanel,
          codeSnippetTitle, codeSnippetTitleLinear, codeSnippetTitleType, fileCardContainer,
          imgStatus, stubFileDisplay, subMsgMetaView, zmMmStarred);
    }
    // Resources.getResourceName returns the full package:type/entry form. For example, if every
    // view before imgStatus is present but imgStatus is absent, id equals R.id.imgStatus here, and
    // the message ends in id/imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
