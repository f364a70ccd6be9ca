/*
 * Shows a non-focusable popup banner with the current disclaimer title, plus an optional detail
 * dialog for the longer content, and reports OK presses back to the advisory view model. updateUI
 * reads the view model's message state and disclaimer dialog state, fills the banner and shows it
 * over the activity's decor view. It then opens or refreshes the detail dialog and passes one type
 * code per message to the reminder helper. The detail dialog is held only through a weak reference
 * that its dismiss listener clears. An OK press in the banner or in the dialog dispatches one
 * intent and closes both windows, but only after updateUI has stored a view model.
 */
package us.zoom.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.sdk.SDKDimensionUIType;
import com.belrozo.videobox.sdk.SdkConfManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.impl.ZoomSdkManager;
import us.zoom.internal.jni.helper.ZoomMeetingSDKReminderHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase;
import us.zoom.meeting.advisory.intent.AdvisoryIntent;
import us.zoom.meeting.advisory.state.AdvisoryMessageState;
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.sdk.DisclaimerBannerConfig;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class DisclaimerPopWindow extends PopupWindow {
    private final String logTag = "DisclaimerPopWindow";

    private Context context;
    View disclaimerContainer;
    TextView titleView;
    ImageView infoIcon;
    CheckBox option;
    Button okButton;
    private AdvisoryMessageCenterViewModel viewModel;
    /**
     * The cast throws ClassCastException if the SDK's reminder helper is some other type; a null
     * helper passes the cast, and showMultiDisclaimer then skips reporting.
     */
    private DisclaimerReminderHelper messageHandler =
        (DisclaimerReminderHelper) ZoomSdkManager.getInstance().getReminderHelper();
    /**
     * Null means this window has no detail dialog open. showDetailDialog sets it, and both the
     * dismiss listener and dismissDetailDialog reset it.
     */
    private WeakReference<Dialog> detailDialogRef;


    /**
     * Builds the popup once, from the constructor: inflates the layout, wires the OK button and
     * sets the size. The window is not focusable and not outside-touchable, so the activity
     * underneath keeps focus.
     */
    private void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.disclaimer_message_view_layout, null);
        this.setContentView(root);
        disclaimerContainer = root.findViewById(R.id.disclaimerContainer);
        titleView = (TextView) root.findViewById(R.id.title);
        infoIcon = (ImageView) root.findViewById(R.id.infoIcon);
        option = (CheckBox) root.findViewById(R.id.option);
        okButton = (Button) root.findViewById(R.id.okButton);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is forwarded as the "no longer remind" flag, whether or not
                // the checkbox is visible.
                onOkClick(option.isChecked());
            }
        });

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 372 dp converted to pixels for the current screen; at density 2.0 this gives
        // 744 px.
        this.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 372, context.getResources().getDisplayMetrics()));
        this.setFocusable(false);

        DisclaimerBannerConfig bannerConfig = MeetingStateHelper.getDisclaimerBannerConfig();
        Drawable defaultDrawable =
            ResourcesCompat.getDrawable(context.getResources(), R.drawable.disclaimer_background,
                null);
        // A banner config supplies the background only when its drawable is non-null.
        // The bundled drawable is used when no config or no configured drawable exists.
        Drawable backgroundDrawable = bannerConfig != null && bannerConfig.getBannerBackground() != null ?
            bannerConfig.getBannerBackground() : defaultDrawable;
        disclaimerContainer.setBackground(backgroundDrawable);
        // A transparent popup background leaves the container's own background as the only visible
        // one.
        this.setBackgroundDrawable(
            new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        this.setOutsideTouchable(false);
        SdkConfManager.getInstance()
            .applyDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_DISCLAIMER_WINDOW, root);
    }

    /**
     * The context is kept for inflating, dialogs and showing. showWindow shows nothing unless it
     * is an Activity.
     */
    public DisclaimerPopWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Fills and shows the banner. It returns without showing anything when the view model is null,
     * either state value is null, or either message list is empty. After showing, it optionally
     * opens the detail dialog, refreshes any dialog already open, and reports the messages to the
     * reminder helper.
     */
    public void updateUI(final AdvisoryMessageCenterViewModel viewModel,
                         boolean openDialog,
                         boolean isShowMultiDisclaimer) {
        if (viewModel == null) {
            LogHelper.info(logTag, "updateUI, viewModel is null");
            return;
        }

        // Stored before the state checks, so onOkClick can dispatch even when this call returns
        // early.
        this.viewModel = viewModel;

        AdvisoryMessageState a = viewModel.getMessageState().getValue();
        if (a == null) {
            return;
        }
        DisclaimerDialogUiState b = viewModel.getDisclaimerDialogState().getValue();
        if (b == null) {
            return;
        }
        final List<AdvisoryMessage> msgList = b.getMsgList();
        if (msgList.size() == 0) {
            LogHelper.info(logTag, "updateAndShow, msgList is null ");
            return;
        }

        List<AdvisoryMessageBase> msgBaseList = a.getCurrentMessageList();
        if (msgBaseList.size() == 0) {
            LogHelper.info(logTag, "updateAndShow, currentMessageList is null ");
            return;
        }

        Pair<String, String> info = viewModel.getTitleAndContent(msgBaseList);
        final String title = StringUtils.safeString(info.getFirst());
        final String content = StringUtils.safeString(info.getSecond());
        titleView.setText(title);
        // With no content there is nothing to expand, so the info icon is hidden. The title
        // listener is cleared because an earlier call on the same window may have set one.
        if (StringUtils.isEmpty(content)) {
            infoIcon.setVisibility(View.GONE);
            titleView.setOnClickListener(null);
        } else {
            infoIcon.setVisibility(View.VISIBLE);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetailDialog(context, title, content, viewModel);
                }
            });
        }
        // The checkbox is visible only when the SDK reminder helper allows "no longer remind".
        option.setVisibility(
            ZoomMeetingSDKReminderHelper.getInstance().isNoLongerRemindEnabled() ? View.VISIBLE : View.GONE);
        // The window is shown before the dialog is opened, so the dialog appears over the banner.
        showWindow();
        if (openDialog) {
            showDetailDialog(context, title, content, viewModel);
        }
        // Refreshes an already open dialog with the new texts. A dialog just opened above gets the
        // same texts again.
        updateDetailDialog(title, content);
        showMultiDisclaimer(msgList, title, content, isShowMultiDisclaimer);
    }

    /**
     * Closes the detail dialog first, then the banner itself.
     */
    public void close() {
        dismissDetailDialog();
        dismiss();
    }

    /**
     * Returns at once while a reference is held, so a second dialog is never stacked on the first.
     * The dialog's OK reads the banner's checkbox, so both buttons act the same.
     */
    private void showDetailDialog(final Context context, final String title, final String content,
                                  final AdvisoryMessageCenterViewModel viewModel) {
        if (detailDialogRef != null) {
            return;
        }

        LogHelper.info(logTag, "showDisclaimerDetailDialog, title = " + title + ", content = " + content);
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(context.getString(R.string.zm_btn_ok),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onOkClick(option.isChecked());
                }
            });
        ZMAlertDialog dialog = builder.create();

        // Clearing the reference here lets the next call open a fresh dialog after the user
        // cancels, taps outside or presses OK.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                detailDialogRef = null;
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Set after show(). The early return above relies on it.
        detailDialogRef = new WeakReference<>(dialog);
    }

    /**
     * Changes texts only on a dialog that is still reachable. The cast holds because
     * showDetailDialog stores only ZMAlertDialog instances.
     */
    private void updateDetailDialog(String title, String content) {
        if (detailDialogRef == null) {
            return;
        }
        ZMAlertDialog disclaimerDetailDialog = (ZMAlertDialog) detailDialogRef.get();
        if (disclaimerDetailDialog == null) {
            LogHelper.info(logTag, "updateDisclaimerDetailDialog, disclaimerDetailDialog is null ");
            return;
        }
        disclaimerDetailDialog.setTitleText(title);
        disclaimerDetailDialog.setMessage(content);
    }

    /**
     * Dismissing also triggers the dismiss listener. The reference is reset here as well, but only
     * when its dialog is still reachable.
     */
    private void dismissDetailDialog() {
        if (detailDialogRef == null) {
            return;
        }
        Dialog d = detailDialogRef.get();
        if (d != null) {
            d.dismiss();
            detailDialogRef = null;
        }
    }

    private static String getOkLabel(Context context) {
        return context.getString(R.string.zm_btn_ok);
    }

    /**
     * Uses the banner config's position only when both coordinates are zero or more. A config of
     * (0, 120) places the window at the top-start corner at x 0, y 120. A config of (-1, 120), or
     * no config at all, centers it.
     */
    public void showAt(View parent) {
        int x = -1;
        int y = -1;

        DisclaimerBannerConfig bannerConfig = MeetingStateHelper.getDisclaimerBannerConfig();
        if (bannerConfig != null) {
            x = bannerConfig.getPositionX();
            y = bannerConfig.getPositionY();
        }

        // Without a valid configured position the window is centered.
        if (x >= 0 && y >= 0) {
            this.showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
        } else {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Anchors to the activity's root view. A non-Activity context is logged and the window is not
     * shown.
     */
    private void showWindow() {
        if (!(context instanceof Activity)) {
            LogHelper.error(logTag, "showWindow, mContext = " + context);
            return;
        }
        showAt(((Activity)context).getWindow().getDecorView().getRootView());
    }

    /**
     * True only when a reference is held, its dialog is still reachable and that dialog is
     * showing.
     */
    public boolean isDetailDialogShowing() {
        Dialog dialog;
        boolean result = detailDialogRef != null
            && (dialog = detailDialogRef.get()) != null
            && dialog.isShowing();
        LogHelper.info(logTag, "isDisclaimerDetailDialogShowing = " + result);
        return result;
    }

    /**
     * Builds a type list parallel to msgList, one code per message in the same order, with -1 for
     * unmapped kinds. It also builds a set of the distinct, non-empty disclaimer ids from
     * live-stream messages. Both are handed to the reminder helper along with this window. Nothing
     * is reported when no helper is set.
     */
    private void showMultiDisclaimer(List<AdvisoryMessage> msgList, String title, String content, boolean isShowMultiDisclaimer) {
        LogHelper.info(logTag, "onMultiDisclaimerPopWindowShow, msgList = " + msgList + ", title = " + title + ", content = " + content);
        if (messageHandler != null) {
            ArrayList<Integer> type = new ArrayList<>();
            HashSet<String> disclaimerIdSet = new HashSet<String>();
            for (AdvisoryMessage msg : msgList) {
                type.add(getMessageType(msg));
                if (msg instanceof AdvisoryMessage.LiveStreamMessage) {
                    ConfAppProtos.CmmDisclaimerInfo disclaimerInfo = ((AdvisoryMessage.LiveStreamMessage)msg).getDisclaimerInfo();
                    if (disclaimerInfo != null && !StringUtils.isEmpty(disclaimerInfo.getDisclaimerId())) {
                        disclaimerIdSet.add(disclaimerInfo.getDisclaimerId());
                    }
                }
            }
            messageHandler.showPopupWindow(14, type, title, content, this, isShowMultiDisclaimer, disclaimerIdSet);
        }
    }

    /**
     * Maps each message subclass to a fixed code. Any other subclass yields -1; for example, a
     * LiveStreamMessage yields 16.
     */
    private int getMessageType(AdvisoryMessage message) {
        LogHelper.info(logTag, "getSDKConstantsType,  DisclaimerMessage is : " + message);
        int result = -1;
        if (message instanceof AdvisoryMessage.MeetingRecordingMessage) {
            result = 2;
        } else if (message instanceof AdvisoryMessage.AiSummaryMessage) {
            result = 4;
        } else if (message instanceof AdvisoryMessage.PlaceholderMessage) {
            result = 13;
        } else if (message instanceof AdvisoryMessage.AiCompanionMessage) {
            result = 8;
        } else if (message instanceof AdvisoryMessage.ClosedCaptionMessage) {
            result = 9;
        } else if (message instanceof AdvisoryMessage.LiveStreamMessage) {
            result = 16;
        }
        return result;
    }

    /**
     * Before updateUI has stored a view model, this only logs and leaves both windows open.
     * Otherwise it dispatches the intent with the flag and then closes the dialog and the banner.
     */
    public void onOkClick(boolean isNoLongerRemind) {
        if (viewModel != null) {
            LogHelper.info(logTag, "onOKBtnClick, this = " + this);
            AdvisoryIntent.OkButtonClicked intent = new AdvisoryIntent.OkButtonClicked(isNoLongerRemind);
            viewModel.dispatch(intent);
            dismissDetailDialog();
            dismiss();
        } else {
            LogHelper.info(logTag, "onOKBtnClick, mViewModel is null!");
        }
    }
}
