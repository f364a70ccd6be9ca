/*
 * Shows a bottom sheet for choosing the Q&A sort order: 0 for most recent, 1 for upvotes. show()
 * puts the current mode and an optional listener on a new instance. onViewCreated marks the
 * current choice with an icon and accessibility descriptions. Each row's click handler marks the
 * new choice, dismisses the sheet and announces the selection. Only when the mode differs from the
 * one passed in does it save the mode to shared storage and tell the listener. The close button
 * dismisses without changing anything.
 */
package us.zoom.feature.qa.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;

public class QaSortDialog extends BaseBottomSheetFragment {

  private static final String TAG = "ZMQASortDialog";

  private LinearLayout recentSortLayout;
  private LinearLayout upvoteSortLayout;
  private ImageView recentSortIcon;
  private ImageView upvoteSortIcon;

  // 0: sort by recent, 1: sort by upvotes
  private int sortMode;
  /**
   * Mode picked by the latest row tap. It is compared with sortMode so that picking the current
   * mode again neither saves nor notifies.
   */
  private int selectedSortMode;
  private OnSortChangedListener sortListener;

  public interface OnSortChangedListener {
    void onSortChanged(int sortMode);
  }

  public static void show(@NonNull FragmentManager fragmentManager, int sortMode,
                          @Nullable OnSortChangedListener sortByListener) {
    if (!BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
      return;
    }
    QaSortDialog dialog = new QaSortDialog();
    dialog.sortMode = sortMode;
    dialog.sortListener = sortByListener;
    // Not cancelable, so back or an outside tap does not close it. Only the row and close-button
    // handlers dismiss it.
    dialog.setCancelable(false);
    dialog.show(fragmentManager, TAG);
  }

  public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
    return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
  }

  @Override
  public View onGetContentView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    return inflater.inflate(R.layout.zm_qa_sort_dialog, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.zm_bottom_sheet_top_img).setVisibility(View.GONE);
    recentSortLayout = view.findViewById(R.id.zm_qa_sort_by_recent);
    upvoteSortLayout = view.findViewById(R.id.zm_qa_sort_by_upvote);
    recentSortIcon = view.findViewById(R.id.zm_qa_sort_img_recent);
    upvoteSortIcon = view.findViewById(R.id.zm_qa_sort_img_upvote);

    // If any row or icon is missing, the method stops here and no click listeners are attached,
    // the close button's included.
    if (recentSortLayout == null || upvoteSortLayout == null || recentSortIcon == null
      || upvoteSortIcon == null) {
      return;
    }

    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }

    // Any mode other than 0 or 1 leaves both icons at their layout defaults and gets no content
    // descriptions.
    if (sortMode == 0) {
      recentSortIcon.setVisibility(View.VISIBLE);
      upvoteSortIcon.setVisibility(View.INVISIBLE);
    } else if (sortMode == 1) {
      recentSortIcon.setVisibility(View.INVISIBLE);
      upvoteSortIcon.setVisibility(View.VISIBLE);
    }

    selectedSortMode = sortMode;
    updateContentDescriptions(activity);

    recentSortLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Example: opened with sortMode 1, this tap sets 0, which differs, so 0 is saved and
        // passed to the listener. Opened with 0, the tap only dismisses and announces.
        selectedSortMode = 0;
        recentSortIcon.setVisibility(View.VISIBLE);
        upvoteSortIcon.setVisibility(View.INVISIBLE);
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
          FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
          // The sheet is dismissed before the listener runs. Saving and notifying below still
          // happen when getActivity returns null.
          QaSortDialog.dismiss(fragmentManager);
          AccessibilityUtils.announceTextWithMode(recentSortLayout,
              String.format("%s,%s",
                  currentActivity.getString(R.string.zm_lbl_search_sort_by_recent_119637),
                  currentActivity.getString(R.string.zm_accessibility_icon_item_selected_19247)),
              true
          );
        }
        // Storage is written only when a listener was supplied, so with a null listener the choice
        // is neither saved nor reported.
        if (sortListener != null
            && sortMode != selectedSortMode) {
          ConfMultiInstStorageManagerForJava.getSharedStorage().setQaSortMethod(selectedSortMode);
          sortListener.onSortChanged(selectedSortMode);
        }
      }
    });

    upvoteSortLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Mirrors the recent row, using mode 1 and the upvotes label.
        selectedSortMode = 1;
        recentSortIcon.setVisibility(View.INVISIBLE);
        upvoteSortIcon.setVisibility(View.VISIBLE);
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
          FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
          QaSortDialog.dismiss(fragmentManager);
          AccessibilityUtils.announceTextWithMode(upvoteSortLayout,
              String.format("%s,%s",
                  currentActivity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413),
                  currentActivity.getString(R.string.zm_accessibility_icon_item_selected_19247)),
              true
          );
        }
        if (sortListener != null
            && sortMode != selectedSortMode) {
          ConfMultiInstStorageManagerForJava.getSharedStorage().setQaSortMethod(selectedSortMode);
          sortListener.onSortChanged(selectedSortMode);
        }
      }
    });

    View closeBtn = view.findViewById(R.id.closeDialog);
    // Dismisses without touching selectedSortMode, storage or the listener.
    closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
          FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
          QaSortDialog.dismiss(fragmentManager);
        }
      }
    });
  }

  /**
   * Joins each row's label and its selected or unselected state with a comma. It reads sortMode,
   * the mode passed in, and is not called again after a tap.
   */
  private void updateContentDescriptions(@NonNull FragmentActivity activity) {
    if (recentSortLayout == null || upvoteSortLayout == null) return;
    if (sortMode == 0) {
      recentSortLayout.setContentDescription(String.format("%s,%s",
                      activity.getString(R.string.zm_lbl_search_sort_by_recent_119637),
                      activity.getString(R.string.zm_accessibility_icon_item_selected_19247)));
      upvoteSortLayout.setContentDescription(String.format("%s,%s",
                      activity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413),
                      activity.getString(R.string.zm_accessibility_icon_item_unselected_151495)));
    } else if (sortMode == 1) {
      upvoteSortLayout.setContentDescription(String.format("%s,%s",
                      activity.getString(R.string.zm_lbl_search_sort_by_upvotes_307413),
                      activity.getString(R.string.zm_accessibility_icon_item_selected_19247)));
      recentSortLayout.setContentDescription(String.format("%s,%s",
                      activity.getString(R.string.zm_lbl_search_sort_by_recent_119637),
                      activity.getString(R.string.zm_accessibility_icon_item_unselected_151495)));
    }
  }
}
