package us.zoom.zmsg.navigation;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.MeetingChatCardInfo;
import us.zoom.proguard.MeetingChatMember;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.model.ParticipantsModel;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Shows the meeting screens a chat message leads to: the members of the meeting a meeting chat card
 * refers to.
 */
public class MeetingNavigator {

    /**
     * Fills the model with the members of the message's meeting chat card and shows them in a list
     * titled with the meeting's topic; a message without a card shows nothing.
     */
    public void showParticipants(@NonNull ZMActivity activity, @NonNull ParticipantsModel model,
            @NonNull MessageItem message) {
        MeetingChatCardInfo cardInfo = message.getMeetingChatCardInfo();
        if (cardInfo == null) {
            return;
        }
        List<ParticipantsModel.Participant> participants = new ArrayList<>();
        ZMMenuAdapter<MenuItemModel> adapter = new ZMMenuAdapter<>(activity, false);
        for (MeetingChatMember member : cardInfo.members) {
            participants.add(new ParticipantsModel.Participant(member.jid, member.screenName));
            adapter.addItem(new MenuItemModel(0, member.screenName));
        }
        model.setParticipants(participants, cardInfo.totalMemberCount);
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                .setTitle(cardInfo.topic)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
