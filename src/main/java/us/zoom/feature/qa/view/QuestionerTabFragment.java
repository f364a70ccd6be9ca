/*
 * Shows the questioner's Q&A list in a RecyclerView and keeps it current by turning Q&A listener
 * callbacks and conference UI commands into refresh requests. Every request goes through
 * postRefresh, which posts at most one delayed message to a main-looper handler and drops further
 * requests until that message has run. When the message runs, handleRefresh either rebuilds the
 * whole list or refreshes it in place, and updateEmptyState then picks the empty or conflict
 * panel. Both listeners are registered in onResume and removed in onPause, which also cancels any
 * queued refresh, so updates arrive only while the fragment is resumed. onCreateView must run
 * before any refresh can reach the adapter.
 */
package us.zoom.feature.qa.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.qa.QAUtils;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfStreamHelper;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.qa.QAListFragment;
import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QAQuestionsMode;
import us.zoom.feature.qa.QAUIApi;
import us.zoom.feature.qa.QUESTION_REFRESH_TYPE;
import us.zoom.feature.qa.QaItemData;
import us.zoom.feature.qa.ZMQAHelperNew;
import us.zoom.feature.qa.ZmAbsQAUIApi;
import us.zoom.feature.qa.dialog.QADialogHelper;
import us.zoom.feature.qa.entitys.BaseQaItem;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter;
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerViewHolder;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

/**
 * 提问者的问答列表tab界面
 */
public class QuestionerTabFragment extends BaseDialogFragment implements QAListFragment {
  private static final String TAG = "ZmQAQuestionerTabFragment";

  /**
   * Argument key written by newInstance and read in onCreateView; if it is missing, the mode falls
   * back to MODE_ATTENDEE_ALL_QUESTIONS.
   */
  private static final String QUESTION_MODE_KEY = "KEY_QUESTION_MODE";

  @Nullable
  private View noItemPanel;// 没有内容的时候展示的空页面的panel
  @Nullable
  private TextView messageText;
  @Nullable
  private TextView subMessageText;
  @Nullable
  private ZMAlertView hintView;
  @Nullable
  private RecyclerView recyclerView;
  @Nullable
  private QAAskerAdapter adapter;
  @Nullable
  private ZmAbsQAUIApi.QAUIListener listener;
  @Nullable
  private WeakConfUIHandler weakHandler;
  //记录当前的排序方式
  private int sortMethod = -1;
  //记录问题列表类型
  private int questionsMode = QAQuestionsMode.MODE_ATTENDEE_ALL_QUESTIONS.ordinal();

  /**
   * Command types this fragment subscribes to through ConfUIListenerRegistry; onResume adds the
   * listener and onPause removes it with this same set.
   */
  private static final HashSet<ZmConfUICmdType> LISTENED_CMD_TYPES = new HashSet<>();

  /**
   * Built on the main looper so handleRefresh and updateEmptyState touch views on the UI thread;
   * message code 1 is the only refresh message and is what onPause removes.
   */
  @NonNull
  private Handler refreshHandler;
  //刷新动作间隔的步数
  private final int refreshStep = 1;
  //刷新延迟
  private int refreshDelay = 200;
  //是否有待刷新数据
  private boolean refreshPending = false;

  static {
    LISTENED_CMD_TYPES.add(ZmConfUICmdType.USER_EVENTS);
    LISTENED_CMD_TYPES.add(ZmConfUICmdType.USER_STATUS_CHANGED);
    LISTENED_CMD_TYPES.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
    LISTENED_CMD_TYPES.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
  }

