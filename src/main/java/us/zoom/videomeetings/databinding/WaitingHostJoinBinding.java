/*
 * Binds a ConstraintLayout screen that holds cancel-leave, leave and login buttons, a table with
 * date, meeting ID and time rows, a scheduler panel, progress views, a tip layer and a top bar.
 * inflate builds the tree and passes the root to bind. bind makes twenty child lookups in a fixed
 * order and builds the binding only if all of them succeed. The root appears twice in each
 * instance, as the private rootLayout and the public rootContainer, and both refer to the same
 * view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * ViewBinding class for layout: res/layout/zm_conf_state_waiting_host_join.xml
 * Provides type-safe access to all views with IDs in this layout.
 */
public final class WaitingHostJoinBinding implements ViewBinding {

    /**
     * The root ConstraintLayout; identical to rootContainer and returned by both getRoot and
     * getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /** The cancel/leave button. */
    @NonNull
    public final Button cancelLeaveButton;

    /** The leave button. */
    @NonNull
    public final Button leaveButton;

    /** The login button. */
    @NonNull
    public final Button loginButton;

    /**
     * Text view bound from the ID center.
     */
    @NonNull
    public final TextView centerText;

    /** The root constraint layout container. */
    @NonNull
    public final ConstraintLayout rootContainer;

    /** The table layout with meeting info. */
    @NonNull
    public final TableLayout contentTable;

    /** Group containing leave/cancel buttons. */
    @NonNull
    public final Group leaveCancelGroup;

    /** The scheduler panel layout. */
    @NonNull
    public final LinearLayout schedulerPanel;

    /** Placeholder view. */
    @NonNull
    public final View placeholder;

    /** The progress bar. */
    @NonNull
    public final ProgressBar progressBar;

    /** The progress view. */
    @NonNull
    public final View progressView;

    /** The table row containing date info. */
    @NonNull
    public final TableRow dateRow;

    /** The table row containing meeting ID info. */
    @NonNull
    public final TableRow meetingIdRow;

    /** The table row containing time info. */
    @NonNull
    public final TableRow timeRow;

    /** Tip layer for the waiting-for-host screen. */
    @NonNull
    public final ZMTipLayer waitingHostTipLayer;

    /** The top bar constraint layout. */
    @NonNull
    public final ConstraintLayout topBar;

    /** Text showing meeting date. */
    @NonNull
    public final TextView dateText;

    /** Text for scheduler info. */
    @NonNull
    public final TextView schedulerText;

    /** Text showing meeting ID. */
    @NonNull
    public final TextView meetingIdText;

    /** Text showing meeting time. */
    @NonNull
    public final TextView timeText;

