package us.zoom.zmsg.view.mm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.belrozo.videobox.SimpleActivity;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zimmsg.module.NavigationModule;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

/**
 * Viewer of a chat file; the message, session, file and index come in its arguments.
 */
public abstract class MMContentFileViewerFragment extends ZMFragment implements MessageContext {

    @Nullable
    protected String sessionId;
    @Nullable
    protected String messageId;
    @Nullable
    protected String xmppGuid;
    @Nullable
    protected String webFileId;
    protected long fileIndex;
    /** Set by the opener ("disableSaveImage") to keep the save-image action off. */
    protected boolean disableSaveImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("sessionID");
            messageId = args.getString("messageID");
            xmppGuid = args.getString("messageXmppID");
            webFileId = args.getString("fileID");
            if (StringUtils.isEmpty(webFileId)) {
                webFileId = args.getString("zoomFileWebId");
            }
            fileIndex = args.getLong("fileIndex");
            disableSaveImage = args.getBoolean("disableSaveImage");
        }
    }

    /**
     * Opens the chat file viewer for a message's file or a web file id, full screen, its result
     * going back to the fragment under requestCode.
     */
    public static void open(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String messageId,
            @Nullable String messageXmppId, long fileIndex, @Nullable String fileId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("sessionID", sessionId);
        bundle.putString("messageID", messageId);
        bundle.putString("messageXmppID", messageXmppId);
        bundle.putLong("fileIndex", fileIndex);
        bundle.putString("fileID", fileId);
        SimpleActivity.show(fragment, NavigationModule.getInstance().getFileViewerClassName(), bundle, requestCode,
                true, 0);
    }

    /** The menu of the file's message; null for no menu. */
    @Nullable
    public abstract List<ActionItem> getMessageMenuItems();

    /** The menu of the file itself; null for no menu. */
    @Nullable
    public abstract List<ActionItem> getFileMenuItems();

    /** The viewed file, by its message and index or by its web file id; null when not found. */
    @Nullable
    public MMZoomFile getZoomFile() {
        return getMessengerInst().findFile(sessionId, messageId, fileIndex, webFileId);
    }

    /** A message whose history content key is unavailable cannot be acted on. */
    public boolean isMessageValid(@NonNull ZoomMessage message) {
        return !message.isHistoryMessageCMKUnavailable();
    }

    /** An entry of the viewer's menus: its label, action code and, optionally, text colour. */
    public static class ActionItem {
        @NonNull
        private final String label;
        private final int action;
        private final int textColor;

        public ActionItem(@NonNull String label, int action) {
            this(label, action, 0);
        }

        public ActionItem(@NonNull String label, int action, int textColor) {
            this.label = label;
            this.action = action;
            this.textColor = textColor;
        }

        @NonNull
        public String getLabel() {
            return label;
        }

        public int getAction() {
            return action;
        }

        /** 0 when the default colour is used. */
        public int getTextColor() {
            return textColor;
        }
    }

    /** Content details of the file's message, passed to the viewer as "content_info". */
    public static class ContentInfo implements Parcelable {

        public ContentInfo() {
        }

        protected ContentInfo(@NonNull Parcel in) {
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentInfo> CREATOR = new Creator<ContentInfo>() {
            @Override
            public ContentInfo createFromParcel(Parcel in) {
                return new ContentInfo(in);
            }

            @Override
            public ContentInfo[] newArray(int size) {
                return new ContentInfo[size];
            }
        };
    }
}
