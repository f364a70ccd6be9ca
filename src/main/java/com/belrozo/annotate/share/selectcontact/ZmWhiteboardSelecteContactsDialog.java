/*
 * Runs the dialog where the user picks people to share a whiteboard with. Typed text that is not
 * yet part of a contact chip is sent as an asynchronous user query, and the response fills the
 * suggestion list. Tapping a suggestion swaps the queried text range for an InviteContactSpan
 * chip. Deleting into a chip removes the whole chip in a posted runnable. After each change,
 * checkEmailAndSendBtn rebuilds mSelectedItems from the chips and enables Send. Send turns the
 * items into CloudWBUser entries with the chosen role, and the sharing response either dismisses
 * the dialog or shows a toast. requestSearchCursorIndex ties each query to its response and to the
 * text a tap replaces.
 */
package com.belrozo.annotate.share.selectcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.ZmBaseWhiteboardShareDialog;
import com.belrozo.annotate.share.ZmWBSharePermissionPopView;
import com.belrozo.annotate.share.ZmWhiteboardShareHelper;
import com.belrozo.annotate.share.selectcontact.spans.InviteContactItem;
import com.belrozo.annotate.share.selectcontact.spans.InviteContactSpan;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.OnItemClickListener;
import us.zoom.videomeetings.R;

/**
 * A dialog fragment that uses itself as the click listener for the back button, the role label,
 * the dropdown image and the send button.
 */
public class ZmWhiteboardSelecteContactsDialog extends ZmBaseWhiteboardShareDialog implements View.OnClickListener {

    /**
     * Fragment tag that show() uses both for the shouldShow check and for showNow.
     */
    public static final String TAG_NAME = ZmWhiteboardSelecteContactsDialog.class.getName();
    private static final String TAG = "ZmWhiteboardSelecteContacts";
    @Nullable
    private TextView mRole;
    @Nullable
    private ImageView mImgDropdown;
    @Nullable
    private ZmWBSharePermissionPopView mPermissionPopView;
    @Nullable
    private SelectEndEditText mInput;
    @Nullable
    private Button mSend;
    /**
     * Holds the start and end of the text range last sent as a query. A response is applied only
     * while that range still holds the queried text, and a tapped suggestion replaces that range.
     * After a selection, both values collapse to the text length.
     */
    @NonNull
    private final int[] requestSearchCursorIndex = new int[2];
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
    /**
     * Rebuilt from the chips by checkEmailAndSendBtn and holds only chips that have a user or a
     * valid email. It filters suggestions and supplies the users for the send request.
     */
    @NonNull
    List<InviteContactItem> mSelectedItems = new ArrayList<>();
    /**
     * Reused buffer that is cleared on every query response and then handed to the adapter as its
     * list.
     */
    @NonNull
    private final List<ZmWhiteboardContactUser> wantAdd = new ArrayList<>();
    @Nullable
    private ZmWhiteboardContactAdapter mAdapter;
    @Nullable
    private FrameLayout mLayoutLoading;
    @Nullable
    private FrameLayout mLayoutListLoading;
    /**
     * The pending chip-removal task; a newer deletion cancels and replaces it, and onDestroy
     * cancels it.
     */
    @Nullable
    private Runnable mRemoveItemRunnable;
    @Nullable
    private CloudDocViewModel mViewModel;
    /**
     * Role sent with every user on Send; it starts at 4 to match the updateRole(4) call in
     * initView and changes only through the permission popup.
     */
    private int mSelectRole = 4;

    @Nullable
    public static ZmWhiteboardSelecteContactsDialog show(@Nullable FragmentManager manager) {
        if (BaseDialogFragment.shouldShow(manager, TAG_NAME, null)) {
            Bundle args = new Bundle();
            ZmWhiteboardSelecteContactsDialog dialog = new ZmWhiteboardSelecteContactsDialog();
            dialog.setArguments(args);
            dialog.showNow(manager, TAG_NAME);
            return dialog;
        }
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after dismissing so the input field does not leave it open.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_share_select_contact;
    }

