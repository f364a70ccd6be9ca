/*
 * Holds the tablet settings panel's UI state as LiveData: a selected page number, three boolean
 * switches and a closed flag. Views observe the holders returned by the getters, which are the
 * mutable objects themselves, and change state through setPage, the toggle methods and
 * notifySettingsClosed. Every write uses setValue, so callers must be on the main thread.
 */
package com.belrozo.videobox.fragment.tablet.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;

public class ZmSettingsViewModel extends ZmBaseViewModel {

  private final MutableLiveData<Integer> selectedPage;
  private final MutableLiveData<Boolean> switchOne;
  private final MutableLiveData<Boolean> switchTwo;
  private final MutableLiveData<Boolean> switchThree;
  private final MutableLiveData<Boolean> settingsClosed = new MutableLiveData<>();

  public ZmSettingsViewModel() {
    super();
    selectedPage = new MutableLiveData<>();
    switchOne = new MutableLiveData<>();
    switchTwo = new MutableLiveData<>();
    switchThree = new MutableLiveData<>();
  }

  public void setPage(int page) {
    selectedPage.setValue(page);
  }

  /**
   * A switch that has never been set reads as null, so the first toggle stores false rather than
   * true. Each later call inverts the stored value.
   */
  public void toggleSwitchOne() {
    Boolean currentValue = switchOne.getValue();
    if (currentValue != null) {
      switchOne.setValue(!currentValue);
    } else {
      switchOne.setValue(false);
    }
  }

  /**
   * Same rule as toggleSwitchOne: null becomes false, otherwise the value is inverted.
   */
  public void toggleSwitchTwo() {
    Boolean currentValue = switchTwo.getValue();
    if (currentValue != null) {
      switchTwo.setValue(!currentValue);
    } else {
      switchTwo.setValue(false);
    }
  }

  /**
   * Same rule as toggleSwitchOne: null becomes false, otherwise the value is inverted.
   */
  public void toggleSwitchThree() {
    Boolean currentValue = switchThree.getValue();
    if (currentValue != null) {
      switchThree.setValue(!currentValue);
    } else {
      switchThree.setValue(false);
    }
  }

  public MutableLiveData<Boolean> getSwitchOne() {
    return switchOne;
  }

  public MutableLiveData<Boolean> getSwitchTwo() {
    return switchTwo;
  }
  public MutableLiveData<Integer> getPage() {
    return selectedPage;
  }

  public MutableLiveData<Boolean> getSwitchThree() {
    return switchThree;
  }

  /** A settings page on the tablet panel was closed. */
  public void notifySettingsClosed() {
    // Only ever stores true, and nothing here resets it. setValue still notifies active observers
    // on every call, so each close reaches them even though the value is unchanged.
    settingsClosed.setValue(true);
  }

  public MutableLiveData<Boolean> getSettingsClosed() {
    return settingsClosed;
  }

  @NonNull
  @Override
  public String getTag() {
    return "ZmSettingsViewModel";
  }
}
