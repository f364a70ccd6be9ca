/*
 * Keeps a local cache of meeting Q&A questions and answers and wraps the Q&A helper with role,
 * meeting-state and input checks before each request. The constructor registers three event
 * listeners (conference status, QA UI and the cmm QA source). Their callbacks run through private
 * notify methods, which update the shared caches (questionList, questionMap, answerList,
 * answerMap, answersByQuestion) and then call every registered InMeetingQAListener. Status changes
 * and deletions reach listeners later through the main-looper handler, while the other
 * notifications run on the thread that raised the event. Query methods filter the cached
 * questionList, and getQuestion and getAnswer fill the caches from the helper on a cache miss.
 */
package us.zoom.internal.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.QAItemInfo;
import us.zoom.internal.event.SDKCmmQAUIEventHandler;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKQAUIEventHandler;
import us.zoom.internal.eventtrack.QAItemInfoEventTrack;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZMBQAAnswer;
import us.zoom.internal.jni.helper.ZMBQAQuestion;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKQAHelper;
import us.zoom.sdk.IAnswerItem;
import us.zoom.sdk.IQAItemInfo;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.videomeetings.R;

/**
 * Each instance has its own cache and registers its own three listeners in the constructor, so a
 * second instance receives every event a second time.
 */
public class MeetingQAControllerImpl implements InMeetingQAController {

    private static final String TAG = "InMeetingQAController";
    /**
     * Holds the listeners added through addQAListener. Every notify method casts each entry from
     * getAll() to InMeetingQAListener, so the registry must hold nothing else.
     */
    private ListenerRegistry listenerRegistry = new ListenerRegistry();


    /**
     * Upper bound, in chars, for question, answer and comment text. Longer text is cut with
     * substring(0, MAX_TEXT_LENGTH): a 1500-char answer sends its first 1024 chars, and the
     * request still succeeds.
     */
    private static final int MAX_TEXT_LENGTH = 1024;
    /**
     * Ordered question cache: reloadQuestions follows the helper's ID order, and getQuestion
     * appends questions on a miss. questionMap indexes the same objects, and reloadQuestions,
     * getQuestion and removeQuestion keep the two in step.
     */
    private List<IQAItemInfo> questionList = new ArrayList<>();
    private Map<String, IQAItemInfo> questionMap = new HashMap<>();

    /**
     * answerList and answerMap are filled only by getAnswer, which the notify methods call for
     * incoming answers.
     */
    private List<IAnswerItem> answerList = new ArrayList<>();
    private Map<String, IAnswerItem> answerMap = new HashMap<>();

    /**
     * Groups cached answers under their question ID. removeQuestion uses it to drop a question's
     * answers, and getAnswersForQuestion reads it.
     */
    private Map<String, List<IAnswerItem>> answersByQuestion = new HashMap<>();