    @Override
    public void initView(@NonNull View rootView) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        RecyclerView contactList = rootView.findViewById(R.id.contactList);
        if (contactList != null) {
            // The suggestion list starts empty and fills only from query responses.
            mAdapter = new ZmWhiteboardContactAdapter(new ArrayList<>());
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            if (annotationInstance != null) {
                mAdapter.setShowAvatar(annotationInstance.getAnnoUIControllerMgr().isProfileAvatarVisible());
            }
            contactList.setAdapter(mAdapter);
            contactList.setLayoutManager(new LinearLayoutManager(activity));
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                        int position) {
                    ZmWhiteboardContactUser item = mAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    ZMLog.d(TAG, "OnItemClick: item  " + item + "position:" + position);
                    // A plain-text entry becomes a chip that holds only its email string; any
                    // other entry becomes a chip that holds the user.
                    if (item.isSingleText()) {
                        onSelectedItemInList(new InviteContactItem(item.getEmail()));
                    } else {
                        onSelectedItemInList(new InviteContactItem(item));
                    }
                    // Selection state is recomputed from the new chip, then the suggestions are
                    // cleared so a used result is not offered again.
                    checkEmailAndSendBtn();
                    mAdapter.setList(new ArrayList<>());
                }
            });
        }
        mRole = rootView.findViewById(R.id.tvShareRole);
        mRole.setOnClickListener(this);
        updateRole(4);
        mSend = rootView.findViewById(R.id.btn_send);
        mSend.setOnClickListener(this);
        mSend.setEnabled(false);
        mImgDropdown = rootView.findViewById(R.id.imgDropDown);
        mImgDropdown.setOnClickListener(this);
        mInput = rootView.findViewById(R.id.inputEdit);
        if (mInput != null) {
            // Lets the field wrap over as many lines as the chips need instead of scrolling
            // sideways, with a Done action on the keyboard.
            mInput.setMaxLines(Integer.MAX_VALUE);
            mInput.setHorizontallyScrolling(false);
            mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // A deletion is an edit where count characters from start are replaced by
                    // fewer (after) characters. For example, one backspace at offset 10 gives
                    // start 10, count 1, after 0, so chips overlapping [10, 11) are collected.
                    if (after < count) {
                        final Editable editable = mInput.getText();
                        if (editable == null) {
                            return;
                        }
                        // Contact spans touched by a deletion are removed whole after the edit
                        final InviteContactSpan[] spans =
                                editable.getSpans(start + after, start + count, InviteContactSpan.class);
                        if (spans.length <= 0) {
                            return;
                        }
                        // Sorted with the same comparator that getNoSpanIndex uses.
                        Arrays.sort(spans, new Comparator<InviteContactSpan>() {
                            @Override
                            public int compare(InviteContactSpan o1, InviteContactSpan o2) {
                                return editable.getSpanStart(o1) - editable.getSpanEnd(o2);
                            }
                        });
                        if (mRemoveItemRunnable != null) {
                            mInput.removeCallbacks(mRemoveItemRunnable);
                        }
                        // The removal is posted so it runs after the current edit is done, because
                        // the text must not be changed from inside beforeTextChanged.
                        mRemoveItemRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Skipped when the dialog is no longer resumed by the time the
                                // post runs.
                                if (!isResumed()) {
                                    return;
                                }
                                // performRemoveSpan looks up each chip's current position, so
                                // offsets that shifted after the edit still match.
                                for (int i = spans.length - 1; i >= 0; i--) {
                                    performRemoveSpan(spans[i]);
                                }
                                // Selection and Send state are recomputed once all the touched
                                // chips are gone.
                                checkEmailAndSendBtn();
                            }
                        };
                        mInput.post(mRemoveItemRunnable);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) {
                        return;
                    }
                    ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
                    if (annotationInstance == null) {
                        return;
                    }
                    // Lists the chip-free gaps. An empty text with no chips still gives one (0, 0)
                    // gap, so the else branch runs only when chips cover the whole text with no
                    // gap.
                    List<Pair<Integer, Integer>> indexes = getNoSpanIndex(s);
                    if (!indexes.isEmpty()) {
                        // Only the last pair of the gap list is searched, and only when it holds
                        // more than 2 characters, e.g. (5, 9) queries 4 characters and (5, 7)
                        // queries none.
                        Pair<Integer, Integer> indexPair = indexes.get(indexes.size() - 1);
                        if (indexPair != null
                                && indexPair.first >= 0
                                && indexPair.first <= indexPair.second
                                && indexPair.second <= s.length()
                                && (indexPair.second - indexPair.first) > 2) {
                            // The query is trimmed, but the recorded range keeps the untrimmed
                            // bounds that the response is compared against.
                            String q = s.subSequence(indexPair.first, indexPair.second).toString().trim();
                            requestSearchCursorIndex[0] = indexPair.first;
                            requestSearchCursorIndex[1] = indexPair.second;
                            annotationInstance.getAnnoUIControllerMgr().asyncQueryUsers(q);
                            // The list spinner stays up until the next query response hides it.
                            showListLoading(true);
                        }
                    } else {
                        // With no free text, an empty query is sent and the range collapses to the
                        // text end.
                        int length = s.length();
                        requestSearchCursorIndex[0] = length;
                        requestSearchCursorIndex[1] = length;
                        annotationInstance.getAnnoUIControllerMgr().asyncQueryUsers("");
                    }
                    // Every edit clears the suggestions until a matching response arrives.
                    if (mAdapter != null) {
                        mAdapter.setList(new ArrayList<>());
                    }
                }
            });
        }
        View back = rootView.findViewById(R.id.btnBack);
        if (back != null) {
            back.setOnClickListener(this);
        }
        mLayoutLoading = rootView.findViewById(R.id.flLoading);
        mLayoutListLoading = rootView.findViewById(R.id.flListLoading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any removal still queued on the input so it cannot run after destruction.
        if (mRemoveItemRunnable != null && mInput != null) {
            mInput.removeCallbacks(mRemoveItemRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observers that initViewModel registered, in step with the view's lifetime.
        mLiveDataImpl.unInitLiveDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInput != null) {
            // Focus goes to the input each time the dialog resumes.
            mInput.requestFocus();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered only once the view exists, because their callbacks touch the
        // input, the adapter and the loading views.
        initViewModel();
    }

    private void initViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view model is scoped to the activity, which supplies the ids of users who must not
        // be offered.
        mViewModel = ViewModelUtil.getViewModel((ViewModelStoreOwner) activity);
        HashMap<ZmAnnoLiveDataType, Observer> liveDataMap = new HashMap<>();
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResoonseQueryUsers, new Observer<Pair<String, List<ZmWhiteboardContactUser>>>() {
            @Override
            public void onChanged(Pair<String, List<ZmWhiteboardContactUser>> pair) {
                if (pair == null) {
                    ErrorReporter.logNullPointer("AnnoNewContactListChanged");
                    return;
                }
                ZMLog.d(TAG, "onChanged: AnnoNewContactListChanged size " + pair.second.size());
                showListLoading(false);
                String q = pair.first;
                if (mInput == null) {
                    return;
                }
                Editable editable = mInput.getText();
                if (editable == null) {
                    return;
                }
                int start = requestSearchCursorIndex[0];
                int end = requestSearchCursorIndex[1];
                // A range that no longer fits the current text belongs to an older edit, so the
                // response is dropped.
                if (start < 0 || start > end || end > editable.length()) {
                    return;
                }
                String old = editable.subSequence(start, end).toString();
                ZMLog.d(TAG, "onChanged: AnnoNewContactListChanged old=%s", old);
                InviteContactSpan[] spans = editable.getSpans(start, end, InviteContactSpan.class);
                // The response is dropped as stale unless the recorded range still holds exactly
                // the text it reports and has no chip in it.
                if (!StringUtils.isSameString(old, q) || (spans != null && spans.length != 0)) {
                    return;
                }
                if (mAdapter == null) {
                    return;
                }
                List<ZmWhiteboardContactUser> list = pair.second;
                wantAdd.clear();
                List<String> disableUsers = null;
                if (mViewModel != null) {
                    disableUsers = mViewModel.getDASUserIds();
                }
                if (!CollectionUtils.isEmpty(list)) {
                    wantAdd.addAll(list);
                } else {
                    // When the search finds nobody but the typed text is a valid email, that email
                    // is offered as a single plain entry.
                    if (StringUtils.isValidEmail(old)) {
                        wantAdd.add(new ZmWhiteboardContactUser(old));
                    }
                }
                // Drops each candidate whose id is in the excluded list, or who matches a chosen
                // chip by user id or by email text.
                ListIterator<ZmWhiteboardContactUser> iterator = wantAdd.listIterator();
                while (iterator.hasNext()) {
                    ZmWhiteboardContactUser user = iterator.next();
                    if (!CollectionUtils.isEmpty((Collection) disableUsers) && disableUsers.contains(user.getId())) {
                        iterator.remove();
                        continue;
                    }
                    if (!CollectionUtils.isEmpty((Collection) mSelectedItems)) {
                        for (InviteContactItem item : mSelectedItems) {
                            if ((item.getUser() != null && StringUtils.isSameString(item.getUser().getId(), user.getId()))
                                    || (item.getText() != null && StringUtils.isSameString(item.getText(), user.getEmail()))) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                ZMLog.d(TAG, "onChanged: AnnoNewContactListChanged filted show size " + wantAdd.size());
                mAdapter.setList(wantAdd);
            }
        });
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharing, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer rspCode) {
                if (rspCode == null) {
                    return;
                }
                // Only non-null codes are passed on; onRespondSharing decides between dismissing
                // and showing a toast.
                onRespondSharing(rspCode.intValue());
            }
        });
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (visible == null) {
                    ErrorReporter.logNullPointer("AnnoNewSetProfileAvatarVisible");
                    return;
                }
                // The value is only null-checked; refreshAvatar reads the current visibility from
                // the annotation instance.
                refreshAvatar();
            }
        });
        // Observers are bound to the activity as lifecycle owner together with the shared view
        // model.
        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, liveDataMap);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; a click on any other view does nothing.
        int id = view.getId();
        if (id == R.id.btnBack) {
            dismiss();
        } else if (id == R.id.tvShareRole) {
            onClickDropdown();
        } else if (id == R.id.btn_send) {
            onClickSend();
        }
    }

    private void onClickDropdown() {
        Context context = getContext();
        if (mImgDropdown == null || context == null) {
            return;
        }
        // The popup is built on first use and then reused, and its callback both stores the role
        // for Send and updates the label.
        if (mPermissionPopView == null) {
            mPermissionPopView = new ZmWBSharePermissionPopView(context);
            mPermissionPopView.setOnClickListener(new ZmWBSharePermissionPopView.OnClickListener() {
                @Override
                public void onClick(int role) {
                    mSelectRole = role;
                    updateRole(role);
                }
            });
        }
        if (mRole != null) {
            // Anchored under the role label, shifted 10dp left and 20dp down after conversion to
            // pixels.
            mPermissionPopView.showAsDropDown(mRole, -DensityUtil.dpToPx(context, 10.0f), DensityUtil.dpToPx(context, 20.0f));
        }
    }

    private void onClickSend() {
        // Nothing is sent with no valid chips, though checkEmailAndSendBtn already keeps Send
        // disabled in that case.
        if (mSelectedItems.isEmpty()) {
            return;
        }
        ArrayList<AnnotationProtos.CloudWBUser> users = new ArrayList<>();
        for (InviteContactItem item : mSelectedItems) {
            // Every recipient gets the same role, the one chosen last in the popup.
            users.add(item.convertToCloudWBUser(mSelectRole));
        }
        AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr != null) {
            annoUIControllerMgr.asyncRequestSharing(users);
        }
        // The full-screen loading overlay stays up until onRespondSharing hides it.
        showLoading(true);
    }

    private void showLoading(boolean show) {
        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showListLoading(boolean show) {
        if (mLayoutListLoading != null) {
            mLayoutListLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void updateRole(int role) {
        if (mRole != null) {
            mRole.setText(ZmWhiteboardShareHelper.getUserRoleString(mRole.getContext(), role));
        }
    }

    /**
     * Asks the controller for a share link with the given scope and role, and does nothing when
     * there is no annotation instance.
     */
    public void requestShareLink(int scope, int role) {
        ZMLog.d(TAG, "requestShareLink: scope=%s role=%s", scope, role);
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        instance.getAnnoUIControllerMgr().asyncRequestShareLink(scope, role);
    }

    /**
     * Sends the given users to the controller's sharing request; it does not show the loading
     * overlay.
     */
    public void requestShare(@NonNull List<AnnotationProtos.CloudWBUser> users) {
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        instance.getAnnoUIControllerMgr().asyncRequestSharing(users);
    }

    private void onRespondSharing(int rspCode) {
        ZMLog.d(TAG, "onRespondSharing() called with: rspCode = [" + rspCode + "]");
        Activity activity = getActivity();
        // The response is ignored once the host activity is finishing or gone.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showLoading(false);
        // Code 0 closes the dialog and code 1 shows the error toast; any other code only hides the
        // loading overlay.
        if (rspCode == 0) {
            dismiss();
        } else if (rspCode == 1) {
            ToastUtils.showToast(R.string.zm_wb_share_error_msg_289013, Toast.LENGTH_LONG);
        }
    }

    private void onSelectedItemInList(@Nullable InviteContactItem item) {
        if (item == null || mInput == null) {
            return;
        }
        Editable editable = mInput.getText();
        if (editable == null) {
            return;
        }
        // The chip text is the user's display name, or else the raw text, with one space on each
        // side, and the span covers all of it.
        String original = "";
        if (item.getUser() != null) {
            original = " " + item.getUser().getDisplayName() + " ";
        } else if (item.getText() != null) {
            original = " " + item.getText() + " ";
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(original);
        spannableStringBuilder.setSpan(
                new InviteContactSpan(getContext(), item), 0, original.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Requires a non-empty recorded range that still fits the text; a collapsed range, as left
        // by an earlier selection, makes a repeated tap do nothing.
        int start = requestSearchCursorIndex[0];
        if (start < 0) {
            return;
        }
        int end = requestSearchCursorIndex[1];
        if (start >= end || end > editable.length()) {
            return;
        }
        editable.replace(requestSearchCursorIndex[0], requestSearchCursorIndex[1], spannableStringBuilder);
        mInput.setText(editable);
        mInput.setSelection(mInput.getText().length());
        int length = mInput.getText().length();
        requestSearchCursorIndex[0] = length;
        requestSearchCursorIndex[1] = length;
    }

    /**
     * Returns the chip-free gaps, each covering from the end of one chip, or 0, up to the start of
     * the next, followed by any trailing gap. For example, in a 20-character text with chips at
     * [0, 8) and [8, 14), neither chip starts past the previous end, so only the trailing gap (14,
     * 20) is returned. With no chips, the whole text is one gap.
     */
    @NonNull
    private List<Pair<Integer, Integer>> getNoSpanIndex(Editable s) {
        List<Pair<Integer, Integer>> indexes = new ArrayList<>();
        if (s == null) {
            return indexes;
        }
        InviteContactSpan[] spans = s.getSpans(0, s.length(), InviteContactSpan.class);
        if (spans == null) {
            return indexes;
        }
        if (spans.length == 0) {
            indexes.add(new Pair<>(0, s.length()));
            return indexes;
        }

        Arrays.sort(spans, new Comparator<InviteContactSpan>() {
            @Override
            public int compare(InviteContactSpan o1, InviteContactSpan o2) {
                return s.getSpanStart(o1) - s.getSpanEnd(o2);
            }
        });
        int lastEnd = 0;
        for (int i = 0; i < spans.length; i++) {
            InviteContactSpan span = spans[i];
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (lastEnd != start) {
                indexes.add(new Pair<>(lastEnd, start));
            }
            lastEnd = end;
        }
        int lastSpanEnd = s.getSpanEnd(spans[spans.length - 1]);
        int length = s.length();
        if (lastSpanEnd < length) {
            indexes.add(new Pair<>(lastSpanEnd, length));
        }
        return indexes;
    }

    private void performRemoveSpan(@Nullable InviteContactSpan span) {
        if (mInput == null) {
            return;
        }
        Editable editable = mInput.getText();
        if (editable == null) {
            return;
        }
        // A span that is no longer attached reports -1, and it is then left alone.
        int start = editable.getSpanStart(span);
        int end = editable.getSpanEnd(span);
        if (start < 0 || end < 0) {
            return;
        }
        if (end < start) {
            return;
        }
        // The chip's text is deleted first, and then the span itself is detached.
        editable.delete(start, end);
        editable.removeSpan(span);
    }

    /**
     * Rebuilds mSelectedItems from every chip in the text and recolours each chip. User chips and
     * chips whose trimmed text is a valid email are kept, while other text chips are marked
     * destructive and block Send. A chip with neither a user nor text is ignored. For example, two
     * valid chips and one invalid chip leave two selected items with Send disabled.
     */
    private void checkEmailAndSendBtn() {
        if (mInput == null || mSend == null) {
            return;
        }
        Context context = mInput.getContext();
        if (context == null) {
            return;
        }
        Editable editable = mInput.getText();
        if (editable == null) {
            return;
        }
        InviteContactSpan[] spans = editable.getSpans(0, editable.length(), InviteContactSpan.class);
        boolean hasNonEmail = false;
        mSelectedItems.clear();
        for (int i = 0; i < spans.length; i++) {
            InviteContactSpan span = spans[i];
            InviteContactItem item = span.getItem();
            String text = item.getText();


            if (item.getUser() != null) {
                mSelectedItems.add(item);
                span.setTextColor(context.getResources().getColor(R.color.zm_v2_txt_primary));
            } else if (text != null) {
                if (StringUtils.isValidEmail(text.trim())) {
                    span.setTextColor(context.getResources().getColor(R.color.zm_v2_txt_primary));
                    mSelectedItems.add(item);
                } else {
                    hasNonEmail = true;
                    span.setTextColor(context.getResources().getColor(R.color.zm_v2_txt_desctructive));
                }
            }
        }
        // Redraws the field so the chips show their new text colours.
        mInput.invalidate();
        if (mSelectedItems.size() > 0) {
            mSend.setEnabled(!hasNonEmail);
        } else {
            mSend.setEnabled(false);
        }
    }

    /**
     * Reads the current avatar setting (false with no annotation instance), passes it to the
     * adapter and rebinds all rows.
     */
    private void refreshAvatar() {
        ZmWhiteboardContactAdapter adapter = mAdapter;
        if (adapter != null) {
            final ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            boolean showAvatar = instance != null ? instance.getAnnoUIControllerMgr().isProfileAvatarVisible() : false;
            adapter.setShowAvatar(showAvatar);
            adapter.notifyDataSetChanged();
        }
    }
}
