/*
 * Tracks whether the phone is connected to a car by querying the car connection content provider,
 * and queries again each time the CAR_CONNECTION_UPDATED broadcast arrives. initialize creates the
 * async query handler and registers the receiver, which also starts a first query when the main
 * service and its context exist. Each query result becomes a boolean and is passed to
 * updateCarState. During a call or meeting the new state is parked in pendingState until
 * flushPending runs; otherwise it becomes lastState and the single static listener is notified.
 * destroy unregisters the receiver and drops the singleton, so the next getInstance builds a new
 * detector.
 */
package com.belrozo.videobox.auto;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ReceiverUtils;
import us.zoom.module.api.IMainService;

/**
 * Used to obtain the connection state between our app and Android Auto from the perspective of the phone.
 */
public class CarConnectionDetector {

  /**
   * Created lazily under the class lock in getInstance.
   */
  @SuppressLint("StaticFieldLeak")
  @Nullable
  private static CarConnectionDetector instance;
  @NonNull
  private static final String ACTION_CAR_CONNECTION_UPDATED =
      "androidx.car.app.connection.action.CAR_CONNECTION_UPDATED";
  @NonNull
  private static final String CONNECTION_STATE_COLUMN = "CarConnectionState";
  private static final int DISCONNECTED_STATE = 0;
  @NonNull
  private static String logTag = "ZmAutoConnectionDetector";
  @NonNull
  private final CarReceiver receiver = new CarReceiver();
  /**
   * Static, so it keeps its value across destroy and a new instance.
   */
  private static boolean lastState = false;
  private static final int QUERY_TYPE = 1;
  private static final int QUERY_VALUE = 2;
  private static final int QUERY_TOKEN = 42;
  /**
   * Static, so setListener on any instance replaces the one listener for every instance, and it
   * survives destroy.
   */
  @Nullable
  private static ConnectionListener listener;
  // 车机连接状态的 Content Provider
  @NonNull
  private static final String PROJECTION_AUTHORITY = "androidx.car.app.connection";
  @NonNull
  private static final Uri PROJECTION_URI = new Uri.Builder().scheme("content")
      .authority(PROJECTION_AUTHORITY)
      .build();
  @Nullable
  private StateQueryHandler queryHandler;
  private boolean initialized = false;
  // 挂起的状态添加,用于状态更改改变时不能够立即生效，需要等到通话结束才能真正将 pendingState 应用到 lastState，并且更新监听数据
  private boolean pendingState = false;
  /**
   * True only while pendingState holds a value not yet applied; a later update during the same
   * call overwrites pendingState, so only the newest state is kept.
   */
  private boolean hasPendingUpdate = false;

