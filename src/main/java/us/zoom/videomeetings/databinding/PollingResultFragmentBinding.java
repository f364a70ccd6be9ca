/*
 * Gives the poll-results screen's view tree a typed handle: inflate builds it from
 * R.layout.zm_polling_result_fragment, and bind, where both inflate overloads end, resolves 22
 * child views by ID in a fixed order and hands them to the private constructor. All references are
 * final and set once, so the object reflects the tree as bound. Three fields are ConstraintLayout
 * Groups, which draw nothing and pass their visibility on to the views they reference, and one is
 * a Placeholder.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Every public field is non-null: the private constructor is called only from bind, and only after
 * all 22 lookups succeed.
 */
public final class PollingResultFragmentBinding implements ViewBinding {
  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  @NonNull
  public final ZMCommonTextView banner;

  @NonNull
  public final Button btnClose;

  /**
   * The three divider fields are plain View, so any view class with these IDs passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button endBtn;

  @NonNull
  public final ImageButton launchMore;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * A ConstraintLayout Placeholder shows whichever view its content ID names; bind looks it up
   * under R.id.particiPlaceHolder, not under the field's name.
   */
  @NonNull
  public final Placeholder participantPlaceholder;

  @NonNull
  public final ZMCommonTextView participatedPercent;

  @NonNull
  public final ZMCommonTextView pollCountText;

  /**
   * Groups like this one forward their visibility to the views they reference, so hiding it hides
   * those views without removing them from the tree.
   */
  @NonNull
  public final Group pollQuestionCountGroup;

  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final ZMCommonTextView pollStateText;

  @NonNull
  public final ZMCommonTextView pollingTitle;

  @NonNull
  public final Group shareResultInfoGroup;

  @NonNull
  public final Group showCorrectAnswerGroup;

  @NonNull
  public final ImageView timeLabel;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, and returned by getRoot as a ConstraintLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private PollingResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actionChecker, @NonNull ZMCommonTextView actionName,
      @NonNull ZMCommonTextView banner, @NonNull Button btnClose, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull Button endBtn,
      @NonNull ImageButton launchMore, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull Placeholder participantPlaceholder, @NonNull ZMCommonTextView participatedPercent,
      @NonNull ZMCommonTextView pollCountText, @NonNull Group pollQuestionCountGroup,
      @NonNull RecyclerView pollRecyclerView, @NonNull ZMCommonTextView pollStateText,
      @NonNull ZMCommonTextView pollingTitle, @NonNull Group shareResultInfoGroup,
      @NonNull Group showCorrectAnswerGroup, @NonNull ImageView timeLabel,
      @NonNull ZMCommonTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.banner = banner;
    this.btnClose = btnClose;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endBtn = endBtn;
    this.launchMore = launchMore;
    this.panelTitleBar = panelTitleBar;
    this.participantPlaceholder = participantPlaceholder;
    this.participatedPercent = participatedPercent;
    this.pollCountText = pollCountText;
    this.pollQuestionCountGroup = pollQuestionCountGroup;
    this.pollRecyclerView = pollRecyclerView;
    this.pollStateText = pollStateText;
    this.pollingTitle = pollingTitle;
    this.shareResultInfoGroup = shareResultInfoGroup;
    this.showCorrectAnswerGroup = showCorrectAnswerGroup;
    this.timeLabel = timeLabel;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout parameters; the view is
    // attached by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_polling_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the ID just tried, so
    // the exception names the first missing view in this order; if actionChecker and actionName
    // resolve but banner does not, the message names banner.
    missingId: {
      id = R.id.actionChecker;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; the
      // generic result is cast on assignment, so a view of the wrong class with this ID throws
      // ClassCastException instead of breaking out.
      CheckBox actionChecker = ViewBindings.findChildViewById(rootView, id);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.id.actionName;
      ZMCommonTextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.banner;
      ZMCommonTextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.endBtn;
      Button endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.launchMore;
      ImageButton launchMore = ViewBindings.findChildViewById(rootView, id);
      if (launchMore == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // The field and the resource ID use different names, so renaming one leaves the other
      // unchanged.
      id = R.id.particiPlaceHolder;
      Placeholder participantPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (participantPlaceholder == null) {
        break missingId;
      }

      id = R.id.participatedPercent;
      ZMCommonTextView participatedPercent = ViewBindings.findChildViewById(rootView, id);
      if (participatedPercent == null) {
        break missingId;
      }

      id = R.id.pollCountText;
      ZMCommonTextView pollCountText = ViewBindings.findChildViewById(rootView, id);
      if (pollCountText == null) {
        break missingId;
      }

      id = R.id.pollQuestionCountGroup;
      Group pollQuestionCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (pollQuestionCountGroup == null) {
        break missingId;
      }

      id = R.id.pollRecyclerView;
      // Bound as the plain RecyclerView type; a view of any RecyclerView subclass with this ID
      // also satisfies the cast.
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollStateText;
      ZMCommonTextView pollStateText = ViewBindings.findChildViewById(rootView, id);
      if (pollStateText == null) {
        break missingId;
      }

      id = R.id.pollingTitle;
      ZMCommonTextView pollingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollingTitle == null) {
        break missingId;
      }

      id = R.id.shareResultInfoGroup;
      Group shareResultInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareResultInfoGroup == null) {
        break missingId;
      }

      id = R.id.showCorrectAnswerGroup;
      Group showCorrectAnswerGroup = ViewBindings.findChildViewById(rootView, id);
      if (showCorrectAnswerGroup == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      ImageView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (View,
      // Group, ZMCommonTextView), so a swapped pair still compiles but binds the wrong views.
      return new PollingResultFragmentBinding((ConstraintLayout) rootView, actionChecker, actionName,
          banner, btnClose, divider, divider1, divider2, endBtn, launchMore, panelTitleBar,
          participantPlaceholder, participatedPercent, pollCountText, pollQuestionCountGroup,
          pollRecyclerView, pollStateText, pollingTitle, shareResultInfoGroup,
          showCorrectAnswerGroup, timeLabel, txtTitle, viewRight);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the exception message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
