/*
 * Edits the name, description and pronouns shown for one meeting user and submits them as a
 * session appearance config. onCreateDialog inflates the three fields and registers this fragment
 * on each as text watcher and editor-action listener. onResume then takes over the positive button
 * and fills the fields from the user's stored name tag, found by the ARG_USER_ID argument. Every
 * text change enables or disables OK through hasValidName, and both the OK button and the IME GO
 * action pass the same check before saveAppearance builds the config from the trimmed text, the
 * ARG_TEMPLATE_ID argument and the user's GUID.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserNameTag;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfDialogHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.videomeetings.R;

public abstract class AbstractChangePlistAppearanceDialog extends BaseDialogFragment
        implements TextWatcher, TextView.OnEditorActionListener {
    /**
     * Argument keys: ARG_USER_ID holds a long read with default 0, and ARG_TEMPLATE_ID a string
     * read with default empty.
     */
    protected static final String ARG_USER_ID = "userId";
    protected static final String ARG_TYPE = "type";
    protected static final String ARG_TEMPLATE_ID = "templateid";
    private static final String TAG = "ChangePlistAppearanceDialog";
    protected static final int IME_ACTION_DONE = 1;

    /**
     * Set in onCreateDialog by findViewById; any of the three stays null if the layout lacks that
     * id, which is why every use is null-guarded.
     */
    @Nullable
    private EditText nameInput = null;
    @Nullable
    private EditText descriptionInput = null;
    @Nullable
    private EditText pronounsInput = null;
    /**
     * Set in onResume from the dialog's positive button, so before then updateConfirmButton does
     * nothing and saveAppearance passes null as the keyboard token view.
     */
    @Nullable
    private Button confirmButton = null;
    /**
     * Shows or removes the WaitingDialog, using its class name as the tag both to add it and to
     * find it again; nothing happens when no FragmentManager is available.
     */
    private void toggleWaitingDialog(boolean show) {
        final FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        if (show) {
            WaitingDialog.newInstance(R.string.zm_msg_waiting)
                    .show(getFragmentManager(), WaitingDialog.class.getName());
        } else {
            final WaitingDialog waitDialog = (WaitingDialog) fm.findFragmentByTag(WaitingDialog.class.getName());
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        }
    }

    /**
     * Static gate shared by the OK button listener and onEditorAction, so both save paths apply
     * the same name rule.
     */
    private static boolean isSaveAllowed(final @NonNull AbstractChangePlistAppearanceDialog dialog) {
        return dialog.hasValidName();
    }

    private static void performSave(final @NonNull AbstractChangePlistAppearanceDialog dialog) {
        dialog.saveAppearance();
    }

    /**
     * True when there is no name field or its text is non-empty per StringUtils.isEmpty; for
     * example "Ann" allows saving and "" does not.
     */
    private boolean hasValidName() {
        return nameInput == null ||
                !StringUtils.isEmpty(nameInput.getText().toString());
    }

    /**
     * Hides the soft keyboard first, using confirmButton as the view whose window token is used.
     */
    private void saveAppearance() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), confirmButton, 0);
        // All three fields are needed to build the config; if any is null the method returns
        // without dismissing or saving.
        if (nameInput == null || descriptionInput == null || pronounsInput == null) {
            return;
        }
        final String newName = EditTextUtils.getTrimmedText(nameInput);
        final String newDesc = EditTextUtils.getTrimmedText(descriptionInput);
        final String newPronouns = pronounsInput.getText().toString().trim();
        // The text is read before dismissing, and the dialog closes before the user lookup, so it
        // stays closed even when the lookup below fails and nothing is saved.
        AbstractChangePlistAppearanceDialog.this.dismissAllowingStateLoss();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            String templateId = bundle.getString(ARG_TEMPLATE_ID, "");
            long userId = bundle.getLong(ARG_USER_ID, 0);
            CmmUser cmmUser = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(userId);
            String guid;
            // The config is keyed by the user's GUID, so a missing user or an empty GUID ends the
            // save with only a warning log.
            if (cmmUser == null || StringUtils.isEmpty(guid = cmmUser.getUserGUID())) {
                LogHelper.warn(TAG, "onClickBtnOK -> CmmUser or UserGUID is null ");
                return;
            }

            // Filled field by field and then handed to the default settings, not the scene
            // settings used for the lookup above.
            CmmSessionBrandingAppearanceConfig sessionAppearance = new CmmSessionBrandingAppearanceConfig();
            sessionAppearance.setUserGuid(guid);
            sessionAppearance.setValidFields(2);
            sessionAppearance.setNametagId(templateId);
            sessionAppearance.setName(newName);
            sessionAppearance.setDesc(newDesc);
            sessionAppearance.setPronouns(newPronouns);
            ZmPListMultiInstHelper.getInstance().getDefaultSettings().setSessionBrandingAppearance(sessionAppearance);
        }
    }

    /**
     * Keeps OK enabled only while hasValidName holds; runs on every text change in any field and
     * once in onResume after the button is captured.
     */
    private void updateConfirmButton() {
        if (confirmButton != null) {
            confirmButton.setEnabled(hasValidName());
        }
    }

    /**
     * Completion hook: removes any WaitingDialog, dismisses this dialog, then reports success or
     * failure through ConfDialogHelper on the activity's support FragmentManager. The report is
     * skipped once the fragment has no activity.
     */
    public void dismissWithResult(boolean success) {
        toggleWaitingDialog(false);
        dismiss();
        if (getActivity() == null) {
            return;
        }
        ConfDialogHelper.notifyResult(
                getActivity().getSupportFragmentManager(),
                success
        );
    }

    /**
     * Fires for all three fields because the same watcher is registered on each, but only the name
     * decides the button state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateConfirmButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent and handed to the builder as custom content.
        final View customView = LayoutInflater.from(getActivity())
                .inflate(R.layout.zm_change_plist_appearance, null, false);
        nameInput = customView.findViewById(R.id.editName);
        descriptionInput = customView.findViewById(R.id.editDescription);
        pronounsInput = customView.findViewById(R.id.editPronouns);

        // Registering the fragment itself on every field means a change in any of them rechecks
        // the name.
        if (nameInput != null) {
            nameInput.addTextChangedListener(this);
            nameInput.setOnEditorActionListener(this);
        }
        if (descriptionInput != null) {
            descriptionInput.addTextChangedListener(this);
            descriptionInput.setOnEditorActionListener(this);
        }
        if (pronounsInput != null) {
            pronounsInput.addTextChangedListener(this);
            pronounsInput.setOnEditorActionListener(this);
        }


        // The negative button only closes the dialog. The positive listener does nothing because
        // onResume sets its own View click listener on that button, and the save happens there.
        Dialog dialog = new ZMAlertDialog.Builder(getActivity())
                .setCustomViewHidingGap(customView)
                .setNegativeButton(R.string.zm_btn_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                .setPositiveButton(R.string.zm_btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // handled by the click listener set in onResume
                            }
                        })
                .create();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard after any dismissal, whether from cancel, save or outside, but only
        // when the host is a ZMActivity.
        if (getActivity() instanceof ZMActivity) {
            KeyboardUtils.hideKeyboard((ZMActivity) getActivity());
        }
    }

    /**
     * Only IME_ACTION_GO saves, and only after the empty-name check that the OK button applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, @Nullable KeyEvent event) {
        // Returning true for GO consumes the action even when the name check fails, so the IME
        // gets no default handling; every other action returns false.
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                if (isSaveAllowed(this)) {
                    saveAppearance();
                }
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast relies on onCreateDialog having built a ZMAlertDialog; the button is taken on
        // every resume, once the dialog exists.
        Button btnOk = ((ZMAlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        confirmButton = btnOk;

        if (btnOk != null) {
            // Saves only when isSaveAllowed passes; otherwise the click is ignored and the dialog
            // stays open.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isSaveAllowed(AbstractChangePlistAppearanceDialog.this)) {
                        return;
                    }
                    performSave(AbstractChangePlistAppearanceDialog.this);
                }
            });
        }

        // Runs before the fields are filled; the setText calls below fire afterTextChanged, which
        // rechecks the button against the loaded name.
        updateConfirmButton();

        // Fields are refilled from the user's stored name tag on every resume, so text typed
        // before a pause is replaced by the stored values.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            long userId = bundle.getLong(ARG_USER_ID, 0);

            CmmUser cmmUser = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(userId);
            if (cmmUser == null) {
                LogHelper.warn(TAG, "onResume -> CmmUser is null ");
                return;
            }
            CmmUserNameTag userNameTag = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserNameTag(cmmUser);
            if (nameInput != null) {
                // Null or empty tag values are written as an empty string, for example a tag
                // without pronouns leaves that field blank.
                nameInput.setText(StringUtils.isEmpty(userNameTag.getName())
                        ? "" : userNameTag.getName());
            }
            if (descriptionInput != null) {
                descriptionInput.setText(StringUtils.isEmpty(userNameTag.getDesc())
                        ? "" : userNameTag.getDesc());
            }
            if (pronounsInput != null) {
                pronounsInput.setText(StringUtils.isEmpty(userNameTag.getPronouns())
                        ? "" : userNameTag.getPronouns());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }
}
