/*
 * Hosts a chat app's web page in a dialog fragment, with a custom title bar and a bottom padding
 * that follows the on-screen keyboard. createView reads the fragment arguments into fields and
 * inflates the title bar. initZappContext registers this object as the web view's callbacks and
 * starts the layout listener and the context request. onViewReady then binds observers that react
 * to modal-close messages, app reload events and new app contexts. A new context fills in the
 * title bar and makes it visible; removeLayoutListener and unbindViewModelProvider undo the
 * registrations.
 */
package us.zoom.zapp.chatapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.HybridUtils;
import us.zoom.hybrid.cookie.ZmCookieManager;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback;
import us.zoom.hybrid.safeweb.jsbridge.SystemConfigJsInterface;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zapp.ZappCommonSdkService;
import us.zoom.zapp.data.ZappAppEvent;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.jni.chatapp.ZappChatAppNativeCall;
import us.zoom.zapp.module.CommonZappModule;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.ui.ZappPageErrorHandler;
import us.zoom.zapp.view.ZappViewManager;
import us.zoom.zapp.viewmodel.ZappAppViewModel;
import us.zoom.zapp.web.ZappWebView;

/**
 * Hosts a chat app inside a dialog fragment. The fragment's arguments configure it, its title bar
 * is inflated into titleBar, and it acts as the web view's close, file chooser and
 * container listener.
 */
