/*
 * Base presenter for fragments that host a web app view. After the web view layout is inserted, it
 * subscribes to the fragment-scoped AppSinkViewModel and logs each open-app result. Navigation
 * triggers layout creation. getInternalAppSink lazily builds an OpenAppCallback tied to the web
 * view bridge id, with headers and URL rules from createAppSink. On view destruction, the optional
 * zappBuilder's callback is cleared before the base teardown, and the cached sink is dropped so
 * the next view builds a new one. Subclasses supply the log tag and may override createAppSink.
 */
package us.zoom.apps.framework.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import us.zoom.apps.framework.internal.sink.AppSinkConfig;
import us.zoom.apps.framework.internal.sink.AppSinkViewModel;
import us.zoom.apps.framework.internal.sink.OpenAppCallback;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.unite.logic.FragmentUniteLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.zapp.protos.ZappProtos;

public abstract class AppFragmentPresenter<K extends Fragment> extends FragmentUniteLogic<K> {

    /**
     * Optional; when a subclass sets it, onDestroyView clears its service callback.
     */
    @Nullable
    protected ZappCommonService.ZappCommonBuilder zappBuilder;
    @Nullable
    private OpenAppCallback internalAppSink;
    private final Observer<ZappProtos.OpenAppResult> openAppResultObserver = this::onOpenAppResult;
    private final Observer<Integer> errorCodeObserver = this::onErrorCode;
    private final Observer<AppSinkViewModel.AppEvent> appEventObserver = this::onAppEvent;

    public AppFragmentPresenter(@NonNull K k) {
        super(k);
    }

    public AppFragmentPresenter(@NonNull K k, @NonNull UniteUi uniteUi) {
        super(k, uniteUi);
    }

    public AppFragmentPresenter(@NonNull K k, @NonNull UniteUi uniteUi, boolean keepOnDestroy) {
        super(k, uniteUi, keepOnDestroy);
    }

    @NonNull
    public abstract String getTag();

    private void onOpenAppResult(ZappProtos.OpenAppResult openAppResult) {
        logOpenAppResult(openAppResult);
    }

    /**
     * Logs at error level with the app id, name and error code on separate lines, under the tag
     * from getTag.
     */
    public void logOpenAppResult(@NonNull ZappProtos.OpenAppResult openAppResult) {
        LogHelper.e(getTag(), "onOpenApp=> appid:" + openAppResult.getAppId()
                + "\n" + "appName:" + openAppResult.getAppName()
                + "\n" + " errorCode:" + openAppResult.getErrorCode());
    }

    private void onErrorCode(Integer errorCode) {
    }

    public void onCodeChanged(int errorCode) {

    }

    private void onAppEvent(AppSinkViewModel.AppEvent event) {
    }

    public void handleAppEvent(@NonNull AppSinkViewModel.AppEvent event) {

    }

    /**
     * Called from getInternalAppSink only when the sink is first built; the default adapter allows
     * every URL and method and adds no headers.
     */
    @NonNull
    public AppSinkConfig createAppSink() {
        return new AppSinkAdapter(this);
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webView) {
        super.insertWebViewLayout(webView);
        // Observers are attached after the base layout is inserted; the same observer instances
        // are reused, so repeated inserts do not add another set to the same view model.
        bindViewModel();
    }

    public void bindViewModel() {
        // The provider is keyed to the attached fragment, so each call gets the same
        // AppSinkViewModel for it, and the observers below stop with the fragment's lifecycle.
        ViewModelProvider viewModelProvider = new ViewModelProvider(mAttachedFragment);
        AppSinkViewModel appSinkViewModel = viewModelProvider.get(AppSinkViewModel.class);

        appSinkViewModel.getOpenAppResult().observe(mAttachedFragment, openAppResultObserver);

        appSinkViewModel.getErrorCode().observe(mAttachedFragment, errorCodeObserver);

        appSinkViewModel.getAppEvent().observe(mAttachedFragment, appEventObserver);
    }

    @Nullable
    public OpenAppCallback getInternalAppSink() {
        // The bridge id exists only once safeWebViewWrapper is set up. An empty or null id is
        // reported and null is returned with nothing cached, so a later call can still succeed.
        String guid = this.safeWebViewWrapper.getBridgeId();
        if (StringUtils.isEmptyOrNull(guid)) {
            ErrorReporter.logThrowable(new Throwable("guid is null, must call getInternalAppSink after safeWebViewWrapper init!"));
            return null;
        }

        // Built once and cached until onDestroyView clears it. The header provider is attached
        // only at creation, so an existing sink keeps its first AppSinkConfig.
        if (this.internalAppSink == null) {
            this.internalAppSink = new OpenAppCallback(this.mAttachedFragment, guid);
            this.internalAppSink.setHeaderProvider(this.createAppSink());
        }
        return this.internalAppSink;
    }

    @Override
    public void executeBusinessForNavigate() {
        createAndInitWebViewLayout();
    }

    @Override
    public void onDestroyView() {
        // The service callback is cleared before the base teardown. zappBuilder itself stays set,
        // so a later destruction clears the callback again.
        if (this.zappBuilder != null) {
            this.zappBuilder.releaseService();
        }
        super.onDestroyView();
        // Cleared after teardown so the next getInternalAppSink call builds a sink for the new
        // bridge id.
        this.internalAppSink = null;
    }

    /**
     * Default AppSinkConfig; subclasses can extend it and reach the owning presenter through the
     * protected field.
     */
    public static class AppSinkAdapter implements AppSinkConfig {
        @NonNull
        protected final AppFragmentPresenter<?> presenter;

        public AppSinkAdapter(@NonNull AppFragmentPresenter<?> presenter) {
            this.presenter = presenter;
        }

        @Override
        public boolean isAllowed(@NonNull String url, @NonNull String method) {
            return true;
        }

        @NonNull
        @Override
        public Map<String, String> getHeaders() throws JSONException {
            // Returns a fresh mutable map on each call, so callers may add entries without
            // affecting later calls.
            return new HashMap<>();
        }
    }
}
