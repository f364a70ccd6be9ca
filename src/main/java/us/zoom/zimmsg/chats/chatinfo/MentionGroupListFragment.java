/*
 * Shows the mention groups of a chat session: either every group in a channel or only those that a
 * given contact belongs to in it. The static show methods check the inputs, then open the screen
 * through a tablet contact dialog or a hosting activity. Arguments are read in onActivityCreated,
 * and each onResume asks MentionGroupViewModel to query the messenger's MentionGroupMgr. The view
 * model sorts the result and publishes it as LiveData, and updateGroupList feeds it to the
 * ModalSheet adapter. Two listener sets are tied to lifecycle pairs: messenger events, which
 * dismiss the screen when its group is destroyed, and mention-group actions, which reload the
 * list.
 */
package us.zoom.zimmsg.chats.chatinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.conference.helper.ArgumentsBuilder;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.fragment.FragmentRouteHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.core.event.EventInfo;
import us.zoom.core.event.EventRunnable;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.tablet.SessionContactDialogFragment;
import us.zoom.zimmsg.module.NavigationModule;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.single.MentionGroupMgrUISingleton;
import us.zoom.zimmsg.view.mm.ModalSheet;
import com.belrozo.videobox.ptapp.mm.MentionGroupAction;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.MentionGroupMgrUI;
import com.belrozo.videobox.ptapp.mm.MentionGroupMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class MentionGroupListFragment extends BaseDialogFragment implements View.OnClickListener, ModalSheet.OnGroupClickListener {
    private static final String TAG = "e";

    /**
     * Bundle keys shared by showWithOptions, which writes them, and onActivityCreated, which reads
     * them back.
     */
    protected static final String SESSION_ID_KEY = "sessionId";
    protected static final String IS_FROM_CONTACT_KEY = "isFromContact";
    protected static final String JID_FROM_CONTACT_KEY = "jidFromContact";
    @Nullable
    private View backButton;

    @Nullable
    private View closeButton;

    @Nullable
    private RecyclerView mentionGroupsRecyclerView;

    @Nullable
    private TextView emptyPlaceholderView;

    @Nullable
    private String sessionId;

    /**
     * Picks the loading mode: true lists only the groups of contactJid within sessionId, false
     * lists all groups of the channel sessionId.
     */
    private boolean fromContact = false;

    @Nullable
    private String contactJid;

    /**
     * Created anew in every onCreateView and given this fragment as its click listener, so group
     * taps arrive in onSelectGroup.
     */
    private ModalSheet adapter;

    private MentionGroupViewModel viewModel;

    /**
     * Registered in onStart and removed in onStop, so mention-group changes only trigger reloads
     * while the fragment is started.
     */
    private final MentionGroupMgrUI.MentionGroupUICallback mentionGroupUICallback = new MentionGroupMgrUI.MentionGroupUICallback() {
        @Override
        public void onMentionGroupAction(@NonNull final MentionGroupAction action, @Nullable final String groupId) {
            MentionGroupListFragment.this.onMentionGroupAction(action, groupId);
        }
    };

    /**
     * Registered in onCreateView and removed in onDestroyView, matching the lifetime of the view
     * it may dismiss.
     */
    @NonNull
    private IZoomMessengerUIListener messengerUIListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void On_DestroyGroup(int result, String requestId, String groupId, String errorMsg, long ts) {
            // Packs the raw callback arguments into a ReducedGroupCallBackInfo so the handler
            // reads group id and result from one object.
            MentionGroupListFragment.this.On_DestroyGroup(IMProtos.ReducedGroupCallBackInfo.newBuilder().setGroupID(groupId).setResult(result).build());
        }

        @Override
        public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo info) {
            MentionGroupListFragment.this.On_NotifyGroupDestroyV2(info);
        }
    };

    public static void show(@Nullable Fragment fragment, @Nullable String sessionId) {
        showWithOptions(fragment, sessionId, false, null);
    }

    /**
     * An empty or null sessionId or a null host fragment opens nothing, because every load needs a
     * session id. Note that the tablet branch passes its values straight to
     * SessionContactDialogFragment and leaves the built args unused.
     */
    public static void showWithOptions(@Nullable Fragment fragment, @Nullable String sessionId, boolean fromContact, @Nullable String jid) {
        if (fragment == null || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }

        Bundle args = ArgumentsBuilder.buildArguments(SESSION_ID_KEY, sessionId, IS_FROM_CONTACT_KEY, fromContact);
        args.putString(JID_FROM_CONTACT_KEY, jid);

        if (ZmDeviceUtils.isTabletNew()) {
            SessionContactDialogFragment.showContactInfo(fragment.getParentFragmentManager(), sessionId, fromContact, jid);
        } else {
            SimpleActivity.show(fragment, MentionGroupListFragment.class.getName(), args, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle sis) {
        // Inflated without a parent, so the fragment's container does not supply layout parameters
        // for the root.
        View view = layoutInflater.inflate(R.layout.zm_mm_mention_group_list, null);
        this.backButton = view.findViewById(R.id.btnBack);

        this.closeButton = view.findViewById(R.id.btnClose);
        mentionGroupsRecyclerView = view.findViewById(R.id.mention_groups_recycler_view);
        emptyPlaceholderView = view.findViewById(R.id.empty_placeholder_textview);
        if (this.backButton != null) {
            this.backButton.setOnClickListener(this);
        }
        this.adapter =  new ModalSheet();
        this.adapter.setOnClickListener(this);
        if (mentionGroupsRecyclerView != null) {
            mentionGroupsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        mentionGroupsRecyclerView.setAdapter(this.adapter);
        // The tablet layout restyles the title bar with a white background and primary text
        // colour, then swaps the back button for the close button. Both buttons go through onClick
        // and end in dismiss.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            view.findViewById(R.id.panelTitleBar).setBackgroundColor(requireContext().getColor(R.color.zm_white));
            TextView title =  view.findViewById(R.id.txtTitle);
            title.setTextColor(requireContext().getColor(R.color.zm_v2_txt_primary));
            this.backButton.setVisibility(View.GONE);
            if (this.closeButton != null) {
                this.closeButton.setVisibility(View.VISIBLE);
                this.closeButton.setOnClickListener(this);
            }

        }

        // The view model is scoped to this fragment. Observing with the view lifecycle owner stops
        // updates after onDestroyView and delivers the latest list again when a new view is
        // created.
        this.viewModel = new ViewModelProvider(this).get(MentionGroupViewModel.class);
        this.viewModel.getGroups().observe(getViewLifecycleOwner(), this::updateGroupList);

        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(this.messengerUIListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(this.messengerUIListener);
    }

    /**
     * Reloading on every resume refreshes the list after returning from a group opened in
     * onSelectGroup. It relies on onActivityCreated having already filled sessionId, fromContact
     * and contactJid.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.fromContact) {
            loadUserGroups();
        } else {
            loadChannelGroups();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MentionGroupMgrUI.getInstance().addListener(this.mentionGroupUICallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        MentionGroupMgrUI.getInstance().removeListener(this.mentionGroupUICallback);
    }

    /**
     * Without arguments the three fields keep their defaults, so sessionId stays null and both
     * load methods return without querying.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            sessionId = arguments.getString(SESSION_ID_KEY, null);
            fromContact = arguments.getBoolean(IS_FROM_CONTACT_KEY, false);
            contactJid = arguments.getString(JID_FROM_CONTACT_KEY, null);
        }
    }

    private void On_DestroyGroup(@NonNull IMProtos.ReducedGroupCallBackInfo info) {
        // The first check runs on the callback's thread and drops events for other groups. The
        // posted task checks the group id again against the fragment it receives, and only then
        // dismisses on result 0.
        if (StringUtils.isSameString(info.getGroupID(), this.sessionId)) {
            getNonNullEventTaskManagerOrThrowException().post(
                    new EventRunnable("DestroyGroup") {
                        @Override
                        public void run(@NonNull EventInfo eventInfo) {
                            // The task receives its target as an EventInfo. Anything that is not a
                            // MentionGroupListFragment is ignored rather than cast.
                            if (!(eventInfo instanceof MentionGroupListFragment)) {
                                return;
                            }
                            MentionGroupListFragment fragment = (MentionGroupListFragment)eventInfo;
                            if (StringUtils.isSameString(info.getGroupID(), fragment.sessionId) && info.getResult() == 0) {
                                fragment.dismiss();
                            }
                        }
                    }
            );
        }
    }

    private void On_NotifyGroupDestroyV2(@Nullable IMProtos.GroupCallBackInfo info) {
        // A null info or a non-zero result leaves the screen open. Only a zero result for this
        // session's group leads to dismissal.
        if (info == null ||info.getResult() != 0) {
            return;
        }

        if (StringUtils.isSameString(info.getGroupID(), this.sessionId)) {
            getNonNullEventTaskManagerOrThrowException().post(
                    new EventRunnable("NotifyGroupDestroy") {
                        @Override
                        public void run(@NonNull EventInfo eventInfo) {
                            if (!(eventInfo instanceof MentionGroupListFragment)) {
                                return;
                            }
                            MentionGroupListFragment fragment = (MentionGroupListFragment)eventInfo;
                            fragment.dismiss();
                        }
                    }
            );
        }
    }

    private void loadChannelGroups() {
        // Without a session id there is nothing to query, and the list keeps whatever it last
        // showed.
        if (this.sessionId == null) {
            return;
        }
        this.viewModel.loadGroupsForChannel(this.sessionId);
    }

    private void loadUserGroups() {
        // The contact mode needs both ids. A missing jid means no load at all, not a fallback to
        // the channel list.
        if (this.sessionId == null || this.contactJid == null) {
            return;
        }
        this.viewModel.loadGroupsForUser(this.sessionId, this.contactJid);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack || id == R.id.btnClose) {
            closeFromButton();
        }
    }

    /**
     * The isAdded check guards requireActivity against a click that arrives after the fragment has
     * been detached.
     */
    private void closeFromButton() {
        if (!isAdded()) {
            return;
        }
        KeyboardUtils.hideSoftKeyboard(requireActivity(), getView(), 0);
        dismiss();
    }

    /**
     * Tablets close the screen by sending a close route result to a fragment manager and fall back
     * to doing nothing if there is none. Phones finish the hosting fragment instead.
     */
    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftKeyboard(requireActivity(), getView(), 0);
        if (ZmDeviceUtils.isTabletNew(requireActivity())) {
            FragmentManager fragmentManager = getFragmentManagerByType(1);
            if (fragmentManager != null) {
                FragmentRouteHelper.sendRouteResult("route_action", "fragment_route_close", fragmentManager, "tablet_chats_fragment_route");
            }
        } else {
            finishFragment(true);
        }
    }

    /**
     * Forwards the tapped group together with the current session id. A detached fragment ignores
     * the tap, because navigation needs it as a host.
     */
    @Override
    public void onSelectGroup(@Nullable String groupId) {
        if (!isAdded()) {
            return;
        }

        NavigationModule.getInstance().openMentionGroup(this, this.sessionId, groupId);
    }

    /**
     * The action and groupId are ignored and the list for the current mode is always reloaded.
     */
    private void onMentionGroupAction(MentionGroupAction action, @Nullable String groupId) {
        if (this.fromContact) {
            loadUserGroups();
        } else {
            loadChannelGroups();
        }
    }

    /**
     * The adapter always receives the list, even an empty one. Visibility then switches between
     * the recycler and the empty placeholder, so exactly one of them shows.
     */
    private void updateGroupList(@NonNull List<IMProtos.MentionGroupInfo> groups) {
        this.adapter.setData(groups);
        if (CollectionUtils.isEmpty(groups)) {
            if (this.mentionGroupsRecyclerView != null) {
                this.mentionGroupsRecyclerView.setVisibility(View.GONE);
            }

            if (this.emptyPlaceholderView != null) {
                this.emptyPlaceholderView.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.mentionGroupsRecyclerView != null) {
                this.mentionGroupsRecyclerView.setVisibility(View.VISIBLE);
            }

            if (this.emptyPlaceholderView != null) {
                this.emptyPlaceholderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the last loaded list across view recreation. Both load methods copy the manager's list
     * before sorting, so the returned list is never reordered in place.
     */
    public static class MentionGroupViewModel extends ViewModel {
        @NonNull
        private final MutableLiveData<List<IMProtos.MentionGroupInfo>> groups = new MutableLiveData<>();

        public void loadGroupsForChannel(@NonNull String groupId) {
            MentionGroupMgr mentionGroupMgr = getMentionGroupMgr();
            if (mentionGroupMgr == null) {
                return;
            }

            // A null manager or a null result returns early and leaves the previous value in
            // groups, so the screen keeps its old list rather than showing an empty one.
            List<IMProtos.MentionGroupInfo> list = mentionGroupMgr.getMentionGroupsForChannel(groupId);
            if (list == null) {
                return;
            }

            List<IMProtos.MentionGroupInfo> sortedList = new ArrayList<>(list);
            Collections.sort(sortedList, new Comparator<IMProtos.MentionGroupInfo>() {
                @Override
                public int compare(@Nullable IMProtos.MentionGroupInfo group1, @Nullable IMProtos.MentionGroupInfo group2) {
                    // Null entries compare as equal to everything, so they stay wherever the
                    // stable sort leaves them. Other entries are ordered by name, ignoring case:
                    // "beta", "Alpha" and "gamma" become "Alpha", "beta", "gamma".
                    if (group1 == null || group2 == null) {
                        return 0;
                    }

                    return group1.getName().compareToIgnoreCase(group2.getName());
                }
            });
            // setValue must run on the main thread. Both loads are called from onResume and from
            // the mention-group callback.
            this.groups.setValue(sortedList);
        }

        public void loadGroupsForUser(@NonNull String channelId, @NonNull String userJid) {
            MentionGroupMgr mentionGroupMgr = getMentionGroupMgr();
            if (mentionGroupMgr == null) {
                return;
            }

            // Same flow as loadGroupsForChannel, but limited to the groups of userJid inside
            // channelId.
            List<IMProtos.MentionGroupInfo> list = mentionGroupMgr.getMentionGroupsForUser(channelId, userJid);
            if (list == null) {
                return;
            }

            List<IMProtos.MentionGroupInfo> sortedList = new ArrayList<>(list);
            Collections.sort(sortedList, new Comparator<IMProtos.MentionGroupInfo>() {
                @Override
                public int compare(@Nullable IMProtos.MentionGroupInfo group1, @Nullable IMProtos.MentionGroupInfo group2) {
                    if (group1 == null || group2 == null) {
                        return 0;
                    }

                    return group1.getName().compareToIgnoreCase(group2.getName());
                }
            });
            this.groups.setValue(sortedList);
        }

        @Nullable
        private MentionGroupMgr getMentionGroupMgr() {
            ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (messenger == null) {
                return null;
            }
            return messenger.getMentionGroupMgr();
        }

        @NonNull
        public LiveData<List<IMProtos.MentionGroupInfo>> getGroups() {
            return this.groups;
        }
    }
}
