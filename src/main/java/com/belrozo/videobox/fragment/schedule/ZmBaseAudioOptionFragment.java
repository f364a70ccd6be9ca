/*
 * Builds the audio option page in code: a back button over a list whose adapter shows and edits
 * the audio item from the arguments, or a new empty item when there is none. Back passes the item
 * to onItemConfirmed. When the adapter asks to edit countries, selectDialInCountries opens the
 * picker. Its added and removed country lists return under request code 1, as an activity result
 * or a fragment result, and are applied to the adapter. Selected-country rows can be dragged, and
 * swiped away when the adapter allows removal.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.AudioOptionParcelItem;
import com.belrozo.videobox.view.adapter.AudioOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.widget.recyclerview.recyclerviewhelper.ItemTouchHelperViewHolder;
import us.zoom.videomeetings.R;

/**
 * The audio option page of a meeting being scheduled: the audio type, and for telephone audio the
 * picked dial-in countries (drag to reorder, swipe to remove) and the toll-free choice. The item
 * comes in ARG_SELECT_AUDIO_OPTION_ITEM (user in arg_user_id); back confirms it through
 * onItemConfirmed. Country edits go to selectDialInCountries and their result (request 1, the added
 * and removed countries) comes back as an activity result or, on tablets, a fragment result.
 */
public abstract class ZmBaseAudioOptionFragment extends BaseDialogFragment implements FragmentResultListener {

    /**
     * Never null after onCreateView: a missing argument yields a new empty item.
     */
    @Nullable
    private AudioOptionParcelItem audioItem;
    /**
     * Stays null outside a ZMActivity, and then country results are ignored.
     */
    @Nullable
    private AudioOptionAdapter adapter;

    public abstract void onItemConfirmed(@Nullable AudioOptionParcelItem option);

    public abstract void selectDialInCountries(
            @Nullable ArrayList<ZmBaseSelectDialInCountryFragment.DialInCountryItem> dialInCountryItems,
            @Nullable List<String> selectedCountries);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so the target exists under getFragmentResultTargetId before a
        // tablet page sends its result.
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button backButton = new Button(inflater.getContext());
        backButton.setText(R.string.zm_btn_back);
        backButton.setOnClickListener(v -> handleBack());
        root.addView(backButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Bundle args = getArguments();
        if (args != null) {
            audioItem = args.getParcelable("ARG_SELECT_AUDIO_OPTION_ITEM");
        }
        if (audioItem == null) {
            audioItem = new AudioOptionParcelItem();
        }
        // The adapter needs a ZMActivity; elsewhere the list stays empty and no touch handling is
        // attached.
        if (activity instanceof ZMActivity) {
            String userId = args != null ? args.getString("arg_user_id") : null;
            adapter = new AudioOptionAdapter((ZMActivity) activity, audioItem,
                    AccessibilityUtils.isAccessibilityServiceEnabled(activity), userId);
            // The adapter's request to edit countries goes straight to the subclass.
            adapter.setEditCountryListener(this::selectDialInCountries);
            listView.setAdapter(adapter);
            new ItemTouchHelper(new CountryTouchCallback(adapter)).attachToRecyclerView(listView);
        }
        return root;
    }

    /** Back confirms the current choice. */
    public void handleBack() {
        // Passes the same item object the adapter was built with.
        onItemConfirmed(audioItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and non-null data counts; either country list may be null
        // and is passed on as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            applyCountryChanges(data.getStringArrayListExtra("RESULT_ARG_ADD_DIALIN_COUNTRIES"),
                    data.getStringArrayListExtra("RESULT_ARG_MINUS_DIALIN_COUNTRIES"));
        }
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // Fragment results carry their request code inside the bundle and have no result code; a
        // missing code gives -1 and is ignored.
        if (result.getInt("requestCode", -1) == 1) {
            applyCountryChanges(result.getStringArrayList("RESULT_ARG_ADD_DIALIN_COUNTRIES"),
                    result.getStringArrayList("RESULT_ARG_MINUS_DIALIN_COUNTRIES"));
        }
    }

    private void applyCountryChanges(@Nullable List<String> added, @Nullable List<String> removed) {
        if (adapter != null) {
            adapter.updateSelectedCountries(added, removed);
        }
    }

    /** Country rows can be dragged up and down and swiped away while the adapter allows it. */
    private static class CountryTouchCallback extends ItemTouchHelper.Callback {
        @NonNull
        private final AudioOptionAdapter adapter;

        CountryTouchCallback(@NonNull AudioOptionAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Rows other than selected countries can be neither dragged nor swiped.
            if (!(viewHolder instanceof AudioOptionAdapter.SelectedCountryHolder)) {
                return 0;
            }
            // Asked each time a gesture starts, so swiping follows canRemoveItems as it changes;
            // either horizontal direction starts a swipe.
            int swipe = adapter.canRemoveItems() ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipe);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target) {
            // A country cannot be dropped onto another kind of row.
            if (!(target instanceof AudioOptionAdapter.SelectedCountryHolder)) {
                return false;
            }
            // Binding-adapter positions index the adapter's own rows; its return value decides
            // whether the helper treats the move as done.
            return adapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The swipe direction goes to the adapter along with the position.
            adapter.onItemDismiss(viewHolder.getBindingAdapterPosition(), direction);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Lets the row change its look when a drag or swipe starts; clearView below restores
            // it when the gesture ends.
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ((ItemTouchHelperViewHolder) viewHolder).onDragStateChanged(actionState);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ((ItemTouchHelperViewHolder) viewHolder).onDragClear();
            }
        }
    }
}
