/*
 * Prompt screen for one session named by the arguments, whose title, hint and two button labels
 * all come from a FakeSessionCallbacks model chosen by the fake_session_type argument.
 * onCreateView reads the arguments, picks the model, fills the texts and wires the clicks, and
 * onViewCreated then applies tablet styling and asks the model to track the session. The positive
 * and negative buttons hand the work to the model along with a callback that closes the screen.
 * Closing means dismissing the dialog on tablets and finishing the host activity elsewhere. For
 * the external-consent type, a messenger listener also closes the screen when events arrive for
 * the same group, and onDestroyView unregisters it.
 */
package us.zoom.zimmsg.chats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zimmsg.viewmodel.FakeSessionCallbacks;
import us.zoom.zimmsg.viewmodel.FakeSessionHandler;
import us.zoom.zimmsg.viewmodel.IMFakeSessionActionModelExternalConsentImpl;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;

public class FakeSessionFragment extends BaseDialogFragment implements MessageContext, View.OnClickListener {

    private static final String TAG = "IMFakeSessionFragment";

    @Nullable
    private ZMIOSStyleTitlebarLayout titleBarLayout = null;

    @Nullable
    private ImageButton backButton = null;

    @Nullable
    private Button closeButton = null;

    @Nullable
    private ZMDynTextSizeTextView titleView;

    /**
     * Set from the sessionId argument in onCreateView; the messenger listener compares incoming
     * group IDs against it.
     */
    @Nullable
    private String sessionId = null;


    /**
     * Package-visible model that supplies the texts and performs the button actions. It is not set
     * when the fragment has no arguments, and then no texts are filled and no button listeners are
     * attached.
     */
    @Nullable
     FakeSessionCallbacks viewModel;


    /**
     * Non-null only for the external-consent type, from registration in onCreateView until removal
     * in onDestroyView; the field keeps the exact object so that the same one can be removed.
     */
    @Nullable
    private IZoomMessengerUIListener messengerUIListener = null;

