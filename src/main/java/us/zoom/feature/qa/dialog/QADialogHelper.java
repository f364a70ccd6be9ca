package us.zoom.feature.qa.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.feature.qa.QAManager;
import us.zoom.feature.qa.QaItemData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The attendee's comment dialog on a question, and the notice that answering is not allowed.
 */
public class QADialogHelper extends BaseDialogFragment {
    private static final String TAG = "QADialogHelper";
    private static final String TAG_NOT_ALLOWED = "QADialogHelper.notAllowed";
    private static final String ARG_QUESTION_ID = "questionId";

    /** Opens the comment dialog on the question. */
    public static void show(@NonNull ZMActivity activity, @NonNull String questionId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (!shouldShow(fm, TAG, null)) {
            return;
        }
        QADialogHelper dialog = new QADialogHelper();
        Bundle args = new Bundle();
        args.putString(ARG_QUESTION_ID, questionId);
        dialog.setArguments(args);
        dialog.show(fm, TAG);
    }

    /** Tells the attendee that the host does not allow answering questions. */
    public static void onAnswerNotAllowed(@NonNull FragmentManager fm) {
        if (!shouldShow(fm, TAG_NOT_ALLOWED, null)) {
            return;
        }
        new NotAllowedDialog().show(fm, TAG_NOT_ALLOWED);
    }

    public static class NotAllowedDialog extends BaseDialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new ZMAlertDialog.Builder(requireContext())
                    .setMessage(R.string.zm_qa_msg_answer_not_allowed)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .create();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_qa_dialog_comment, container, false);
        String questionId = getArguments() == null ? null : getArguments().getString(ARG_QUESTION_ID);
        QaItemData question = QAManager.getInstance().getQuestionById(questionId);
        TextView questionText = view.findViewById(R.id.txtQuestion);
        if (questionText != null && question != null) {
            questionText.setText(question.getText());
        }
        EditText content = view.findViewById(R.id.edtContent);
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnSend).setOnClickListener(v -> {
            String text = content == null ? "" : content.getText().toString().trim();
            if (!StringUtils.isEmptyOrNull(questionId) && !text.isEmpty()
                    && QAManager.getInstance().addAnswer(questionId, text)) {
                dismiss();
            }
        });
        return view;
    }
}
