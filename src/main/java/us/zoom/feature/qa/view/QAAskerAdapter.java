/*
 * Shows a session's Q&A list as a multi-type RecyclerView adapter. Rows of type 1 show questions,
 * type 2 a live-answer status line, type 3 one answer, type 4 the feedback and comment actions,
 * and type 5 a divider. refreshQuestions and updateQuestionList fetch or collect QAQuestion
 * objects, turn them into rows through ZMQAHelperNew.buildItems together with the expandedIds map,
 * and replace the data. convert then sends each row to a bind method by its type. The update
 * methods find matching rows and call notifyItemChanged on them.
 */
package us.zoom.feature.qa.view;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.adapter.AvatarDisplayPolicy;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos.QAUserInfo;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.ui.container.control.StringBuildHelper;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.qa.QAAnswer;
import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QAQuestion;
import us.zoom.feature.qa.QaItemData;
import us.zoom.feature.qa.ZMQAHelperNew;
import us.zoom.feature.qa.entitys.BaseQaItem;
import us.zoom.feature.qa.entitys.QaCountedItem;
import us.zoom.feature.qa.entitys.QaIndexedItem;
import us.zoom.feature.qa.entitys.QaUser;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.TextViewUtils;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.recyclerview.MultiItemRecyclerAdapter;
import us.zoom.uicommon.widget.recyclerview.RecyclerViewHolder;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * The row type number picks both the layout registered in the constructor and the branch taken in
 * convert, so a new type must be added in both places.
 */
public class QAAskerAdapter extends MultiItemRecyclerAdapter<BaseQaItem, RecyclerViewHolder> {

    private static final String TAG = "ZmQAAskerAdapter";

    /**
     * When true, getItemId subtracts the header count from the adapter position before it looks up
     * the item.
     */
    private final boolean hasHeader;

    @NonNull
    private HashMap<String, String> expandedIds = new HashMap<>();

    @NonNull
    public HashMap<String, String> getExpandedIds() {
        return expandedIds;
    }

    /**
     * Merges a fresh fetch into the rows on screen so that questions already shown keep their
     * order and only new ones are placed. Kept questions use the QAQuestion objects already on
     * screen, not the newly fetched ones. For example, with [A, B] shown and [C, A] fetched, B is
     * dropped, A is kept, and C is then placed among the kept questions by the sort rule below.
     */
    public void refreshQuestions(int sessionId, int sortType) {
        List<QAQuestion> requestedQuestions = ZMQAHelperNew.getQuestions(sessionId, sortType,
                1);

        List<QAQuestion> newQuestions = new ArrayList<>();
        // A LinkedHashMap keyed by question ID; entries with a null question or an empty ID are
        // skipped.
        HashMap<String, QAQuestion> requestedQuestionMap = new LinkedHashMap<>();

        for (QAQuestion question : requestedQuestions) {
            String qId = question == null ? null : question.getQuestionID();
            if (StringUtils.isEmptyOrNull(qId)) {
                continue;
            }

            requestedQuestionMap.put(qId, question);
        }

        // remove the questions which are not exists in new list
        HashMap<String, QAQuestion> currentQuestionMap = getQuestionMap();

        // The map keeps insertion order, so the kept entries in newQuestions follow the on-screen
        // order.
        for (String qId : currentQuestionMap.keySet()) {
            if (StringUtils.isEmptyOrNull(qId)) {
                continue;
            }

            if (!requestedQuestionMap.containsKey(qId)) {
                continue;
            }

            newQuestions.add(currentQuestionMap.get(qId));
        }

        // insert new questions
        for (String qId : requestedQuestionMap.keySet()) {
            if (StringUtils.isEmptyOrNull(qId) || currentQuestionMap.containsKey(qId)) {
                continue;
            }

            QAQuestion oneQuestion = requestedQuestionMap.get(qId);
            if (oneQuestion == null) {
                continue;
            }

            // Only newly fetched questions are compared, and each is compared against
            // newQuestions, which already holds kept questions and any new ones inserted earlier
            // in this loop.
            int requestLike = oneQuestion.getUpvoteNum();
            long requestTime = oneQuestion.getTimeStamp();

            int pos = -1;
            final int size = newQuestions.size();
            for (int i = 0; i < size; i++) {
                QAQuestion currentQuestion = newQuestions.get(i);

                // With sortType 1 a question goes before the first entry with fewer upvotes, or
                // with equal upvotes and a timestamp no earlier than its own. For example, 5
                // upvotes against a kept question with 3 gives position 0. Any other sortType uses
                // the timestamp comparison alone.
                boolean insertThisPosition = (sortType == 1)
                        ? requestLike > currentQuestion.getUpvoteNum()
                                || (requestLike == currentQuestion.getUpvoteNum()
                                        && requestTime <= currentQuestion.getTimeStamp())
                        : requestTime <= currentQuestion.getTimeStamp();

                if (insertThisPosition) {
                    pos = i;
                    break;
                }
            }

            LogHelper.info(TAG, "insert question at %d", pos);

            // A question with no matching slot (pos -1) goes to the end.
            if (pos == -1 || pos > newQuestions.size()) {
                // insert at this end
                pos = newQuestions.size();
            }

            newQuestions.add(pos, oneQuestion);
        }

        // The expanded IDs are passed in so that the rebuilt rows reflect which questions have
        // their feedback open.
        List<BaseQaItem> items = ZMQAHelperNew.buildItems(sessionId, newQuestions,
                getExpandedIds());
        this.setNewData(items);
    }

