/*
 * onCreateView reads the arguments, applies their texts, loads every candidate into allItems once,
 * then lists them through showItems, which runs again on each search text change. Checks are kept
 * as keys in selectedIds rather than list positions, so filtering rebuilds the visible rows and
 * re-checks them from that set. Clicks go through onItemClicked, which applies single choice, the
 * cap and locked pre-selections, while the OK button follows the minimum count. OK builds the
 * result from selectedIds; closing any other way goes through finishFragment and returns nothing.
 */
package us.zoom.zimmsg.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The contacts picker: the contacts of the buddy groups (and those given as picked already), filtered
 * by the search text, checked as the "paramters" argument allows. The picked contacts go back under
 * "selectedItems" with the caller's "resultData": to the opening activity when shown full screen,
 * as a fragment result when shown as a dialog.
 */
public class ContactsBaseFragment extends BaseDialogFragment {

    public static final String ARG_PARAMTERS = "paramters";
    public static final String ARG_RESULT_DATA = "resultData";
    public static final String RESULT_SELECTED_ITEMS = "selectedItems";
    /**
     * Copied into every result, as -1 when the caller gave none.
     */
    private static final String ARG_FRAGMENT_RESULT_REQUEST_CODE = "fragment_result_request_code";

    @Nullable
    private SelectContactsParamter paramters;
    /**
     * Candidates keyed by chat id, or by email when the id is empty; insertion order is list
     * order.
     */
    @NonNull
    private final LinkedHashMap<String, ZmBuddyMetaInfo> allItems = new LinkedHashMap<>();
    /**
     * Keys of the checked contacts, kept across filtering; their order is the order of the result.
     */
    @NonNull
    private final LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
    /**
     * The contacts behind the adapter's rows, by position.
     */
    @NonNull
    private final List<ZmBuddyMetaInfo> shownItems = new ArrayList<>();
    @Nullable
    private ArrayAdapter<String> adapter;
    @Nullable
    private ListView listView;
    @Nullable
    private Button btnOK;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_contacts_base, container, false);
        Bundle args = getArguments();
        paramters = args == null ? null : (SelectContactsParamter) args.getSerializable(ARG_PARAMTERS);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtInstructions = view.findViewById(R.id.txtInstructions);
        EditText edtSearch = view.findViewById(R.id.edtSearch);
        listView = view.findViewById(R.id.listView);
        btnOK = view.findViewById(R.id.btnOK);
        view.findViewById(R.id.btnBack).setOnClickListener(v -> dismiss());
        btnOK.setOnClickListener(v -> onClickOK());

        if (paramters != null) {
            if (paramters.title != null) {
                txtTitle.setText(paramters.title);
            }
            if (paramters.btnOkText != null) {
                btnOK.setText(paramters.btnOkText);
            }
            if (paramters.instructionMessage != null) {
                txtInstructions.setText(paramters.instructionMessage);
                txtInstructions.setVisibility(View.VISIBLE);
            }
            if (paramters.editHint != null) {
                edtSearch.setHint(paramters.editHint);
            }
        }

        // The mode depends on paramters, read earlier in this method.
        listView.setChoiceMode(isSingleChoice() ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_multiple_choice,
                new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> onItemClicked(position));

        // Items are loaded before the watcher is added, and the first showItems call below fills
        // the list.
        loadItems();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showItems(s == null ? null : s.toString());
            }
        });
        showItems(null);
        return view;
    }

    private boolean isSingleChoice() {
        // Without paramters the picker allows several picks.
        return paramters != null && paramters.isSingleChoice;
    }

    /** The contacts of every buddy group, then those given as picked already; the pre-selected are checked. */
    private void loadItems() {
        // Both are cleared so a second call starts over.
        allItems.clear();
        selectedIds.clear();
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy myself = zoomMessenger.getMyself();
            String myJid = myself == null ? null : myself.getJid();
            // A set, so a contact in several groups appears once, in first-seen order.
            Set<String> jids = new LinkedHashSet<>();
            List<String> groupIds = zoomMessenger.getBuddyGroupIds();
            if (groupIds != null) {
                for (String groupId : groupIds) {
                    Set<String> buddies = zoomMessenger.getBuddiesInBuddyGroup(groupId);
                    if (buddies != null) {
                        jids.addAll(buddies);
                    }
                }
            }
            if (paramters != null && paramters.includeMe && myJid != null) {
                jids.add(myJid);
            }
            for (String jid : jids) {
                // Self is kept only with includeMe; robots are dropped below unless includeRobot
                // is set.
                if (jid == null || (jid.equals(myJid) && (paramters == null || !paramters.includeMe))) {
                    continue;
                }
                ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
                if (buddy == null || (buddy.isRobot() && (paramters == null || !paramters.includeRobot))) {
                    continue;
                }
                // Contacts with no meta info are left out.
                ZmBuddyMetaInfo info = ZmBuddyMetaInfo.fromZoomBuddy(buddy, ZmMessengerModule.getMessengerInstance());
                if (info != null) {
                    allItems.put(jid, info);
                }
            }
        }
        if (paramters == null) {
            return;
        }
        // Contacts given as picked already are added when new and always checked, even if they are
        // in no group.
        if (paramters.zmBuddyMetaInfoList != null) {
            for (ZmBuddyMetaInfo info : paramters.zmBuddyMetaInfoList) {
                String key = keyOf(info);
                if (key != null) {
                    // A given pick already loaded from a group keeps the loaded info.
                    if (!allItems.containsKey(key)) {
                        allItems.put(key, info);
                    }
                    selectedIds.add(key);
                }
            }
        }
        if (paramters.preSelectedItems != null) {
            for (String id : paramters.preSelectedItems) {
                // Ids are checked only if loaded: preSelectedItems a and x with only a loaded
                // checks a alone.
                if (id != null && allItems.containsKey(id)) {
                    selectedIds.add(id);
                }
            }
        }
    }

    @Nullable
    private static String keyOf(@Nullable ZmBuddyMetaInfo info) {
        // An item with an empty chat id and no email has no key, so it can be listed but is never
        // recorded as picked.
        if (info == null) {
            return null;
        }
        String jid = info.getJid();
        return (jid == null || jid.isEmpty()) ? info.getEmail() : jid;
    }

    @NonNull
    private static String labelOf(@NonNull ZmBuddyMetaInfo info) {
        String name = info.getScreenName();
        if (name == null || name.isEmpty()) {
            name = info.getEmail();
        }
        // Falls back from name to email to an empty label, so filtering never meets null.
        return name == null ? "" : name;
    }

    /** Shows the contacts whose name or email holds the filter (all for an empty one), keeping the checks. */
    private void showItems(@Nullable String filter) {
        if (adapter == null || listView == null) {
            return;
        }
        // The filter is trimmed and lower-cased: " Bo " becomes "bo", matching any label or email
        // containing bo in any case.
        String key = filter == null ? "" : filter.trim().toLowerCase(Locale.getDefault());
        shownItems.clear();
        List<String> labels = new ArrayList<>();
        for (ZmBuddyMetaInfo info : allItems.values()) {
            String label = labelOf(info);
            String email = info.getEmail();
            if (key.isEmpty() || label.toLowerCase(Locale.getDefault()).contains(key)
                    || (email != null && email.toLowerCase(Locale.getDefault()).contains(key))) {
                shownItems.add(info);
                labels.add(label);
            }
        }
        adapter.clear();
        adapter.addAll(labels);
        adapter.notifyDataSetChanged();
        // Rows change position when filtering, so all checks are cleared and set again from
        // selectedIds.
        listView.clearChoices();
        for (int i = 0; i < shownItems.size(); i++) {
            listView.setItemChecked(i, selectedIds.contains(keyOf(shownItems.get(i))));
        }
        updateOKButton();
    }

    private void onItemClicked(int position) {
        // Ignores clicks outside the shown rows.
        if (listView == null || position < 0 || position >= shownItems.size()) {
            return;
        }
        String key = keyOf(shownItems.get(position));
        if (key == null) {
            return;
        }
        // The list has already toggled the row's check when this runs, so this is the new state.
        boolean checked = listView.isItemChecked(position);
        if (checked) {
            // Single choice drops every earlier pick, hidden ones too.
            if (isSingleChoice()) {
                selectedIds.clear();
            } else if (paramters != null && paramters.maxSelectCount > 0
                    && selectedIds.size() >= paramters.maxSelectCount) {
                // Over the cap the row is unchecked again: with maxSelectCount 2 and two picked, a
                // third click is undone; 0 or less means no cap.
                listView.setItemChecked(position, false);
                return;
            }
            selectedIds.add(key);
        } else {
            // Unless mableToDeselectPreSelected is set, ids in preSelectedItems cannot be
            // unchecked; contacts from zmBuddyMetaInfoList are not locked this way.
            if (paramters != null && !paramters.mableToDeselectPreSelected && paramters.preSelectedItems != null
                    && paramters.preSelectedItems.contains(key)) {
                listView.setItemChecked(position, true);
                return;
            }
            selectedIds.remove(key);
        }
        updateOKButton();
    }

    private void updateOKButton() {
        if (btnOK != null) {
            // With no paramters the minimum is 0 and OK is always enabled.
            int min = paramters == null ? 0 : paramters.minSelectCount;
            btnOK.setEnabled(selectedIds.size() >= min);
        }
    }

    private void onClickOK() {
        ArrayList<ZmBuddyMetaInfo> selected = new ArrayList<>();
        // Picks follow selectedIds order: given picks, then pre-selected ids, then clicks.
        for (String key : selectedIds) {
            ZmBuddyMetaInfo info = allItems.get(key);
            if (info != null) {
                selected.add(info);
            }
        }
        Bundle args = getArguments();
        Bundle result = new Bundle();
        if (args != null) {
            Bundle resultData = args.getBundle(ARG_RESULT_DATA);
            if (resultData != null) {
                // The caller's resultData goes back as is, next to the picks.
                result.putAll(resultData);
            }
            result.putInt(ARG_FRAGMENT_RESULT_REQUEST_CODE, args.getInt(ARG_FRAGMENT_RESULT_REQUEST_CODE, -1));
        }
        // With isNotReturnSelectedData the result carries only the caller's data and the request
        // code.
        if (paramters == null || !paramters.isNotReturnSelectedData) {
            result.putSerializable(RESULT_SELECTED_ITEMS, selected);
        }
        // As a dialog the result goes out as a fragment result before closing; full screen it goes
        // to the activity, which then finishes.
        if (getShowsDialog()) {
            setTabletFragmentResult(result);
            dismiss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The result bundle becomes the intent's extras.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(result));
            activity.finish();
        }
    }

    /** Closes the picker without a result. */
    @Override
    public void dismiss() {
        // The back button lands here, so full screen it finishes the activity.
        finishFragment(true);
    }

    /** Closes the dialog, or the hosting activity when the picker is shown full screen. */
    @Override
    public void finishFragment(boolean animate) {
        if (!getShowsDialog()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        // Not attached to a manager: nothing to dismiss.
        if (getFragmentManager() == null) {
            return;
        }
        if (animate) {
            // Calls the base dismiss, because this class's dismiss leads back into this method.
            super.dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }
}
