/*
 * Binds the tablet polling result layout, a ConstraintLayout root with twenty-two required
 * children: seven ZMCommonTextViews, two Buttons, a CheckBox, an ImageButton, an ImageView, a
 * RecyclerView, a title bar, four plain Views, a Placeholder and three Groups. inflate inflates
 * the layout and passes its root to bind. bind looks up the children one by one in constructor
 * order, and either builds the binding or throws naming the first id it could not find. The
 * constructor is private and only bind calls it, so each public field refers to a child found in
 * that layout.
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

public final class PollingResultTabletBinding implements ViewBinding {
  /**
   * Exposed through getRoot and getRootLayout. It is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  @NonNull
  public final ZMCommonTextView banner;

  /**
   * Looked up under R.id.btnClose. Several fields here are named differently from their ids, so
   * search by id when tracing a field back to the layout.
   */
  @NonNull
  public final Button closeButton;

  /**
   * divider, divider1, divider2 and viewRight are typed as plain View, so their lookups accept any
   * view class under those ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Looked up under R.id.endBtn.
   */
  @NonNull
  public final Button endButton;

  /**
   * Looked up under R.id.launchMore.
   */
  @NonNull
  public final ImageButton launchMoreButton;

  /**
   * Looked up under R.id.panelTitleBar, not under an id named titleBar.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  /**
   * A ConstraintLayout Placeholder, looked up under R.id.particiPlaceHolder.
   */
  @NonNull
  public final Placeholder participantPlaceholder;

  @NonNull
  public final ZMCommonTextView participatedPercent;

  @NonNull
  public final ZMCommonTextView pollCountText;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references.
   * shareResultInfoGroup and showCorrectAnswerGroup are Groups as well.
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

  /**
   * Looked up under R.id.txtTitle.
   */
  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final View viewRight;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means adding a field, a
   * parameter, an assignment and a lookup together.
   */
  private PollingResultTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actionChecker, @NonNull ZMCommonTextView actionName,
      @NonNull ZMCommonTextView banner, @NonNull Button closeButton, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull Button endButton,
      @NonNull ImageButton launchMoreButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull Placeholder participantPlaceholder, @NonNull ZMCommonTextView participatedPercent,
      @NonNull ZMCommonTextView pollCountText, @NonNull Group pollQuestionCountGroup,
      @NonNull RecyclerView pollRecyclerView, @NonNull ZMCommonTextView pollStateText,
      @NonNull ZMCommonTextView pollingTitle, @NonNull Group shareResultInfoGroup,
      @NonNull Group showCorrectAnswerGroup, @NonNull ImageView timeLabel,
      @NonNull ZMCommonTextView titleText, @NonNull View viewRight) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.banner = banner;
    this.closeButton = closeButton;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endButton = endButton;
    this.launchMoreButton = launchMoreButton;
    this.titleBar = titleBar;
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
    this.titleText = titleText;
    this.viewRight = viewRight;
  }

  /**
   * Same object as getRoot, returned as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingResultTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingResultTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own ConstraintLayout, which bind casts.
    // With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.zm_polling_result_fragment_tablet, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingResultTabletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Twenty-two lookups run in order. For example, if actionChecker through divider2 are present
    // but endBtn is missing, the break leaves id at R.id.endBtn and launchMore onward are never
    // searched.
    missingId: {
      id = R.id.actionChecker;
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

      // The resource name reported for a missing close button contains btnClose, not closeButton.
      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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
      Button endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.launchMore;
      ImageButton launchMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (launchMoreButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Placeholder and Group helpers are looked up like any other child, so they too must be
      // present or bind throws.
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
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // All twenty-two locals are non-null here. The root cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new PollingResultTabletBinding((ConstraintLayout) rootView, actionChecker, actionName,
          banner, closeButton, divider, divider1, divider2, endButton, launchMoreButton, titleBar,
          participantPlaceholder, participatedPercent, pollCountText, pollQuestionCountGroup,
          pollRecyclerView, pollStateText, pollingTitle, shareResultInfoGroup,
          showCorrectAnswerGroup, timeLabel, titleText, viewRight);
    }
    // Resolves the last assigned id, which is the missing one, into a resource name for the
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