    public QAAskerAdapter(List<BaseQaItem> items, boolean hasHeader) {
        super(items);

        this.hasHeader = hasHeader;

        // Registers one layout for each of the five row types that convert and the update methods
        // check.
        addItemType(1, R.layout.zm_qa_list_item);
        addItemType(2, R.layout.zm_qa_list_item_live_answer);
        addItemType(3, R.layout.zm_qa_list_item_answer);
        addItemType(4, R.layout.zm_qa_list_item_comment);
        addItemType(5, R.layout.zm_qa_list_item_divider);
    }

    /**
     * With refresh true it fetches the questions in full sort order. Otherwise it rebuilds from
     * the question rows already shown, in their current order, for example so that a change to
     * expandedIds can be shown.
     */
    public void updateQuestionList(int sessionId, int sortType, boolean refresh) {
        List<QAQuestion> questionList;
        if (refresh) {
            questionList = ZMQAHelperNew.getQuestions(sessionId, sortType, 1);
        } else {
            questionList = getQuestionList();
        }
        List<BaseQaItem> items = ZMQAHelperNew.buildItems(sessionId, questionList,
                getExpandedIds());
        this.setNewData(items);
    }

    /**
     * Notifies the first row whose type and label both match. It returns false when the list is
     * empty, when no row matches, or when it reaches a null entry, since that return stops the
     * scan.
     */
    public boolean updateItemByType(int type, @NonNull String id) {
        List<BaseQaItem> items = this.getData();
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            BaseQaItem item = items.get(i);
            if (item == null) {
                return false;
            }
            if (item.getItemType() == type) {
                if (id.equals(item.getLabel())) {
                    this.notifyItemChanged(i);
                    LogHelper.info(TAG,
                            "updateItemByType %s success!",
                            id);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A non-empty conference user ID that matches is enough. Otherwise the result falls back to
     * comparing unique join indexes, so an info with an empty ID and index 7 matches a user whose
     * index is 7.
     */
    private boolean isSameUser(@Nullable String confUserId, int uniqueJoinIndex,
            @Nullable QAUserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }

        if (!StringUtils.isEmptyOrNull(userInfo.getConfUserId())) {
            if (userInfo.getConfUserId().equals(confUserId)) {
                return true;
            }
        }

        return userInfo.getUserUniqueIndex() == uniqueJoinIndex;
    }

    /**
     * Refreshes every question row sent by the given user and every answer row whose answer was
     * sent by that user. Nothing happens when the list is empty or the node ID does not resolve to
     * a user.
     */
    public void updateQaUserInfo(int type, long userNodeId) {
        List<BaseQaItem> items = this.getData();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        CmmUser user = ConfUserHelper.getUserById(userNodeId);
        if (user == null) {
            return;
        }

        final String confUserId = user.getConfUserID();
        // The long index is narrowed to int to match QAUserInfo. If the call throws, the error is
        // logged and the index stays 0.
        int uniqueJoinIndex = 0;
        try {
            uniqueJoinIndex = (int) user.getUniqueJoinIndex();
        } catch (Exception e) {
            AnnotateLogger.log("updateQaUserInfo uniqueJoinIndex crash");
        }

        for (int i = 0; i < items.size(); i++) {
            BaseQaItem item = items.get(i);
            if (item == null) {
                continue;
            }

            QaItemData itemData = item.getData();
            if (itemData == null) {
                continue;
            }

            if (item.getItemType() == 1) {
                QaUser itemUser = itemData.getSenderUser();
                if (isSameUser(confUserId, uniqueJoinIndex, itemUser.toProto())) {
                    this.notifyItemChanged(i);
                }
                continue;
            }
            // Answer rows carry an index into the question's answers, so the sender is read from
            // that answer rather than from the question.
            if (item.getItemType() == 3 && item instanceof QaIndexedItem) {
                QaIndexedItem indexedItem = (QaIndexedItem) item;

                QAAnswer answer = itemData.getAnswerAt(indexedItem.getIndex());
                if (answer == null) {
                    continue;
                }

                QAUserInfo itemUser = answer.getSenderInfo();
                if (isSameUser(confUserId, uniqueJoinIndex, itemUser)) {
                    this.notifyItemChanged(i);
                }

                continue;
            }
        }
    }

    /**
     * Flips the expansion of the question behind a type 4 row. Only the map changes here; nothing
     * is notified, and the change shows when rows are rebuilt or rebound.
     */
    public void toggleFeedbackExpand(int position) {
        int itemCount = getItemCount();
        if (position >= itemCount) {
            return;
        }

        BaseQaItem item = getItem(position);
        if (item == null || item.getItemType() != 4) {
            return;
        }

        QaItemData itemData = item.getData();
        if (itemData == null) {
            return;
        }

        String questionID = itemData.getQuestionID();
        if (StringUtils.isEmptyOrNull(questionID)) {
            return;
        }

        if (expandedIds.containsKey(questionID)) {
            expandedIds.remove(questionID);
            return;
        }
        expandedIds.put(questionID, questionID);
    }

    private void bindQuestion(@NonNull QAManager impl,
            @NonNull RecyclerViewHolder helper,
            @NonNull QaItemData item) {
        // The same QAUserInfo is used to look up the name, the display name and the avatar, so all
        // three refer to one sender.
        QaUser askerUser = item.getSenderUser();
        QAUserInfo userInfo = askerUser.toProto();
        String senderJID = askerUser.getDisplayId();

        boolean isAnonymous = item.isAnonymous();
        String senderName = impl.getUserName(userInfo);

        String displayName = getDisplayName(impl, isAnonymous, userInfo,
                senderName);

        AvatarView avatarView = helper.getView(R.id.avatarView);
        if (avatarView != null) {
            AvatarView.AvatarOptions options = buildAvatarParams(impl, isAnonymous, userInfo,
                    senderJID, senderName);
            avatarView.show(options);
        }

        helper.setText(R.id.txtQuestionName, StringUtils.safeString(displayName));
        helper.setText(R.id.txtQuestionTime,
                DateUtils.formatDateTime(mContext,
                        item.getTimeStamp(), 2817));
        helper.setText(R.id.txtQuestion, item.getText());

        // When upvoting is on, the count is hidden at zero, the icon shows whether the local user
        // has upvoted, and clicks on the upvote area go to the adapter's child click listener.
        boolean isLikeEnable = ZMQAHelperNew.isUpvoteEnabled();
        if (isLikeEnable) {
            int upvoteCount = item.getUpvoteNum();
            helper.setShown(R.id.txtUpVoteCount, upvoteCount != 0);
            helper.setText(R.id.txtUpVoteCount, String.valueOf(item.getUpvoteNum()));

            View likeLay = helper.getView(R.id.llUpvote);
            boolean isLiked = impl.hasUpvoted(item.getQuestionID());
            helper.setVisible(R.id.llUpvote, true);
            if (isLiked) {
                helper.setImageResource(R.id.imgUpVote,
                        R.drawable.zm_ic_qa_upvoted);
            } else {
                helper.setImageResource(R.id.imgUpVote,
                        R.drawable.zm_ic_qa_upvote);
            }
            helper.addOnClickListener(R.id.llUpvote);

            // At zero upvotes a generic description is spoken. Otherwise the spoken text includes
            // the count and differs by whether the local user is among the voters.
            if (upvoteCount == 0) {
                if (likeLay != null) {
                    likeLay.setContentDescription(
                            mContext.getString(
                                    R.string.zm_accessibility_upvpote_45121));
                }
            } else {
                if (likeLay != null) {
                    likeLay.setContentDescription(
                            mContext.getString(
                                    isLiked ? R.string.zm_accessibility_my_upvpote_45121
                                            : R.string.zm_accessibility_others_upvpote_45121,
                                    upvoteCount));
                }
            }
        } else {
            helper.setVisible(R.id.llUpvote, false);
        }

        boolean hasAnswers = item.getAnswerCount() > 0;

        helper.setVisible(R.id.dividerLine, hasAnswers);

        // The question name and text are disabled whenever upvoting or commenting is on, and
        // enabled only when both are off.
        if (isLikeEnable || ZMQAHelperNew.isCommentEnabled()) {
            View content = helper.getView(R.id.txtQuestion);
            if (content != null) {
                content.setEnabled(false);
            }
            View name = helper.getView(R.id.txtQuestionName);
            if (name != null) {
                name.setEnabled(false);
            }
        } else {
            View content = helper.getView(R.id.txtQuestion);
            if (content != null) {
                content.setEnabled(true);
            }
            View name = helper.getView(R.id.txtQuestionName);
            if (name != null) {
                name.setEnabled(true);
            }
        }

        // The colours are set on every bind because holders are reused between rows.
        helper.setTextColor(R.id.txtQuestionName,
                mContext.getResources().getColor(R.color.zm_v2_txt_primary));
        helper.setTextColor(R.id.txtQuestion,
                mContext.getResources().getColor(R.color.zm_v2_txt_primary));

        boolean isDismissed = item.isMarkedAsDismissed();
        if (isDismissed) {
            helper.setVisible(R.id.txtStatusHint,
                    true);
        } else {
            helper.setVisible(R.id.txtStatusHint, false);
        }

        // The typing area is hidden when no typing text is returned and shown, with that text,
        // otherwise.
        String typingInfo = ZMQAHelperNew.getTypingInfo(mContext,
                item);
        if (StringUtils.isEmptyOrNull(typingInfo)) {
            helper.setVisible(R.id.llTyping, false);
        } else {
            helper.setText(R.id.txtTyping, typingInfo);
            if (typingInfo.contains("...")) {
                View typingView = helper.getView(R.id.txtTyping);
                if (typingView != null) {
                    // read the typing hint without its trailing dots
                    typingView.setContentDescription(typingInfo.subSequence(0,
                            typingInfo.length() - 3));
                }
            }
            helper.setVisible(R.id.llTyping, true);
        }
    }

    /**
     * Binds the answer at the row's index. An index at or past the answer count, or a null answer,
     * returns before anything is set, so the views keep whatever they showed before.
     */
    private void bindAnswer(@NonNull QAManager impl, @NonNull RecyclerViewHolder helper,
            @NonNull QaItemData item, @NonNull QaIndexedItem indexedItem) {
        int pos = indexedItem.getIndex();
        if (pos >= item.getAnswerCount()) {
            return;
        }

        QAAnswer answerItem = item.getAnswerAt(pos);
        if (answerItem == null) {
            return;
        }

        QAUserInfo userInfo = answerItem.getSenderInfo();
        String senderJID = answerItem.getSenderJID();
        String senderName = impl.getUserName(userInfo);

        String displayName = getDisplayName(impl, false, userInfo, senderName);

        AvatarView avatarView = helper.getView(R.id.avatarView);
        if (avatarView != null) {
            AvatarView.AvatarOptions options = buildAvatarParams(impl, false, userInfo, senderJID,
                    senderName);
            avatarView.show(options);
        }

        String time = DateUtils.formatDateTime(mContext,
                answerItem.getTimeStamp(), 2817);
        String text = answerItem.getText();
        boolean isPrivate = answerItem.isPrivate();
        // For a private answer, the spoken text is the private-answer label, a comma, and then the
        // answer text, while the visible text stays the plain answer.
        String accessText = text;
        if (isPrivate) {
            StringBuilder builder = new StringBuilder();
            accessText = StringBuildHelper.appendStrings(mContext,
                    R.string.zm_qa_msg_private_answer_41047,
                    builder, ",", text);
        }
        // The whole answer block is read as one item in the form "name,time,text", for example
        // "Name,time,label,text" for a private answer.
        String accessContent = String.format("%s,%s,%s", StringUtils.safeString(displayName), time, accessText);
        View answerContent = helper.getView(R.id.llAnswer);
        if (answerContent != null) {
            answerContent.setContentDescription(accessContent);
        }
        helper.setText(R.id.txtAnswerName, StringUtils.safeString(displayName));
        helper.setText(R.id.txtAnswerTime, time);
        helper.setText(R.id.txtAnswer, text);
        helper.setVisible(R.id.txtPrivateAnswer, isPrivate);

        // Only non-comment answers get link handling and tip binding on the answer text view.
        if (!answerItem.isComment()) {
            ZMTextView answer = helper.getView(R.id.txtAnswer);
            if (answer != null) {
                answer.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                TipDialogUtils.bind(answer, answer.getContext(),
                        null);
            }
            TextViewUtils.prepare(answer);
        }

        // Unlike question rows, the answer name, private label and text are always enabled.
        View answerName = helper.getView(R.id.txtPrivateAnswer);
        if (answerName != null) {
            answerName.setEnabled(true);
        }

        View name = helper.getView(R.id.txtAnswerName);
        if (name != null) {
            name.setEnabled(true);
        }

        View content = helper.getView(R.id.txtAnswer);
        if (content != null) {
            content.setEnabled(true);
        }
    }

    /**
     * The count item's flag controls the more-feedback entry. When that flag is false and
     * commenting is disabled, the whole action area is hidden and nothing else is bound.
     */
    private void bindCommentItem(@NonNull RecyclerViewHolder helper, @NonNull QaItemData item,
            @NonNull QaCountedItem countedItem) {
        if (!countedItem.getFlag() && !ZMQAHelperNew.isCommentEnabled()) {
            helper.setVisible(R.id.llActionArea, false);
            return;
        }

        helper.setVisible(R.id.llActionArea, true);

        ImageView imgDropdown = helper.getView(R.id.imgDropdown);
        String dataId = countedItem.getLabel();
        // The label is the question ID that toggleFeedbackExpand stores, so an expanded row turns
        // the arrow 180 degrees and shows the collapse text instead of the count.
        boolean isExpand = (dataId != null && this.expandedIds.containsKey(dataId));

        if (imgDropdown != null) {
            imgDropdown.setRotation(isExpand ? 180 : 0);
        }

        if (countedItem.getFlag()) {
            helper.setShown(R.id.plMoreFeedback, true);
            if (isExpand) {
                helper.setText(R.id.txtMoreFeedback,
                        mContext.getString(R.string.zm_qa_msg_collapse_feedback_41047));
            } else {
                helper.setText(R.id.txtMoreFeedback,
                        mContext.getString(R.string.zm_qa_msg_count_feedbacks_41047,
                                countedItem.getCount()));
            }
            helper.addOnClickListener(R.id.plMoreFeedback);
        } else {
            helper.setShown(R.id.plMoreFeedback, false);
        }

        // The comment button is shown only when commenting is enabled and the question is not
        // marked as dismissed.
        if (ZMQAHelperNew.isCommentEnabled() && !item.isMarkedAsDismissed()) {
            helper.setShown(R.id.btnComment, true);
            helper.addOnClickListener(R.id.btnComment);
        } else {
            helper.setShown(R.id.btnComment, false);
        }
    }

    /**
     * Collects the question rows in adapter order, keyed by row label, and skips rows with an
     * empty label or non-QAQuestion data. The insertion order is what refreshQuestions relies on
     * to keep the on-screen order.
     */
    @NonNull
    private HashMap<String, QAQuestion> getQuestionMap() {
        HashMap<String, QAQuestion> newItems = new LinkedHashMap<>();

        List<BaseQaItem> items = this.getData();
        for (int i = 0; i < items.size(); i++) {
            BaseQaItem item = items.get(i);
            if (item == null) {
                continue;
            }

            if (item.getItemType() != 1) {
                continue;
            }

            String id = item.getLabel();
            if (StringUtils.isEmptyOrNull(id)) {
                continue;
            }

            QaItemData data = item.getData();
            if (data instanceof QAQuestion) {
                QAQuestion question = (QAQuestion) data;
                newItems.put(id, question);
            } else {
                LogHelper.error(TAG,
                        "[getQuestions], IQAQuestion can not cast to QAQuestion !!!!!!=========");
            }
        }

        return newItems;
    }

    /**
     * Like getQuestionMap but returns a list and keeps rows with empty labels, so the two can
     * differ in size.
     */
    @NonNull
    private List<QAQuestion> getQuestionList() {
        List<QAQuestion> newItems = new ArrayList<>();

        List<BaseQaItem> items = this.getData();
        for (int i = 0; i < items.size(); i++) {
            BaseQaItem item = items.get(i);
            if (item == null) {
                continue;
            }

            if (item.getItemType() != 1) {
                continue;
            }

            QaItemData data = item.getData();
            if (data instanceof QAQuestion) {
                QAQuestion question = (QAQuestion) data;
                newItems.add(question);
            } else {
                LogHelper.error(TAG,
                        "[getQuestions], IQAQuestion can not cast to QAQuestion !!!!!!=========");
            }
        }

        return newItems;
    }

    /**
     * Anonymous senders and a null user info get the anonymous avatar drawable. Otherwise the name
     * is set when present, and the method stops at the name alone if the avatar policy is off.
     */
    private AvatarView.AvatarOptions buildAvatarParams(@NonNull QAManager impl,
            boolean isAnonymous,
            @Nullable QAUserInfo userInfo,
            @Nullable String senderJID,
            @Nullable String screeName) {
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
        if (!isAnonymous && userInfo != null) {
            if (!StringUtils.isEmptyOrNull(screeName)) {
                options.setName(screeName, senderJID);
            }
            if (!AvatarDisplayPolicy.isEnabled()) {
                options.setName(screeName, senderJID);
                return options;
            }
            // When the user can be found, H.323 and phone call-in users get fixed drawables and
            // the picture path is not used. Other users get their small picture path. When the
            // user cannot be found, only the name stays set.
            CmmUser user = impl.getUser(userInfo);
            if (user != null) {
                if (user.isH323User()) {
                    options.setResource(R.drawable.zm_h323_avatar, null);
                    return options;
                }

                if (user.isPureCallInUser()) {
                    options.setResource(R.drawable.avatar_phone_green, null);
                    return options;
                }
                options.setName(screeName, senderJID)
                        .setPath(user.getSmallPicPath());
            }
        } else {
            options.setResource(R.drawable.zm_no_avatar_qa, null);
        }

        return options;
    }

    /**
     * Anonymous senders get a fixed label that depends on whether the conference is a webinar. The
     * local user gets the "you" string built with their name, and a guest gets their name followed
     * by the guest role label. Anyone else gets the plain sender name, which may be null.
     */
    @Nullable
    private String getDisplayName(@NonNull QAManager impl,
            boolean isAnonymous,
            QAUserInfo userInfo,
            @Nullable String senderName) {
        boolean isMySelf;
        if (isAnonymous) {
            if (ConfHelper.isWebinar()) {
                return mContext.getString(
                        R.string.zm_qa_msg_anonymous_attendee_asked_41047);
            } else {
                return mContext.getString(
                        R.string.zm_qa_meeting_msg_anonymous_participant_asked_357017);
            }
        } else {
            isMySelf = impl.isMyself(userInfo);
            if (isMySelf) {
                return mContext.getString(R.string.zm_qa_you_706489,
                        StringUtils.safeString(senderName));
            } else {
                boolean isPrivacyMode = impl.isGuest(userInfo);
                if (isPrivacyMode) {
                    return String.format("%s %s", senderName,
                            mContext.getString(R.string.zm_lbl_role_guest_128136));
                }
            }
        }

        return senderName;
    }

    @Override
    public long getItemId(int position) {
        // With a header, the position is shifted by the header count and the item's hashCode is
        // used as the ID. When no item is found at that position, or there is no header, the base
        // adapter's ID is used.
        if (hasHeader) {
            BaseQaItem qaItem = this.getItem(position - this.getHeaderLayoutCount());
            if (qaItem != null) {
                return qaItem.hashCode();
            }
        }


        return super.getItemId(position);
    }

    /**
     * Rows with no item or no data are left unbound. Types 3 and 4 are cast to QaIndexedItem and
     * QaCountedItem, so buildItems must create those classes for those types, or the cast throws.
     */
    @Override
    public void convert(@NonNull RecyclerViewHolder helper,
            @Nullable BaseQaItem item) {
        if (item == null) {
            return;
        }

        QaItemData data = item.getData();
        if (data == null) {
            return;
        }
        int itemType = item.getItemType();
        QAManager impl = QAManager.getInstance();
        if (itemType == 1) {
            bindQuestion(impl, helper, data);
            return;
        }

        // The live-answer row says the question was answered when live answers exist and none are
        // in progress. Otherwise it shows the waiting message with the names of those answering
        // live.
        if (itemType == 2) {
            if (data.hasLiveAnswers() && data.getLiveAnsweringCount() == 0) {
                helper.setText(R.id.txtLivingAnswerDesc,
                        mContext.getString(R.string.zm_qa_msg_question_ansered_41047));
                return;
            }

            helper.setText(R.id.txtLivingAnswerDesc,
                    mContext.getString(R.string.zm_qa_msg_waiting_live_answer_41047,
                            ZMQAHelperNew.getLiveAnswerNames(mContext, data)));
            return;
        }

        if (itemType == 3) {
            bindAnswer(impl, helper, data, (QaIndexedItem) item);
            return;
        }

        if (itemType == 4) {
            bindCommentItem(helper, data, (QaCountedItem) item);
            return;
        }
    }
}
