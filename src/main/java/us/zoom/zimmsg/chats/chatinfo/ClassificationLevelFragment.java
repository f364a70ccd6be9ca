/*
 * Lets the user pick a chat classification level from a list. In group setting mode it applies the
 * choice to a group's properties, and in result mode it hands the chosen id back to the caller.
 * The static show helpers pack the mode, group id, edit permission and current selection into
 * arguments and launch the fragment. When the view is created, the arguments are read into fields
 * and the adapter, the view model's list is observed into the adapter, and a load is requested
 * whose kind depends on mode and permission. A tapped row is routed by mode to
 * updateGroupClassification or returnResult, and then the screen always finishes.
 */
package us.zoom.zimmsg.chats.chatinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.view.mm.ClassificationLevelViewModel;
import com.belrozo.videobox.view.mm.MMClassificationLevelAdapter;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Fragment dùng để chọn classification (Group Setting)
 * hoặc trả kết quả classification đã chọn (Result)
 */
public class ClassificationLevelFragment
        extends BaseDialogFragment
        implements View.OnClickListener, SectionHolders.OnItemClickListener {

    /** Mode: dùng trong Group Setting */
    public static final int MODE_GROUP_SETTING = 0;

    /** Mode: trả kết quả về Activity / caller */
    public static final int MODE_RESULT = 1;

    /**
     * These argument keys are read back by readArguments. An absent int or boolean key reads as 0
     * or false, so a missing mode means MODE_GROUP_SETTING.
     */
    public static final String KEY_UI_MODE = "classification_level_ui_mode";
    public static final String KEY_GROUP_ID = "classification_level_group_id";
    public static final String KEY_GROUP_IS_OPERATE = "classification_level_group_is_operate";
    public static final String KEY_SELECTED_ID = "selected_classification_level_id";
    /**
     * The chosen id is returned under this key, both in the activity result intent and, on
     * tablets, in the fragment result bundle. An empty string stands for the default item.
     */
    public static final String KEY_RESULT_SELECTED_ID = "result_selected_classification_id";

    @Nullable
    private RecyclerView listView;

    @Nullable
    private View emptyView;

    @Nullable
    private ImageButton cancelButton;

    @Nullable
    private Button closeButton;

    @Nullable
    private MMClassificationLevelAdapter adapter;

    @Nullable
    private ClassificationLevelViewModel viewModel;

    /**
     * Set from the arguments in readArguments, and stays MODE_GROUP_SETTING when no arguments were
     * supplied.
     */
    private int uiMode = MODE_GROUP_SETTING;

    @Nullable
    private String groupId;

    /**
     * When false in group setting mode, only the currently selected classification is loaded and
     * the adapter's selection is turned off.
     */
    private boolean groupIsOperate;

    @Nullable
    private String selectedId;

    /**
     * Mở fragment CHỌN classification, không gắn với group cụ thể
     */
    public static void show(
            @Nullable Fragment fragment,
            int uiMode,
            @Nullable String selectedId,
            int reqCode) {

        // Passes an empty group id with edit permission on. Selection stays enabled, but
        // updateGroupClassification returns early for lack of a group id, so in group setting mode
        // no group change is ever sent.
        ClassificationLevelFragment.showWithOptions(
                fragment,
                uiMode,
                "",
                true,
                selectedId,
                reqCode
        );
    }

    /**
     * Mở fragment CHỌN classification với trạng thái đã có
     */
    public static void showWithOptions(
            @Nullable Fragment fragment,
            int uiMode,
            @Nullable String groupId,
            boolean groupIsOperate,
            @Nullable String selectedId,
            int reqCode) {

        Bundle args = new Bundle();
        args.putInt(KEY_UI_MODE, uiMode);
        args.putString(KEY_GROUP_ID, groupId);
        args.putBoolean(KEY_GROUP_IS_OPERATE, groupIsOperate);
        args.putString(KEY_SELECTED_ID, selectedId);

        // The fragment is launched through SimpleActivity.show with its class name, these
        // arguments and reqCode.
        SimpleActivity.show(
                fragment,
                ClassificationLevelFragment.class.getName(),
                args,
                reqCode,
                3,
                false,
                1
        );
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // Relies on onCreateView having run first so that the adapter below already exists, and
        // onViewCreated guarantees that order.
        uiMode = args.getInt(KEY_UI_MODE);
        groupId = args.getString(KEY_GROUP_ID);
        groupIsOperate = args.getBoolean(KEY_GROUP_IS_OPERATE);
        selectedId = args.getString(KEY_SELECTED_ID);

        // Cho adapter biết đang chọn cái nào và có quyền thao tác không
        if (adapter != null) {
            adapter.setSelectedId(selectedId);
            adapter.setSelectionEnabled(groupIsOperate);
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(ClassificationLevelViewModel.class);

        // Only non-empty lists reach the adapter, and addAll appends them rather than replacing
        // existing rows, which is why requestData avoids loading a second time.
        viewModel.getClassificationList().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> items) {
                if (!CollectionUtils.isEmpty(items) && adapter != null) {
                    adapter.addAll(items);
                }
            }
        });
    }

    private void requestData() {
        if (viewModel == null) {
            return;
        }

        // A retained view model already redelivers its list to the new observer, so loading again
        // would append the same items a second time.
        if (!CollectionUtils.isEmpty(viewModel.getClassificationList().getValue())) {
            return;
        }

        // There are three cases. Group setting with edit permission loads every classification to
        // choose from. Group setting without permission loads just selectedId for display. Result
        // mode always loads the full list.
        if (uiMode == MODE_GROUP_SETTING) {
            if (groupIsOperate) {
                viewModel.loadClassifications();
            } else {
                viewModel.loadSelectedClassification(selectedId);
            }
        } else {
            viewModel.loadClassifications();
        }
    }

    private void close() {
        dismiss();
    }

    /**
     * Trả kết quả về caller (Activity / Fragment đã gọi)
     */
    private void returnResult(@Nullable Object item) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The result bundle starts as a copy of the launch arguments, so the tablet result carries
        // the mode, group id and previous selection alongside the new id.
        Bundle resultArgs = new Bundle(getArguments());
        Intent resultIntent = new Intent();

        // An item of any other type adds no id, so the caller then receives RESULT_OK without
        // KEY_RESULT_SELECTED_ID.
        if (item instanceof MMClassificationLevelAdapter.DefaultItem) {
            resultIntent.putExtra(KEY_RESULT_SELECTED_ID, "");
            resultArgs.putString(KEY_RESULT_SELECTED_ID, "");
        } else if (item instanceof IMProtos.ChatClassificationInfo) {
            IMProtos.ChatClassificationInfo info =
                    (IMProtos.ChatClassificationInfo) item;
            resultIntent.putExtra(KEY_RESULT_SELECTED_ID, info.getId());
            resultArgs.putString(KEY_RESULT_SELECTED_ID, info.getId());
        }

        activity.setResult(Activity.RESULT_OK, resultIntent);

        // Nếu là tablet mới → phải set fragment result
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            setTabletFragmentResult(resultArgs);
        }
    }

    /**
     * Cập nhật classification lên group (khi có quyền thao tác)
     */
    private void updateGroupClassification(@Nullable Object item) {
        // If any link is missing (no group id, no edit permission, no messenger, no group or no
        // property), the update ends silently and no change is sent.
        if (StringUtils.isEmptyOrNull(groupId) || !groupIsOperate) {
            return;
        }

        ZoomMessenger zoomMessenger =
                ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group == null) {
            return;
        }

        IMProtos.zGroupProperty groupProperty = group.getGroupProperty();
        if (groupProperty == null) {
            return;
        }

        // A non-classification item, such as the default row, leaves this empty and so clears the
        // group's classification; for example, tapping the default row sends classificationID "".
        String classificationId = "";
        if (item instanceof IMProtos.ChatClassificationInfo) {
            classificationId =
                    ((IMProtos.ChatClassificationInfo) item).getId();
        }

        // The current property is copied so that its other fields are kept. The description is
        // rewritten from the group's current description before the single modifyGroupProperty
        // call.
        IMProtos.zGroupProperty.Builder builder = groupProperty.toBuilder();

        builder.setDesc(group.getGroupDesc());
        builder.setClassificationID(classificationId);

        zoomMessenger.modifyGroupProperty(
                groupId,
                builder.build()
        );
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(
                R.layout.zm_classification_level,
                container,
                false
        );

        cancelButton = root.findViewById(R.id.btnCancel);
        listView = root.findViewById(R.id.list_view_classification);
        emptyView = root.findViewById(R.id.panelEmptyView);
        closeButton = root.findViewById(R.id.btnClose);

        // Setup adapter + recycler
        adapter = new MMClassificationLevelAdapter(requireContext());
        adapter.setOnRecyclerViewListener(this);

        if (listView != null) {
            listView.setLayoutManager(
                    new LinearLayoutManager(requireContext())
            );
            listView.setAdapter(adapter);
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // The empty panel is hidden from the start, and nothing else in this class shows it.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        // Layout cho Tablet
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            View titleBar = root.findViewById(R.id.panelTitleBar);
            titleBar.setBackgroundColor(
                    getResources().getColor(R.color.zm_white)
            );

            TextView txtTitle = root.findViewById(R.id.txtTitle);
            txtTitle.setTextColor(
                    getResources().getColor(R.color.zm_v2_txt_primary)
            );

            closeButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. The arguments set the mode, permission and selection that requestData
        // reads, and the observer must exist before data is requested so the loaded list reaches
        // the adapter.
        readArguments();
        observeViewModel();
        requestData();
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnCancel || id == R.id.btnClose) {
            close();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter == null) {
            return;
        }

        // After the mode's action the screen is dismissed in every case, including unrecognised
        // modes where nothing else happens.
        Object item = adapter.getItem(position);

        if (uiMode == MODE_GROUP_SETTING) {
            updateGroupClassification(item);
        } else if (uiMode == MODE_RESULT) {
            returnResult(item);
        }

        dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every dismissal, whether from a button via close or after an item tap, ends through
     * finishFragment(true) instead of the dialog's default dismissal.
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }
}
