package com.belrozo.videobox.fragment.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.dataitem.LoginMeetingAuthItem;

import java.util.ArrayList;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The "who can join" page of a meeting being scheduled: the meeting authentication options
 * (extra_meeting_auth_list), the current one (extra_meeting_auth_id) checked. Picking one passes
 * it to selectAuthItemAndReturn; back returns the current one.
 */
public abstract class ZmBaseScheduleChooseUserTypeFragment extends BaseDialogFragment {

    /** The request code the domain chooser reports back with. */
    protected static final int REQUEST_SPECIFIED_DOMAINS = 2007;

    @NonNull
    private final ArrayList<LoginMeetingAuthItem> authItems = new ArrayList<>();
    @Nullable
    private String selectedAuthId;
    @Nullable
    private String userId;
    private boolean usePmi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        authItems.clear();
        if (args != null) {
            selectedAuthId = args.getString("extra_meeting_auth_id");
            userId = args.getString("arg_user_id");
            usePmi = args.getBoolean("arg_use_pmi", false);
            ArrayList<LoginMeetingAuthItem> list = args.getParcelableArrayList("extra_meeting_auth_list");
            if (list != null) {
                authItems.addAll(list);
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button backButton = new Button(context);
        backButton.setText(R.string.zm_btn_back);
        backButton.setOnClickListener(v -> onBackPressed());
        root.addView(backButton);
        for (LoginMeetingAuthItem item : authItems) {
            CheckedTextView row = new CheckedTextView(context);
            row.setText(item.getAuthName());
            boolean checked = selectedAuthId != null && selectedAuthId.equals(item.getAuthId());
            item.setSelected(checked);
            row.setChecked(checked);
            row.setOnClickListener(v -> onAuthItemClick(item));
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private void onAuthItemClick(@NonNull LoginMeetingAuthItem item) {
        for (LoginMeetingAuthItem other : authItems) {
            other.setSelected(other == item);
        }
        selectedAuthId = item.getAuthId();
        selectAuthItemAndReturn(item);
    }

    /** The checked option, or null when none is. */
    @Nullable
    protected LoginMeetingAuthItem getSelectedAuthItem() {
        for (LoginMeetingAuthItem item : authItems) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /** Back returns the option checked now. */
    public void onBackPressed() {
        selectAuthItemAndReturn(getSelectedAuthItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPECIFIED_DOMAINS && resultCode == android.app.Activity.RESULT_OK) {
            selectAuthItemAndReturn(getSelectedAuthItem());
        }
    }

    /** Hands the chosen option back; by default as onUserTypeChosen does. */
    public void selectAuthItemAndReturn(@Nullable LoginMeetingAuthItem item) {
        onUserTypeChosen(item);
    }

    /** The chosen option; by default the page just closes. */
    public void onUserTypeChosen(@Nullable LoginMeetingAuthItem item) {
        if (getShowsDialog()) {
            dismiss();
        } else {
            finishFragment(true);
        }
    }

    /** Opens the specified-domains page for the option; by default as openAuthChooser does. */
    public void openFragment(@Nullable String finalSelectedDomain, boolean ignoreCheck,
            @Nullable String jsonListOfDomainItems) {
        openAuthChooser(finalSelectedDomain, ignoreCheck, userId);
    }

    /** Opens the specified-domains page, reporting back under REQUEST_SPECIFIED_DOMAINS. */
    public void openAuthChooser(@Nullable String userType, boolean usePmi, @Nullable String userId) {
        DomainSelectionFragment.showSpecifiedDomains(this, REQUEST_SPECIFIED_DOMAINS, userType, usePmi, userId);
    }

    public boolean isUsePmi() {
        return usePmi;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }
}
