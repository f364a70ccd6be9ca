package us.zoom.feature.qa.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.feature.qa.QAManager;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The attendee's ask-a-question dialog; asking anonymously is offered when the meeting allows it.
 */
public class DialogClickHandlerB extends BaseDialogFragment {
    private static final String TAG = "DialogClickHandlerB";

    public static void show(@NonNull ZMActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (shouldShow(fm, TAG, null)) {
            new DialogClickHandlerB().show(fm, TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_dialog_qa_ask, container, false);
        EditText question = view.findViewById(R.id.edtQuestion);
        CheckBox anonymously = view.findViewById(R.id.chkAnonymously);
        boolean anonymousAllowed = ConfInstMgr.getInstance().getDefaultConfInst().isAllowAskQuestionAnonymously();
        view.findViewById(R.id.optionAnonymously).setVisibility(anonymousAllowed ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.optionAnonymously).setOnClickListener(v -> anonymously.toggle());
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnSend).setOnClickListener(v -> {
            String text = question.getText().toString().trim();
            if (!text.isEmpty() && QAManager.getInstance().addQuestion(text, anonymousAllowed && anonymously.isChecked())) {
                dismiss();
            }
        });
        return view;
    }
}