    /**
     * Callbacks posted here run later on the main thread, not on the thread that delivered the
     * event.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Maps conference status codes to Q&A actions. For the flag events, data == 1 means on and any
     * other value means off.
     */
    private SDKConfUIEventHandler.ISDKConfUIListener confListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long data) {
            // Codes 1 and 2 drop all cached Q&A data, and codes not listed fall through with no
            // effect. The listener returns false for every event.
            switch (event) {
                case 1:
                case 2:
                    resetQAData();
                    break;
                case 259:
                    notifyMeetingQAStatus(data == 1);
                    break;
                case 32:
                    notifyAskQuestionStatus(data == 1);
                    break;
                case 33:
                    notifyAskAnonymousStatus(data == 1);
                    break;
                case 35:
                    notifyAttendeeViewAllStatus(data == 1);
                    break;
                case 36:
                    notifyAttendeeVoteupStatus(data == 1);
                    break;
                case 37:
                    notifyAttendeeCommentStatus(data == 1);
                    break;

            }
            return false;
        }
    };

    /**
     * Forwards QA UI events to the notify methods. Delete and dismiss events update the cache
     * before listeners hear of them.
     */
    private SDKQAUIEventHandler.ISDKQAUIListener qaListener = new SDKQAUIEventHandler.SimpleSDKQAUIListener() {
        @Override
        public void notifyConnectResult(boolean success) {
            notifyQAConnected(success);
        }

        @Override
        public void notifyConnectStart() {
            notifyQAConnectStarted();
        }

        @Override
        public void onReceiveQuestion(String questionId) {
            notifyQuestionReceived(questionId);
        }

        @Override
        public void onReceiveAnswer(String answerId) {
            notifyAnswerReceived(answerId);
        }

        @Override
        public void onAddQuestion(String questionId, boolean self) {
            notifyQuestionAdded(questionId, self);
        }

        @Override
        public void onUserDeleteQuestions(List<String> questionIdList) {
            // A null list skips the cache removal, but listeners are still notified and receive
            // the null list.
            if (questionIdList != null) {
                for (String questionId : questionIdList) {
                    removeQuestion(questionId);
                }
            }
            // The cache is already updated here, and listeners receive the list later on the main
            // thread.
            notifyQuestionsDeleted(questionIdList);
        }

        @Override
        public void onUserDeleteAnswers(List<String> answerIdList) {
            removeAnswers(answerIdList);
        }

        @Override
        public void onAddAnswer(String answerId, boolean self) {
            notifyAnswerAdded(answerId, self);
        }

        @Override
        public void onUpvoteQuestion(String questionId, boolean self) {
            notifyQuestionUpvoted(questionId, self);
        }

        @Override
        public void onRevokeUpvoteQuestion(String questionId, boolean self) {
            notifyUpvoteRevoked(questionId, self);
        }

        @Override
        public void onQuestionMarkedAsDismissed(String questionId) {
            // A webinar attendee loses a dismissed question from the cache unless they sent it
            // (see removeQuestion). Other roles keep it, so getDismissedQuestionList can still
            // return it.
            if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
                removeQuestion(questionId);
            }
            notifyQuestionDismissed(questionId);
        }

        @Override
        public void onReopenQuestion(String questionId) {
            notifyQuestionReopened(questionId);
        }

        @Override
        public void onUserLivingReply(String questionId) {
            notifyLivingReply(questionId);
        }

        @Override
        public void onUserEndLiving(String questionId) {
            notifyLivingEnded(questionId);
        }

        // No listener callback is raised for sender-name changes here.
        @Override
        public void onAnswerSenderNameChanged(String answerId, String senderName) {
        }

        @Override
        public void onRefreshQAUI() {
            // Clears all five caches and reloads only questions. Answers come back lazily through
            // getAnswer.
            refreshQuestions();
        }

        @Override
        public void onUserComposing(String questionId) {
        }

        @Override
        public void onUserEndComposing(String questionId) {
        }
    };

    /**
     * Second event source, delivering batched ID lists and per-question events without a self
     * flag. If both sources report the same ID, the containsKey checks in the notify methods keep
     * a single cached entry.
     */
    private SDKCmmQAUIEventHandler.ICmmQAUIListener cmmQaListener = new SDKCmmQAUIEventHandler.SimpleCmmQAUIListener() {

        @Override
        public void onRecvQuestions(List<String> questions) {
            // Expects a non-null list. Each ID is classified as self or other by asking the helper
            // who sent it.
            for (String questionID : questions) {
                ZMBQAQuestion q = ZoomMeetingSDKQAHelper.getInstance().getQuestion(questionID);
                // A question the helper cannot return (null) is treated as received from someone
                // else.
                if (q != null && q.isSenderMyself()) {
                    notifyQuestionAdded(questionID, true);
                } else {
                    notifyQuestionReceived(questionID);
                }
            }
        }

        @Override
        public void onRecvAnswers(List<String> answers) {
            // Same self-or-other split as for questions, using the answer's sender.
            for (String answerID : answers) {
                ZMBQAAnswer a = ZoomMeetingSDKQAHelper.getInstance().getAnswer(answerID);
                if (a != null && a.isSenderMyself()) {
                    notifyAnswerAdded(answerID, true);
                } else {
                    notifyAnswerReceived(answerID);
                }
            }
        }

        // This source has no self flag, so listeners always get false here.
        @Override
        public void onUserUpvoteQuestion(String questionID) {
            notifyQuestionUpvoted(questionID, false);
        }

        @Override
        public void onUserRevokeUpvoteQuestion(String questionID) {
            notifyUpvoteRevoked(questionID, false);
        }

        @Override
        public void onUserDismissQuestion(String questionID) {
            // Same attendee-only cache removal as the QA UI dismiss event.
            if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinarAttendee()) {
                removeQuestion(questionID);
            }
            notifyQuestionDismissed(questionID);
        }

        @Override
        public void onUserReopenQuestion(String questionID) {
            notifyQuestionReopened(questionID);
        }

        @Override
        public void onUserDeleteQuestion(String questionID) {
            // The single ID is wrapped in a one-element list so listeners get the same shape as a
            // batch delete.
            removeQuestion(questionID);
            List<String> questions = new ArrayList<String>(1);
            questions.add(questionID);
            notifyQuestionsDeleted(questions);
        }

        @Override
        public void onUserDeleteAnswer(String answerID) {
            // removeAnswers does both the cache removal and the posted notification.
            List<String> answers = new ArrayList<String>(1);
            answers.add(answerID);
            removeAnswers(answers);
        }

        @Override
        public void onUserStartLiving(String questionID) {
            notifyLivingReply(questionID);
        }

        @Override
        public void onUserStopLiving(String questionID) {
            notifyLivingEnded(questionID);
        }
    };

    /**
     * Registration happens before the first load, so events arriving during reloadQuestions
     * already reach this instance.
     */
    public MeetingQAControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confListener);
        SDKQAUIEventHandler.getInstance().addListener(qaListener);
        SDKCmmQAUIEventHandler.getInstance().addListener(cmmQaListener);

        reloadQuestions();
    }

    /**
     * Clears every cache first, answers included. Questions load only when isInMeeting(false,
     * true) holds, and a null ID list or a null question is skipped.
     */
    private void reloadQuestions() {
        clearCache();

        if (MeetingStateHelper.isInMeeting(false, true)) {
            List<String> originalQuestions = ZoomMeetingSDKQAHelper.getInstance().getAllQuestionIds();
            if (originalQuestions != null) {
                for (String id : originalQuestions) {
                    ZMBQAQuestion q = ZoomMeetingSDKQAHelper.getInstance().getQuestion(id);
                    if (q == null) continue;
                    QAItemInfoEventTrack l = new QAItemInfoEventTrack(q);
                    questionList.add(l);
                    // Keyed by the wrapper's own question ID, while getQuestion keys by the ID it
                    // was asked for.
                    questionMap.put(l.getQuestionID(), l);
                }
            }
        }
    }

    /**
     * Empties all five caches. Unlike removeQuestion, it does not reset the dropped objects.
     */
    private void clearCache() {
        questionList.clear();
        answerList.clear();
        answerMap.clear();
        questionMap.clear();
        answersByQuestion.clear();
    }


    private void resetQAData() {
        clearCache();
    }

    @Override
    public void addQAListener(InMeetingQAListener qaListener) {
        listenerRegistry.add(qaListener);
    }

    /**
     * Checks run in order: Q&A enabled, caller is not a manager (managers cannot ask), anonymous
     * allowed if requested, then non-empty text. True means only that the helper accepted the
     * request; the question enters the cache when its add event arrives.
     */
    @Override
    public boolean addQuestion(final String text, boolean anonymously) {
        if (!isQAEnabled()) {
            return false;
        }

        if (isQAManager()) {
            return false;
        }
        if (!isAskQuestionAnonymouslyEnabled() && anonymously) {
            return false;
        }
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        String realText = text;
        if (text.length() > MAX_TEXT_LENGTH) {
            realText = text.substring(0, MAX_TEXT_LENGTH);
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().addQuestion(realText, anonymously);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("addQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Webinar-only and manager-only. The question is read straight from the helper, bypassing the
     * cache, and a dismissed question is refused. The trailing true sends a private answer.
     */
    @Override
    public boolean answerQuestionPrivate(String questionId, final String text) {
        if (!MeetingStateHelper.isInWebinar()) {
            return false;
        }

        if (!isQAEnabled()) {
            return false;
        }

        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(text)) {
            return false;
        }

        if (!isQAManager()) {
            return false;
        }

        ZMBQAQuestion q = ZoomMeetingSDKQAHelper.getInstance().getQuestion(questionId);
        if (q == null) {
            return false;
        }

        if (q.isMarkedAsDismissed()) {
            return false;
        }

        String realText = text;
        if (text.length() > MAX_TEXT_LENGTH) {
            realText = text.substring(0, MAX_TEXT_LENGTH);
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().answerQuestion(questionId, realText, true);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("answerQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Reads the question through getQuestion, which may add it to the cache as a side effect. The
     * trailing false sends a public answer.
     */
    @Override
    public boolean answerQuestionPublic(String questionId, String text) {
        if (!MeetingStateHelper.isInWebinar()) {
            return false;
        }

        if (!isQAEnabled()) {
            return false;
        }

        if (!isQAManager()) {
            return false;
        }


        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(text)) {
            return false;
        }

        if (!isQAManager()) {
            return false;
        }

        IQAItemInfo q = getQuestion(questionId);
        if (q == null || q.isMarkedAsDismissed()) {
            return false;
        }

        String realText = text;
        if (text.length() > MAX_TEXT_LENGTH) {
            realText = text.substring(0, MAX_TEXT_LENGTH);
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().answerQuestion(questionId, realText, false);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("answerQuestion error: ", error));
        }
        // Logging tests SdkErrorHelper.isSuccess, while the return value tests error == 0
        // directly.
        if (error == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only Q&A-enabled and non-empty checks apply; there is no role or webinar check.
     */
    @Override
    public boolean commentQuestion(String questionId, String text) {
        if (!isQAEnabled()) {
            return false;
        }

        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(text)) {
            return false;
        }

        String realText = text;
        if (text.length() > MAX_TEXT_LENGTH) {
            realText = text.substring(0, MAX_TEXT_LENGTH);
        }
        int error = ZoomMeetingSDKQAHelper.getInstance().commentQuestion(questionId, realText);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("commentQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * The empty-ID check runs before any helper query. The cache is not touched; the answer leaves
     * it when the delete event arrives.
     */
    @Override
    public boolean deleteAnswer(String answerId) {
        if (TextUtils.isEmpty(answerId)) {
            return false;
        }
        if (!MeetingStateHelper.isInWebinar()) {
            return false;
        }

        if (!isQAEnabled()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().deleteAnswer(answerId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("deleteAnswer error: ", error));
            return false;
        }
        return true;
    }

    /**
     * As with deleteAnswer, the cache changes only when the delete event comes back.
     */
    @Override
    public boolean deleteQuestion(String questionId) {
        if (TextUtils.isEmpty(questionId)) {
            return false;
        }
        if (!MeetingStateHelper.isInWebinar()) {
            return false;
        }

        if (!isQAEnabled()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().deleteQuestion(questionId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("deleteQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * The cached question keeps its place. Whether it is removed is decided by the dismiss event
     * handlers.
     */
    @Override
    public boolean dismissQuestion(String questionId) {
        if (!isQAEnabled()) {
            return false;
        }
        if (!isQAManager()) {
            return false;
        }

        if (TextUtils.isEmpty(questionId)) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().dismissQuestion(questionId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("dismissQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * No meeting, role or Q&A-enabled check; any refusal comes only from the helper's error code.
     */
    @Override
    public boolean enableAnonymousQuestion(boolean yes) {
        int error = ZoomMeetingSDKQAHelper.getInstance().enableAnonymousQuestion(yes);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableAnonymousQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Returns the converted error instead of a boolean, so callers can see why a request failed.
     */
    @Override
    public MobileRTCSDKError enableAskQuestion(boolean yes) {
        int error = ZoomMeetingSDKQAHelper.getInstance().enableAskQuestion(yes);

        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableAskQuestionFeature error: ", error));
        }
        return SdkErrorHelper.toSDKError(error);
    }

    /**
     * The new setting reaches listeners through confListener event 35, not through this return
     * value.
     */
    @Override
    public boolean enableAttendeeViewAllQuestion(boolean yes) {
        if (!isQAEnabled()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().enableAttendeeViewAllQuestion(yes);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableAttendeeViewAllQuestion error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Skips the isQAEnabled gate used by the other setters, and returns the converted error code.
     */
    @Override
    public MobileRTCSDKError enableMeetingQAFeature(boolean yes) {
        int error = ZoomMeetingSDKQAHelper.getInstance().enableMeetingQAFeature(yes);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableMeetingQAFeature error: ", error));
        }
        return SdkErrorHelper.toSDKError(error);
    }

    @Override
    public boolean enableQAComment(boolean yes) {
        // The Q&A-enabled gate means this setter returns false without contacting the helper when
        // Q&A is off.
        if (!isQAEnabled()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().enableQAComment(yes);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableQAComment error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Same gate-then-call pattern as enableQAComment. Listeners learn the change through
     * confListener event 36.
     */
    @Override
    public boolean enableQAVoteup(boolean yes) {
        if (!isQAEnabled()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().enableQAVoteup(yes);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("enableQAVoteup error: ", error));
            return false;
        }
        return true;
    }

    @Override

    public boolean endLiving(String questionId) {
        if (!isQAEnabled()) {
            return false;
        }

        if (!isQAManager()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().endLiving(questionId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("endLiving error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Counts the filtered list, so an attendee without view-all gets only answered and own
     * questions.
     */
    @Override
    public int getAllQuestionCount() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return 0;
        }

        if (!isQAEnabled()) {
            return 0;
        }

        List<IQAItemInfo> l = getAllQuestionList();
        if (l == null) {
            return 0;
        }
        return l.size();
    }

    /**
     * Returns a new list each call, so callers may change it without touching the cache, although
     * the item objects are shared. The attendee test uses the helper's isAttendee, not
     * isQAManager.
     */
    @Override
    public List<IQAItemInfo> getAllQuestionList() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return null;
        }

        if (!isQAEnabled()) {
            return null;
        }

        boolean enableAttendeeViewQuestion = isAttendeeCanViewAllQuestions();
        boolean attendee = ZoomMeetingSDKQAHelper.getInstance().isAttendee();
        List<IQAItemInfo> results = new ArrayList<IQAItemInfo>(questionList.size());
        // Example: an attendee without view-all and five cached questions (two answered by others,
        // one own unanswered, two others' unanswered) gets three.
        if (attendee && !enableAttendeeViewQuestion) {
            // an attendee who can't view all questions only sees answered ones and their own
            for (IQAItemInfo question : questionList) {
                if (question.isMarkedAsAnswered() || question.isSenderMyself()) {
                    results.add(question);
                }
            }
        } else {
            results.addAll(questionList);
        }
        return results;
    }

    /**
     * Checks the cache first. On a miss it fetches the answer, wraps it in QaAnswerItem and
     * records it in answerMap, answerList and its question's group, so a later
     * getAnswersForQuestion includes it.
     */
    @Override
    public IAnswerItem getAnswer(String id) {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return null;
        }

        IAnswerItem a = answerMap.get(id);
        if (a != null) {
            return a;
        }
        ZMBQAAnswer answer = ZoomMeetingSDKQAHelper.getInstance().getAnswer(id);
        if (answer == null) {
            return null;
        }

        a = new QaAnswerItem(answer);
        answerMap.put(id, a);
        answerList.add(a);

        String questionId = a.getQuestionID();
        // HashMap accepts a null key, so an answer without a question ID is grouped under null.
        List<IAnswerItem> answers = answersByQuestion.get(questionId);
        if (answers == null) {
            answers = new ArrayList<>();
            answersByQuestion.put(questionId, answers);
        }
        answers.add(a);

        return a;
    }

    @Override
    public int getAnsweredQuestionCount() {
        if (!MeetingStateHelper.isInWebinar()) {
            return 0;
        }

        if (!isQAEnabled()) {
            return 0;
        }

        if (!isQAManager()) {
            return 0;
        }

        List<IQAItemInfo> ll = getAnsweredQuestionList();
        if (ll == null) {
            return 0;
        }

        return ll.size();
    }

    /**
     * Dismissed questions are skipped before any answered test. A question counts as answered when
     * it is marked answered or has text or live answers. An empty cache returns null, while a
     * non-empty cache with no match returns an empty list; the count method turns both into 0.
     */
    @Override
    public List<IQAItemInfo> getAnsweredQuestionList() {
        if (!MeetingStateHelper.isInWebinar()) {
            return null;
        }

        if (!isQAEnabled()) {
            return null;
        }

        if (!isQAManager()) {
            return null;
        }

        if (questionList.isEmpty()) {
            return null;
        }

        List<IQAItemInfo> results = new ArrayList<IQAItemInfo>();
        for (IQAItemInfo q : questionList) {
            if (q.isMarkedAsDismissed()) {
                continue;
            }

            if (q.isMarkedAsAnswered() || q.hasTextAnswers() || q.hasLiveAnswers()) {
                results.add(q);
            }
        }
        return results;
    }

    @Override
    public int getDismissedQuestionCount() {
        if (!MeetingStateHelper.isInWebinar()) {
            return 0;
        }

        if (!isQAEnabled()) {
            return 0;
        }

        if (!isQAManager()) {
            return 0;
        }

        List<IQAItemInfo> l = getDismissedQuestionList();
        if (l == null) {
            return 0;
        }

        return l.size();
    }

    /**
     * Manager-only. As with the answered list, an empty cache gives null rather than an empty
     * list.
     */
    @Override
    public List<IQAItemInfo> getDismissedQuestionList() {
        if (!MeetingStateHelper.isInWebinar()) {
            return null;
        }

        if (!isQAEnabled()) {
            return null;
        }

        if (!isQAManager()) {
            return null;
        }

        if (questionList.isEmpty()) {
            return null;
        }

        List<IQAItemInfo> results = new ArrayList<IQAItemInfo>();

        for (IQAItemInfo q : questionList) {
            if (q.isMarkedAsDismissed()) {
                results.add(q);
            }
        }
        return results;
    }

    /**
     * Managers get 0 here, matching the null that getMyQuestionList returns for them.
     */
    @Override
    public int getMyQuestionCount() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }

        if (isQAManager()) {
            return 0;
        }

        List<IQAItemInfo> l = getMyQuestionList();
        if (l == null) {
            return 0;
        }

        return l.size();
    }

    /**
     * Non-managers only. Ownership comes from each cached item's isSenderMyself.
     */
    @Override
    public List<IQAItemInfo> getMyQuestionList() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return null;
        }

        if (!isQAEnabled()) {
            return null;
        }

        if (isQAManager()) {
            return null;
        }

        if (questionList.isEmpty()) {
            return null;
        }

        List<IQAItemInfo> results = new ArrayList<IQAItemInfo>();
        for (IQAItemInfo q : questionList) {
            if (q.isSenderMyself()) {
                results.add(q);
            }
        }
        return results;
    }

    /**
     * There is no manager check here, but getOpenQuestionList returns null for non-managers, so
     * they get 0.
     */
    @Override
    public int getOpenQuestionCount() {
        if (!MeetingStateHelper.isInWebinar()) {
            return 0;
        }
        if (!isQAEnabled()) {
            return 0;
        }

        List<IQAItemInfo> l = getOpenQuestionList();
        if (l == null) {
            return 0;
        }
        return l.size();
    }

    /**
     * Open means neither marked answered nor dismissed. A question with text or live answers but
     * no answered mark therefore appears in both this list and getAnsweredQuestionList.
     */
    @Override
    public List<IQAItemInfo> getOpenQuestionList() {
        if (!MeetingStateHelper.isInWebinar()) {
            return null;
        }

        if (!isQAEnabled()) {
            return null;
        }

        if (!isQAManager()) {
            return null;
        }

        if (questionList.isEmpty()) {
            return null;
        }

        List<IQAItemInfo> results = new ArrayList<IQAItemInfo>();
        for (IQAItemInfo q : questionList) {
            if (!q.isMarkedAsAnswered() && !q.isMarkedAsDismissed()) {
                results.add(q);
            }
        }
        return results;
    }

    /**
     * Picks one of four notices from two flags: view-all on with anonymous off gives the public
     * notice, and both off gives the standard one. Both flags read false when Q&A is disabled, so
     * that case gets the standard notice. Outside a meeting it returns an empty string.
     */
    @Override
    public String getQALegalNoticesExplained() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return "";
        }

        boolean publicQuestion = isAttendeeCanViewAllQuestions();
        boolean anonymous = isAskQuestionAnonymouslyEnabled();

        int id;
        if (publicQuestion) {
            if (anonymous) {
                id = R.string.zm_legal_notice_qa_public_anonymous_260939;
            } else {
                id = R.string.zm_legal_notice_qa_public_260939;
            }
        } else {
            if (anonymous) {
                id = R.string.zm_legal_notice_qa_anonymous_260939;
            } else {
                id = R.string.zm_legal_notice_qa_standard_260939;
            }
        }

        return VideoBoxApplication.getNonNullInstance().getString(id);
    }

    @Override
    public String getQALegalNoticesPrompt() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return "";
        }

        return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_legal_notice_question_qa_260953);
    }

    /**
     * On a cache miss it fetches from the helper, wraps the question, and stores it under the
     * requested ID at the end of questionList. A null from the helper leaves the cache unchanged.
     */
    @Override
    public IQAItemInfo getQuestion(String id) {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return null;
        }

        IQAItemInfo result = questionMap.get(id);
        if (result == null) {
            ZMBQAQuestion q = ZoomMeetingSDKQAHelper.getInstance().getQuestion(id);
            if (q == null) {
                return null;
            }

            IQAItemInfo l = new QAItemInfoEventTrack(q);

            if (!questionMap.containsKey(id)) {
                questionMap.put(id, l);
                questionList.add(l);
            }
            result = l;
        }
        return result;
    }

    /**
     * Gated by isQAEnabled, unlike isAskQuestionEnabled below, which asks the helper directly.
     */
    @Override
    public boolean isAskQuestionAnonymouslyEnabled() {
        if (!isQAEnabled()) {
            return false;
        }

        return ZoomMeetingSDKQAHelper.getInstance().isAskQuestionAnonymouslyEnabled();
    }

    @Override
    public boolean isAskQuestionEnabled() {
        return ZoomMeetingSDKQAHelper.getInstance().isAskQuestionEnabled();
    }

    @Override
    public boolean isAttendeeCanViewAllQuestions() {
        if (!isQAEnabled()) {
            return false;
        }

        return ZoomMeetingSDKQAHelper.getInstance().isAttendeeCanViewAllQuestions();
    }

    @Override
    public boolean isMeetingQAFeatureOn() {
        return ZoomMeetingSDKQAHelper.getInstance().isMeetingQAFeatureOn();
    }

    /**
     * values[0] starts false as a Java array element. The helper writes the answer into it, and
     * the value is returned even when the error is only logged.
     */
    @Override
    public boolean isQACommentEnabled() {
        if (!MeetingStateHelper.isInMeeting(false, true)) {
            return false;
        }

        if (!isQAEnabled()) {
            return false;
        }
        boolean[] values = new boolean[1];
        int error = ZoomMeetingSDKQAHelper.getInstance().isQACommentEnabled(values);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("isQACommentEnabled error: ", error));
        }

        return values[0];
    }

    /**
     * Same out-parameter pattern. Most public methods call this first, so each of them makes at
     * least one helper query.
     */
    @Override
    public boolean isQAEnabled() {
        boolean[] values = new boolean[1];
        int error = ZoomMeetingSDKQAHelper.getInstance().isQAEnabled(values);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("isQAEnabled error: ", error));
        }
        return values[0];
    }

    @Override
    public boolean isQALegalNoticeAvailable() {
        return ZoomMeetingSDKQAHelper.getInstance().isQALegalNoticeAvailable();
    }

    @Override
    public boolean isQAVoteupEnabled() {
        if (!isQAEnabled()) {
            return false;
        }

        return ZoomMeetingSDKQAHelper.getInstance().isQAVoteupEnabled();
    }

    @Override
    public void removeQAListener(InMeetingQAController.InMeetingQAListener qaListener) {
        listenerRegistry.remove(qaListener);
    }

    /**
     * Manager-only; the cached question is updated only through the reopen events.
     */
    @Override
    public boolean reopenQuestion(String questionId) {
        if (!isQAEnabled()) {
            return false;
        }
        if (!isQAManager()) {
            return false;
        }

        if (TextUtils.isEmpty(questionId)) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().reopenQuestion(questionId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("dismissQuestion error: ", error));
            return false;
        }
        return true;
    }

    @Override

    public boolean startLiving(String questionId) {
        if (!isQAEnabled()) {
            return false;
        }
        if (!isQAManager()) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().startLiving(questionId);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("startLiving error: ", error));
            return false;
        }
        return true;
    }

    /**
     * Needs Q&A enabled, attendee view-all on and voting on, in that order, before the ID check.
     * revokeFlag is passed through to choose between voting and revoking.
     */
    @Override
    public boolean voteupQuestion(String questionId, boolean revokeFlag) {
        if (!isQAEnabled()) {
            return false;
        }

        if (!isAttendeeCanViewAllQuestions()) {
            return false;
        }

        if (!isQAVoteupEnabled()) {
            return false;
        }

        if (TextUtils.isEmpty(questionId)) {
            return false;
        }

        int error = ZoomMeetingSDKQAHelper.getInstance().voteupQuestion(questionId, revokeFlag);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error("InMeetingQAController", DeviceTextUtil.wrapText("voteupQuestion error: ", error));
            return false;
        }
        return true;
    }

    // true for a host or co-host, or for a user in a webinar who is not view-only
    private boolean isQAManager() {
        // With no local user yet, every manager-gated method fails. View-only users who can talk
        // are also excluded in webinars.
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user == null) {
            return false;
        }
        if (ZoomMeetingSDKParticipantHelper.getInstance().isHostOrCoHost(user.getNodeId())) {
            return true;
        }
        return ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()
                && !user.isViewOnlyUser() && !user.isViewOnlyUserCanTalk();
    }


    /**
     * Only the caller's own answers are fetched into the cache before listeners run. This runs
     * synchronously on the event thread.
     */
    private void notifyAnswerAdded(String answerId, boolean self) {
        if (self && !answerMap.containsKey(answerId)) {
            getAnswer(answerId);
        }
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onAddAnswer(answerId, self);
        }
    }

    /**
     * Every received answer is cached through getAnswer before listeners are called.
     */
    private void notifyAnswerReceived(String answerId) {
        if (!answerMap.containsKey(answerId)) {
            getAnswer(answerId);
        }
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onReceiveAnswer(answerId);
        }
    }

    /**
     * Posted to the main thread, and the meeting state is checked again when it runs, so a status
     * arriving as the meeting ends is dropped.
     */
    private void notifyAskAnonymousStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onAllowAskQuestionAnonymousStatus(on);
                    }
                }
            }
        });
    }


    /**
     * Same posted, state-checked delivery as notifyAskAnonymousStatus.
     */
    private void notifyAskQuestionStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onAllowAskQuestionStatus(on);
                    }
                }
            }
        });
    }


    private void notifyAttendeeCommentStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onAllowAttendeeCommentQuestionStatus(on);
                    }
                }
            }
        });
    }


    private void notifyAttendeeVoteupStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onAllowAttendeeVoteupQuestionStatus(on);
                    }
                }
            }
        });
    }

    /**
     * The attendee view-all flag also changes what getAllQuestionList returns for attendees from
     * now on.
     */
    private void notifyAttendeeViewAllStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onAllowAttendeeViewAllQuestionStatus(on);
                    }
                }
            }
        });
    }


    /**
     * Delivered synchronously with no meeting-state check, unlike the status notifications.
     */
    private void notifyLivingEnded(String questionId) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onUserEndLiving(questionId);
        }
    }


    private void notifyLivingReply(String questionId) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onUserLivingReply(questionId);
        }
    }


    /**
     * Posted to the main thread and dropped if the meeting has ended by the time it runs.
     */
    private void notifyMeetingQAStatus(final boolean on) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MeetingStateHelper.isInMeeting(false, true)) {
                    for (FeatureMarker l : listenerRegistry.getAll()) {
                        ((InMeetingQAController.InMeetingQAListener) l).onMeetingQAStatusChanged(on);
                    }
                }
            }
        });
    }

    /**
     * Connection results are passed through without touching the cache.
     */
    private void notifyQAConnected(boolean success) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onQAConnected(success);
        }
    }


    private void notifyQAConnectStarted() {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onQAConnectStarted();
        }
    }


    /**
     * Only the caller's own added questions are cached here. Others' questions enter the cache
     * through getQuestion, a receive event or a reload.
     */
    private void notifyQuestionAdded(String questionId, boolean self) {
        if (self) {
            if (!questionMap.containsKey(questionId)) {
                getQuestion(questionId);
            }
        }

        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onAddQuestion(questionId, self);
        }
    }


    private void notifyQuestionDismissed(String questionId) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onQuestionMarkedAsDismissed(questionId);
        }
    }


    /**
     * Every received question is cached before listeners run, so a listener calling getQuestion
     * finds it.
     */
    private void notifyQuestionReceived(String questionId) {
        if (!questionMap.containsKey(questionId)) {
            getQuestion(questionId);
        }

        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onReceiveQuestion(questionId);
        }
    }


    private void notifyQuestionReopened(String questionId) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onReopenQuestion(questionId);
        }
    }


    /**
     * Posted, and may carry null when the QA UI source sends a null list.
     */
    private void notifyQuestionsDeleted(final List<String> questionIdList) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (FeatureMarker l : listenerRegistry.getAll()) {
                    ((InMeetingQAController.InMeetingQAListener) l).onDeleteQuestion(questionIdList);
                }
            }
        });
    }


    /**
     * The self flag comes from the event source; the cmm source always passes false.
     */
    private void notifyQuestionUpvoted(String questionId, boolean self) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onUpvoteQuestion(questionId, self);
        }
    }


    private void notifyUpvoteRevoked(String questionId, boolean self) {
        for (FeatureMarker l : listenerRegistry.getAll()) {
            ((InMeetingQAController.InMeetingQAListener) l).onRevokeUpvoteQuestion(questionId, self);
        }
    }


    /**
     * Asks the helper, not the cache, so it works for questions that were never cached.
     */
    private boolean isQuestionSelfOwned(String questionId) {
        ZMBQAQuestion q = ZoomMeetingSDKQAHelper.getInstance().getQuestion(questionId);
        if (q == null) {
            return false;
        }

        return q.isSenderMyself();
    }

    /**
     * The caller's own questions are never removed. For others, the question's answer group, its
     * answerMap and answerList entries, and its questionList entry are dropped, then the object is
     * reset. An ID missing from questionMap changes nothing, including answers grouped under it.
     */
    private void removeQuestion(String questionId) {
        if (isQuestionSelfOwned(questionId)) {
            return;
        }
        IQAItemInfo q = questionMap.remove(questionId);
        if (q != null) {
            List<IAnswerItem> as = answersByQuestion.remove(questionId);
            if (as != null) {
                for (IAnswerItem a : as) {
                    // Answers in a group come from getAnswer, so each is a QaAnswerItem; a null
                    // answer ID is skipped.
                    String id = ((QaAnswerItem) a).getAnswerId();
                    if (id != null) {
                        answerMap.remove(id);
                    }
                }

                answerList.removeAll(as);

            }
            questionList.remove(q);
            ((QAItemInfo)q).reset();
        }
    }

    /**
     * Each known ID is removed from answerMap, answerList and its question's group, then the item
     * is cleared; unknown IDs are skipped. Listeners still receive the full original list, on the
     * main thread.
     */
    private void removeAnswers(final List<String> answerIdList) {
        if (answerIdList != null) {
            for (String id : answerIdList) {
                IAnswerItem a = answerMap.remove(id);
                if (a != null) {
                    answerList.remove(a);
                    QaAnswerItem answerItem = (QaAnswerItem) a;

                    String qId = answerItem.getQuestionId();
                    if (!TextUtils.isEmpty(qId)) {
                        List<IAnswerItem> ans = answersByQuestion.get(qId);
                        if (ans != null) {
                            ans.remove(answerItem);
                        }
                    }
                    answerItem.clear();
                }
            }
        }
        // notify listeners on the main thread

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (FeatureMarker l : listenerRegistry.getAll()) {
                    ((InMeetingQAController.InMeetingQAListener) l).onDeleteAnswer(answerIdList);
                }
            }
        });
    }

    /**
     * Discards the whole cache, answers included, and rebuilds the questions.
     */
    private void refreshQuestions() {
        reloadQuestions();
    }

    /**
     * A non-empty group comes back as a copy. An empty group returns the stored list itself, and a
     * question with no group returns null. Only answers already cached through getAnswer are
     * included.
     */
    public List<IAnswerItem> getAnswersForQuestion(String questionId) {
        List<IAnswerItem> answers = answersByQuestion.get(questionId);
        if (answers != null && !answers.isEmpty()) {
            List<IAnswerItem> r = new ArrayList<>(answers.size());
            r.addAll(answers);
            return r;
        } else {
            return answers;
        }
    }
}