  /**
   * 回调监听车的连接状态
   */
  public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
  }

  @NonNull
  public static synchronized CarConnectionDetector getInstance() {
    if (instance == null) {
      instance = new CarConnectionDetector();
    }
    return instance;
  }

  public synchronized boolean isAvailable() {
    return true;
  }

  /**
   * 尝试立即更新数据到最新一次从 ContentProvider 中查询到的数据
   *
   * @param state 车机连接状态
   */
  private synchronized void updateCarState(boolean state) {
    // Without the main service the state is dropped entirely: it is neither applied nor kept as
    // pending.
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService == null) {
      return;
    }
    // 在会中或通话中时
    if (mainService.isCallExists() || mainService.isConfProcessRunning()) {
      // For example, if a connected result arrives mid-call and a disconnected one follows,
      // pendingState ends as false and the listener hears nothing until flushPending.
      pendingState = state;
      hasPendingUpdate = true;
      return;
    }
    // 应用到状态
    lastState = state;
    notifyListener(lastState);
  }

  public void initialize(@NonNull Context context) {
    if (initialized) {
      return;
    }
    LogHelper.info(logTag, "initialize");
    // The handler must exist before registerReceiver, because registering starts queryCarState,
    // which does nothing while queryHandler is null.
    queryHandler = new StateQueryHandler(context.getContentResolver());
    registerReceiver();
    initialized = true;
  }

  private void notifyListener(boolean state) {
    if (listener != null) {
      listener.onConnectionChanged(state);
    }
  }

  /**
   * 监听 ACTION_CAR_CONNECTION_UPDATED 广播
   */
  public class CarReceiver extends BroadcastReceiver {

    /**
     * The intent contents are ignored; each broadcast just starts a new provider query.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      // 尝试查询一次状态
      requeryState(CarConnectionDetector.this);
    }
  }

  private CarConnectionDetector() {}

  // 异步判断之后是否链接到车机，会更新 pendingState 的状态
  public class StateQueryHandler extends AsyncQueryHandler {

    public StateQueryHandler(@NonNull ContentResolver resolver) {
      super(resolver);
    }

    /**
     * Any failure to read a state (no cursor, no column, no row) counts as disconnected; otherwise
     * a value of 0 means disconnected and any other value means connected. For example, a row
     * whose CarConnectionState is 2 applies true.
     */
    @Override
    public void onQueryComplete(int token, @Nullable Object cookie, @Nullable Cursor cursor) {
      // 结果为空，未连接
      if (cursor == null) {
        LogHelper.warn(getTag(), "Null response from content provider when checking connection to the car, treating as disconnected");
        applyState(CarConnectionDetector.this, false);
        return;
      }
      int index = cursor.getColumnIndex(CONNECTION_STATE_COLUMN);
      // 结果为负数，未连接
      if (index < 0) {
        LogHelper.warn(getTag(), "Connection to car response is missing the connection type, treating as disconnected");
        // Once the cursor is known to be non-null, it is closed on each early exit as well as on
        // the normal path.
        cursor.close();
        applyState(CarConnectionDetector.this, false);
        return;
      }
      // 是否可以移动，不可以，未连接
      if (!cursor.moveToNext()) {
        LogHelper.warn(getTag(), "Connection to car response is empty, treating as disconnected");
        cursor.close();
        applyState(CarConnectionDetector.this, false);
        return;
      }
      int state = cursor.getInt(index);
      cursor.close();
      // 连接状态为 0，未连接
      if (state == DISCONNECTED_STATE) {
        LogHelper.info(getTag(), "Android Auto disconnected");
        applyState(CarConnectionDetector.this, false);
      } else {
        LogHelper.info(getTag(), "Android Auto connected, onQueryComplete = %d", state);
        applyState(CarConnectionDetector.this, true);
      }
    }

  }

  /**
   * Static bridges let the inner receiver and handler reach the private update and query methods
   * through an explicit instance.
   */
  public static void applyState(CarConnectionDetector detector, boolean state) {
    detector.updateCarState(state);
  }

  public static void requeryState(CarConnectionDetector detector) {
    detector.queryCarState();
  }

  // 去 ContentProvider 查询，状态变化的时候会触发重新查询
  private void queryCarState() {
    // startQuery delivers its result later to onQueryComplete; an exception while starting it is
    // only logged, and no state changes.
    try {
      String[] projection = new String[] {CONNECTION_STATE_COLUMN};
      if (queryHandler != null) {
        queryHandler.startQuery(QUERY_TOKEN, null, PROJECTION_URI, projection, null, null,
                null);
      }
    } catch (Exception e) {
      LogHelper.info(logTag, "queryForState error");
    }
  }

  // 这里通过监听 ACTION_CAR_CONNECTION_UPDATED 的变化，一旦变化，立即去查询Uri 对应的数据状态
  private void registerReceiver() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    // Without the global context no receiver is registered and the first query is skipped as well.
    if (mainService != null && mainService.getGlobalContext() != null) {
      ReceiverUtils.registerReceiver(mainService.getGlobalContext(), receiver,
          new IntentFilter(ACTION_CAR_CONNECTION_UPDATED));
      queryCarState();
    } else {
      LogHelper.info(logTag, "registerCarConnectionReceiver mainService == null or getGlobalContext == null");
    }
  }

  /**
   * Unregisters through the global context from the main service, the same kind of context used to
   * register.
   */
  private void unregisterReceiver2() {
    IMainService mainService = (IMainService) JbhTimeLauncher.getServiceWithLog(logTag, "unRegisterCarConnectionReceiver", new Object[0], IMainService.class);
    if (mainService != null && mainService.getGlobalContext() != null) {
      mainService.getGlobalContext().unregisterReceiver(receiver);
    }
  }

  public static String getTag() {
    return logTag;
  }

  /**
   * Does nothing unless initialized. Clearing instance makes getInstance return a new detector,
   * while the static listener and lastState stay.
   */
  public void destroy() {
    if (!initialized) {
      return;
    }
    unregisterReceiver2();
    initialized = false;
    instance = null;
  }

  /**
   * 将 pending 状态数据应用到监听上
   */
  public synchronized void flushPending() {
    // Applies the parked state once and clears the flag, then queries again so a change missed
    // during the call is still picked up.
    if (hasPendingUpdate) {
      lastState = pendingState;
      notifyListener(lastState);
      hasPendingUpdate = false;
    }
    // 重新查询一遍保证数据的准确性
    queryCarState();
  }

  /**
   * Writes the static field, so passing null removes the listener for every instance.
   */
  public void setListener(@Nullable ConnectionListener listener) {
    CarConnectionDetector.listener = listener;
  }
}
