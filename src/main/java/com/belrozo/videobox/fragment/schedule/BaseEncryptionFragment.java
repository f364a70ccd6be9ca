/*
 * Offers two mutually exclusive encryption options, enhanced and end-to-end, and reports the
 * choice as a boolean through onEncryptionSelected. e2eEnabled is the only state. It is seeded
 * from the arguments, changed by selectEnhance and selectE2E, and returned by the back button or
 * handleBack. Each switch updates both selection icons, the explanation text and both rows'
 * content descriptions, so spoken labels match what is shown.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.utils.meeting.MeetingUtils;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import audioroute.device.bluetooth.BtTextFormat;

public abstract class BaseEncryptionFragment extends BaseDialogFragment implements View.OnClickListener {

    private View enhanceOption;
    private View e2eOption;
    private TextView descriptionText;
    private ImageButton backButton;
    private ImageView enhanceSelectedIcon;
    private ImageView e2eSelectedIcon;
    /**
     * Defaults to false, meaning enhanced encryption, when the argument is absent.
     */
    private boolean e2eEnabled = false;


    @Nullable
    private String userId;

    /**
     * The views are switched only when moving away from end-to-end. The enhanced row's description
     * is still rebuilt and announced on a repeat tap, so an already-selected option is spoken
     * again.
     */
    private void selectEnhance() {
        if (e2eEnabled) {
            e2eEnabled = false;
            enhanceSelectedIcon.setVisibility(View.VISIBLE);
            e2eSelectedIcon.setVisibility(View.GONE);
            e2eOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_172332), false));
            descriptionText.setText(R.string.zm_msg_end_to_end_enhance_172332);
        }
        String enhanceDesc = buildDescription(getString(R.string.zm_lbl_end_to_end_enhance_172332), true);
        enhanceOption.setContentDescription(enhanceDesc);
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            AccessibilityUtils.announceTextWithMode(enhanceOption, enhanceDesc, true);
        }

    }

    private void selectE2E() {
        // When end-to-end encryption is not allowed for userId, the tap does nothing, including no
        // announcement.
        if (!MeetingUtils.isE2EEncryptionAllowed(userId)) {
            return;
        }
        if (!e2eEnabled) {
            e2eEnabled = true;
            enhanceSelectedIcon.setVisibility(View.GONE);
            e2eSelectedIcon.setVisibility(View.VISIBLE);

            enhanceOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_enhance_172332), false));
            descriptionText.setText(R.string.zm_msg_end_to_end_172332);
        }
        String e2eDesc = buildDescription(getString(R.string.zm_lbl_end_to_end_172332), true);
        e2eOption.setContentDescription(e2eDesc);
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            AccessibilityUtils.announceTextWithMode(e2eOption, e2eDesc, true);
        }

    }

    /**
     * Formats the option label with a space and the localized selected or unselected label, giving
     * the row's spoken content description.
     */
    private String buildDescription(@NonNull String optionText, boolean selected) {
        if (selected) {
            return BtTextFormat.formatThreeParts(optionText, " ", getString(R.string.zm_accessibility_icon_item_selected_19247));
        } else {
            return BtTextFormat.formatThreeParts(optionText, " ", getString(R.string.zm_accessibility_icon_item_unselected_151495));
        }
    }

    /**
     * 返回点击回调<br/>
     */
    public abstract void onEncryptionSelected(boolean isE2E);

    /**
     * 处理返回键
     */
    public void handleBack() {
        onEncryptionSelected(e2eEnabled);
    }

    @Override
    public void onClick(View v) {

        // The back button and both option rows share this listener and are told apart by view id.
        int id = v.getId();
        if (id == R.id.btnBack) {
            onEncryptionSelected(e2eEnabled);
        } else if (id == R.id.optionEnhance) {
            selectEnhance();
        } else if (id == R.id.optionE2E) {
            selectE2E();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.zm_encription_layout, null);
    }



    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing flag means enhanced encryption. The initial value is applied to the views
            // below without calling selectE2E.
            e2eEnabled = arguments.getBoolean("ARG_SELECT_E2E_TYPE");
            userId = arguments.getString("ARG_USER_ID");
        }
        enhanceOption = view.findViewById(R.id.optionEnhance);
        e2eOption = view.findViewById(R.id.optionE2E);
        descriptionText = view.findViewById(R.id.txtEncryption);
        backButton = view.findViewById(R.id.btnBack);

        enhanceSelectedIcon = view.findViewById(R.id.imgEnhanceSelected);
        e2eSelectedIcon = view.findViewById(R.id.imgE2ESelected);
        e2eSelectedIcon.setVisibility(e2eEnabled ? View.VISIBLE : View.GONE);
        enhanceSelectedIcon.setVisibility(e2eEnabled ? View.GONE : View.VISIBLE);
        descriptionText.setText(e2eEnabled ? R.string.zm_msg_end_to_end_172332 : R.string.zm_msg_end_to_end_enhance_172332);
        // Both rows get descriptions here so that the first accessibility focus already reports
        // the correct state.
        if (e2eEnabled) {
            enhanceOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_enhance_172332), false));
            e2eOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_172332), true));
        } else {
            enhanceOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_enhance_172332), true));
            e2eOption.setContentDescription(buildDescription(getString(R.string.zm_lbl_end_to_end_172332), false));
        }
        // Listeners are attached last, after every view field has been assigned, because the click
        // handlers use those fields.
        backButton.setOnClickListener(this);
        enhanceOption.setOnClickListener(this);
        e2eOption.setOnClickListener(this);
    }
}
