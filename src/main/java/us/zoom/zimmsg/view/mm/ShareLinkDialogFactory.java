/*
 * ShareLinkDialogFactory.create packs the session id and the preview's group name (with the link)
 * into the arguments Bundle of a new ShareLinkSheet. The sheet reads those values back when it
 * builds its view. Request to join sends a join request through the messenger's deep link manager,
 * but only when the manager exists and the session id is not empty. Every button, including
 * request to join, then closes the sheet.
 */
package us.zoom.zimmsg.view.mm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ZmWelcomeToZoomShareLinkFragmentBinding;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Builds the sheet shown when a link leads into a channel of another organisation: the channel's
 * name, a request to join it, or no thanks.
 */
public class ShareLinkDialogFactory {
    /**
     * Keys shared by create and onGetContentView; renaming one side alone makes the sheet read
     * null.
     */
    private static final String ARG_LINK = "link";
    private static final String ARG_SESSION_ID = "sessionId";
    private static final String ARG_GROUP_NAME = "groupName";

    /**
     * Not instantiable; create is the only entry point.
     */
    private ShareLinkDialogFactory() {
    }

    @NonNull
    public static BaseBottomSheetFragment create(@Nullable String link, @Nullable String sessionId,
                                                 @Nullable IMProtos.PrevewGroupInfo previewGroupInfo) {
        // Only strings go into the Bundle, so the group name is taken out of the proto here rather
        // than keeping the proto itself.
        Bundle args = new Bundle();
        args.putString(ARG_LINK, link);
        args.putString(ARG_SESSION_ID, sessionId);
        // With no preview info the stored name is null, so the sheet shows an empty title.
        args.putString(ARG_GROUP_NAME, previewGroupInfo != null ? previewGroupInfo.getGroupName() : null);
        ShareLinkSheet sheet = new ShareLinkSheet();
        // Fragment arguments outlive recreation of the sheet, so the values must travel here and
        // not in fields.
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * The sheet is a public static nested class so the framework can recreate it through its
     * no-argument constructor.
     */
    public static class ShareLinkSheet extends BaseBottomSheetFragment {

        @Nullable
        @Override
        public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
            ZmWelcomeToZoomShareLinkFragmentBinding binding =
                    ZmWelcomeToZoomShareLinkFragmentBinding.inflate(inflater, container, false);
            // Arguments are null only if the sheet was built without create; then both values are
            // null.
            Bundle args = getArguments();
            String sessionId = args != null ? args.getString(ARG_SESSION_ID) : null;
            String groupName = args != null ? args.getString(ARG_GROUP_NAME) : null;
            binding.title.setText(groupName);
            // safeString guards the format argument when the group name is missing.
            binding.message.setText(getString(R.string.zm_mm_share_link_request_to_join_message_571302,
                    StringUtils.safeString(groupName)));
            binding.requestToJoinBtn.setText(R.string.zm_mm_share_link_request_to_join_571302);
            binding.noThanksBtn.setText(R.string.zm_mm_share_link_no_thanks_571302);
            // sessionId is captured when the view is built, so the click uses the arguments'
            // value.
            binding.requestToJoinBtn.setOnClickListener(v -> {
                ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
                DeepLinkV2Manager deepLinkManager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
                // Without a messenger, a deep link manager or a session id, nothing is sent, but
                // the sheet still closes.
                if (deepLinkManager != null && !StringUtils.isEmptyOrNull(sessionId)) {
                    deepLinkManager.sendJoinRequest(sessionId);
                }
                dismiss();
            });
            // Declining, going back and closing all just close the sheet and send nothing.
            binding.noThanksBtn.setOnClickListener(v -> dismiss());
            binding.btnBack.setOnClickListener(v -> dismiss());
            binding.btnClose.setOnClickListener(v -> dismiss());
            return binding.getRoot();
        }
    }
}