    /**
     * Both callbacks close this screen, but only for events whose group ID matches sessionId;
     * events for other groups are ignored.
     */
    @NonNull
    private IZoomMessengerUIListener createMessengerUIListener() {
        return new SimpleZoomMessengerUIListener() {
            @Override
            public void On_RemovedPendingContact(int i, IMProtos.GroupPendingContactCallBackInfo groupPendingContactCallBackInfo, String s) {
                // A null info object or a different group ID leaves the screen open.
                if(groupPendingContactCallBackInfo != null && StringUtils.isSameString(groupPendingContactCallBackInfo.getGroupID(), sessionId)) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onGroupAction(int groupAction, @Nullable GroupAction action, @Nullable String errorMsg) {
                // action type 3: removed from the group
                if(action != null && action.getActionType() == 3) {
                    // Removal from any other group is ignored.
                    if (StringUtils.isSameString(action.getGroupId(), sessionId)) {
                        dismissAllowingStateLoss();
                    }
                }
            }
        };
    }

    /**
     * Passed to openFakeSession as a method reference; it closes the screen and returns a new
     * Object that carries no data.
     */
    private Object dismissOnPositiveAction() throws Exception {
        dismissAllowingStateLoss();
        return new Object();
    }

    /**
     * Same shape as the positive callback, handed to dismissFakeSession instead.
     */
    private Object dismissOnNegativeAction() throws Exception {
        dismissAllowingStateLoss();
        return new Object();
    }

    /**
     * Tablet-only restyling, run from onViewCreated after onCreateView has looked up the views: a
     * white title bar, the tablet back icon and the primary text colour. In portrait the back
     * button shows and in landscape the close button does. This is the only place the close button
     * gets its click listener, so on phones it has none, and phones keep the layout's own styling.
     */
    private void applyTabletLayout() {

        Context context = requireContext();
        if (context != null && ZmDeviceUtils.isTabletNew(context)) {
            int orientation = getResources().getConfiguration().orientation;
            boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (titleBarLayout != null) {
                titleBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.zm_white));
            }
            if (backButton != null) {
                backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.zm_ic_back_tablet));
                backButton.setVisibility(!isLandscape ? View.VISIBLE : View.GONE);
            }

            if (titleView != null) {
                titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary));
            }

            if (closeButton != null) {
                closeButton.setOnClickListener(this);
                closeButton.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Static accessor for the session ID read from the arguments; it returns null before
     * onCreateView has run or when there were no arguments.
     */
    public static String getSessionId(FakeSessionFragment thiz) {
        return thiz.sessionId;
    }

    /**
     * How the screen closes depends on the device: on tablets the fragment is dismissed as a
     * dialog, and elsewhere the whole host activity is finished. Nothing happens if no activity is
     * attached. The buttons, the model callbacks and the messenger listener all route through
     * here.
     */
    @Override
    public void dismissAllowingStateLoss() {
        if (ZmDeviceUtils.isTabletNew()) {
            super.dismissAllowingStateLoss();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * These MessageContext overrides are also what onClick and onCreateView pass on to the model.
     */
    @Override
    @NonNull
    public ChatOption getChatOption() {
        return ChatOptionHolder.getDefaultChatOption();
    }

    @Override
    @NonNull
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getInstance();
    }

    @Override
    @NonNull
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }

    /**
     * Clicks from both button layouts, the back image and the close button all arrive here. The
     * positive action gives the model what it needs to open the session, including the fragment
     * manager from getFragmentManagerByType(1) and dismissOnPositiveAction to close this screen
     * afterwards. The negative action needs only the messenger and its close callback.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zm_fake_channel_positive_btn_layout) {
            FakeSessionCallbacks fakeSessionModel = viewModel;
            if (fakeSessionModel != null) {
                fakeSessionModel.openFakeSession(
                        getMessengerInst(),
                        getNavContext(),
                        requireContext(),
                        getViewLifecycleOwner(),
                        requireActivity(),
                        getFragmentManagerByType(1),
                        this::dismissOnPositiveAction);
            }
        } else if (v.getId() == R.id.zm_fake_channel_negative_btn_layout) {
            FakeSessionCallbacks fakeSessionModel = viewModel;
            if (fakeSessionModel != null) {
                fakeSessionModel.dismissFakeSession(
                        getMessengerInst(),
                        this::dismissOnNegativeAction);
            }
        } else if (v.getId() == R.id.imageBack) {
            // Back and close just close the screen without involving the model.
            this.dismissAllowingStateLoss();
        } else if (v.getId() == R.id.btnClose) {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Repeats the orientation rule from applyTabletLayout on rotation: on a tablet in landscape
     * the close button replaces the back button, and otherwise the back button shows. Unlike
     * applyTabletLayout this also runs on phones, where it shows back and hides close.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context context = requireContext();
        if (context == null) {
            return;
        }
        if (ZmDeviceUtils.isTabletNew(context) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (backButton != null) {
                backButton.setVisibility(View.VISIBLE);
            }
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own context rather than the passed inflater, and does not
        // attach the view to the container.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.zm_fake_channel, container, false);

        // The title bar sits in a ViewStub, so it must be inflated before titleView,
        // titleBarLayout, backButton and closeButton are looked up.
        ViewStub stub = v.findViewById(R.id.zm_fake_session_titlebar);
        //noinspection ConstantConditions
        if (stub != null) {
            stub.setLayoutResource(R.layout.zm_fake_session_titlebar);
            stub.inflate();
        }
        titleView = v.findViewById(R.id.txtTitle);
        titleBarLayout = v.findViewById(R.id.panelTitleBar);
        backButton = v.findViewById(R.id.imageBack);
        closeButton = v.findViewById(R.id.btnClose);

        // Expected arguments are chatName, sessionId, accountName and fake_session_type; without a
        // bundle no model is chosen here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String channelName = bundle.getString("chatName");
            String sessionId = bundle.getString("sessionId");
            String accountName = bundle.getString("accountName");
            String type = bundle.getString("fake_session_type");
            this.sessionId = sessionId;

            if (titleView != null) {
                titleView.setText(channelName);
            }

            // The external-consent type takes its ViewModel from the activity's provider, so the
            // same instance comes back while the activity lives, and setSessionInfo refreshes it
            // each time. Only this type registers the messenger listener. Any other type,
            // including a missing one, gets a fresh FakeSessionHandler.
            if (StringUtils.isSameString(type,"FAKE_SESSION_TYPE_EXTERNAL_CONSENT")) {
                IMFakeSessionActionModelExternalConsentImpl modelExternalConsent =
                        new ViewModelProvider(requireActivity()).get(IMFakeSessionActionModelExternalConsentImpl.class);
                this.viewModel = modelExternalConsent;

                modelExternalConsent.setSessionInfo(sessionId, channelName, accountName);

                // A new listener is created on every view creation and removed again in
                // onDestroyView.
                messengerUIListener = createMessengerUIListener();
                ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerUIListener);
            } else {
                viewModel = new FakeSessionHandler(sessionId, channelName, accountName);
            }
        }

        // Each text comes from the model, and any view missing from the layout is skipped on its
        // own.
        if (viewModel != null) {
            TextView title = v.findViewById(R.id.zm_fake_channel_hint_title);
            if (title != null) {
                FakeSessionCallbacks fakeSessionModel = viewModel;
                if (fakeSessionModel != null) {
                    title.setText(fakeSessionModel.getTitle(requireContext()));
                }
            }

            TextView desc = v.findViewById(R.id.zm_fake_channel_hint);
            if (desc != null) {
                FakeSessionCallbacks fakeSessionModel = viewModel;
                if (fakeSessionModel != null) {
                    desc.setText(fakeSessionModel.getFakeSessionHint(getMessengerInst(), requireContext()));
                }
            }

            TextView positiveBtnTextView = v.findViewById(R.id.zm_fake_channel_positive_btn);
            if (positiveBtnTextView != null) {
                FakeSessionCallbacks fakeSessionModel = viewModel;
                if (fakeSessionModel != null) {
                    positiveBtnTextView.setText(fakeSessionModel.getPositiveButtonText(requireContext()));
                }
            }

            TextView negativeBtnTextView = v.findViewById(R.id.zm_fake_channel_negative_btn);
            if (negativeBtnTextView != null) {
                FakeSessionCallbacks fakeSessionModel = viewModel;
                if (fakeSessionModel != null) {
                    negativeBtnTextView.setText(fakeSessionModel.getNegativeButtonText(requireContext()));
                }
            }

            View negBtnLayout = v.findViewById(R.id.zm_fake_channel_negative_btn_layout);
            View posBtnLayout = v.findViewById(R.id.zm_fake_channel_positive_btn_layout);
            View imageBack = v.findViewById(R.id.imageBack);

            if (negBtnLayout != null) {
                negBtnLayout.setOnClickListener(this);
            }

            if (posBtnLayout != null) {
                posBtnLayout.setOnClickListener(this);
            }
            if (imageBack != null) {
                imageBack.setOnClickListener(this);
            }
        }

        v.setBackgroundResource(R.color.zm_white);
        return v;
    }

    /**
     * Unregisters the listener together with the view, so it does not outlive the view it was
     * registered with; clearing the field stops a later call from removing it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (messengerUIListener != null) {
            ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUIListener);
            messengerUIListener = null;
        }
    }

    /**
     * Runs after onCreateView has filled the view fields, which applyTabletLayout depends on;
     * trackFakeSession is called once each time the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTabletLayout();
        if (viewModel != null) {
            viewModel.trackFakeSession();
        }
    }
}
