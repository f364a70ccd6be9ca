/*
 * Builds the view binding for one real-time media stream notice item. inflate builds the row from
 * its layout resource. bind resolves six child views by ID, then calls the private constructor: an
 * open-URL text button, an icon, a notice panel, and three text views for name, service and
 * service status. Field names differ from the layout IDs; for example, openUrlButton comes from
 * R.id.imgOpenUrl, so searching the layout by field name will not find them. A missing child stops
 * binding with a NullPointerException naming its ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class RealTimeMediaStreamNoticeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMTextButton openUrlButton;

    @NonNull
    public final AppCompatImageView rtmsIcon;

    @NonNull
    public final LinearLayout noticePanel;

    @NonNull
    public final TextView noticeName;

    @NonNull
    public final TextView noticeService;

    @NonNull
    public final TextView noticeServiceStatus;

    /**
     * Several parameters share a type, so their order must match the argument order in bind or
     * fields would receive the wrong views.
     */
    private RealTimeMediaStreamNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull ZMTextButton openUrlButton, @NonNull AppCompatImageView rtmsIcon, @NonNull LinearLayout noticePanel, @NonNull TextView noticeName, @NonNull TextView noticeService, @NonNull TextView noticeServiceStatus) {
        this.rootView = rootView;
        this.openUrlButton = openUrlButton;
        this.rtmsIcon = rtmsIcon;
        this.noticePanel = noticePanel;
        this.noticeName = noticeName;
        this.noticeService = noticeService;
        this.noticeServiceStatus = noticeServiceStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RealTimeMediaStreamNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealTimeMediaStreamNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout parameters. The row is added to
        // parent below only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_real_time_media_stream_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealTimeMediaStreamNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup. For example, if txtRtmsNoticeService is absent, id
        // holds R.id.txtRtmsNoticeService when the block exits and the message names it. Views
        // after it are never looked up.
        missingId: {
            id = R.id.imgOpenUrl;
            // The view under R.id.imgOpenUrl is read as a ZMTextButton; a view of another type
            // there makes this assignment throw ClassCastException.
            ZMTextButton openUrlButton = ViewBindings.findChildViewById(rootView, id);
            if (openUrlButton == null) {
                break missingId;
            }

            id = R.id.imgRtmsIcon;
            AppCompatImageView rtmsIcon = ViewBindings.findChildViewById(rootView, id);
            if (rtmsIcon == null) {
                break missingId;
            }

            id = R.id.panelRtmsNotice;
            LinearLayout noticePanel = ViewBindings.findChildViewById(rootView, id);
            if (noticePanel == null) {
                break missingId;
            }

            id = R.id.txtRtmsNoticeName;
            TextView noticeName = ViewBindings.findChildViewById(rootView, id);
            if (noticeName == null) {
                break missingId;
            }

            id = R.id.txtRtmsNoticeService;
            TextView noticeService = ViewBindings.findChildViewById(rootView, id);
            if (noticeService == null) {
                break missingId;
            }

            id = R.id.txtRtmsNoticeServiceStatus;
            TextView noticeServiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (noticeServiceStatus == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new RealTimeMediaStreamNoticeItemBinding((LinearLayout) rootView, openUrlButton,
                    rtmsIcon, noticePanel, noticeName, noticeService, noticeServiceStatus);
        }
        // Reached only through a break, with id holding the first missing view's ID, which
        // getResourceName turns into its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
