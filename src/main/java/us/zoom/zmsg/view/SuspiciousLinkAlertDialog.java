/*
 * Warns the user before opening a link whose display text may differ from its real target. Callers
 * supply the text and the real link through createArguments. onViewCreated puts both values, each
 * truncated to 40 characters, into the description and wires three controls. Visit opens the real
 * link, and dismisses the sheet only if opening succeeds. Cancel always dismisses. A checkbox
 * reads and writes a boolean preference whose key comes from ErrorMessages.getMessage for the
 * current messenger instance. The class is abstract, so a subclass must supply whatever
 * MessageContext requires, including getMessengerInst.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.auto.BundleUtils;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Bottom sheet that warns before opening a suspicious link.
 */
public abstract class SuspiciousLinkAlertDialog extends BaseBottomSheetFragment implements
        MessageContext {

    private static final String TAG = "ZMSuspiciousLinkAlertDialog";

    private static final String ARG_TEXT = "arg_text";
    private static final String ARG_REAL_LINK = "arg_real_link";

    /**
     * Both values may be null, and they are read back in onViewCreated under the same keys.
     */
    @NonNull
    public static Bundle createArguments(@Nullable String text, @Nullable String realLink) {
        return BundleUtils.createBundle(
                ARG_TEXT, text, ARG_REAL_LINK, realLink);
    }

    /**
     * Does nothing when the fragment has no Context, for example once it is detached, so the
     * checkbox state is then not persisted.
     */
    private void saveRemindPreference(boolean bChecked) {
        MessengerInstance messengerInst = getMessengerInst();
        Context context = getContext();
        if (context == null) {
            return;
        }
        PreferenceUtil.saveBooleanValue(ErrorMessages.getMessage("FTE_SUSPICIOUS_LINK_REMIND", messengerInst), bChecked);
    }

    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        // Passes this class's name as the tag for the base helper and returns that helper's
        // boolean result.
        return BaseBottomSheetFragment.dismiss(fragmentManager, SuspiciousLinkAlertDialog.class.getName());
    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_suspicious_link_alert_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments the sheet keeps its inflated layout, but neither button nor the
        // checkbox gets a listener.
        if (arguments == null) return;
        MessengerInstance messengerInst = getMessengerInst();

        TextView textDesc = view.findViewById(R.id.textDesc);
        String textMax40 = arguments.getString(ARG_TEXT);
        String realLink = arguments.getString(ARG_REAL_LINK);
        textDesc.setText(getString(R.string.zm_suspicious_link_desc_268214,
                StringUtils.truncate(textMax40, 40),
                StringUtils.truncate(realLink, 40)));
        view.findViewById(R.id.btnVisit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If openLink returns false, the sheet stays open so the user can still cancel.
                if (FileShareUtils.openLink(getContext(), realLink, false)) {
                    SuspiciousLinkAlertDialog.dismiss(getFragmentManager());
                }
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuspiciousLinkAlertDialog.dismiss(getFragmentManager());
            }
        });
        ZMCheckedTextView checkBox = view.findViewById(R.id.chkNotRemind);
        // Uses false when no value has been stored yet, so the box starts unchecked.
        boolean bNotRemind = PreferenceUtil.readBooleanValue(ErrorMessages.getMessage("FTE_SUSPICIOUS_LINK_REMIND", messengerInst), false);
        checkBox.setChecked(bNotRemind);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the inverse of the current checked state, then flips the view to that same
                // value, so the stored and shown states stay equal. For example, an unchecked box
                // saves true and then becomes checked.
                applyRemindPreference(SuspiciousLinkAlertDialog.this, !checkBox.isChecked());
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
    }

    /**
     * Static bridge that lets the anonymous listener call the private saveRemindPreference on the
     * given dialog.
     */
    public static void applyRemindPreference(SuspiciousLinkAlertDialog dialog, boolean bChecked) {
        dialog.saveRemindPreference(bChecked);
    }
}
