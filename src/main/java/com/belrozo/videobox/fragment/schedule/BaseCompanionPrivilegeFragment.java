/*
 * Presents the companion privilege items as a single-choice list and passes the checked item to
 * the subclass through onPrivilegeConfirmed on back. The items come from the saved instance state
 * when there is one, and otherwise from the arguments, under the same key. onSaveInstanceState
 * writes them back under that key, so checked flags survive recreation. The nested adapter shows
 * only the description strings and tracks its own highlighted position. Its click listener calls
 * back into the fragment, which mirrors each tap into the items' checked flags and selectedItem
 * without refreshing the adapter.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.StatusBarUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.helper.ThemeHelper;
import us.zoom.videomeetings.R;

public abstract class BaseCompanionPrivilegeFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Null until an item is checked. It is passed to onPrivilegeConfirmed as it is, so the
     * callback can receive null.
     */
    @Nullable
    private CompanionPrivilegeItem selectedItem;
    @Nullable
    private CompanionPrivilegeAdapter adapter;

    /**
     * The same list instance is reused across refreshes and held by the adapter after setItems.
     */
    @NonNull
    private final ArrayList<String> descriptions = new ArrayList<>();
    /**
     * Replaced by the ArrayList read from the saved state or the arguments. onSaveInstanceState
     * casts it back to ArrayList.
     */
    @NonNull
    private List<CompanionPrivilegeItem> items = new ArrayList<>();

    /**
     * Derives the adapter's strings and selected row from the items' checked flags. If several
     * items are checked, the last one wins both selectedItem and the highlighted row. descriptions
     * is cleared first, so each call rebuilds the whole list.
     */
    private void refreshAdapter() {
        int selectPos = -1;
        descriptions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).ismChecked()) {
                selectedItem = items.get(i);
                selectPos = i;
            }
            descriptions.add(items.get(i).getmDescription());
        }
        if (adapter != null) {
            // setItems resets the highlighted position to -1, so setSelectedPosition has to follow
            // it, not precede it.
            adapter.setItems(descriptions);
            adapter.setSelectedPosition(selectPos);
            adapter.notifyDataSetChanged();
        }
    }

    private void finishWithSelection() {
        onPrivilegeConfirmed(selectedItem);
    }

    public void handleBack() {
        finishWithSelection();
    }

    public abstract void onPrivilegeConfirmed(@Nullable CompanionPrivilegeItem selectedItem);

    @Override
    public void onClick(@Nullable View v) {
        // A null view is ignored rather than dereferenced.
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.btnBack) {
            finishWithSelection();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentResultUtils.bindResultTarget(this, getFragmentResultTargetId());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActivity suplFragmentActivity = getActivity();
        // With no host activity, no view is created and null is returned.
        if (suplFragmentActivity == null) {
            return null;
        }
        // 设置 status bar
        if (!UiUtils.isNightModeActive()) {
            StatusBarUtils.setStatusBarColor(suplFragmentActivity, !UiUtils.isNightModeActive(), ContextCompat.getColor(suplFragmentActivity, R.color.zm_white), ThemeHelper.isDarkTheme(getActivity()));
        }
        View view = inflater.inflate(R.layout.zm_fragment_companion_privilege, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.lvSelectCompanionPrivilege);
        recyclerView.setLayoutManager(new LinearLayoutManager(suplFragmentActivity));
        View btnBack = view.findViewById(R.id.btnBack);
        //无障碍
        String close = getResources().getString(R.string.zm_btn_back);
        // Gives the back button a spoken label built from the accessibility button string and the
        // localized back text.
        btnBack.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,close));
        btnBack.setOnClickListener(this);
        adapter = new CompanionPrivilegeAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter has already moved its highlight before calling this, so only the model flags
        // and selectedItem are updated here.
        adapter.setmOnItemClickListener(new CompanionPrivilegeAdapter.CompanionPrivilegeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(position).setmChecked(true);
                        selectedItem = items.get(position);
                    } else {
                        items.get(i).setmChecked(false);
                    }
                }
            }
        });
        // Saved state takes precedence over the arguments. requireNonNull throws if the key is
        // absent. With no saved state and no arguments, items stays empty.
        if (savedInstanceState != null) {
            ArrayList<CompanionPrivilegeItem> savedItems = savedInstanceState.getParcelableArrayList("ARG_COMPANION_PRIVILEGE_LIST");
            Objects.requireNonNull(savedItems);
            items = savedItems;
        } else {
            Bundle args = getArguments();
            if (args != null) {
                ArrayList<CompanionPrivilegeItem> savedItems = args.getParcelableArrayList("ARG_COMPANION_PRIVILEGE_LIST");
                Objects.requireNonNull(savedItems);
                items = savedItems;
            }
        }
        // Runs after items is final, so the adapter's strings and highlight match the loaded
        // checked flags.
        refreshAdapter();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because items is always an ArrayList, either the initial one or the one
        // read from a Bundle.
        outState.putParcelableArrayList("ARG_COMPANION_PRIVILEGE_LIST", (ArrayList<? extends Parcelable>) items);
    }

    /**
     * Keeps its own highlighted index, independent of the fragment's item flags. Item ids are the
     * row positions.
     */
    public static class CompanionPrivilegeAdapter extends RecyclerView.Adapter<CompanionPrivilegeAdapter.CompanionPrivilegeViewHolder> {
        private List<String> items = new ArrayList<>();
        private int selectedPosition = -1;

        private CompanionPrivilegeClickListener listener;

        /**
         * Any previous highlight is dropped. Callers set the position afterwards.
         */
        public void setItems(@NonNull List<String> items) {
            this.items = items;
            this.selectedPosition = -1;
        }

        @Override
        public void onBindViewHolder(@NonNull CompanionPrivilegeViewHolder holder, int pos) {
            holder.bind(pos);
        }

        @NonNull
        @Override
        public CompanionPrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CompanionPrivilegeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_data_companion_privilege, parent, false));
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setmOnItemClickListener(CompanionPrivilegeClickListener mOnItemClickListener) {
            this.listener = mOnItemClickListener;
        }

        public class CompanionPrivilegeViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            ImageView selectedIcon;

            public CompanionPrivilegeViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.txtTitle);
                selectedIcon = itemView.findViewById(R.id.imgSelected);
            }

            public void bind(final int position) {
                // Empty titles clear the text, so a recycled row does not keep the previous label.
                selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
                String title = items.get(position);
                if (!StringUtils.isEmptyOrNull(title)) {
                    titleText.setText(title);
                } else {
                    titleText.setText("");
                }

                // The listener captures the position at bind time. Example: with row 0
                // highlighted, tapping row 2 sets selectedPosition to 2, rebinds rows 0 and 2, and
                // then notifies the listener. Tapping the highlighted row rebinds nothing but
                // still notifies the listener.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int oldSelected = selectedPosition;
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            // -1 means no row was highlighted, so there is no old row to redraw.
                            if (oldSelected >= 0) {
                                notifyItemChanged(oldSelected);
                            }
                            notifyItemChanged(selectedPosition);
                        }
                        if (listener != null) {
                            listener.onItemClick(v, position);
                        }
                    }
                });
            }
        }

        public interface CompanionPrivilegeClickListener {
            void onItemClick(View view, int position);
        }
    }
}
