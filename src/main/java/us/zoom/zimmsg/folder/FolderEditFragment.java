/*
 * Edits an existing personal folder's name and opens member editing. The launchers put the id,
 * name, member ids and maxIndex into the arguments, and onActivityCreated restores them and fills
 * the name field. The Update button submits a rename directly through
 * ZoomPersonalFolderMgr.updateFolder; the screen closes when On_UpdateFolder reports the matching
 * request id with result 0. The members view opens the contacts picker, which applies its own
 * changes and reports back through onActivityResult. The folder UI listener is added in
 * onCreateView and removed in onDestroyView, so rename replies that arrive after the view is gone
 * are not handled here.
 */
package us.zoom.zimmsg.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.conference.ui.dialog.EditTextUtils;
import com.belrozo.videobox.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectRecentSessionParameter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import com.belrozo.videobox.auto.BundleUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.utils.FolderNameUtils;
import com.belrozo.videobox.ptapp.ZoomPersonalFolderUI;
import com.belrozo.videobox.ptapp.mm.ZoomPersonalFolderMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.telemetry.MessageEventReporter;

public class FolderEditFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "MMFolderEditFragment";

    // Request Code
    private static final int REQUEST_CODE_SELECT_MEMBERS = 1001;
    // Extras
    public static final String EXTRA_FOLDER_ID = "folder_id";
    public static final String EXTRA_FOLDER_NAME = "folder_name";
    /**
     * The member id list is given to the picker both as its pre-selection and as orgFolderMembers.
     */
    public static final String EXTRA_FOLDER_MEMBERS = "folder_members";
    public static final String EXTRA_MAX_INDEX = "folder_maxIndex";

    // UI
    @Nullable
    private EditText folderNameEdit;
    @Nullable
    private View editMembersView;
    @Nullable
    private Button cancelButton;
    @Nullable
    private Button updateButton;

    // Data
    private int maxIndex= 0;
    @Nullable
    private String folderId;
    /**
     * The folder's name at launch; the text watcher and openMemberSelector compare the typed name
     * against it.
     */
    @Nullable
    private String folderName;
    @Nullable
    private ArrayList<String> folderMembers;
    /**
     * Id returned by the latest updateFolder call; null until a submit happens.
     */
    @Nullable
    private String updateRequestId;

    @NonNull
    ZoomPersonalFolderUI.IZoomPersonalFolderUIListener folderUiListener = new ZoomPersonalFolderUI.SimpleZoomPersonalFolderUIListener() {
        @Override
        public void On_UpdateFolder(List<IMProtos.PersonalFolderInfo> folders, String requestID, int result) {
            if (!TextUtils.equals(requestID, updateRequestId)) {
                return;
            }

            if (result == 0) {
                finishFragment(false);
            } else {
                ToastUtils.show(FolderEditFragment.this.getString(R.string.zm_mm_folder_unknow_failed_409627), Toast.LENGTH_LONG);
            }
        }
    };

    public static void startForFragment(Fragment fragment, @Nullable String folderId, @Nullable String folderName,
                                        ArrayList<String> folderMembers, int maxIndex, int requestCode) {

        // Puts the name and id in as key/value pairs, then adds the member list and index under
        // their own keys.
        Bundle args = BundleUtils.createBundle(EXTRA_FOLDER_NAME, folderName,
                EXTRA_FOLDER_ID, folderId);
        args.putStringArrayList(EXTRA_FOLDER_MEMBERS, folderMembers);
        args.putInt(EXTRA_MAX_INDEX, maxIndex);

        showFragment(fragment, requestCode, args);
    }

    public static void startForActivity(@NonNull ZMActivity activity, String folderId,
                                        String folderName, ArrayList<String> folderMembers, int maxIndex, int requestCode) {

        Bundle args = BundleUtils.createBundle(EXTRA_FOLDER_NAME, folderName,
                EXTRA_FOLDER_ID, folderId);
        args.putStringArrayList(EXTRA_FOLDER_MEMBERS, folderMembers);
        args.putInt(EXTRA_MAX_INDEX, maxIndex);
        SimpleActivity.show(activity, FolderEditFragment.class.getName(), args, requestCode, true, 1);
    }

    private static void showFragment(@Nullable Fragment fragment, int requestCode, @Nullable Bundle args) {
        SimpleActivity.show(fragment, FolderEditFragment.class.getName(), args, requestCode, true, 1);
    }

    /**
     * An unchanged name is not sent; a changed but illegal name shows a dialog and the picker is
     * not opened; a changed legal name is sent as createFolderName, matching the
     * updateFolderNameSuccess extra that onActivityResult checks.
     */
    private void openMemberSelector() {
        String curInputName = folderNameEdit != null ? EditTextUtils.getTrimmedText(folderNameEdit) : "";

        String subTitle = getString(R.string.zm_mm_folder_members_create_hint_357393);
        String selectedHint = getString(R.string.zm_mm_lbl_group_member_add_contact_hint_218927);

        SelectRecentSessionParameter selectRecentSessionParameter = new SelectRecentSessionParameter();
        selectRecentSessionParameter.isUpdateFolder = true;
        selectRecentSessionParameter.isNotReturnSelectedData = true;

        // Comparison uses the trimmed input: with folderName "Work", typing " Work " trims to
        // "Work", counts as unchanged and is not validated.
        if (!TextUtils.equals(curInputName, folderName)) {
            if (!FolderNameUtils.isLegalName(curInputName)) {
                FragmentManager fm = getFragmentManagerByType(2);
                if (fm == null) {
                    return;
                }
                DialogFragmentHelper.newInstance(R.string.zm_mm_folder_name_used_357393)
                        .show(fm, "isLegalFolderName");
                return;
            }
            selectRecentSessionParameter.createFolderName = curInputName;
        }
        selectRecentSessionParameter.folderId = folderId;
        selectRecentSessionParameter.orgFolderMembers = folderMembers;
        selectRecentSessionParameter.maxFolderIndex = maxIndex;
        // Same 0 to 100 limits as folder creation, but empty selection is disallowed, the current
        // members start selected, and the button reads Update.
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
                .setPreSelectedIds(folderMembers)
                .setAllowEmptySelection(false)
                .setShowRecentSessions(true)
                .setTitle(getString(R.string.zm_mm_edit_folder_members_357393))
                .setMaxSelectTip(getString(R.string.zm_mm_folder_members_max_select_381413, 100))
                .setButtonText(getString(R.string.zm_btn_update_62061));

        IContactsService contactsService = ServiceLocator.getService(IContactsService.class);
        if (contactsService == null) {
            return;
        }
        // The result target id matches the one registered in onCreate, which ties the picker's
        // result to this fragment.
        contactsService.showSelectRecentSessionAndBuddy(this, getFragmentResultTargetId(), sessionRequestInfo, 1, false);
    }

    /**
     * Checks run in this order: messenger, folder manager, fragment manager, connection, name;
     * each failure returns, and only the connection and name failures show a dialog.
     */
    private void submitUpdate() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomPersonalFolderMgr zoomPersonalFolderMgr = zoomMessenger.getZoomPersonalFolderMgr();
        if (zoomPersonalFolderMgr == null) {
            return;
        }

        FragmentManager fm = getFragmentManagerByType(2);
        if (fm == null) {
            return;
        }

        if (!zoomMessenger.isConnectionGood()) {
            DialogFragmentHelper.newInstance(R.string.zm_mm_folder_network_failed_357393)
                    .show(fm, "updateFolderNetwork");
            return;
        }

        String folderName = folderNameEdit != null ? EditTextUtils.getTrimmedText(folderNameEdit) : "";
        if (!FolderNameUtils.isLegalName(folderName)) {
            DialogFragmentHelper.newInstance(R.string.zm_mm_folder_name_used_357393)
                    .show(fm, "isLegalFolderName");
            return;
        }

        MessageEventReporter.sendReactionEventWithType(ZmMessengerModule.getInstance(), 28);

        // A single-entry list with the trimmed name, the folder id and the index that
        // FolderNameUtils.getIndex derives from that id.
        ArrayList<IMProtos.PersonalFolderInfo> folders = new ArrayList<>();

        IMProtos.PersonalFolderInfo.Builder builder = IMProtos.PersonalFolderInfo.newBuilder();
        builder.setName(folderNameEdit.getText().toString().trim());
        builder.setFolderId(folderId);
        builder.setIndex(FolderNameUtils.getIndex(folderId));
        folders.add(builder.build());

        // Stored so the listener can match the reply; a second submit overwrites it, so only the
        // reply to the latest request closes the screen.
        updateRequestId = zoomPersonalFolderMgr.updateFolder(folders);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The id and name fall back to "" when their keys are missing; the member list may
            // stay null.
            folderId = args.getString(EXTRA_FOLDER_ID, "");
            folderName = args.getString(EXTRA_FOLDER_NAME, "");
            folderMembers = args.getStringArrayList(EXTRA_FOLDER_MEMBERS);
            maxIndex = args.getInt(EXTRA_MAX_INDEX, 0);
        }
        if (folderNameEdit != null) {
            // The field already exists from onCreateView; setting the text fires the watcher, and
            // because the text equals folderName, Update stays disabled.
            folderNameEdit.setText(folderName);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK
                || requestCode != REQUEST_CODE_SELECT_MEMBERS
                || data == null) {
            return;
        }

        // Any one of the three extras being true closes the screen; if all are false or missing,
        // it stays open.
        boolean addSuccess = data.getBooleanExtra("addFolderMemberSuccess", false);
        boolean removeSuccess = data.getBooleanExtra("removeFolderMemberSuccess", false);
        boolean updateNameSuccess = data.getBooleanExtra("updateFolderNameSuccess", false);
        if (addSuccess || removeSuccess || updateNameSuccess) {
            finishFragment(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            // Cancel sends telemetry and then closes with finishFragment(false).
            MessageEventReporter.sendReactionEventWithSource(ZmMessengerModule.getInstance(), 28);
            finishFragment(false);
        } else if (id == R.id.btnUpdate) {
            submitUpdate();
        } else if (id == R.id.editFolderMembers) {
            openMemberSelector();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentResultUtils.register(this, getFragmentResultTargetId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_mm_folder_edit, container, false);
        cancelButton = view.findViewById(R.id.btnCancel);
        updateButton = view.findViewById(R.id.btnUpdate);
        folderNameEdit = view.findViewById(R.id.edtFolderName);
        editMembersView = view.findViewById(R.id.editFolderMembers);

        if (updateButton != null) {
            updateButton.setOnClickListener(this);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
        if (editMembersView != null) {
            editMembersView.setOnClickListener(this);
        }
        if (folderNameEdit != null) {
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
                    // The length check uses the raw text, but the comparison uses trimmed text:
                    // with folderName "Work", "Work " disables Update, "Home" enables it, and "
                    // " also enables it, leaving submitUpdate's isLegalName to reject it.
                    boolean changed = s.length() > 0 && !TextUtils.equals(folderName, s.toString().trim());
                    updateButton.setEnabled(changed);
                }
            });
        }
        // Paired with removeListener in onDestroyView, so the listener's lifetime follows the
        // view's.
        ZoomPersonalFolderUI.getInstance().addListener(folderUiListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        ZoomPersonalFolderUI.getInstance().removeListener(folderUiListener);
        super.onDestroyView();
    }
}
