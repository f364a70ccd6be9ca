/*
 * Shows questions and answers from the Q&A feature in a RecyclerView. Each row is a BaseQaItem
 * whose item type picks its layout: question, live answer, answer, divider, panelist action,
 * expand/collapse, or waiting for a live answer. updateQuestionList and refreshData build a new
 * row list from a list of questions through ZMQAHelperNew.buildItems, and convert binds each row
 * by its type. The map of expanded question IDs is held by the adapter and passed into each
 * rebuild. A UI listener added by register and removed by unregister redraws the whole list when
 * user info or status changes.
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
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.ui.container.control.StringBuildHelper;
import com.belrozo.videobox.view.AvatarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.qa.QAAnswer;
import us.zoom.feature.qa.QAQuestion;
import us.zoom.feature.qa.QAQuestionsMode;
import us.zoom.feature.qa.QAUIApi;
import us.zoom.feature.qa.QaItemData;
import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.ZMQAHelperNew;
import us.zoom.feature.qa.ZmAbsQAUIApi;
import us.zoom.feature.qa.entitys.BaseQaItem;
import us.zoom.feature.qa.entitys.QaIndexedItem;
import us.zoom.feature.qa.entitys.QaRankedItem;
import us.zoom.feature.qa.entitys.QaUser;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.TextViewUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.recyclerview.RecyclerViewHolder;
import us.zoom.uicommon.widget.recyclerview.MultiItemRecyclerAdapter;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public class QAAnswererAdapter extends MultiItemRecyclerAdapter<BaseQaItem, RecyclerViewHolder> {
    private static final String TAG;
    /**
     * Compared with QAQuestionsMode ordinals. The dismissed-questions mode disables upvoting and
     * hides the panelist action buttons.
     */
    private final int questionsMode;
    /**
     * When true, getItemId returns an ID built from the row item instead of the default
     * position-based ID.
     */
    private final boolean useStableIds;
    @NonNull
    private HashMap<String, String> expandedQuestionIds = new HashMap<>();
    @Nullable
    private final QAManager qaManager;
    @Nullable
    private final ZmAbsQAUIApi.QAUIListenerAdapter uiListener;

    /**
     * Registers layouts for item types 1, 2, 3, 5, 6, 7 and 8. Any other item type has no layout.
     * The listener is created here but is attached only when register is called.
     */
    public QAAnswererAdapter(List<BaseQaItem> list, int questionsMode, boolean useStableIds) {
        super(list);
        this.qaManager = QAManager.getInstance();
        this.questionsMode = questionsMode;
        this.useStableIds = useStableIds;
        this.addItemType(1, R.layout.zm_qa_list_item);
        this.addItemType(2, R.layout.zm_qa_list_item_live_answer);
        this.addItemType(3, R.layout.zm_qa_list_item_answer);
        this.addItemType(6, R.layout.zm_qa_list_item_panelist_action);
        this.addItemType(7, R.layout.zm_qa_list_item_expand_collapse);
        this.addItemType(8, R.layout.zm_qa_list_item_waiting_live_answer);
        this.addItemType(5, R.layout.zm_qa_list_item_divider);
        // Both callbacks redraw every row rather than finding the rows that belong to the updated
        // user. updateUserInfo is the per-row path for that.
        this.uiListener = new ZmAbsQAUIApi.QAUIListenerAdapter() {
            @Override
            public void onUserInfoUpdated(@NonNull QAUserInfo info, @NonNull String userId) {
                QAAnswererAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onUserStatusUpdated(@NonNull QAUserInfo info, @NonNull String userId) {
                QAAnswererAdapter.this.notifyDataSetChanged();
            }
        };
    }

    /**
     * Pair with unregister so the shared QAUIApi instance does not keep this adapter reachable
     * after its screen is gone.
     */
    public void register() {
        QAUIApi.getInstance().addListener(this.uiListener);
    }

    public void unregister() {
        QAUIApi.getInstance().removeListener(this.uiListener);
    }

    /**
     * Rebuilds the current question order from the rows. Only type-1 rows count, and answer,
     * action and divider rows are skipped. Rows whose data is not a QAQuestion are logged and left
     * out, so the result holds no nulls.
     */
    @NonNull
    private List<QAQuestion> getQuestions() {
        ArrayList<QAQuestion> questions = new ArrayList<>();
        List<BaseQaItem> dataList = this.getData();

        for (int i = 0; i < dataList.size(); ++i) {
            BaseQaItem item = dataList.get(i);
            if (item != null && item.getItemType() == 1) {
                QaItemData data = item.getData();
                if (data instanceof QAQuestion) {
                    questions.add((QAQuestion) data);
                } else {
                    LogHelper.error("ZmQAAnswererAdapter", "[getQuestions], IQAQuestion can not cast to QAQuestion !!!!!!=========");
                }
            }
        }

        return questions;
    }

    /**
     * Merges a fresh question list into the one on screen instead of replacing it, so questions
     * already shown keep their positions. Questions that are still present stay as the objects
     * already in the list. Missing ones are removed, and new ones are slotted in by sortKey before
     * the rows are rebuilt.
     */
    public void updateQuestionList(int questionsType, int sortKey) {
        List<QAQuestion> oldQuestions = this.getQuestions();
        List<QAQuestion> newQuestions = ZMQAHelperNew.getQuestions(questionsType, sortKey, 1);
        // Working copy that receives the removals and insertions. oldQuestions itself is left as
        // it was for building the map.
        ArrayList<QAQuestion> result = new ArrayList<>(oldQuestions);
        HashMap<String, QAQuestion> oldMap = new HashMap<>();

        Iterator<QAQuestion> iterator = oldQuestions.iterator();
        while (iterator.hasNext()) {
            QAQuestion question = iterator.next();
            String qid = question != null ? question.getQuestionID() : null;
            if (StringUtils.isEmptyOrNull(qid)) {
                continue;
            }
            // If two old questions share an ID, the later one replaces the earlier in the map.
            // Only that one can then be removed below.
            oldMap.put(qid, question);
        }

        HashMap<String, QAQuestion> newMap = new HashMap<>();
        for (QAQuestion question : newQuestions) {
            String qid = question != null ? question.getQuestionID() : null;
            if (StringUtils.isEmptyOrNull(qid)) {
                continue;
            }
            newMap.put(qid, question);
        }

        // drop questions that are no longer in the new list
        for (String key : oldMap.keySet()) {
            if (!StringUtils.isEmptyOrNull(key) && !newMap.containsKey(key)) {
                QAQuestion question_tmp = oldMap.get(key);
                // Removes the first entry equal to this object.
                result.remove(question_tmp);
            }
        }

        // insert new questions by the sort key, keeping the existing order
        for (String key : newMap.keySet()) {
            // IDs already on screen are not re-inserted, so an existing question never moves even
            // if its votes changed.
            if (StringUtils.isEmptyOrNull(key) || oldMap.containsKey(key)) {
                continue;
            }

            QAQuestion question = newMap.get(key);
            if (question == null) {
                continue;
            }

            int upVoteCount = question.getUpvoteNum();
            long timeStamp = question.getTimeStamp();
            int size = result.size();
            int insertIndex = -1;

            // The insert position is searched in result, so removals and earlier insertions made
            // above are reflected in the index. For sortKey 1 the order is more upvotes first,
            // and on equal upvotes the older or equal timestamp goes first. Any other sortKey
            // compares timestamps only.
            for (int index = 0; index < size; ++index) {
                QAQuestion oldQuestion = result.get(index);
                boolean insertBefore;
                if (sortKey == 1) {
                    // Worked example with sortKey 1: a new question has 3 votes and timestamp 100,
                    // and result holds votes/timestamps 5/10, 3/50, 3/200, 1/300. Index 0 fails
                    // because 3 < 5. Index 1 fails because 100 > 50. Index 2 matches because 100
                    // <= 200, so the question is inserted at 2.
                    insertBefore = upVoteCount > oldQuestion.getUpvoteNum() || upVoteCount == oldQuestion.getUpvoteNum() && timeStamp <= oldQuestion.getTimeStamp();
                } else {
                    insertBefore = timeStamp <= oldQuestion.getTimeStamp();
                }

                if (insertBefore) {
                    insertIndex = index;
                    break;
                }
            }

            LogHelper.info("ZmQAAnswererAdapter", "insert question at %d", insertIndex);
            // When no listed question qualifies, insertIndex stays -1 and size keeps
            // result.size(), so the question is appended after all others. For example,
            // with 4 listed questions and none matching, it is added at index 4.
            if (insertIndex != -1) {
                size = insertIndex;
            }

            // The index is clamped to result's current size.
            int count = result.size();
            if (size > count) {
                size = count;
            }

            // Several new questions are inserted one by one and each index is computed against
            // result, which already holds the new questions inserted before.
            result.add(size, question);
        }

        // The expanded-ID map is passed in so that the rebuilt rows can reflect the feedback
        // groups that are currently open.
        this.setNewData(ZMQAHelperNew.buildItems(questionsType, result, this.getExpandedQuestionIds()));
    }

    /**
     * With needRefresh the questions are fetched again in sortKey order. Without it, the rows are
     * rebuilt from the questions already shown, for example so an expand or collapse change can
     * take effect.
     */
    public void refreshData(int questionsType, int sortKey, boolean needRefresh) {
        List<QAQuestion> questions;
        if (needRefresh) {
            questions = ZMQAHelperNew.getQuestions(questionsType, sortKey, 1);
        } else {
            questions = this.getQuestions();
        }

        HashMap<String, String> expandedIds = this.getExpandedQuestionIds();
        this.setNewData(ZMQAHelperNew.buildItems(questionsType, questions, expandedIds));
    }

    /**
     * Dispatches on item type. Nothing is bound when qaManager, the item or its data is null. Type
     * 5 (divider) also needs no binding. Type 3 rows must be QaIndexedItem and type 7 rows must be
     * QaRankedItem, or the casts throw.
     */
    @Override
    public void convert(@NonNull RecyclerViewHolder helper, @Nullable BaseQaItem item) {
        QaItemData qaItem;
        if (this.qaManager != null) {
            if (item != null) {
                qaItem = item.getData();
                if (qaItem != null) {
                    int itemType = item.getItemType();
                    if (itemType == 1) {
                        this.bindQuestion(this.qaManager, helper, qaItem);
                        return;
                    }

                    if (itemType == 2) {
                        this.bindLiveAnswer(helper, qaItem);
                        return;
                    }

                    if (itemType == 3) {
                        this.bindAnswer(this.qaManager, helper, qaItem, (QaIndexedItem) item);
                        return;
                    }

                    if (itemType == 6) {
                        // Dismissed questions get no actions, so both buttons are hidden.
                        if (this.questionsMode == QAQuestionsMode.MODE_DISMISSED_QUESTIONS.ordinal()) {
                            helper.setVisible(R.id.txtNegative, false);
                            helper.setVisible(R.id.txtPositive, false);
                            return;
                        }

                        // The live-answer button is hidden while the question is already being
                        // answered live.
                        if (ZMQAHelperNew.isAnsweringLive(qaItem)) {
                            helper.setVisible(R.id.txtNegative, false);
                        } else {
                            helper.setVisible(R.id.txtNegative, true);
                        }

                        helper.setText(R.id.txtNegative, mContext.getString(GRMgr.getInstance().isInGR() ? R.string.zm_qa_btn_will_answer_live_579621 : R.string.zm_qa_btn_answer_live_41047));
                        // Registered as child clicks, so the adapter's child-click callback
                        // receives the tap together with the row position.
                        helper.addOnClickListener(R.id.txtPositive);
                        helper.addOnClickListener(R.id.txtNegative);
                        return;
                    }

                    if (itemType == 7) {
                        this.bindMoreFeedback(helper, (QaRankedItem) item);
                        return;
                    }

                    if (itemType == 8) {
                        // Outside a webinar txtPositive keeps whatever visibility the layout gives
                        // it. In a webinar it is hidden while in GR. The waiting text is hidden in
                        // both cases.
                        if (ConfHelper.isWebinar()) {
                            helper.setVisible(R.id.txtWaitingLiveAnswer, false);
                            helper.setVisible(R.id.txtPositive, !GRMgr.getInstance().isInGR());
                        } else {
                            helper.setVisible(R.id.txtWaitingLiveAnswer, false);
                        }

                        helper.addOnClickListener(R.id.txtPositive);
                        return;
                    }
                }
            }

        }
    }

    /**
     * Fills a question row: sender name and avatar, time, text, upvote control, divider, and
     * typing status.
     */
    private void bindQuestion(@NonNull QAManager q, @NonNull RecyclerViewHolder helper, @NonNull QaItemData item) {
        QaUser user = item.getSenderUser();
        QAUserInfo userInfo = user.toProto();
        boolean isAnonymous = item.isAnonymous();
        String userName = q.getUserName(userInfo);
        String name = this.buildDisplayName(q, isAnonymous, userInfo, userName);
        AvatarView avatarView = (AvatarView) helper.getView(R.id.avatarView);
        if (avatarView != null) {
            avatarView.setAvatar(this.buildAvatar(q, isAnonymous, userInfo, user.getDisplayId(), userName));
        }

        helper.setText(R.id.txtQuestionName, StringUtils.safeString(name));
        String time = DateUtils.formatDateTime(this.mContext, item.getTimeStamp(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_CAP_AMPM | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
        helper.setText(R.id.txtQuestionTime, time);
        helper.setText(R.id.txtQuestion, item.getText());
        helper.setVisible(R.id.txtStatusHint, false);
        if (ZMQAHelperNew.isUpvoteEnabled()) {
            int upvoteCount = item.getUpvoteNum();
            int llID = R.id.txtUpVoteCount;
            // The count is hidden at zero, but the upvote button itself stays visible.
            helper.setShown(llID, upvoteCount != 0);
            helper.setText(llID, String.valueOf(upvoteCount));
            llID = R.id.llUpvote;
            View llUpvote = helper.getView(llID);
            // Reads the singleton again rather than the q argument. Both come from
            // QAManager.getInstance.
            boolean myVote = QAManager.getInstance().hasUpvoted(item.getQuestionID());
            helper.setVisible(llID, true);
            // In dismissed mode the button is disabled with a grey icon and gets no click
            // listener, so the vote cannot be changed.
            if (this.questionsMode == QAQuestionsMode.MODE_DISMISSED_QUESTIONS.ordinal()) {
                if (llUpvote != null) {
                    llUpvote.setEnabled(false);
                }

                helper.setImageResource(R.id.imgUpVote, R.drawable.zm_ic_qa_upvote_disable);
            } else {
                if (llUpvote != null) {
                    llUpvote.setEnabled(true);
                }

                helper.setImageResource(R.id.imgUpVote, myVote ? R.drawable.zm_ic_qa_upvoted : R.drawable.zm_ic_qa_upvote);
                helper.addOnClickListener(llID);
            }

            // Accessibility text: a zero count gets the plain upvote label. Otherwise the label
            // includes the count and tells whether the current user is among the voters.
            if (upvoteCount == 0) {
                if (llUpvote != null) {
                    llUpvote.setContentDescription(this.mContext.getString(R.string.zm_accessibility_upvpote_45121));
                }
            } else if (llUpvote != null) {
                int accessID = myVote ? R.string.zm_accessibility_my_upvpote_45121 : R.string.zm_accessibility_others_upvpote_45121;
                llUpvote.setContentDescription(this.mContext.getString(accessID, upvoteCount));
            }
        } else {
            helper.setVisible(R.id.llUpvote, false);
        }

        // The divider under a question is shown only when no answer rows follow it. In dismissed
        // mode this is overridden to depend only on whether the question has any answers.
        helper.setVisible(R.id.dividerLine, !ZMQAHelperNew.hasAnswerItems(item));
        if (this.questionsMode == QAQuestionsMode.MODE_DISMISSED_QUESTIONS.ordinal()) {
            helper.setVisible(R.id.dividerLine, item.getAnswerCount() > 0);
        }

        String status = ZMQAHelperNew.getTypingInfo(this.mContext, item);
        if (StringUtils.isEmptyOrNull(status)) {
            helper.setVisible(R.id.llTyping, false);
        } else {
            helper.setText(R.id.txtTyping, status);
            // Because the status contains "...", it has at least three characters, so the
            // subSequence end cannot go below zero.
            if (status.contains("...")) {
                View txtTyping = helper.getView(R.id.txtTyping);
                if (txtTyping != null) {
                    // read the status without the trailing ellipsis
                    txtTyping.setContentDescription(status.subSequence(0, status.length() - 3));
                }
            }

            helper.setVisible(R.id.llTyping, true);
        }
    }

    /**
     * The live-answer banner and the typing line do not appear together: any typing status hides
     * the banner.
     */
    private void bindLiveAnswer(@NonNull RecyclerViewHolder helper, @NonNull QaItemData item) {
        String status = ZMQAHelperNew.getTypingInfo(this.mContext, item);
        if (!StringUtils.isEmptyOrNull(status)) {
            helper.setShown(R.id.llLivingAnswer, false);
        } else {
            helper.setShown(R.id.llLivingAnswer, true);
            // "Answered" is shown only when live answers exist and nobody is still answering live.
            // Otherwise the waiting text lists the names of those answering live.
            if (item.hasLiveAnswers() && item.getLiveAnsweringCount() == 0) {
                helper.setText(R.id.txtLivingAnswerDesc, this.mContext.getString(R.string.zm_qa_msg_question_ansered_41047));
            } else {
                int descResId = R.id.txtLivingAnswerDesc;
                int strResId = R.string.zm_qa_msg_waiting_live_answer_41047;
                Object[] objArray = new Object[]{ZMQAHelperNew.getLiveAnswerNames(this.mContext, item)};
                String desc = this.mContext.getString(strResId, objArray);
                helper.setText(descResId, desc);
            }

        }
    }

    /**
     * The row's index picks which answer of the question to show. An index at or past
     * getAnswerCount, or a null answer, leaves the row as it was last bound.
     */
    private void bindAnswer(@NonNull QAManager q, @NonNull RecyclerViewHolder helper, @NonNull QaItemData item, @NonNull QaIndexedItem indexedItem) {
        int answerIndex = indexedItem.getIndex();
        if (answerIndex < item.getAnswerCount()) {
            QAAnswer answer = item.getAnswerAt(answerIndex);
            if (answer != null) {
                QAUserInfo userInfo = answer.getSenderInfo();
                String senderID = answer.getSenderJID();
                String userName = q.getUserName(userInfo);
                // Answers are never anonymous, so false is passed for both the display name and
                // the avatar.
                String name = this.buildDisplayName(q, false, userInfo, userName);
                AvatarView avatarView = (AvatarView) helper.getView(R.id.avatarView);
                if (avatarView != null) {
                    avatarView.setAvatar(this.buildAvatar(q, false, userInfo, senderID, userName));
                }

                String time = DateUtils.formatDateTime(this.mContext, answer.getTimeStamp(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_CAP_AMPM | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
                String content = answer.getText();
                boolean isPrivateAnswer = answer.isPrivate();
                String accessibleContent = content;
                if (isPrivateAnswer) {
                    StringBuilder contentBuilder = new StringBuilder();
                    int resStringId = R.string.zm_qa_msg_private_answer_41047;
                    // For private answers, the private-answer label is prepended, separated by a
                    // comma, but only in the accessibility text. The visible text stays the raw
                    // content, and txtPrivateAnswer marks it visually.
                    accessibleContent = StringBuildHelper.appendStrings(this.mContext, resStringId, contentBuilder, ",", content);
                }

                String accessibleText = String.format("%s,%s,%s", StringUtils.safeString(name), time, accessibleContent);
                View llAnswer = helper.getView(R.id.llAnswer);
                if (llAnswer != null) {
                    llAnswer.setContentDescription(accessibleText);
                }

                helper.setText(R.id.txtAnswerName, StringUtils.safeString(name));
                helper.setText(R.id.txtAnswerTime, time);
                helper.setText(R.id.txtAnswer, content);
                // Comments are shown as plain text. Only real answers get clickable links and the
                // link handler.
                if (!answer.isComment()) {
                    ZMTextView txtAnswer = (ZMTextView) helper.getView(R.id.txtAnswer);
                    if (txtAnswer != null) {
                        txtAnswer.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                        TipDialogUtils.attachLinkHandler(txtAnswer, txtAnswer.getContext(), null);
                    }

                    TextViewUtils.prepare(txtAnswer);
                }

                helper.setVisible(R.id.txtPrivateAnswer, isPrivateAnswer);
            }
        }
    }

    /**
     * The label is read as the question ID. When it is in the expanded map the arrow is flipped
     * 180 degrees and the collapse text is shown. Otherwise the arrow is reset and the text shows
     * the count, which is taken from the item's index value.
     */
    private void bindMoreFeedback(@NonNull RecyclerViewHolder helper, @NonNull QaRankedItem item) {
        ImageView imgDropdown = (ImageView) helper.getView(R.id.imgDropdown);
        String questionId = item.getLabel();
        String desc;
        if (questionId != null && this.expandedQuestionIds.containsKey(questionId)) {
            if (imgDropdown != null) {
                imgDropdown.setRotation(180.0F);
            }

            desc = this.mContext.getString(R.string.zm_qa_msg_collapse_feedback_41047);
            helper.setText(R.id.txtMoreFeedback, desc);
        } else {
            if (imgDropdown != null) {
                imgDropdown.setRotation(0.0F);
            }

            int strResId = R.string.zm_qa_msg_count_feedbacks_41047;
            int feedbackCount = item.getIndex();
            String moreText = this.mContext.getString(strResId, feedbackCount);
            helper.setText(R.id.txtMoreFeedback, moreText);
        }

        helper.addOnClickListener(R.id.plMoreFeedback);
    }

    /**
     * Picks the avatar in priority order: the no-avatar icon for anonymous senders or an empty id;
     * name and id only when the avatar policy is off; fixed icons for H.323 and phone call-in
     * users; otherwise name, id and the small picture path. When no CmmUser is found, only the
     * name and id set above remain, and only if the name was non-empty.
     */
    private AvatarView.AvatarOptions buildAvatar(@NonNull QAManager q, boolean anonymous, @Nullable QAUserInfo userInfo, @Nullable String id, @Nullable String userName) {
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
        if (!anonymous && !StringUtils.isEmptyOrNull(id)) {
            if (!StringUtils.isEmptyOrNull(userName)) {
                options.setNameAndId(userName, id);
            }

            if (!AvatarDisplayPolicy.isEnabled()) {
                // Sets name and id even when userName is empty, unlike the guarded call above.
                options.setNameAndId(userName, id);
                return options;
            }

            CmmUser cmmUser = q.getUser(userInfo);
            if (cmmUser != null) {
                if (cmmUser.isH323User()) {
                    options.setResource(R.drawable.zm_h323_avatar, null);
                    return options;
                }

                if (cmmUser.isPureCallInUser()) {
                    options.setResource(R.drawable.avatar_phone_green, null);
                    return options;
                }

                options.setNameAndId(userName, id).setPath(cmmUser.getSmallPicPath());
            }

            return options;
        } else {
            options.setResource(R.drawable.zm_no_avatar_qa, null);
            return options;
        }
    }

    @Nullable
    private String buildDisplayName(@NonNull QAManager q, boolean anonymous, QAUserInfo userInfo, @Nullable String userName) {
        if (anonymous) {
            return ConfHelper.isWebinar() ? this.mContext.getString(R.string.zm_qa_msg_anonymous_attendee_asked_41047) : this.mContext.getString(R.string.zm_qa_meeting_msg_anonymous_participant_asked_357017);
        } else if (q.isMyself(userInfo)) {
            return this.mContext.getString(R.string.zm_qa_you_706489, StringUtils.safeString(userName));
        } else if (q.isGuest(userInfo)) {
            int resGuest = R.string.zm_lbl_role_guest_128136;
            return String.format("%s %s", userName, this.mContext.getString(resGuest));
        } else {
            return userName;
        }
    }

    /**
     * Matches by conference user ID when the stored one is non-empty and equal. Otherwise it falls
     * back to the unique index. For example, stored ID "a" with index 3, checked against "b" and
     * 3, still returns true.
     */
    private boolean isSameUser(@Nullable String confUserId, int userUniqueIndex, @Nullable QAUserInfo userInfo) {
        if (userInfo == null) {
            return false;
        } else if (!StringUtils.isEmptyOrNull(userInfo.getConfUserId()) && userInfo.getConfUserId().equals(confUserId)) {
            return true;
        } else {
            return userInfo.getUserUniqueIndex() == userUniqueIndex;
        }
    }

    /**
     * Redraws only the question and answer rows sent by the given conference user. actionMask is
     * not read.
     */
    public void updateUserInfo(int actionMask, long userId) {
        List<BaseQaItem> data = this.getData();
        if (!CollectionUtils.isEmpty(data)) {
            CmmUser user = ConfUserHelper.getUserById(userId);
            if (user != null) {
                String confUserID = user.getConfUserID();
                int uniqueJoinIndex = 0;

                try {
                    // The join index is narrowed from long to int to match QAUserInfo's index. If
                    // the call throws, 0 is used for the comparison.
                    uniqueJoinIndex = (int) user.getUniqueJoinIndex();
                } catch (Exception e) {
                    AnnotateLogger.log("updateQaUserInfo uniqueJoinIndex crash");
                }

                for (int i = 0; i < data.size(); ++i) {
                    BaseQaItem item = data.get(i);
                    if (item != null) {
                        QaItemData itemData = item.getData();
                        if (itemData != null) {
                            if (item.getItemType() == 1) {
                                if (this.isSameUser(confUserID, uniqueJoinIndex, itemData.getSenderUser().toProto())) {
                                    this.notifyItemChanged(i);
                                }
                            } else if (item.getItemType() == 3 && item instanceof QaIndexedItem) {
                                QaIndexedItem indexedItem = (QaIndexedItem) item;
                                QAAnswer answer = itemData.getAnswerAt(indexedItem.getIndex());
                                if (answer != null && this.isSameUser(confUserID, uniqueJoinIndex, answer.getSenderInfo())) {
                                    this.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Subtracts the header rows so the position indexes the data list. The ID is the item's
        // hashCode, so it is stable only as far as that hashCode is.
        if (this.useStableIds) {
            int headerCount = this.getHeaderLayoutCount();
            BaseQaItem item = this.getItem(position - headerCount);
            if (item != null) {
                return item.hashCode();
            }
        }

        return super.getItemId(position);
    }

    @NonNull
    public HashMap<String, String> getExpandedQuestionIds() {
        return this.expandedQuestionIds;
    }

    /**
     * Redraws only the first row whose type and label match. It stops and returns false at the
     * first null row. pollCount is used only in the log line.
     */
    public boolean updateItemByType(int type, @NonNull String itemId, int pollCount) {
        LogHelper.info(TAG, "updateItemByType is called questionId=%s, mode=%d, mQuestionsMode=%d", itemId, pollCount, this.questionsMode);
        List<BaseQaItem> dataList = this.getData();
        if (CollectionUtils.isEmpty(dataList)) {
            return false;
        } else {
            for (int i = 0; i < dataList.size(); ++i) {
                BaseQaItem item = dataList.get(i);
                if (item == null) {
                    return false;
                } else {
                    if (item.getItemType() == type && itemId.equals(item.getLabel())) {
                        this.notifyItemChanged(i);
                        LogHelper.info(TAG, "updateItemByType %s success!", itemId);
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Only flips the question's entry in the expanded map and notifies nothing. The rows change
     * only after the caller rebuilds them, for example with refreshData and needRefresh false.
     */
    public void toggleFeedbackExpanded(int position) {
        if (position < this.getItemCount()) {
            BaseQaItem item = this.getItem(position);
            if (item != null && item.getItemType() == 7) {
                QaItemData itemData = item.getData();
                if (itemData != null) {
                    String questionId = itemData.getQuestionID();
                    if (!StringUtils.isEmptyOrNull(questionId)) {
                        if (this.expandedQuestionIds.containsKey(questionId)) {
                            this.expandedQuestionIds.remove(questionId);
                        } else {
                            this.expandedQuestionIds.put(questionId, questionId);
                        }
                    }
                }
            }
        }
    }

    static {
        TAG = "ZmQAAnswererAdapter";
    }
}
