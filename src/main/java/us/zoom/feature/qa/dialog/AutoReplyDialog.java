/*
 * Lets the user view and change the automatic Q&A reply of a simulive webinar. onCreateView binds
 * the views and calls updateViewState, which loads the stored flag and text from the default
 * conference status and applies the lock flags from the conference context. Tapping the option row
 * runs toggleAutoReply, and typing or toggling enables save. saveAutoReply then writes the flag
 * and text back to the conference status. The view fields stay null until onCreateView runs, so
 * every handler checks them first.
 */
package us.zoom.feature.qa.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.feature.qa.ZmQAActivity;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

public class AutoReplyDialog extends BaseDialogFragment implements View.OnClickListener {

  private ImageButton backButton;
  private Button saveButton;
  private View autoReplyOption;
  private ZMCommonTextView subTitleText;
  private ZMCheckedTextView autoReplyCheckBox;
  private View replyPanel;
  private ZMEditText replyEditText;

  public static void show(@NonNull ZMActivity activity) {
    // Passes the dialog's class name to ZmQAActivity.showInMeeting instead of creating an instance
    // here.
    ZmQAActivity.showInMeeting(activity, AutoReplyDialog.class.getName(), 2);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btnRight) {
      saveAutoReply();
    } else if (id == R.id.btnBack) {
      goBack();
    } else if (id == R.id.optionAutoReply) {
      toggleAutoReply();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.zm_qa_dialog_autoreply, container, false);

    backButton = view.findViewById(R.id.btnBack);
    backButton.setOnClickListener(this);

    saveButton = view.findViewById(R.id.btnRight);
    saveButton.setOnClickListener(this);

    autoReplyOption = view.findViewById(R.id.optionAutoReply);
    autoReplyOption.setOnClickListener(this);

    subTitleText = view.findViewById(R.id.subTitleAutoReply);
    autoReplyCheckBox = view.findViewById(R.id.chkAutoReply);

    replyPanel = view.findViewById(R.id.replyPanel);
    replyEditText = view.findViewById(R.id.txtAutoReply);

    // Must run after every field above is assigned, because updateViewState does nothing if any of
    // them is null.
    updateViewState();

    return view;
  }

  private void updateViewState() {
    if (autoReplyOption == null || subTitleText == null || autoReplyCheckBox == null
        || replyEditText == null || saveButton == null || replyPanel == null) {
      return;
    }
    // Save starts disabled, and the text watcher is attached only at the end of this method, so
    // the setText below does not re-enable it on first load.
    saveButton.setEnabled(false);

    IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
    IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();

    if (confStatus != null) {
      ConfAppProtos.AutoReplyInfo info = confStatus.getSimuliveWebinarAutoReplyStatus();
      if (info != null) {
        boolean enabled = info.getEnable();
        autoReplyCheckBox.setChecked(enabled);
        replyEditText.setText(StringUtils.safeString(info.getTxt()));
        // The reply text is filled in even when auto reply is off, but its panel is shown only
        // when the stored flag is on.
        if (enabled) {
          replyPanel.setVisibility(View.VISIBLE);
        } else {
          replyPanel.setVisibility(View.GONE);
        }
      }
    }

    // Text editing needs a context that does not lock the reply text, so with no context the field
    // is disabled. The checkbox is greyed only by a present, locked subsetting.
    boolean isTextEditEnabled = (confContext != null && !confContext.isSimuliveQAReplyTextLocked());
    if (confContext != null && confContext.isWebinarQASubsettingLocked()) {
      subTitleText.setTextColor(getResources().getColor(R.color.zm_v2_txt_secondary));
      autoReplyOption.setEnabled(false);
      autoReplyCheckBox.setEnabled(false);
    } else {
      subTitleText.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
      autoReplyOption.setEnabled(true);
      autoReplyCheckBox.setEnabled(true);
    }
    replyEditText.setEnabled(isTextEditEnabled);
    // Enables save while the field holds at least one character. For example, typing "a" enables
    // it and deleting it disables it again. The watcher also fires for later setText calls in
    // toggleAutoReply.
    replyEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        ZMEditText editText = replyEditText;
        if (editText == null || saveButton == null) {
          return;
        }
        CharSequence text = editText.getText();
        if (text != null) {
          saveButton.setEnabled(text.length() > 0);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

  }

  private void toggleAutoReply() {
    if (autoReplyCheckBox == null || saveButton == null || replyEditText == null
        || replyPanel == null) {
      return;
    }
    // Read before flipping, so enableAutoReply is true when the user is turning auto reply off.
    boolean enableAutoReply = autoReplyCheckBox.isChecked();
    autoReplyCheckBox.setChecked(!enableAutoReply);

    // When turning on, the setText below fires the text watcher, which disables save again if the
    // stored text is empty.
    saveButton.setEnabled(true);
    // Turning on reloads the stored text and discards anything typed earlier.
    if (!enableAutoReply) {
      IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
      if (defaultConfStatus == null) {
        return;
      }
      ConfAppProtos.AutoReplyInfo info = defaultConfStatus.getSimuliveWebinarAutoReplyStatus();
      if (info != null) {
        replyEditText.setText(StringUtils.safeString(info.getTxt()));
        replyPanel.setVisibility(View.VISIBLE);
      }
    } else {
      replyPanel.setVisibility(View.GONE);
    }
  }

  private void goBack() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }
  }

  private void saveAutoReply() {
    if (autoReplyCheckBox == null || replyEditText == null) {
      return;
    }
    IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
    if (confStatus == null) {
      return;
    }
    // When on, the typed text is sent. When off, the stored text is sent back with the flag false,
    // so edits in the field are dropped.
    if (autoReplyCheckBox.isChecked()) {
      Editable editable = replyEditText.getText();
      if (editable != null) {
        confStatus.changeSimuliveWebinarAutoReplyStatus(true, StringUtils.safeString(editable.toString()));
      }
    } else {
      ConfAppProtos.AutoReplyInfo info = confStatus.getSimuliveWebinarAutoReplyStatus();
      if (info != null) {
        confStatus
            .changeSimuliveWebinarAutoReplyStatus(false, StringUtils.safeString(info.getTxt()));
      }
    }
    // Nothing re-reads the status afterwards to refresh the views.
    if (saveButton != null) {
      saveButton.setEnabled(false);
    }
  }
}
