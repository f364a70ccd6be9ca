/*
 * Shows a single-choice list of up to three invitee types and reports the chosen type code to the
 * subclass through onTypeConfirmed. onViewCreated reads the initial type, the repeated-meeting
 * flag and the user id from the arguments. It then creates the adapter and calls
 * initCmcUserTypeData, which fills items from the user's settings. Each row tap in onItemClick
 * leaves exactly one item selected and updates selectedType. The back button and handleBack both
 * pass selectedType to onTypeConfirmed. The fragment and the adapter share the same items list, so
 * the adapter is handed that list again after every change.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.CmcUserTypeItem;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.view.adapter.CmcUserTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.videomeetings.R;
import audioroute.device.DeviceTextUtil;
import audioroute.device.bluetooth.BtBuilderCreate;

/**
 * 选择邀请对象
 */
public abstract class BaseCmcUserTypePickerFragment extends BaseDialogFragment implements View.OnClickListener, CmcUserTypeAdapter.OnItemClickListener {

  private static final String LOG_TAG = "ZmBaseCmcUserTypePickerFragment";
  /**
   * Read from the arguments. initCmcUserTypeData copies it into selectedType, so backing out
   * without tapping a row returns this value unchanged.
   */
  private int initialType;
  private int selectedType;
  private boolean isRepeatedMeeting;
  @Nullable
  private String userId;

  @Nullable
  private CmcUserTypeAdapter adapter;
  /**
   * initCmcUserTypeData appends to this list without clearing it, and it is passed by reference to
   * the adapter.
   */
  @NonNull
  List<CmcUserTypeItem> items = new ArrayList<>();

  /**
   * In dialog mode this only dismisses, and the intent is ignored. Otherwise the host activity
   * gets RESULT_OK, with the intent when one is given, and is finished. With no dialog and no
   * activity, nothing happens.
   */
  public void setResultAndFinish(@Nullable final Intent intent) {
    final Activity activity = getActivity();
    if (getShowsDialog()) {
      super.dismiss();
    } else if (activity != null) {
      if (intent == null) {
        activity.setResult(Activity.RESULT_OK);
      } else {
        activity.setResult(Activity.RESULT_OK, intent);
      }
      activity.finish();
    }
  }