  public QuestionerTabFragment() {
    // The pending flag is cleared only after the refresh and the empty-state update finish, so any
    // request posted while the message waits is discarded, not queued.
    refreshHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
          handleRefresh(msg.getData());
          updateEmptyState();
          refreshPending = false;
        }
      }
    };
  }

  @Override
  public int getSortMethod() {
    return sortMethod;
  }

  /**
   * 强制刷新问题列表
   */
  @Override
  public void refreshQuestions() {
    // Forces the full path in handleRefresh, which rebuilds the list with the current sort.
    refresh(true);
  }

  private void refresh(boolean forceRefresh) {
    // With no ids and type none, a non-forced request that reaches the partial branch in
    // handleRefresh falls back to updateQuestionList without a full reset.
    postRefresh(forceRefresh, null, QUESTION_REFRESH_TYPE.none);
  }

  /**
   * 在处理问题时，根据问题id和操作，局部定点刷新数据
   */
  private void refreshForQuestion(String questionId, QUESTION_REFRESH_TYPE type) {
    // Wraps the single id in a list so it can travel in the message bundle.
    ArrayList<String> list = QAUtils.toList(questionId);
    postRefresh(false, list, type);
  }

  private void postRefresh(
    boolean forceRefresh,
    @Nullable ArrayList<String> questionIdList,
    QUESTION_REFRESH_TYPE type) {
    // While a message is queued, every later request is dropped along with its ids and type, even
    // a forced one, so the queued message decides how the next refresh runs.
    if (refreshPending) {
      //如果已经是刷新状态则拒绝接收新的刷新指令，直到刷新完成
      return;
    }
    // The bundle keys must match the keys handleRefresh reads back.
    Message msg = new Message();
    msg.what = 1;
    Bundle bundle = new Bundle();
    bundle.putBoolean("forceRefresh", forceRefresh);
    bundle.putStringArrayList("questionId", questionIdList);
    bundle.putSerializable("questionRefreshType", type);
    msg.setData(bundle);
    // Uses the delay worked out by the previous call; the new value computed below applies only to
    // the next request.
    refreshHandler.sendMessageDelayed(msg, refreshDelay);
    //改变刷新间隔
    int cnt = DeviceCapabilityUtils.getDelayFactor();
    // Integer division grows the delay in steps of 300 questions, scaled by the device factor;
    // with 650 questions and a factor of 2 it gives (650 / 300 + 1) * 2 = (2 + 1) * 2 = 6 ms.
    refreshDelay = (ZMQAHelperNew.getQuestionCount(questionsMode) / 300 + refreshStep) * cnt;
    refreshPending = true;
  }

  /**
   * 刷新列表数据
   *
   * @param bundle 包含forceRefresh（是否强制刷新，强制刷新时用最新的排序方式刷新全部数据；否则只更新有变化的问题）、
   *               questionId（受影响的问题id）和questionRefreshType（问题的变化类型）
   */
  private void handleRefresh(@NonNull Bundle bundle) {
    // The adapter exists only after onCreateView, so a refresh that fires before the view is
    // created is logged and skipped.
    if (this.adapter == null) {
      LogHelper.warn(TAG, "[refresh] mCurrentSortMethod=%d, mQuestionsMode=%d, mZMQAPanelistViewerAdapter is null", this.sortMethod, this.questionsMode);
      return;
    }
    boolean forceRefresh = bundle.getBoolean("forceRefresh");
    ArrayList<String> questionIds = bundle.getStringArrayList("questionId");
    QUESTION_REFRESH_TYPE type = (QUESTION_REFRESH_TYPE) bundle.getSerializable("questionRefreshType");
    int sortMethod;
    // With upvoting disabled, the sort is forced to -1 and the stored sort method is ignored for
    // this refresh.
    if (ZMQAHelperNew.isUpvoteEnabled()) {
      sortMethod = this.sortMethod;
    } else {
      sortMethod = -1;
    }

    // The partial path is taken only for a non-forced request when upvoting is enabled and the
    // sort is 1; for example, forceRefresh=false with sort 0 still rebuilds everything.
    boolean updateAll;
    if (forceRefresh) {
      updateAll = true;
    } else if (ZMQAHelperNew.isUpvoteEnabled() && sortMethod == 1) {
      updateAll = false;
    } else {
      updateAll = true;
    }
    if (updateAll) {
      this.adapter.updateQuestionList(this.questionsMode, sortMethod, true);
    } else {
      // A partial request without ids or with type none cannot be narrowed down, so the list is
      // rebuilt without the reset flag.
      if (type == QUESTION_REFRESH_TYPE.none || CollectionUtils.isEmpty(questionIds)) {
        LogHelper.warn(TAG, "updateData mCurrentSortMethod=%d, mQuestionsMode=%d, questionIds is null or type is none", this.sortMethod, this.questionsMode);
        this.adapter.updateQuestionList(this.questionsMode, sortMethod, false);
        return;
      }

      // Only the mode and sort reach the adapter here; the ids and type serve only to pick this
      // branch.
      this.adapter.refreshQuestions(this.questionsMode, sortMethod);
    }

  }

  private void checkAnswerPermission() {
    // If attendees may not answer, the not-allowed dialog is shown, provided the fragment is still
    // attached to an activity.
    if (!ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeAnswerQuestion()) {
      if (getActivity() != null) {
        QADialogHelper.onAnswerNotAllowed(getActivity().getSupportFragmentManager());
      }
    }

    // The list is refreshed whether or not the dialog was shown.
    refresh(false);
  }

  @NonNull
  public static QuestionerTabFragment newInstance(int questionMode) {
    // The mode travels in the arguments bundle so the fragment framework can recreate the fragment
    // with it later.
    QuestionerTabFragment fragment = new QuestionerTabFragment();
    Bundle args = new Bundle();
    args.putInt(QUESTION_MODE_KEY, questionMode);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 刷新页面的空状态，当没有数据时显示空页面，当有视频流冲突时显示对应的提示
   */
  private void updateEmptyState() {
    // Any of these views is null until onCreateView has run, and then nothing is updated.
    if (recyclerView == null || messageText == null || subMessageText == null || noItemPanel == null) {
      return;
    }
    //视频流冲突时优先显示冲突提示
    if (ConfStreamHelper.isStreamConflict()) {
      recyclerView.setVisibility(View.INVISIBLE);
      if (ConfHelper.isWebinar()) {
        messageText.setText(R.string.zm_qa_msg_stream_conflict);
      } else {
        messageText.setText(R.string.zm_qa_meeting_msg_stream_conflict);
      }
      subMessageText.setVisibility(View.GONE);
      noItemPanel.setVisibility(View.VISIBLE);
    } else {
      //当视频流没有冲突的时候，如果没有数据则显示空数据提示
      recyclerView.setVisibility(View.VISIBLE);
      // Counts questions for the current mode, the same count that sets the refresh delay.
      if (ZMQAHelperNew.getQuestionCount(questionsMode) == 0) {
        messageText.setText(R.string.zm_qa_msg_no_question);
        if (ConfHelper.isWebinar()) {
          subMessageText.setText(R.string.zm_qa_attendee_msg_162313);
        } else {
          subMessageText.setText(R.string.zm_qa_meeting_asker_msg_357017);
        }
        subMessageText.setVisibility(View.VISIBLE);
        noItemPanel.setVisibility(View.VISIBLE);
      } else {
        // The list stays visible when there is data; only the empty panel is hidden.
        noItemPanel.setVisibility(View.GONE);
      }
    }
  }

  private void applySort(int newSort) {
    if (adapter == null) {
      return;
    }
    // Hands the value straight to the adapter, then schedules a non-forced refresh so the list
    // reflects the change.
    adapter.toggleFeedbackExpand(newSort);
    refresh(false);
  }

  private void onUserInfoChanged(int newState, @NonNull List<Long> users) {
    LogHelper.info(TAG, "sinkUserInfoChanged, instType=%d", newState);
    updateUsers(newState, users);
  }

  /**
   * 更新用户信息，将消息通知adapter让他去自己更新单条消息
   *
   * @param reason 会议实例类型
   * @param users  需要更新信息的用户
   */
  private void updateUsers(int reason, @NonNull List<Long> users) {
    if (adapter == null) {
      return;
    }
    // Each user id is passed to the adapter on its own, together with the same reason value.
    for (long user : users) {
      adapter.updateQaUserInfo(reason, user);
    }
  }

  private void showQuestionDialog(@Nullable String questionID) {
    // The dialog opens only for a non-empty id whose question exists, is not dismissed, and whose
    // host activity is a ZMActivity; otherwise nothing happens.
    if (!StringUtils.isEmptyOrNull(questionID)) {
      QaItemData questionInfo = QAManager.getInstance().getQuestionById(questionID);
      if (questionInfo != null && !questionInfo.isMarkedAsDismissed() && getActivity() instanceof ZMActivity) {
        QADialogHelper.show((ZMActivity) getActivity(), questionID);
      }

    }

  }

  private void onQuestionAdded(@NonNull String questionId) {
    refresh(false);
  }

  private void onQuestionUpdated(@NonNull String markedQuestionId) {
    refresh(false);
  }

  private void notifyItemUpdated(@NonNull String updatedQuestionId) {
    if (adapter == null) {
      return;
    }
    // Type 1 matches the question rows handled in the click listener, so only that row is redrawn
    // and no full refresh is posted.
    adapter.updateItemByType(1, updatedQuestionId);
  }

  /**
   * 点击点赞问题
   */
  private void upvoteQuestion(@Nullable String questionId, int position) {
    if (adapter == null) {
      return;
    }
    //只有允许点赞时才能点赞问题
    if (ZMQAHelperNew.isUpvoteEnabled() && !StringUtils.isEmptyOrNull(questionId)) {
      QaItemData questionInfo = QAManager.getInstance().getQuestionById(questionId);
      if (questionInfo != null && !questionInfo.isMarkedAsDismissed()) {
        boolean isSuccess;
        //当问题已经点赞过时撤销赞
        if (QAManager.getInstance().isUpvotedByMe(questionId)) {
          isSuccess = QAManager.getInstance().revokeUpvote(questionId);
        } else {
          isSuccess = QAManager.getInstance().upvote(questionId);
        }
        // A failed upvote or revoke returns before the row is redrawn, so the row keeps its old
        // vote state.
        if (!isSuccess) {
          LogHelper.info(TAG, "upvoteQuestion %s error!", questionId);
          return;
        }

        LogHelper.info(TAG, "onClickUpVote %s", questionId);
        // Only the clicked row is redrawn; the list order is not recomputed here.
        adapter.notifyItemChanged(position);
      }
    }
  }

  @Override
  public void setSortMethod(int method) {
    // Setting the same method again does nothing; a change triggers a forced refresh so the new
    // order is applied to the whole list.
    if (sortMethod != method) {
      sortMethod = method;
      refresh(true);
    }
  }

  @Override
  @Nullable
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    ViewGroup container,
    Bundle bundle) {
    Bundle args = getArguments();
    if (args != null) {
      questionsMode = args.getInt(QUESTION_MODE_KEY, QAQuestionsMode.MODE_ATTENDEE_ALL_QUESTIONS.ordinal());
    }
    // The sort always comes from shared storage each time the view is created.
    sortMethod = ConfMultiInstStorageManagerForJava.getSharedStorage().getQaSortMethod();

    View contentView = inflater.inflate(R.layout.zm_qa_tab_fragment, container, false);

    noItemPanel = contentView.findViewById(R.id.panelNoItemMsg);
    messageText = contentView.findViewById(R.id.txtMsg);
    subMessageText = contentView.findViewById(R.id.txtMsg2);
    hintView = contentView.findViewById(R.id.hint);
    // The hint starts hidden.
    hintView.hide();
    recyclerView = contentView.findViewById(R.id.recyclerView);
    boolean isAccessibilityEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
    // Without a RecyclerView no adapter is created, so later refreshes and clicks do nothing.
    if (recyclerView == null) {
      return null;
    } else {
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // Starts with an empty list; the forced refresh in onResume loads the real data.
      adapter = new QAAskerAdapter(Collections.emptyList(), isAccessibilityEnabled);
      // With an accessibility service on, item animations are turned off and stable ids are
      // enabled for the adapter.
      if (isAccessibilityEnabled) {
        recyclerView.setItemAnimator(null);
        adapter.setHasStableIds(true);
      }

      recyclerView.setAdapter(adapter);
      adapter.setOnItemChildClickListener(
        new ZMBaseRecyclerViewAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(ZMBaseRecyclerViewAdapter<?, ? extends BaseRecyclerViewHolder> adapter, View view, int position) {
            // Reads the row from the fragment's adapter field rather than the callback's adapter
            // parameter.
            BaseQaItem item = QuestionerTabFragment.this.adapter.getItem(position);
            if (item != null) {
              // Type 1 rows respond to the upvote control; type 4 rows respond to the
              // more-feedback panel and the comment button.
              switch (item.getItemType()) {
                case 1:
                  if (view.getId() == R.id.llUpvote) {
                    QuestionerTabFragment.this.upvoteQuestion(item.getLabel(), position);
                  }
                  break;
                case 4:
                  if (view.getId() == R.id.plMoreFeedback) {
                    QuestionerTabFragment.this.applySort(position);
                  } else if (view.getId() == R.id.btnComment) {
                    QuestionerTabFragment.this.showQuestionDialog(item.getLabel());
                  }
                default:
                  break;
              }
            }
          }
        });
    }
    return contentView;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Removes the Q&A listener so no callbacks post refreshes while the fragment is paused.
    QAUIApi.getInstance().removeListener(this.listener);
    if (weakHandler != null) {
      ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Context, weakHandler, LISTENED_CMD_TYPES, false);
    }
    // Dropping the queued message without clearing the flag would leave refreshPending true, and
    // postRefresh would then reject every later request, including the one made in onResume.
    refreshHandler.removeMessages(1);
    refreshPending = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resets the delay so the refresh requested at the end of onResume is posted with no wait.
    refreshDelay = 0;
    // The anonymous listener is created once and reused on every resume, so the same instance is
    // added here and removed in onPause.
    if (listener == null) {
      listener = new ZmAbsQAUIApi.QAUIListener() {
        @Override
        public void onQuestionMarked(ConfAppProtos.QAUserInfo dataBean, String markedQuestionId) {
          QuestionerTabFragment.this.onQuestionUpdated(markedQuestionId);
        }

        @Override
        public void onQuestionReopened(ConfAppProtos.QAUserInfo dataBean, String markedQuestionId) {
          QuestionerTabFragment.this.refreshForQuestion(markedQuestionId, QUESTION_REFRESH_TYPE.reopen);
        }

        @Override
        public void onQuestionItemChanged(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.notifyItemUpdated(questionId);
        }

        @Override
        public void onQuestionDeleted(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.refreshForQuestion(questionId, QUESTION_REFRESH_TYPE.delete);
        }

        @Override
        public void onQuestionStatusChanged(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.onQuestionUpdated(questionId);
        }

        @Override
        public void onQuestionAdded(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.onQuestionAdded(questionId);
        }

        @Override
        public void onAnswerAdded(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.onQuestionAdded(questionId);
        }

        @Override
        public void onQuestionDismissed(ConfAppProtos.QAUserInfo dataBean, String markedQuestionId) {
          QuestionerTabFragment.this.refreshForQuestion(markedQuestionId, QUESTION_REFRESH_TYPE.dismiss);
        }

        @Override
        public void onAnswerItemChanged(ConfAppProtos.QAUserInfo dataBean, String questionId) {
          QuestionerTabFragment.this.notifyItemUpdated(questionId);
        }

        @Override
        public void onQuestionMarkChanged(ConfAppProtos.QAUserInfo dataBean, String markedQuestionId) {
          QuestionerTabFragment.this.onQuestionUpdated(markedQuestionId);
        }

        @Override
        public void onRecvAnswers(List<String> questionIds) {
          QuestionerTabFragment.this.refresh(false);
        }

        @Override
        public void onRecvQuestions(List<String> questionIds) {
          // Copies the incoming ids into an ArrayList, the type the bundle stores.
          QuestionerTabFragment.this.postRefresh(false, new ArrayList<>(questionIds), QUESTION_REFRESH_TYPE.add);
        }
      };
    }

    QAUIApi.getInstance().addListener(this.listener);
    // The handler is kept across pauses and pointed back at this fragment before it is registered
    // again.
    if (weakHandler == null) {
      weakHandler = new WeakConfUIHandler(this);
    } else {
      weakHandler.setTarget(this);
    }
    ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Context, weakHandler, LISTENED_CMD_TYPES);
    // Forces a full rebuild so changes missed while paused show up.
    refresh(true);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the current sort under the key mCurrentSortMethod.
    outState.putInt("mCurrentSortMethod", this.sortMethod);
  }

  /**
   * Holds the fragment through mRef from WeakTargetUIHandler; each callback returns false when the
   * reference or the fragment is gone, so the event is reported as not handled.
   */
  public static class WeakConfUIHandler extends WeakTargetUIHandler<QuestionerTabFragment> {
    private final String tag = "ZmQAAskerTabFragment::MyWeakConfUIExternalHandler";

    public WeakConfUIHandler(@NonNull QuestionerTabFragment target) {
      super(target);
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> ucmd) {
      LogHelper.info(tag, "handleUICommand cmd=%s", ucmd.toString());
      if (mRef == null) {
        return false;
      } else {
        QuestionerTabFragment fragment = mRef.get();
        if (fragment == null) {
          return false;
        } else {
          ZmConfUICmdType type = ucmd.getCmdInfo().getType();
          T data = ucmd.getData();
          // Only status-change commands are handled; any other type, or any status code not listed
          // below, returns false.
          if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            if (!(data instanceof ConfStatusData)) {
              return false;
            }
            int confStatus = ((ConfStatusData) data).getCmd();
            // Code 36 forces a full refresh, 37 runs the answer-permission check, and 153 and 233
            // request a non-forced refresh.
            if (confStatus == 36) {
              fragment.refresh(true);
              return true;
            }

            if (confStatus == 37) {
              fragment.checkAnswerPermission();
              return true;
            }

            if (confStatus == 153) {
              fragment.refresh(false);
              return true;
            }

            if (confStatus == 233) {
              fragment.refresh(false);
              return true;
            }
          }

          return false;
        }
      }
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int status, long voiceStatus, int reason) {
      // The voiceStatus argument is the value placed in the user list handed to the fragment.
      LogHelper.info(tag, "onUserStatusChanged cmd=%d userId=%d userAction=%d", status, voiceStatus, reason);
      if (mRef == null) {
        return false;
      } else {
        QuestionerTabFragment fragment = mRef.get();
        if (fragment == null) {
          return false;
        } else {
          switch (status) {
            // Statuses 32, 33 and 49 update one user's info in the adapter; other statuses are
            // left unhandled.
            case 32:
            case 33:
            case 49:
              List<Long> list = new ArrayList<>();
              list.add(voiceStatus);
              fragment.onUserInfoChanged(confInstType, list);
              return true;
            default:
              return false;
          }
        }
      }
    }

    @Override
    public boolean onUsersStatusChanged(
      int confInstType, boolean userStatus, int reason, @NonNull List<Long> users) {
      LogHelper.info(tag, "onUsersStatusChanged insttype=%d, isLargeGroup=%b, cmd=%d", confInstType, userStatus, reason);
      if (mRef == null) {
        return false;
      } else {
        QuestionerTabFragment fragment = mRef.get();
        if (fragment == null) {
          return false;
        } else {
          switch (reason) {
            // Reasons 17 and 18 pass the whole user list to the adapter; other reasons are left
            // unhandled.
            case 17:
            case 18:
              fragment.onUserInfoChanged(confInstType, users);
              return true;
            default:
              return false;
          }
        }
      }
    }
  }
}
