/*
 * Reads the meeting's vanity URLs as protobuf bytes from the status provider, decodes them with
 * parseUrls and lists them in a non-cancelable dialog. Tapping a URL or Cancel calls
 * sendSelection, which passes the chosen URL, or null, to the meeting control's
 * onUserConfirmOptionalVanityURLs. show and showDialog behave the same.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting can be joined through several vanity URLs: lets the user pick one, and gives the
 * choice (null when cancelled) back to the engine.
 */
public class MultiVanityUrlDialog extends BaseDialogFragment {
    private static final String TAG = MultiVanityUrlDialog.class.getName();

    public static void show(@Nullable FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        MultiVanityUrlDialog dialog = new MultiVanityUrlDialog();
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        ConfInstInfo instInfo = PersonalMeetingApiHelper.getMeetingApi(sdk);
        final List<String> urls = parseUrls(MeetingControllerProvider.getConfInstStatusProvider(sdk).getMultiVanityURLs(instInfo));
        // An empty list leaves only the title and Cancel, so null is then the only answer the user
        // can give.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, urls);
        return new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_title_select_vanity_url)
                .setAdapter(adapter, (dialog, which) -> sendSelection(urls.get(which)))
                .setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> sendSelection(null))
                .create();
    }

    private static void sendSelection(@Nullable String selectedPath) {
        MeetingSdkManager meetingSdkManager = MeetingSdkManager.INSTANCE;
        // The instance info is fetched again at send time rather than kept from onCreateDialog.
        ConfInstInfo instInfo = PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager);
        meetingSdkManager.getMeetingContainer().getConfInst().getConfEventBus()
                .onUserConfirmOptionalVanityURLs(instInfo, selectedPath);
    }

    /** The engine's list of URLs: field 1, repeated. */
    @NonNull
    private static List<String> parseUrls(@Nullable byte[] data) {
        List<String> urls = new ArrayList<>();
        if (data == null) {
            return urls;
        }
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            int tag;
            // readTag returns 0 at the end of the input, which ends the loop.
            while ((tag = in.readTag()) != 0) {
                // Tag 10 is field 1 with the length-delimited wire type (1 shifted left by 3, plus
                // 2) and is read as a UTF-8 string; each occurrence adds one URL, in input order.
                if (tag == 10) {
                    urls.add(in.readString());
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            LogHelper.error(TAG, "parseUrls failed: " + e);
        }
        return urls;
    }
}
