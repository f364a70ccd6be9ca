/*
 * Collects a name for a new personal folder and hands it to the contacts service's recent-session
 * picker, which carries out the creation itself. The static launchers put maxIndex and an optional
 * session id into the arguments, and onActivityCreated reads them back. Pressing Next checks the
 * trimmed name, builds a SelectRecentSessionParameter marked for folder creation, and opens the
 * picker under REQUEST_CODE_SELECT_MEMBERS. The picker's result comes back through
 * onActivityResult, which closes this screen once the result reports success. On tablets, when no
 * session id was given, it first passes the new folder's id and name back to the caller.
 */
package us.zoom.zimmsg.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.fragment.DialogFragmentHelper;

import java.util.ArrayList;
import java.util.Collections;

import us.zoom.business.model.SelectRecentSessionParameter;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.utils.FolderNameUtils;
import us.zoom.zmsg.util.telemetry.MessageEventReporter;
import com.belrozo.videobox.auto.BundleUtils;
import com.belrozo.videobox.conference.ui.dialog.EditTextUtils;
import com.belrozo.videobox.ServiceLocator;

public class FolderCreateFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "MMFolderCreateFragment";

    // Request Code
    private static final int REQUEST_CODE_SELECT_MEMBERS = 1001;
    // Extras
    public static final String EXTRA_MAX_INDEX = "max_index";
    /**
     * Written into the arguments only when the caller supplies a non-empty session id; otherwise
     * onActivityCreated falls back to "".
     */
    public static final String EXTRA_SESSION_ID = "session_id";

    // UI
    @Nullable
    private Button cancelButton;
    @Nullable
    private Button nextButton;
    @Nullable
    private EditText folderNameEdit;

    // Data
    private int maxIndex = 0;
    @Nullable
    private String sessionId;

    /**
     * Builds the arguments and launches this fragment through SimpleActivity from a host fragment;
     * a null or empty sessionId leaves the session key out entirely.
     */
    public static void startForFragment(Fragment fragment, int maxIndex, @Nullable String sessionId, int requestCode) {
        Bundle args = BundleUtils.createIntBundle(EXTRA_MAX_INDEX, maxIndex);
        if (!StringUtils.isEmpty(sessionId)) {
            args.putString(EXTRA_SESSION_ID, sessionId);
        }
        showFragment(fragment, requestCode, args);
    }

    /**
     * Same argument packing as startForFragment, but launched from an activity instead of a
     * fragment.
     */
    public static void startForActivity(@NonNull ZMActivity activity, int maxIndex, @Nullable String sessionId, int requestCode) {
        Bundle args = BundleUtils.createIntBundle(EXTRA_MAX_INDEX, maxIndex);
        if (!StringUtils.isEmpty(sessionId)) {
            args.putString(EXTRA_SESSION_ID, sessionId);
        }
        SimpleActivity.show(activity, FolderCreateFragment.class.getName(), args, requestCode, true, 1);
    }

    private static void showFragment(@Nullable Fragment fragment, int requestCode, @Nullable Bundle args) {
        SimpleActivity.show(fragment, FolderCreateFragment.class.getName(), args, requestCode, true, 1);
    }

    /**
     * Opens the picker only after three checks pass: a fragment manager exists, the name is legal
     * and a contacts service is registered; each failed check returns, and only the illegal-name
     * case shows a dialog.
     */
    private void createFolder() {
        FragmentManager fm = getFragmentManagerByType(2);
        if (fm == null) {
            return;
        }

        // A missing edit view gives "", which isLegalName then judges like any typed name.
        String folderName = folderNameEdit != null ? EditTextUtils.getTrimmedText(folderNameEdit) : "";

        if (!FolderNameUtils.isLegalName(folderName)) {
            DialogFragmentHelper.newInstance(R.string.zm_mm_folder_name_used_357393)
                    .show(fm, "isLegalFolderName");
            return;
        }

        // The telemetry event is sent only after the name has passed validation.
        MessageEventReporter.sendReactionEventWithType(ZmMessengerModule.getInstance(), 27);

        String subTitle = getString(R.string.zm_mm_folder_members_create_hint_357393);
        String selectedHint = getString(R.string.zm_mm_lbl_group_member_add_contact_hint_218927);
        SelectRecentSessionParameter selectRecentSessionParameter = new SelectRecentSessionParameter();
        selectRecentSessionParameter.isCreateFolder = true;
        selectRecentSessionParameter.isNotReturnSelectedData = true;
        // The name and maxIndex travel inside this parameter, so the picker gets everything it
        // needs for creation in one object.
        selectRecentSessionParameter.createFolderName = folderName;
        selectRecentSessionParameter.maxFolderIndex = maxIndex;
        // True exactly when no session id was passed: sessionId "" gives true, a non-empty id
        // gives false.
        selectRecentSessionParameter.jump2FolderMember = StringUtils.isEmpty(sessionId);
        // Multi-select of 0 to 100 entries, groups included, robots and self excluded; the same
        // 100 appears in the max-select tip, so the two must change together.
        SessionRequestInfo sessionRequestInfo = new SessionRequestInfo(this)
                .setSingleSelect(false)
                .setIncludeRobot(false)
                .setIncludeMe(false)
                .setIncludeGroups(true)
                .setRequestCode(REQUEST_CODE_SELECT_MEMBERS)
                .setMaxSelectCount(100)
                .setMinSelectCount(0)
                .setSubTitle(subTitle)
                .setSelectedHint(selectedHint)
                .setSelectRecentSessionParameter(selectRecentSessionParameter)
                .setShowRecentSessions(true)
                .setMaxSelectTip(getString(R.string.zm_mm_folder_members_max_select_381413, 100))
                .setTitle(getString(R.string.zm_mm_title_move_to_folder_357393));
        // The given conversation starts pre-selected as the single initial member.
        if (!StringUtils.isEmpty(sessionId)) {
            ArrayList<String> addMembers = new ArrayList<>(Collections.singletonList(sessionId));
            sessionRequestInfo.setPreSelectedIds(addMembers);
        }

        // With no contacts service registered, pressing Next has no visible effect.
        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            return;
        }

        // The result target id matches the one registered in onCreate, which ties the picker's
        // result to this fragment.
        contactsService.showSelectRecentSessionAndBuddy(this, getFragmentResultTargetId(), sessionRequestInfo, 1, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The arguments are read before super runs; the defaults are maxIndex 0 and sessionId "".
        Bundle args = getArguments();
        if (args != null) {
            maxIndex = args.getInt(EXTRA_MAX_INDEX, 0);
            sessionId = args.getString(EXTRA_SESSION_ID, "");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the member request that has data goes on; a cancel leaves the
        // screen open so the user can retry.
        if (resultCode != Activity.RESULT_OK
                || requestCode != REQUEST_CODE_SELECT_MEMBERS
                || data == null) {
            return;
        }

        // A missing "makeFolderSuccess" extra counts as failure and the screen stays open.
        boolean success = data.getBooleanExtra("makeFolderSuccess", false);
        if (success) {
            // On tablets with no session id, the new folder's id and name go back through
            // setTabletFragmentResult before closing; phones just close.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
                if (StringUtils.isEmpty(sessionId)) {
                    Bundle result = new Bundle();
                    result.putString("folderId", data.getStringExtra("folderId"));
                    result.putString("folderName", data.getStringExtra("folderName"));

                    setTabletFragmentResult(result);
                }
                finishFragment(false);
            } else {
                finishFragment(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel sends telemetry and closes with finishFragment(true); Next only starts
        // createFolder and does not close anything itself.
        int id = v.getId();
        if (id == R.id.btnCancel) {
            MessageEventReporter.sendReactionEventWithSource(ZmMessengerModule.getInstance(), 27);
            finishFragment(true);
        } else if (id == R.id.btnNext) {
            createFolder();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers under the same target id that createFolder later passes to
        // showSelectRecentSessionAndBuddy.
        FragmentResultUtils.register(this, getFragmentResultTargetId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_mm_folder_create, container, false);
        cancelButton = view.findViewById(R.id.btnCancel);
        nextButton = view.findViewById(R.id.btnNext);
        folderNameEdit = view.findViewById(R.id.edtFolderName);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
        if (folderNameEdit != null) {
            // The newline filter keeps the folder name on one line.
            UiUtils.setNoNewlineFilter(folderNameEdit);
            folderNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Next is enabled only when the trimmed text is non-empty: "   " disables it,
                    // while " a " enables it.
                    String name = s.toString().trim();
                    nextButton.setEnabled(name.length() > 0);
                }
            });
        }

        return view;
    }
}