  /**
   * Announces only when the fragment is attached, the name is non-empty and an accessibility
   * service is running. The spoken text is the item name followed by the localized "selected"
   * label.
   */
  private void announceSelection(@NonNull View v, @Nullable String name) {
    FragmentActivity activity = getActivity();
    if (activity == null || StringUtils.isEmptyOrNull(name)) {
      return;
    }
    if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
      String article = getString(R.string.zm_accessibility_icon_item_selected_19247);
      StringBuilder message = BtBuilderCreate.createBuilderPair(name, " ").append(article);
      AccessibilityUtils.announceTextWithMode(v, message.toString(), true);
    }
  }

  /**
   * Returns early while adapter is null, so this must run after onViewCreated creates the adapter.
   * Example: a non-repeated meeting with all three settings enabled and initialType 2 gives the
   * rows [all(3), org(2), attendee(1)], with only org marked selected.
   */
  private void initCmcUserTypeData() {
    if (adapter == null) {
      return;
    }
    selectedType = initialType;
    LogHelper.e(LOG_TAG,"initCmcUserTypeData,mIsRepeatedMeeting ==" +isRepeatedMeeting);
    PTUserSetting ptUserSetting = ZmPTApp.getInstance().getUserApp().getUserSetting();
    if (ptUserSetting != null) {
      // Settings are loaded for userId before the three enabled checks below query them.
      ptUserSetting.loadCmcSettings(userId);
      // type codes: 3 = all, 2 = org, 1 = attendee
      CmcUserTypeItem addAllItem;
      // The "all" and "org" options are left out for repeated meetings, but the attendee option is
      // not.
      if (ptUserSetting.isCmcAddAllEnabled(userId) && !isRepeatedMeeting){
        addAllItem = new CmcUserTypeItem(StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_all_884400), 3, initialType == 3);
        items.add(addAllItem);
      }
      CmcUserTypeItem addGroupItem;
      if (ptUserSetting.isCmcAddOrgEnabled(userId)&& !isRepeatedMeeting){
        addGroupItem = new CmcUserTypeItem(StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_org_884400), 2, initialType == 2);
        items.add(addGroupItem);
      }
      CmcUserTypeItem addAttenderItem;
      if (ptUserSetting.isCmcAddAttendeeEnabled(userId)){
        addAttenderItem = new CmcUserTypeItem(StringUtils.getString(R.string.zm_scheduler_pmc_cmc_opt_add_attendee_884400), 1, initialType == 1);
        items.add(addAttenderItem);
      }

    }
    // If the user settings are null, the adapter receives whatever items already holds, which is
    // empty on the first run.
    adapter.setUserTypes(items);
  }

  /**
   * 返回点击回调<br/>
   */
  public abstract void onTypeConfirmed(int selectedType);

  /**
   * 处理返回键
   */
  public void handleBack() {
    // Uses the same path as the back button, so a hardware back press also confirms the current
    // selection.
    LogHelper.e(LOG_TAG,",onKeyBackPress ==");
    onTypeConfirmed(selectedType);
  }

  @Override
  public void onClick(View v) {
    LogHelper.e(LOG_TAG,",onClick ==");
    int id = v.getId();
    if (id == R.id.btnBack) {
      onTypeConfirmed(selectedType);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers this fragment with the result target id supplied by the base class.
    FragmentResultUtils.bindResultTarget(this, getFragmentResultTargetId());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    // Inflated with a null parent, so the root's layout params are not resolved against a
    // container.
    return inflater.inflate(R.layout.zm_schedule_cmc_user_type, null);
  }

  @Override
  public void onItemClick(@NonNull View v, int position) {
    LogHelper.e(LOG_TAG,DeviceTextUtil.wrapText(",onItemClick ==position ",position));
    // An out-of-range position, or a tap on the row that is already selected, changes nothing and
    // triggers no announcement.
    if (position >= items.size() || items.get(position).isSelected()) {
      return;
    }
    // Clearing every other row keeps the single-selection rule. Example: tapping position 2 in
    // [all, org, attendee] selects attendee, sets selectedType to 1 and deselects the other two
    // rows.
    for (int i = 0; i < items.size(); i++) {
      CmcUserTypeItem item = items.get(i);
      if (position == i) {
        //选中
        item.setIsSelected(true);
        announceSelection(v, item.getmTypeName());
        selectedType = item.getType();

      } else {
        item.setIsSelected(false);
      }
    }
    if (adapter != null) {
      // The same list instance is handed back so the adapter redraws with the new flags.
      adapter.setUserTypes(items);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Missing keys give 0, false and null. A type of 0 matches no item code, so no row starts
      // selected.
      initialType = arguments.getInt("ARG_SELECT_CMC_USER_TYPE");
      isRepeatedMeeting = arguments.getBoolean("ARG_IS_REPEATED_MEETING");
      LogHelper.e(LOG_TAG,",mIsRepeatedMeeting ==" +isRepeatedMeeting);
      userId = arguments.getString("arg_user_id");
    }
    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
    View btnBack = view.findViewById(R.id.btnBack);

    btnBack.setOnClickListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // With an accessibility service on, item animations are turned off and stable ids are turned
    // on before the adapter is attached.
    boolean inAccMode = AccessibilityUtils.isAccessibilityServiceEnabled(getContext());
    adapter = new CmcUserTypeAdapter(true);
    // Accessibility
    if (inAccMode) {
      recyclerView.setItemAnimator(null);
      adapter.setHasStableIds(true);
    }
    recyclerView.setAdapter(adapter);
    adapter.setmOnItemClickListener(this);
    // Must come after the adapter exists, because initCmcUserTypeData does nothing without it.
    initCmcUserTypeData();
  }
}
