/*
 * Lists breakout rooms so the user can pick one and join it. onCreateView inflates the layout,
 * restores the saved bid and calls refreshRoomList, which rebuilds the rows from BOUtils, skips
 * the room the user is already in and restores or defaults the selection. onViewCreated then
 * subscribes to activity-scoped ZmBOViewModel LiveData, whose events either rebuild the list or
 * close the fragment when shouldDismiss holds. Item clicks update selectedObject and selectedBid
 * and enable the join button. The join button calls BOUtils and closes the fragment when the call
 * succeeds, and selectedBid survives recreation through the instance state.
 */
package us.zoom.feature.bo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.MeetingFeatureHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.bo.BOManager;
import us.zoom.feature.bo.BOObject;
import us.zoom.feature.bo.BORoomAdapter;
import us.zoom.feature.bo.ZmBOViewModel;
import us.zoom.feature.bo.model.BORoomItem;
import us.zoom.feature.bo.utils.BOUtils;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class BORoomSelectFragment extends BaseDialogFragment implements View.OnClickListener,
        BORoomAdapter.ItemClickListener {

    /**
     * Serves as both the log tag and the fragment tag that show registers.
     */
    private static final String TAG = "ZmBORoomSelectFragment";

    @Nullable
    private RecyclerView roomList = null;

    @Nullable
    private AppCompatImageView backButton = null;

    @Nullable
    private Button joinButton = null;

    @Nullable
    private BORoomAdapter roomAdapter = null;

    /**
     * These are the rows handed to roomAdapter. refreshRoomList creates the list once, then clears
     * and refills it on each refresh, and onItemClick indexes it by adapter position.
     */
    @Nullable
    private List<BORoomItem> roomItems = null;

    /**
     * Holds the bid of the chosen room. It is the key refreshRoomList uses to reselect a row after
     * a rebuild, and it is saved under "mSelectBOObjectBID".
     */
    @Nullable
    private String selectedBid = null;

    /**
     * The room the join button acts on. After a refresh, the join button is enabled exactly when
     * this is non-null.
     */
    @Nullable
    private BOObject selectedObject = null;

    /**
     * Obtained from the activity's ViewModelProvider, so it lives as long as the activity rather
     * than the fragment.
     */
    @Nullable
    private ZmBOViewModel viewModel;

    /**
     * Show the fragment instance
     */
    public static void show(FragmentManager fragmentManager) {
        // Does nothing when shouldShow returns false for TAG.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }

        BORoomSelectFragment fragment = new BORoomSelectFragment();
        fragment.showNow(fragmentManager, TAG);
    }

    /**
     * Returns false only inside a BO meeting, and only when the room of type 2 (for a BO
     * moderator) or type 3 (otherwise) has a non-empty bid equal to boObject's. Outside a BO
     * meeting, or when that room is missing or has no bid, every room is listed.
     */
    private boolean isNotCurrentRoom(@NonNull BOObject boObject) {
        if (ConfFeatureHelper.isInBOMeeting()) {
            BOObject currentBoObject = BOUtils.getBOObjectByType(
                    MeetingFeatureHelper.isBOModerator() ? 2 : 3);
            return currentBoObject == null
                    || StringUtils.isEmptyOrNull(currentBoObject.getBid())
                    || !currentBoObject.getBid().equals(boObject.getBid());
        }

        return true;
    }

    /**
     * Called once per view from onViewCreated, so the observers end with the view lifecycle
     * owner. Without a view lifecycle owner, nothing is observed.
     */
    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // NewInstanceFactory builds ZmBOViewModel through its no-argument constructor. The
            // activity scope returns an instance that already exists instead of building a new
            // one.
            viewModel = (new ViewModelProvider(activity,
                    new ViewModelProvider.NewInstanceFactory()))
                    .get(ZmBOViewModel.class);
            LifecycleOwner lifecycleOwner = UiUtils.getViewLifecycleOwnerSafe(this);
            if (lifecycleOwner != null) {
                // This observer and the co-host, moderator and config observers ignore the value
                // they receive and only re-check shouldDismiss.
                viewModel.getBORoomSelected().observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        LogHelper.e(TAG, "getBORoomSelected onChanged: ");
                        if (shouldDismiss()) {
                            dismiss();
                        }
                    }
                });

                viewModel.getAssignCoHost().observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        LogHelper.e(TAG, "getAssignCoHost onChanged: ");
                        if (shouldDismiss()) {
                            dismiss();
                        }
                    }
                });

                viewModel.getModeratorChanged().observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        LogHelper.e(TAG, "getModeratorChanged onChanged: ");
                        if (shouldDismiss()) {
                            dismiss();
                        }
                    }
                });

                viewModel.getBORoomUpdated().observe(lifecycleOwner, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> data) {
                        LogHelper.e(TAG, "getBORoomUpdated onChanged: ");
                        // Room title updates and room changes both rebuild the whole list. A null
                        // payload is reported and leaves the current rows untouched.
                        if (data != null) {
                            refreshRoomList();
                        } else {
                            ErrorReporter.logNullPointer("BO_ROOM_TITLE_UPDATE");
                        }
                    }
                });

                viewModel.getBoRoomChange().observe(lifecycleOwner, new Observer<List<String>>() {
                    @Override
                    public void onChanged(@Nullable List<String> data) {
                        LogHelper.e(TAG, "getBoRoomChange onChanged: ");
                        if (data != null) {
                            refreshRoomList();
                        } else {
                            ErrorReporter.logNullPointer("BO_ROOM_TITLE_UPDATE");
                        }
                    }
                });

                viewModel.getmOnConfigDataChanged().observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        LogHelper.e(TAG, "getmOnConfigDataChanged onChanged: ");
                        if (shouldDismiss()) {
                            dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no room is selected. isNewBOJoinFlow chooses joinBOWithMode with mode 0
     * over joinBO, and the fragment stays open whenever the call returns false.
     */
    private void joinSelectedRoom() {
        if (selectedObject != null) {
            boolean joinSuccess = false;
            if (!ConfFeatureHelper.isNewBOJoinFlow()) {
                joinSuccess = BOUtils.joinBO(selectedObject.getBid());
            } else {
                joinSuccess = BOUtils.joinBOWithMode(selectedObject.getBid(), 0);
            }

            if (joinSuccess) {
                dismiss();
            }
        }
    }

    public boolean shouldDismiss() {
        // Returns true for any BO status other than 2, and for status 2 when BOManager reports
        // that rooms cannot be selected. For example, status 2 with canSelectRoom true keeps the
        // picker open.
        if (BOUtils.getBOStatus() != 2) {
            return true;
        }
        return !BOManager.getInstance().canSelectRoom();
    }

    /**
     * Rebuilds the rows in BOUtils index order and then pushes them to the adapter and the join
     * button, or closes the fragment when there are no rooms. A saved selectedBid wins if its room
     * is still listed, and with no saved bid the type-1 room is preselected.
     */
    public void refreshRoomList() {
        if (roomItems == null) {
            roomItems = new ArrayList<>();
        }

        // True while a saved bid still has to be matched to a row. It turns false as soon as a row
        // matches.
        boolean isAutoSelectFirst = false;

        roomItems.clear();

        int totalCount = BOUtils.getBOCount();
        if (!StringUtils.isEmptyOrNull(selectedBid)) {
            isAutoSelectFirst = true;
        } else {
            // With no saved bid, the previous selection is dropped, so only the type-1 row can set
            // it again.
            selectedObject = null;
        }

        if (totalCount > 0) {
            BOObject firstObject = BOUtils.getBOObjectByType(1);
            BOObject firstValidTitleObject = null;

            for (int i = 0; i < totalCount; i++) {
                BOObject boObject = BOUtils.getBOObjectAt(i);
                // Null entries and the room the user is currently in get no row.
                if (boObject == null || !isNotCurrentRoom(boObject)) {
                    continue;
                }

                BORoomItem roomItem = new BORoomItem();
                roomItem.setBOObject(boObject);
                roomItem.setSelected(false);

                // Example: with saved bid "b2" and rooms b1, b2 and b3, where b1 is the type-1
                // room, b1 is only remembered as the fallback. b2 is selected and the flag clears,
                // so the fallback block is skipped.
                if (isAutoSelectFirst && selectedBid.equals(boObject.getBid())) {
                    selectedObject = boObject;
                    roomItem.setSelected(true);
                    isAutoSelectFirst = false;
                }

                // The type-1 room is matched by bid here. The fallback loop below matches rows by
                // object reference, which holds because each row keeps the object it was given.
                if (firstObject != null && firstObject.getBid().equals(boObject.getBid())) {
                    if (StringUtils.isEmptyOrNull(selectedBid)) {
                        selectedObject = boObject;
                        roomItem.setSelected(true);
                    } else {
                        // fallback if the saved selection is no longer listed
                        firstValidTitleObject = boObject;
                    }
                }

                roomItems.add(roomItem);
            }

            // The saved room has gone, so selection moves to the type-1 room if it is listed, or
            // is cleared. The fallback item is marked selected as well.
            if (isAutoSelectFirst) {
                if (firstValidTitleObject != null) {
                    selectedObject = firstValidTitleObject;
                    // Rewriting selectedBid makes the fallback room the one that is saved and
                    // reselected on the next refresh.
                    selectedBid = firstValidTitleObject.getBid();
                    for (BORoomItem item : roomItems) {
                        if (item.getBOObject() == firstValidTitleObject) {
                            item.setSelected(true);
                        }
                    }
                } else {
                    selectedObject = null;
                    selectedBid = null;
                }
            }

            // onCreateView assigns both of these before its own call to refreshRoomList, so even
            // the first refresh updates them.
            if (roomAdapter != null) {
                roomAdapter.setData(roomItems);
            }

            if (joinButton != null) {
                joinButton.setEnabled(selectedObject != null);
            }
        } else {
            // With zero rooms, the fragment closes instead of showing an empty list.
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The back button only closes the fragment, and the join button attempts a join. Any other
        // view id is ignored.
        int viewId = v.getId();
        if (viewId == R.id.btnBack) {
            dismiss();
            return;
        }

        if (viewId == R.id.btnJoinBO) {
            joinSelectedRoom();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pressing back doesn't cancel the dialog, so leaving goes through the fragment's own
        // dismiss calls.
        setCancelable(false);
        View view = inflater.inflate(R.layout.zm_join_bo, null);
        backButton = view.findViewById(R.id.btnBack);
        joinButton = view.findViewById(R.id.btnJoinBO);
        roomList = view.findViewById(R.id.zmJoinBOlist);
        roomList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Accessibility is checked once here to configure the list. onItemClick checks it again
        // each time it decides whether to announce a selection.
        boolean isAccessibility = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
        roomAdapter = new BORoomAdapter(isAccessibility);

        // accessibility mode: no item animations and stable ids
        if (isAccessibility) {
            roomList.setItemAnimator(null);
            roomAdapter.setHasStableIds(true);
        }

        roomList.setAdapter(roomAdapter);
        roomAdapter.setmOnItemClickListener(this);

        if (backButton != null) {
            backButton.setOnClickListener(this);
        }

        if (joinButton != null) {
            joinButton.setOnClickListener(this);
        }

        // The bid is read before refreshRoomList so that the refresh can reselect the row the user
        // had picked before recreation.
        if (savedInstanceState != null) {
            selectedBid = savedInstanceState.getString("mSelectBOObjectBID");
        }

        refreshRoomList();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onItemClick(@Nullable View view, int position) {
        if ((roomItems == null) || (roomItems.size() == 0)) {
            return;
        }

        // Every row except the one at position is deselected, so a click on a listed row leaves
        // exactly that row selected.
        for (int i = 0; i < roomItems.size(); i++) {

            if (i != position) {
                roomItems.get(i).setSelected(false);
            } else {
                roomItems.get(i).setSelected(true);
                selectedObject = roomItems.get(i).getBOObject();
                if (selectedObject != null) {
                    // Keeping selectedBid in step means a later refresh or a recreation reselects
                    // this same room.
                    selectedBid = roomItems.get(i).getBOObject().getBid();
                }
            }
        }
        if (roomAdapter != null) {
            roomAdapter.setData(roomItems);
        }

        if (joinButton != null) {
            // The button is only ever enabled here. refreshRoomList is where it is both enabled
            // and disabled.
            if (selectedObject != null && !joinButton.isEnabled()) {
                joinButton.setEnabled(true);
            }
        }

        if (view != null && AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            String desc = getString(R.string.zm_accessibility_icon_item_selected_19247);
            if (selectedObject != null) {
                // Example: for a room named "Room A", the announcement is "Room A" followed by a
                // space and the item-selected text. With no object, only the selected text is
                // read.
                desc = StringUtils.safeString(selectedObject.getName()) + " " + getString(R.string.zm_accessibility_icon_item_selected_19247);
            }

            AccessibilityUtils.announceTextWithMode(view, desc, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.e(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();

        LogHelper.e(TAG, "onResume: ");

        // The fragment closes at once if room selection has become impossible by the time it
        // returns to the foreground.
        if (shouldDismiss()) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that onCreateView reads back when it restores the selection.
        outState.putString("mSelectBOObjectBID", selectedBid);
    }
}
