/*
 * A chat message row that shows a message text next to an info icon; tapping either one opens a
 * dialog fragment. setMessageItem copies the item's message into the text and hides the icon when
 * MessengerChatHelper.isPureFreeAccount is true for the item's messenger instance. The dialog has
 * an OK button and a learn-more button. The learn-more button asks the common app for a URL by a
 * numeric type and opens it with a VIEW intent.
 */
package us.zoom.zmsg.view.mm.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZmPTApp;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.util.MessengerChatHelper;
import us.zoom.zmsg.view.mm.MessageItem;

public class MMMessageRemoveHistory extends AbsMessageView {
    @Nullable
    private TextView messageView;
    @Nullable
    private ImageView timeChatIcon;

    @Nullable
    Context context;

    public MMMessageRemoveHistory(@Nullable Context context) {
        this(context, null);
    }

    public MMMessageRemoveHistory(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // The views must be inflated before the listeners below are attached, because both fields
        // are looked up in initViews.
        this.initViews();

        timeChatIcon.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                showLearnMoreDialog();
            }
        });

        messageView.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                showLearnMoreDialog();
            }
        });
    }

    @Override
    public void setMessageItem(@NonNull MessageItem messageItem, boolean isRobotMessage) {
        // The robot flag plays no part here; only the message text and the account check reach the
        // view.
        this.setMessageText((CharSequence) messageItem.message, MessengerChatHelper.isPureFreeAccount(messageItem.getMessengerInst()));
    }

    public void setMessageText(@Nullable CharSequence charSequence, boolean hideInfoButton) {
        if (messageView != null) {
            // Null text clears the view instead of leaving earlier text in place.
            if (charSequence != null) {
                messageView.setText(charSequence);
            } else {
                messageView.setText("");
            }
        }

        if (timeChatIcon != null) {
            timeChatIcon.setVisibility(hideInfoButton ? View.GONE : View.VISIBLE);
        }
    }

    private void initViews() {
        View.inflate(this.getContext(), R.layout.zm_mm_message_remove_history, this);
        messageView = this.findViewById(R.id.txtMessage);
        timeChatIcon = this.findViewById(R.id.timeChatPop);
    }

    private void showLearnMoreDialog() {
        // getContext() is cast to ZMActivity to reach its fragment manager, and the fragment's
        // class name serves as its tag.
        new RemoveHistoryDialogFragment().show(((ZMActivity) this.getContext()).getSupportFragmentManager(), RemoveHistoryDialogFragment.class.getName());
    }

    public static class RemoveHistoryDialogFragment extends BaseDialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireActivity());
            builder.setMessageResource(R.string.zm_mm_msg_timed_chat3_33479);
            builder.setPositiveButton(R.string.zm_mm_msg_timed_chat_ok_33479, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });

            builder.setNegativeButton(R.string.zm_mm_msg_timed_chat_learn_more_33479, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    String url;
                    // getActivity() returns null once the fragment is detached, and in that case
                    // the click does nothing.
                    if (getActivity() == null) {
                        return;
                    }

                    // A null URL is replaced so that Uri.parse always receives a non-null string.
                    url = ZmPTApp.getInstance().getCommonApp().getURLByType(56);
                    if (url == null) {
                        url = "";
                    }

                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    ActivityUtils.startActivityIfAllowed(getActivity(), intent);
                }
            });

            Dialog dialog = builder.create();
            // Touches outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
        }
    }
}
