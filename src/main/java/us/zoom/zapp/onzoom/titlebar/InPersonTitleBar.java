/*
 * Title bar for in-person events, with chevron, QR code, info, AIC and refresh buttons plus a
 * title and an optional subtitle. Once a fragment is bound, createTitleBarView inflates the layout
 * and stores the views. setupViews sets visibility based on login and launch source, then binds
 * listeners. Taps go through dispatchClick to an InPersonViewModel. dispatchAction runs the base
 * handling first and then applies title and subtitle changes. getViewModel delegates to
 * getInPersonViewModel, so a subclass changes the view model by overriding that one method.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.bridge.aic.AicUiContextAdapter;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.zapp.onzoom.OnZoomViewModel;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;
import us.zoom.videomeetings.R;

public class InPersonTitleBar extends AbsOnZoomTitleBar {

    @Nullable
    private TextView titleView;
    @Nullable
    private TextView subtitleView;

    /**
     * Protected so subclasses can adjust these buttons before listeners are bound.
     */
    @Nullable
    protected View aicButton;
    @Nullable
    protected ImageView refreshButton;

    @Nullable
    private View chevronButton;
    @Nullable
    private View qrCodeButton;
    @Nullable
    protected View infoButton;

    @NonNull
    @Override
    public BaseTitleBarViewModel getViewModel(@NonNull Fragment fragment) {
        return getInPersonViewModel(fragment);
    }

    @Override
    public void setupViews() {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (qrCodeButton != null) {
            // Shown only for a logged-in user, and hidden when there is no main service.
            qrCodeButton.setVisibility(mainService != null && mainService.isUserLogin() ? View.VISIBLE : View.GONE);
        }

        if (chevronButton != null) {
            // Shown only when the main service reports a launch from settings for this key, and
            // hidden when there is no main service.
            chevronButton.setVisibility(mainService != null && mainService.queryIsLaunchFromSettingsByKey("Evetns") ? View.VISIBLE : View.GONE);
        }
        bindClickListeners();
    }

    @Nullable
    @Override
    public View createTitleBarView() {
        if (fragment == null) {
            return null;
        }
        Context context = fragment.getContext();
        View titleView = null;
        if (context != null) {
            titleView = LayoutInflater.from(context).inflate(R.layout.zm_zoom_event_inperson_title_layout, null);
        }
        if (titleView != null) {
            chevronButton = titleView.findViewById(R.id.ze_btn_chevron);
            qrCodeButton = titleView.findViewById(R.id.ze_btn_qrcode);
            this.titleView = titleView.findViewById(R.id.ze_txt_title);
            this.subtitleView = titleView.findViewById(R.id.ze_txt_subtitle);
            this.infoButton = titleView.findViewById(R.id.ze_btn_info);
            this.aicButton = titleView.findViewById(R.id.ze_btn_aic_plus);
            this.refreshButton = titleView.findViewById(R.id.ze_btn_refresh);
        }
        return titleView;
    }

    private void setTitleText(@Nullable String title) {
        if (this.titleView != null) {
            this.titleView.setText(String.valueOf(title));// titleView里面的内容不能为null
        }
    }

    @Override
    public <T> void dispatchAction(@NonNull Action action, @Nullable T param) {
        // The base call handles chevron, resize and QR actions and is skipped when no fragment is
        // bound. The title and subtitle updates below run either way.
        super.dispatchAction(action, param);

        switch (action) {
            case MODIFY_TITLE: {
                // A non-String param, including null, leaves the title unchanged.
                if (param instanceof String) {
                    setTitleText((String)param);
                }
                break;
            }
            case MODIFY_SUBTITLE: {
                // A non-String param clears the subtitle, unlike MODIFY_TITLE, which ignores it.
                if (param instanceof String) {
                    setSubtitle((String)param);
                } else {
                    setSubtitle(null);
                }
                break;
            }
        }
    }

    private void setSubtitle(@Nullable String subtitleText) {
        if (subtitleView != null) {
            // Null or empty text hides the view but keeps its old text. Visibility is written only
            // when it actually changes.
            if (!StringUtils.isEmptyOrNull(subtitleText)) {
                if (subtitleView.getVisibility() != View.VISIBLE) {
                    subtitleView.setVisibility(View.VISIBLE);
                }
                subtitleView.setText(subtitleText);
            } else {
                if (subtitleView.getVisibility() == View.VISIBLE) {
                    subtitleView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void dispatchClick(@NonNull Fragment fragment,
                               @NonNull InPersonViewModel viewModel,
                               int id) {
        // id is the tapped view's id; an id that matches no button is ignored.
        if (id == R.id.ze_btn_chevron) {
            viewModel.goBack(fragment);
        } else if (id == R.id.ze_btn_qrcode) {
            viewModel.showQRCode(fragment);
        } else if (id == R.id.ze_btn_info) {
            viewModel.showHybridInfo();
        } else if (id == R.id.ze_btn_refresh) {
            viewModel.refreshAic(fragment);
        } else if (id == R.id.ze_btn_aic_plus) {
            // The AIC UI context is registered with page id events before the AIC panel opens on
            // the fragment's activity.
            if (this.fragment != null) {

                final IChatAicService aicService = ServiceLocator.getService(IChatAicService.class);
                if (aicService != null) {
                    aicService.registerAicUIContext(new AicUiContextAdapter() {
                        @NonNull
                        @Override
                        public String getPageId() {
                            return "events";
                        }
                    });
                }

                AicPlusManager.getInstance().showAicPlus(this.fragment.getActivity());
            }
        }
    }

    @NonNull
    public InPersonViewModel getInPersonViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, InPersonViewModel.class);
    }

    @Override
    public void hideOnTablet() {
        // Hides the chevron only when an accessibility service is enabled on the host activity.
        if (this.chevronButton != null && this.fragment != null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                    chevronButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindClickListeners() {
        if (chevronButton != null) {
            chevronButton.setOnClickListener(this);
        }

        // Chevron, AIC and refresh get listeners whenever present, but the QR code and info
        // buttons must already be visible. That is why setupViews sets visibility first; buttons
        // that are hidden at bind time stay without listeners.
        if (qrCodeButton != null && qrCodeButton.getVisibility() == View.VISIBLE) {
            qrCodeButton.setOnClickListener(this);
        }

        if (infoButton != null && infoButton.getVisibility() == View.VISIBLE) {
            infoButton.setOnClickListener(this);
        }

        if (aicButton != null) {
            aicButton.setOnClickListener(this);
        }

        if (refreshButton != null) {
            refreshButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v != null) {
            if (fragment != null) {
                dispatchClick(fragment, getInPersonViewModel(fragment), v.getId());
            }
        }
    }

    public static class InPersonViewModel extends BaseTitleBarViewModel {

        /**
         * Acts only when the base zapp is a PtZappApp, and then passes an empty string to the
         * hybrid info event.
         */
        public void showHybridInfo() {
            FeatureListener featureListener = ZappModules.getPtBaseZapp();
            if (featureListener instanceof PtZappApp) {
                PtZappApp ptZappApp = (PtZappApp) featureListener;
                ptZappApp.getOnZoomApp().onHybridInfoEvent("");
            }
        }

        public void refreshAic(@NonNull Fragment fragment) {

            // The OnZoomViewModel is scoped to the given fragment, so only observers of that scope
            // get the event. A new Object on each tap makes every refresh a distinct value.
            final OnZoomViewModel onZoomViewModel = new ViewModelProvider(fragment)
                    .get(OnZoomViewModel.class);
            onZoomViewModel.setEvent(new Object() /*notify user trigger refreshing*/);
        }
    }
}
