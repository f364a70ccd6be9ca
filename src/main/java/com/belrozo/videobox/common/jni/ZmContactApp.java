/*
 * Singleton bridge from Java to the native contacts app. Every public accessor first checks
 * isInitialized from the base class and returns null or false before initialization. After
 * initialization it calls a private native method. Methods that get a handle wrap it in a new
 * helper object on each call, and a handle of 0 means no helper, so null is returned. initialize
 * runs the base setup once, then attaches the search event listener.
 */
package com.belrozo.videobox.common.jni;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ABContactsHelper;
import com.belrozo.videobox.ptapp.ContactsSearchMgr;
import com.belrozo.videobox.ptapp.IContactsSearchEventListenerUI;
import com.belrozo.videobox.ptapp.PTBuddyHelper;

import us.zoom.proguard.ContactAppBase;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelper;

public class ZmContactApp extends ContactAppBase {

  private static final String TAG = "ZmContactApp";

  @Nullable
  private static ZmContactApp instance;

  /**
   * Synchronized, so two threads making the first call at the same time still share one instance.
   */
  @androidx.annotation.NonNull
  public static synchronized ZmContactApp getInstance() {
    if (instance == null) {
      instance = new ZmContactApp();
    }
    return instance;
  }


  @Override
  public String getTag() {
    return TAG;
  }

  /**
   * Returns the helper's verified number. The result is null before initialization or when the
   * native helper handle is 0.
   */
  @Nullable
  public String getRegisteredPhoneNumber() {
    ABContactsHelper contactsHelper = getABContactsHelper();
    if (contactsHelper != null) {
      return contactsHelper.getVerifiedPhoneNumber();
    }
    return null;
  }

  /**
   * A null number and an empty number both count as not registered.
   */
  public boolean isPhoneNumberRegistered() {
    return !StringUtils.isEmptyOrNull(getRegisteredPhoneNumber());
  }

  /**
   * Before use this method, you must make sure that initialize() has been invoked.
   *
   * @return ABContactsHelper, null on error.
   */
  @Nullable
  public ABContactsHelper getABContactsHelper() {
    if (!isInitialized()) {
      return null;
    }

    // Each call builds a fresh wrapper around the native handle, so callers may get different
    // wrapper objects for the same native helper.
    long nativeABContactsHelperHandle = getABContactsHelperHandle();
    if (nativeABContactsHelperHandle != 0) {
      return new ABContactsHelper(nativeABContactsHelperHandle);
    }

    return null;
  }

  /**
   * A second call returns at once, so the search listener is attached only once per
   * initialization.
   */
  @Override
  public void initialize() {
    if (isInitialized()) {
      return;
    }

    super.initialize();

    // This must come after super.initialize, because getContactsSearchMgr returns null while
    // isInitialized is false.
    ContactsSearchMgr contactsSearchMgr = getContactsSearchMgr();
    if (contactsSearchMgr != null) {
      contactsSearchMgr.setListener(IContactsSearchEventListenerUI.getInstance());
    }
  }

  @Nullable
  public ContactsSearchMgr getContactsSearchMgr() {
    if (!isInitialized()) {
      return null;
    }

    // A handle of 0 means the native side has no search manager, and the method returns null
    // rather than wrapping it.
    long nativeContactsSearchMgr = getContactsSearchMgrImpl();
    if (nativeContactsSearchMgr == 0) {
      return null;
    }

    return new ContactsSearchMgr(nativeContactsSearchMgr);
  }

  /**
   * Reports false before initialization, so callers cannot tell an uninitialized app from a false
   * native answer.
   */
  public boolean isKeepCompanyContacts() {
    if (!isInitialized()) {
      return false;
    }

    return isKeepCompanyContactsImpl();
  }

  @Nullable
  public String getMarketplaceURL() {
    if (!isInitialized()) {
      return null;
    }
    return getMarketplaceURLImpl();
  }

  /**
   * Before use this method, you must make sure that initialize() has been invoked.
   *
   * @return PTBuddyHelper, null on error.
   */
  @Nullable
  public PTBuddyHelper getBuddyHelper() {
    if (!isInitialized()) {
      return null;
    }

    // As with the contacts helper, a new wrapper is built on each call, and a handle of 0 gives
    // null.
    long buddyHelperHandle = getBuddyHelperHandle();
    if (buddyHelperHandle != 0) {
      return new PTBuddyHelper(buddyHelperHandle);
    }

    return null;
  }


  /**
   * Determine if the account is synchronized with the user group
   */
  public boolean isSyncUserGroupON() {
    if (!isInitialized()) {
      return false;
    }

    return isSyncUserGroupONImpl();
  }

  @Nullable
  public String getZoomInvitationEmailSubject() {
    if (!isInitialized()) {
      return null;
    }

    return getZoomInvitationEmailSubjectImpl();
  }

  @Nullable
  public String getZoomInvitationEmailBody() {
    if (!isInitialized()) {
      return null;
    }
    return getZoomInvitationEmailBodyImpl();
  }


  /**
   * Each of these natives is called only from a public wrapper after its isInitialized check.
   */
  private native long getABContactsHelperHandle();

  private native long getBuddyHelperHandle();

  @Nullable
  private native String getMarketplaceURLImpl();

  private native boolean isKeepCompanyContactsImpl();

  private native boolean isSyncUserGroupONImpl();

  @Nullable
  private native String getZoomInvitationEmailSubjectImpl();

  @Nullable
  private native String getZoomInvitationEmailBodyImpl();
  private native long getContactsSearchMgrImpl();

  public boolean isAddrBookEnabled() {
    if (!isInitialized()) {
      return false;
    }
    return isAddrBookEnabledImpl();
  }

  @Nullable
  public String getChatBotUrl() {
    if (!isInitialized()) {
      return null;
    }
    return getChatBotUrlImpl();
  }

  @Nullable
  public String getRecommendSubject() {
    if (!isInitialized()) {
      return null;
    }
    return getRecommendSubjectImpl();
  }

  @Nullable
  public String getAppUrl() {
    if (!isInitialized()) {
      return null;
    }
    return getAppUrlImpl();
  }

  /**
   * Before use this method, you must make sure that initialize() has been invoked.
   *
   * @return the cloud contacts integration service, null on error.
   */
  @Nullable
  public ContactsIntegrationServiceHelper getIntegrationHelper() {
    if (!isInitialized()) {
      return null;
    }
    // A handle of 0 means no integration service, so null is returned. Otherwise a new wrapper is
    // built on each call.
    long handle = getIntegrationHelperHandle();
    if (handle != 0) {
      return new ContactsIntegrationServiceHelper(handle);
    }
    return null;
  }

  private native boolean isAddrBookEnabledImpl();

  @Nullable
  private native String getChatBotUrlImpl();

  @Nullable
  private native String getRecommendSubjectImpl();

  @Nullable
  private native String getAppUrlImpl();

  private native long getIntegrationHelperHandle();
}
