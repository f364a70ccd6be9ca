package us.zoom.feature.qa.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QAQuestionsMode;
import us.zoom.feature.qa.QAListFragment;
import us.zoom.feature.qa.ZMQAHelperNew;
import us.zoom.feature.qa.dialog.QADialogHelper;
import us.zoom.feature.qa.entitys.BaseQaItem;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * One page of the panelist Q&A screen: the open, answered or dismissed questions, with the
 * panelist's actions on each (type an answer, answer live, expand the answers).
 */
public class QaModeFragment extends Fragment implements QAListFragment {
    private static final String ARG_QUESTIONS_MODE = "questionsMode";

    private int questionsMode = QAQuestionsMode.MODE_OPEN_QUESTIONS.ordinal();
    private int sortMethod = -1;
    @Nullable
    private QAAnswererAdapter adapter;
    @Nullable
    private View noItemPanel;

    @NonNull
    public static QaModeFragment newInstance(int questionsMode) {
        QaModeFragment fragment = new QaModeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTIONS_MODE, questionsMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSortMethod() {
        return sortMethod;
    }

    @Override
    public void setSortMethod(int sortMethod) {
        if (this.sortMethod != sortMethod) {
            this.sortMethod = sortMethod;
            refreshQuestions();
        }
    }

    @Override
    public void refreshQuestions() {
        if (adapter != null) {
            adapter.refreshData(questionsMode, sortMethod, true);
        }
        updateEmptyState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            questionsMode = args.getInt(ARG_QUESTIONS_MODE, questionsMode);
        }
        View view = inflater.inflate(R.layout.zm_qa_tab_fragment, container, false);
        noItemPanel = view.findViewById(R.id.panelNoItemMsg);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        boolean stableIds = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
        adapter = new QAAnswererAdapter(Collections.emptyList(), questionsMode, stableIds);
        if (stableIds) {
            adapter.setHasStableIds(true);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.setOnItemChildClickListener((a, child, position) -> onItemChildClick(child, position));
        return view;
    }

    private void onItemChildClick(@NonNull View child, int position) {
        if (adapter == null) {
            return;
        }
        BaseQaItem item = adapter.getItem(position);
        String questionId = item == null ? null : item.getLabel();
        if (item == null || questionId == null) {
            return;
        }
        int id = child.getId();
        if (item.getItemType() == 7) {
            adapter.toggleFeedbackExpanded(position);
            adapter.refreshData(questionsMode, sortMethod, false);
        } else if (id == R.id.txtPositive && item.getItemType() == 8) {
            QAManager.getInstance().endLiveAnswer(questionId);
        } else if (id == R.id.txtPositive && getActivity() instanceof ZMActivity) {
            QADialogHelper.show((ZMActivity) getActivity(), questionId);
        } else if (id == R.id.txtNegative) {
            QAManager.getInstance().startLiveAnswer(questionId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.register();
        }
        refreshQuestions();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.unregister();
        }
    }

    private void updateEmptyState() {
        if (noItemPanel != null) {
            noItemPanel.setVisibility(ZMQAHelperNew.getQuestionCount(questionsMode) == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
