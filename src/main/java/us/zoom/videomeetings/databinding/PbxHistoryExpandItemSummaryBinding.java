/*
 * Binds the PBX history expand-item summary layout to typed references for its vote, copy, delete,
 * edit and share controls, its three constraint groups and its summary, next-steps and tag text
 * views. Both inflate overloads inflate the layout without attaching it and then hand the root to
 * bind. bind can also be called directly on a view that is already inflated. It resolves each
 * child by id in a fixed order and builds the binding only if every lookup succeeds; otherwise it
 * throws and names the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxHistoryExpandItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDownVote;

  @NonNull
  public final ImageView btnSummaryCopy;

  @NonNull
  public final ImageView btnSummaryDelete;

  @NonNull
  public final ImageView btnSummaryEdit;

  @NonNull
  public final TextView btnSummaryShare;

  @NonNull
  public final ImageView btnUpVote;

  @NonNull
  public final Group groupBtns;

  @NonNull
  public final Group groupNextSteps;

  @NonNull
  public final Group groupVote;

  /**
   * bind does not look this up by id. It fills it with the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView tvEditedTag;

  @NonNull
  public final TextView tvNextSteps;

  @NonNull
  public final TextView tvNextStepsTag;

  @NonNull
  public final TextView tvRateTag;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTag;

  @NonNull
  public final TextView tvViewFullSummary;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is non-null for the life of the binding.
   */
  private PbxHistoryExpandItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDownVote, @NonNull ImageView btnSummaryCopy,
      @NonNull ImageView btnSummaryDelete, @NonNull ImageView btnSummaryEdit,
      @NonNull TextView btnSummaryShare, @NonNull ImageView btnUpVote, @NonNull Group groupBtns,
      @NonNull Group groupNextSteps, @NonNull Group groupVote,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView tvEditedTag,
      @NonNull TextView tvNextSteps, @NonNull TextView tvNextStepsTag, @NonNull TextView tvRateTag,
      @NonNull TextView tvSummary, @NonNull TextView tvSummaryTag,
      @NonNull TextView tvViewFullSummary) {
    this.rootView = rootView;
    this.btnDownVote = btnDownVote;
    this.btnSummaryCopy = btnSummaryCopy;
    this.btnSummaryDelete = btnSummaryDelete;
    this.btnSummaryEdit = btnSummaryEdit;
    this.btnSummaryShare = btnSummaryShare;
    this.btnUpVote = btnUpVote;
    this.groupBtns = groupBtns;
    this.groupNextSteps = groupNextSteps;
    this.groupVote = groupVote;
    this.mContentLayout = mContentLayout;
    this.tvEditedTag = tvEditedTag;
    this.tvNextSteps = tvNextSteps;
    this.tvNextStepsTag = tvNextStepsTag;
    this.tvRateTag = tvRateTag;
    this.tvSummary = tvSummary;
    this.tvSummaryTag = tvSummaryTag;
    this.tvViewFullSummary = tvViewFullSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxHistoryExpandItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_ attributes have no parent to resolve against,
    // and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxHistoryExpandItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent, and bind needs that root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_summary_view, parent, false);
    // Attaching happens after inflation, so attachToParent set to true needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in the order written, and that order decides which id is
   * reported when several are absent. For example, if tvRateTag and tvSummary are both missing,
   * tvRateTag is reported because it is checked first.
   */
  @NonNull
  public static PbxHistoryExpandItemSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed.
      id = R.id.btnDownVote;
      ImageView btnDownVote = ViewBindings.findChildViewById(rootView, id);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.id.btnSummaryCopy;
      ImageView btnSummaryCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryCopy == null) {
        break missingId;
      }

      id = R.id.btnSummaryDelete;
      ImageView btnSummaryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryDelete == null) {
        break missingId;
      }

      id = R.id.btnSummaryEdit;
      ImageView btnSummaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryEdit == null) {
        break missingId;
      }

      id = R.id.btnSummaryShare;
      TextView btnSummaryShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryShare == null) {
        break missingId;
      }

      id = R.id.btnUpVote;
      ImageView btnUpVote = ViewBindings.findChildViewById(rootView, id);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.id.groupBtns;
      Group groupBtns = ViewBindings.findChildViewById(rootView, id);
      if (groupBtns == null) {
        break missingId;
      }

      id = R.id.groupNextSteps;
      Group groupNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (groupNextSteps == null) {
        break missingId;
      }

      id = R.id.groupVote;
      Group groupVote = ViewBindings.findChildViewById(rootView, id);
      if (groupVote == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the nine lookups above succeed, and before the rest are
      // tried.
      ConstraintLayout mContentLayout = (ConstraintLayout) rootView;

      id = R.id.tvEditedTag;
      TextView tvEditedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEditedTag == null) {
        break missingId;
      }

      id = R.id.tvNextSteps;
      TextView tvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSteps == null) {
        break missingId;
      }

      id = R.id.tvNextStepsTag;
      TextView tvNextStepsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepsTag == null) {
        break missingId;
      }

      id = R.id.tvRateTag;
      TextView tvRateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTag == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvSummaryTag;
      TextView tvSummaryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTag == null) {
        break missingId;
      }

      id = R.id.tvViewFullSummary;
      TextView tvViewFullSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFullSummary == null) {
        break missingId;
      }

      // This is reached only when all sixteen id lookups return non-null.
      return new PbxHistoryExpandItemSummaryBinding((ConstraintLayout) rootView, btnDownVote,
          btnSummaryCopy, btnSummaryDelete, btnSummaryEdit, btnSummaryShare, btnUpVote, groupBtns,
          groupNextSteps, groupVote, mContentLayout, tvEditedTag, tvNextSteps, tvNextStepsTag,
          tvRateTag, tvSummary, tvSummaryTag, tvViewFullSummary);
    }
    // Turns the failing numeric id into its full resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