public class ZappChatAppUi extends ZappPageErrorHandler
    implements View.OnClickListener, WindowCloseCallback, ZappViewManager.ContainerListener,
    FileChooserHandler {

  private static final String TAG = "ZmChatAppUI";
  
  /**
   * Taken from the "title" argument; when set, it wins over the page title reported in
   * onReceivedTitle.
   */
  @Nullable
  private String title;
  
  /**
   * From the "targetUrl" argument; when non-empty it replaces the home URL of every incoming
   * ZappContext.
   */
  @Nullable
  private String homeUrl;
  
  @Nullable
  private String inputText;
  
  /**
   * Set in createView to 12 for a group chat and 11 otherwise, then forced to 36 whenever
   * isPmcEnabled is true, whatever the group flag.
   */
  private int chatType;
  
  private boolean isThread;
  
  /**
   * Message details from the "data" argument; its openSrc, flags and ids drive the title bar, the
   * context menu and the open context.
   */
  @Nullable
  protected ZmChatAppModel.Data data;
  
  @Nullable
  private TextView actionView;
  
  @Nullable
  private TextView appNameView;
  
  @Nullable
  private View rightView;
  
  @Nullable
  private Button cancelButton;

  /**
   * Field default is false, but createView reads the "app" argument with a default of true, so
   * when arguments exist and the key is absent the app name stays blank.
   */
  private boolean isApp = false;

  /**
   * Last keyboard height computed by layoutListener; only used to notice a change for logging.
   */
  private int keyboardHeight;

  private boolean isLauncherApp = false;
  
  @NonNull
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      Activity activity = ZappChatAppUi.this.fragment.getActivity();
      if (activity != null) {
        Window window = activity.getWindow();
        if (window != null) {
          Rect rect = new Rect();
          window.getDecorView().getWindowVisibleDisplayFrame(rect);
          // Whatever the screen loses beyond the visible frame, the status bar and the navigation
          // bar is taken as the keyboard: a 2400 px screen, a 1500 px frame, an 80 px status bar
          // and a 120 px navigation bar give 700.
          int height = UiUtils.getScreenHeight(activity)
              - (rect.height() + getStatusBarHeight(activity) + getNavigationBarHeight(activity));
          if (height != keyboardHeight) {
            LogHelper.e(TAG, "onGlobalLayout");
          }

          keyboardHeight = height;
          if (viewManager != null) {
            View view = viewManager.getContainerView();
            if (view != null) {
              // Padding the container's bottom keeps the web content above the keyboard; negative
              // results are clamped to zero.
              view.setPadding(0, 0, 0, Math.max(0, keyboardHeight));
            }
          }
        }
      }
    }
  };
  
  /**
   * Needs the provider, view logic and view manager from the base class; if any is missing nothing
   * is observed and only an error is reported. All observers use the view lifecycle owner, so they
   * stop with the fragment's view.
   */
  private void bindViewModels() {
    if (this.viewModelProvider != null && this.viewLogic != null && this.viewManager != null) {
      ZappChatAppViewModel chatAppViewModel = this.viewModelProvider
          .get(ZappChatAppViewModel.class);
      chatAppViewModel.setMessageData(StringUtils.safeString(this.inputText));
      chatAppViewModel.setVisibleData(this.isThread);
      chatAppViewModel.getContextData().observe(this.fragment.getViewLifecycleOwner(),
          new Observer<ChatAppValueHolder<String>>() {
            @Override
            public void onChanged(ChatAppValueHolder<String> valueHolder) {
              // The page can ask to close the dialog by posting the "closeModal" text.
              if ("closeModal".equals(valueHolder.getText())) {
                ZappChatAppUi.this.fragment.dismissAllowingStateLoss();
              }

            }
          });
      ZappAppViewModel viewModel = this.viewModelProvider.get(ZappAppViewModel.class);
      viewModel.getAppEvent().observe(this.fragment.getViewLifecycleOwner(), new Observer<ZappAppEvent>() {
        @Override
        public void onChanged(ZappAppEvent event) {
          // Any event type other than 0 reloads the web view of the event's app: its original URL
          // is loaded again if known, otherwise the current page is reloaded.
          if (event.getType() != 0 && viewManager != null) {
            ZappWebView zappWebView = viewManager.getZappWebView(event.getAppId());
            if (zappWebView != null) {
              ZmSafeWebView webView = zappWebView.getWebView();
              if (webView != null) {
                String url = webView.getOriginalUrl();
                if (!StringUtils.isEmptyOrNull(url)) {
                  zappWebView.loadUrl(url);
                } else {
                  webView.reload();
                }
              }
            }
          }
        }
      });
      viewModel.getZappContext().observe(this.fragment.getViewLifecycleOwner(), new Observer<ZappProtos.ZappContext>() {
        @Override
        public void onChanged(ZappProtos.ZappContext zappContext) {
          // The homeUrl override is applied before the context reaches onZappContextChanged, so
          // the title bar and the base class both see the replaced URL.
          if (!StringUtils.isEmptyOrNull(homeUrl)) {
            zappContext = zappContext.toBuilder().setHomeUrl(homeUrl).build();
          }

          onZappContextChanged(zappContext);
        }
      });

    } else {
      ErrorReporter.logThrowable(new IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"));
    }
  }

  @Override
  @NonNull
  public View createView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    // Arguments are read before the title bar is built, because setupTitleBar uses title and data.
    Bundle fragmentBundle = this.fragment.getArguments();
    if (fragmentBundle != null) {
      this.inputText = fragmentBundle.getString("inputText", "");
      this.isThread = fragmentBundle.getBoolean("isThread", false);
      this.homeUrl = fragmentBundle.getString("targetUrl", null);
      this.title = fragmentBundle.getString("title", null);
      this.isApp = fragmentBundle.getBoolean("app", true);
      // A true "isGroup" gives 12, false or missing gives 11; a true isPmcEnabled then overrides
      // both with 36.
      this.chatType = fragmentBundle.getBoolean("isGroup", false) ? 12 : 11;
      if (BusinessAppManager.getInstance().isPmcEnabled()) {
        this.chatType = 36;
      }
      this.isLauncherApp = fragmentBundle.getBoolean("isLauncherApp", false);
      this.data = (ZmChatAppModel.Data)fragmentBundle.getSerializable("data");
    }

    View view = super.createView(layoutInflater, container, bundle);
    this.setupTitleBar(layoutInflater, container);
    return view;
  }
  
  @Override
  public void clearCookies() {
    // Cookies are removed for the URL currently loaded in the web view of data.appId, before the
    // base class clears its own.
    if (this.viewManager != null && this.data != null) {
      ZappWebView webView = this.viewManager.getZappWebView(this.data.appId);
      if (webView != null) {
        if (!StringUtils.isEmptyOrNull(webView.getUrl())) {
          ZmCookieManager.getInstance().removeCookies(webView.getUrl());
        }
      }
    }

    super.clearCookies();
  }

  @Override
  public void unbindViewModelProvider(@Nullable ViewModelProvider viewModelProvider) {
    // Unbinds the native side before the base class, the reverse of bindViewModelProvider's order.
    ZappChatAppNativeCall.getInstance().unbindViewModelProvider();
    super.unbindViewModelProvider(viewModelProvider);
  }
  
  private int getStatusBarHeight(@NonNull Activity activity) {
    int result = 0;
    // Looks up the platform's status bar dimension by name; if the resource is not found the
    // height counts as 0.
    int resourceId = activity.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = activity.getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }
  
  /**
   * Does nothing unless titleBar exists. The bar starts hidden and becomes visible only
   * once a ZappContext arrives in onZappContextChanged.
   */
  public void setupTitleBar(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    if (this.titleBar != null) {
      this.titleBar.addView(inflater.inflate(R.layout.zm_chatapp_titlebar, container, false));
      this.actionView = (TextView)this.titleBar.findViewById(R.id.txtAction);
      this.appNameView = (TextView)this.titleBar.findViewById(R.id.txtAppName);
      this.rightView = this.titleBar.findViewById(R.id.viewRight);
      this.cancelButton = (Button)this.titleBar.findViewById(R.id.cancelBtn);
      if (this.cancelButton != null) {
        this.cancelButton.setOnClickListener(this);
      }

      if (this.actionView != null && this.title != null) {
        this.actionView.setText(this.title);
      }

      this.titleBar.setVisibility(View.GONE);
      View titleView = this.titleBar.findViewById(R.id.title);
      // The right-hand menu view shows only when openSrc is 3 and at least one of reload, forward
      // or copy link is allowed; in every other case with data it is hidden.
      if (this.data != null) {
        if (this.data.openSrc == 3 && (this.data.isNeedReload || this.data.isNeedForwardMsg
            || this.data.isNeedCopyLink)) {
          if (this.rightView != null) {
            this.rightView.setVisibility(View.VISIBLE);
            this.rightView.setOnClickListener(this);
          }
        } else if (this.rightView != null) {
          this.rightView.setVisibility(View.GONE);
        }

        if (this.data.openSrc == 3) {
          // With openSrc 3 the cancel button reads as a close button in the black text color.
          this.cancelButton.setText(R.string.zm_btn_close);
          this.cancelButton.setTextColor(ContextCompat
              .getColor(AppContextHelper.getAppContext(), R.color.zm_v2_btn_black_text_color));
        }
      }

      if (titleView != null) {
        ViewCompat.setAccessibilityDelegate(titleView, new AccessibilityDelegateCompat() {
          @Override
          public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
            // Action text and app name are joined with no separator and read each time node info
            // is built, so screen readers get the current title.
            StringBuilder sb = new StringBuilder();
            if (ZappChatAppUi.this.actionView != null && ZappChatAppUi.this.actionView.getText() != null) {
              sb.append(ZappChatAppUi.this.actionView.getText());
            }

            if (ZappChatAppUi.this.appNameView != null && ZappChatAppUi.this.appNameView.getText() != null) {
              sb.append(ZappChatAppUi.this.appNameView.getText());
            }

            info.setText(sb);
            info.setContentDescription(sb);
            super.onInitializeAccessibilityNodeInfo(host, info);
          }
        });
      }
    }

  }
  
  @Override
  public void removeLayoutListener() {
    Activity activity = this.fragment.getActivity();
    if (activity != null && activity.getWindow() != null) {
      activity.getWindow().getDecorView().getViewTreeObserver()
          .removeOnGlobalLayoutListener(this.layoutListener);
    }
  }

  @Override
  public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
    super.bindViewModelProvider(viewModelProvider);
    ZappChatAppNativeCall.getInstance().bindViewModelProvider(viewModelProvider);
  }
  
  @Override
  public void initZappContext(@NonNull View view, @Nullable Bundle bundle) {
    // A null bundle skips everything, including the callbacks, the layout listener and the context
    // request.
    if (bundle == null) {
      LogHelper.error(TAG, "initZappContext=> bundle is null");
    } else {
      if (this.viewLogic != null) {
        this.viewLogic.setWebViewClientCallbacks((WebViewClientCallbacks)this);
        this.viewLogic.setFileChooserHandler((FileChooserHandler)this);
        this.viewLogic.setEnabled(true);
        this.viewLogic.setWindowCloseCallback((WindowCloseCallback)this);
        this.viewLogic.setContainerListener((ZappViewManager.ContainerListener)this);
      }

      Activity activity = this.fragment.getActivity();
      if (activity != null && activity.getWindow() != null) {
        activity.getWindow().getDecorView().getViewTreeObserver()
            .addOnGlobalLayoutListener(this.layoutListener);
      }

      // Launcher apps ask the common module for the launcher context, with type 1 when
      // isPmcEnabled is true and 0 otherwise, passing the same ZappAppViewModel that
      // bindViewModels observes.
      if (this.isLauncherApp) {
        ZappCommonSdkService instance = ZappCommonSdkService.getPtInstance();
        CommonZappModule module = instance.getModule();
        if (module != null && module.getCommonZapp() != null && this.viewModelProvider != null) {
          ZappAppViewModel zappAppViewModel = this.viewModelProvider
              .get(ZappAppViewModel.class);
          int type = BusinessAppManager.getInstance().isPmcEnabled() ? 1 : 0;
          module.getCommonZapp().getZappLauncherContext(type, zappAppViewModel);
        }
      } else if (this.data != null) {
        // Other apps build an open context from the app instance and data; with no data or a null
        // context, no pending callback is added.
        String openContext = ChatAppContextManager.getOpenChatAppContext(this.appInst, this.data);
        if (openContext != null && this.viewModelProvider != null) {
          ZappAppViewModel zappAppViewModel = this.viewModelProvider
              .get(ZappAppViewModel.class);
          ZappCommonSdkService.getInstance(this.appInst).addPendingCallbackUI(openContext, zappAppViewModel);
        }
        
      }
    }
  }
  
  @Override
  public void addPendingCallback(@NonNull String appFrom) {
    if (this.data != null) {
      String openContext = ChatAppContextManager.getOpenChatAppContext(this.appInst, this.data);
      if (openContext != null && this.viewModelProvider != null) {
        ZappAppViewModel zappAppViewModel = this.viewModelProvider
            .get(ZappAppViewModel.class);
        ZappCommonSdkService.getInstance(this.appInst).addPendingCallbackUI(openContext, zappAppViewModel);
      }
    }
  }
  
  @Override
  public void onZappContextChanged(@Nullable ZappProtos.ZappContext zappContext) {
    // A null context is ignored entirely, so the title bar stays hidden.
    if (zappContext != null) {
      if (this.appNameView != null) {
        String displayName = StringUtils.safeString(zappContext.getDisplayName());
        if (this.data != null && this.data.openSrc == 3) {
          // For openSrc 3 the name line shows the message's server time, prefixed by the data's
          // display name when present: "Team" and "10:30 AM" give "Team ,10:30 AM".
          String format = DateTimeFormatter2.formatTime(this.fragment.requireContext(), this.data.serverSideTime);
          if (!StringUtils.isEmptyOrNull(this.data.displayName)) {
            format = this.data.displayName + " ," + format;
          }

          this.appNameView.setText(format);
        } else {
          // Outside openSrc 3, an app (isApp true) shows no name, so the view is hidden by the
          // visibility check below.
          if (this.isApp) {
            displayName = "";
          }

          this.appNameView.setText(displayName);
        }

        this.appNameView.setVisibility(this.appNameView.getText().length() > 0 ? View.VISIBLE : View.GONE);
      }

      if (this.titleBar != null) {
        this.titleBar.setVisibility(View.VISIBLE);
      }

      super.onZappContextChanged(zappContext);
    }
  }
  
  /**
   * Starts from the platform's config_showNavigationBar flag, then lets the qemu.hw.mainkeys
   * system property override it, "1" hiding and "0" showing the bar.
   */
  private int getNavigationBarHeight(@NonNull Activity activity) {
    boolean showNavigationBar = false;
    int resourceId = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
    if (resourceId > 0) {
      showNavigationBar = activity.getResources().getBoolean(resourceId);
    }

    try {
      // SystemProperties is not public API, so it is reached by reflection; any failure returns 0
      // at once.
      @SuppressLint("PrivateApi")
      Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method m = systemPropertiesClass.getMethod("get", String.class);
      String navBarOverride = (String)m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
      if ("1".equals(navBarOverride)) {
        showNavigationBar = false;
      } else if ("0".equals(navBarOverride)) {
        showNavigationBar = true;
      }
    } catch (Exception e) {
      LogHelper.error(TAG, e.toString());
      return 0;
    }

    int navBarHeight = 0;
    // The height counts only when the bar is judged to be shown, and comes from the platform's
    // navigation_bar_height dimension.
    if (showNavigationBar) {
      int resourceId2 = activity.getResources().getIdentifier("navigation_bar_height",
          "dimen", "android");
      if (resourceId2 > 0) {
        navBarHeight = activity.getResources().getDimensionPixelSize(resourceId2);
      }
    }

    return navBarHeight;
  }

  public void onReceivedTitle(WebView view, String title) {
    // The page title fills the action view only when no "title" argument was given and the page
    // title is not empty.
    if (this.actionView != null && StringUtils.isEmptyOrNull(this.title) && !StringUtils.isEmptyOrNull(title)) {
      this.actionView.setText(title);
    }

  }
  
  @Override
  public void setupWebView(@NonNull ZmSafeWebView webView, @Nullable String url) {
    Context context = webView.getContext();
    if (context != null) {
      webView.setBackground(context.getDrawable(R.drawable.zm_zapp_webview_bg));
      // The view's own background doesn't cover the drawable behind it.
      webView.setBackgroundColor(Color.TRANSPARENT);
    }

    // Gives the page the system configuration JavaScript interface.
    webView.setJsInterface(SystemConfigJsInterface.create());
  }

  public ZappChatAppUi(@NonNull BaseDialogFragment fragment, ZappAppInst zappAppInst) {
    super(fragment, zappAppInst);
  }
  
  @Override
  public void fileChooserCallback(@Nullable Uri[] results) {
    // Passes the chosen URIs, or null, to the shared selector manager, which handles the pending
    // web callback.
    HybridServices.getSelectorManager().fileChooserCallback(results);
  }

  @Override
  public void handleFileChooser(@NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
    // The picking flow runs on this fragment with the hybrid permission handler; its results
    // return through onActivityResult and onRequestPermissionsResult.
    HybridServices.getSelectorManager().startPicking(this.fragment, HybridUtils.getPermissionHandler(), filePathCallback, fileChooserParams);
  }

  public int getChatType() {
    return this.chatType;
  }

  /** The context menu's reload action: the app's page loads again. */
  public void onMenuAction() {
    ZappWebView zappWebView = viewManager == null ? null : viewManager.getZappWebView();
    if (zappWebView != null) {
      zappWebView.reload();
    }
  }

  @Override
  public void onClose() {
    this.fragment.dismissAllowingStateLoss();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    FragmentActivity activity = this.fragment.getActivity();
    // A result other than RESULT_OK, or a missing activity, completes the chooser with null so the
    // pending web callback is still answered.
    if (activity != null && resultCode == Activity.RESULT_OK) {
      HybridServices.getSelectorManager().onActivityResult(activity, requestCode, resultCode, data);
    } else {
      this.fileChooserCallback(null);
    }
  }

  @Override
  public void onClick(View v) {
    // For launcher apps, cancel goes through the inherited back handling; other apps dismiss the
    // dialog.
    if (v.getId() == R.id.cancelBtn) {
      if (this.isLauncherApp) {
        this.onbackpressed();
      } else {
        this.fragment.dismissAllowingStateLoss();
      }
    } else {
      if (v.getId() == R.id.viewRight) {
        // The chat service comes from the service locator; if it or data is missing, the tap does
        // nothing.
        IIMChatService chatService = ServiceLocator.getService(IIMChatService.class);
        if (chatService != null && this.data != null) {
          // The menu is told which actions data allows, matching the flags that made the
          // right-hand view visible in setupTitleBar.
          chatService.showChatAppContextMenu(this.fragment, this.data.sessionId, this.data.messageId,
              this.data.templateIndex, this.data.isNeedReload, this.data.isNeedForwardMsg, this.data.isNeedCopyLink);
        }
      }

    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Permission results go back to the selector manager so a file choice waiting on permission
    // can go on.
    HybridServices.getSelectorManager().onPermissionsResult(this.fragment, requestCode, permissions, grantResults);
  }

  @Override
  public void onWindowClosed() {
    // A page closing its own window dismisses the dialog, allowing state loss like the other close
    // paths.
    this.fragment.dismissAllowingStateLoss();
  }

  @Override
  public void onViewReady() {
    super.onViewReady();
    // Observers are bound only after the base class has prepared its view, since bindViewModels
    // needs viewLogic and viewManager.
    this.bindViewModels();
  }
}