    /** Text showing waiting status. */
    @NonNull
    public final TextView waitingText;

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent: the root is not attached, and LayoutInflater gives it no
     * parent-derived layout parameters.
     */
    @NonNull
    public static WaitingHostJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only supplies layout parameters, then attaches with addView when
     * attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static WaitingHostJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_conf_state_waiting_host_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitingHostJoinBinding bind(@NonNull View rootView) {
        // Set before each of the twenty lookups, so the exception after the nested checks names
        // the first missing view; for example, with btnCancelLeaveMeeting and btnLeave found but
        // btnLogin missing, the message names btnLogin and no later ID is searched.
        int id;
        id = R.id.btnCancelLeaveMeeting;
        Button cancelLeaveButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelLeaveButton != null) {
        id = R.id.btnLeave;
        Button leaveButton = ViewBindings.findChildViewById(rootView, id);
        if (leaveButton != null) {
        id = R.id.btnLogin;
        Button loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton != null) {
        id = R.id.center;
        TextView centerText = ViewBindings.findChildViewById(rootView, id);
        if (centerText != null) {
        // The cast sits between lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException only after the first four children are found; a missing child among
        // those four is reported first.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        id = R.id.content;
        TableLayout contentTable = ViewBindings.findChildViewById(rootView, id);
        if (contentTable != null) {
        id = R.id.leaveCancelGroup;
        // A ConstraintLayout Group is a helper that refers to other views, and changing its
        // visibility changes the visibility of each view it references, so callers can show or
        // hide those views in one call.
        Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
        if (leaveCancelGroup != null) {
        id = R.id.panelForScheduler;
        LinearLayout schedulerPanel = ViewBindings.findChildViewById(rootView, id);
        if (schedulerPanel != null) {
        id = R.id.placehoder;
        // Bound as a plain View, so callers reach only generic View properties such as visibility
        // without casting.
        View placeholder = ViewBindings.findChildViewById(rootView, id);
        if (placeholder != null) {
        id = R.id.progressBar1;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
        id = R.id.progressView;
        View progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView != null) {
        id = R.id.tableRowDate;
        // The rows are searched from the root rather than from contentTable, so they are found
        // wherever they sit under the root.
        TableRow dateRow = ViewBindings.findChildViewById(rootView, id);
        if (dateRow != null) {
        id = R.id.tableRowMeetingId;
        TableRow meetingIdRow = ViewBindings.findChildViewById(rootView, id);
        if (meetingIdRow != null) {
        id = R.id.tableRowTime;
        TableRow timeRow = ViewBindings.findChildViewById(rootView, id);
        if (timeRow != null) {
        id = R.id.tipLayerForWaitingHost;
        ZMTipLayer waitingHostTipLayer = ViewBindings.findChildViewById(rootView, id);
        if (waitingHostTipLayer != null) {
        id = R.id.topbar;
        ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
        id = R.id.txtDate;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText != null) {
        id = R.id.txtForScheduler;
        TextView schedulerText = ViewBindings.findChildViewById(rootView, id);
        if (schedulerText != null) {
        id = R.id.txtMeetingId;
        TextView meetingIdText = ViewBindings.findChildViewById(rootView, id);
        if (meetingIdText != null) {
        id = R.id.txtTime;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText != null) {
        id = R.id.txtWaiting;
        TextView waitingText = ViewBindings.findChildViewById(rootView, id);
        if (waitingText != null) {
          // Passes rootContainer twice, once for the private root and once for the public field.
          // That makes twenty-two constructor arguments: the root plus twenty-one fields, of which
          // twenty came from lookups.
          return new WaitingHostJoinBinding(rootContainer, cancelLeaveButton, leaveButton, loginButton, centerText, rootContainer, contentTable, leaveCancelGroup, schedulerPanel, placeholder, progressBar, progressView, dateRow, meetingIdRow, timeRow, waitingHostTipLayer, topBar, dateText, schedulerText, meetingIdText, timeText, waitingText);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached after the first null lookup; getResourceName converts id into package:type/name
        // so the NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which ensures every argument was either found or
     * cast from the root.
     */
    private WaitingHostJoinBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Button cancelLeaveButton, @NonNull Button leaveButton, @NonNull Button loginButton, @NonNull TextView centerText,
            @NonNull ConstraintLayout rootContainer, @NonNull TableLayout contentTable, @NonNull Group leaveCancelGroup,
            @NonNull LinearLayout schedulerPanel, @NonNull View placeholder, @NonNull ProgressBar progressBar, @NonNull View progressView,
            @NonNull TableRow dateRow, @NonNull TableRow meetingIdRow, @NonNull TableRow timeRow,
            @NonNull ZMTipLayer waitingHostTipLayer, @NonNull ConstraintLayout topBar, @NonNull TextView dateText,
            @NonNull TextView schedulerText, @NonNull TextView meetingIdText, @NonNull TextView timeText,
            @NonNull TextView waitingText) {
        this.rootLayout = rootLayout;
        this.cancelLeaveButton = cancelLeaveButton;
        this.leaveButton = leaveButton;
        this.loginButton = loginButton;
        this.centerText = centerText;
        this.rootContainer = rootContainer;
        this.contentTable = contentTable;
        this.leaveCancelGroup = leaveCancelGroup;
        this.schedulerPanel = schedulerPanel;
        this.placeholder = placeholder;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.dateRow = dateRow;
        this.meetingIdRow = meetingIdRow;
        this.timeRow = timeRow;
        this.waitingHostTipLayer = waitingHostTipLayer;
        this.topBar = topBar;
        this.dateText = dateText;
        this.schedulerText = schedulerText;
        this.meetingIdText = meetingIdText;
        this.timeText = timeText;
        this.waitingText = waitingText;
    }

    /**
     * Returns the same view as getRootLayout, typed as View as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
