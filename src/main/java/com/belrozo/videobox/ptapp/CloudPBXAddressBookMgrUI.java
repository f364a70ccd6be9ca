/*
 * Keeps one process-wide object that owns a native callback handle and passes its address-book
 * events on to registered Java listeners. getInstance creates the object lazily under a lock and
 * retries native initialisation whenever the handle is still zero, so a failed nativeInit is tried
 * again on the next call. Each protected indicate method runs its matching Impl method, which
 * walks the listener array and calls each listener in turn. The manager class passes the handle
 * from getmNativeHandle to its register and unregister calls.
 */
package com.belrozo.videobox.ptapp;

import us.zoom.core.interfaces.IListener;
import us.zoom.core.data.ListenerList;

public class CloudPBXAddressBookMgrUI {

	@SuppressWarnings("unused")
	private final static String TAG = "CloudPBXAddressBookMgrUI";

	/**
	 * Zero until nativeInit succeeds; initialized() treats any nonzero value as ready.
	 */
	private long mNativeHandle = 0;

	private ListenerList mListenerList = new ListenerList();

	public interface ICloudPBXAddressBookMgrUIListener extends IListener {
		void indicateWebSearchBuddyResult(String taskid, byte[] jsonResponse, int errorCode);

		void indicateAddBuddyResult(String buddyJID, String optionalMessage, int errorCode);

		void indicateAddressBookReady();

		void indicateUpdateBuddyResult(String buddyJID, String optionalMessage, int errorCode);

		void indicateDeleteUpdateBuddyResult(String buddyJID, String optionalMessage, int errorCode);
	}

	/**
	 * Gives an empty body for every callback, so a subclass overrides only the events it needs.
	 */
	public static abstract class SimpleCloudPBXAddressBookMgrUIListener implements ICloudPBXAddressBookMgrUIListener {

		@Override
		public void indicateWebSearchBuddyResult(String taskid, byte[] jsonResponse, int errorCode) {

		}

		@Override
		public void indicateAddBuddyResult(String buddyJID, String optionalMessage, int errorCode) {

		}

		@Override
		public void indicateAddressBookReady() {

		}

		@Override
		public void indicateUpdateBuddyResult(String buddyJID, String optionalMessage, int errorCode) {

		}

		@Override
		public void indicateDeleteUpdateBuddyResult(String buddyJID, String optionalMessage, int errorCode) {

		}
	}

	private native long nativeInit();

	private native void nativeUninit(long nativeHandle);

	private static CloudPBXAddressBookMgrUI instance = null;

	private CloudPBXAddressBookMgrUI() {
		init();
	}

	/**
	 * On the first call the constructor has already run init, so if that failed, the check below
	 * tries once more within the same call.
	 */
	public static synchronized CloudPBXAddressBookMgrUI getInstance() {
		if (instance == null)
			instance = new CloudPBXAddressBookMgrUI();
		if (!instance.initialized())
			instance.init();
		return instance;
	}

	/**
	 * Any Throwable from nativeInit is swallowed, which leaves the handle at zero so a later
	 * getInstance can retry.
	 */
	private void init() {
		try {
			this.mNativeHandle = nativeInit();
		} catch (Throwable e) {
		}
	}

	private boolean initialized() {
		return (this.mNativeHandle != 0);
	}

	@SuppressWarnings("unused")
	protected void indicateWebSearchBuddyResult(String taskid, byte[] jsonResponse, int errorCode) {
		try {
			indicateWebSearchBuddyResultImpl(taskid, jsonResponse, errorCode);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

	@SuppressWarnings("unused")
	protected void indicateAddBuddyResult(String buddyJID, String optionalMessage, int errorCode) {
		try {
			indicateAddBuddyResultImpl(buddyJID, optionalMessage, errorCode);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

	@SuppressWarnings("unused")
	protected void indicateAddressBookReady() {
		try {
			indicateAddressBookReadyImpl();
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

	@SuppressWarnings("unused")
	protected void indicateUpdateBuddyResult(String buddyJID, String optionalMessage, int errorCode) {
		try {
			indicateUpdateBuddyResultImpl(buddyJID, optionalMessage, errorCode);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

	@SuppressWarnings("unused")
	protected void indicateDeleteBuddyResult(String buddyJID, String optionalMessage, int errorCode) {
		try {
			indicateDeleteBuddyResultImpl(buddyJID, optionalMessage, errorCode);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

	private void indicateWebSearchBuddyResultImpl(String taskid, byte[] jsonResponse, int errorCode) {
		IListener[] listenerList = mListenerList.getAll();
		if (listenerList != null) {
			// Each entry is cast to the listener interface; addListener accepts only that type.
			for (IListener l : listenerList) {
				((ICloudPBXAddressBookMgrUIListener) l).indicateWebSearchBuddyResult(taskid, jsonResponse, errorCode);
			}
		}
	}

	private void indicateAddBuddyResultImpl(String buddyJID, String optionalMessage, int errorCode) {
		IListener[] listenerList = mListenerList.getAll();
		if (listenerList != null) {
			for (IListener l : listenerList) {
				((ICloudPBXAddressBookMgrUIListener) l).indicateAddBuddyResult(buddyJID, optionalMessage, errorCode);
			}
		}
	}

	private void indicateAddressBookReadyImpl() {
		IListener[] listenerList = mListenerList.getAll();
		if (listenerList != null) {
			for (IListener l : listenerList) {
				((ICloudPBXAddressBookMgrUIListener) l).indicateAddressBookReady();
			}
		}
	}

	private void indicateUpdateBuddyResultImpl(String buddyJID, String optionalMessage, int errorCode) {
		IListener[] listenerList = mListenerList.getAll();
		if (listenerList != null) {
			for (IListener l : listenerList) {
				((ICloudPBXAddressBookMgrUIListener) l).indicateUpdateBuddyResult(buddyJID, optionalMessage, errorCode);
			}
		}
	}

	/**
	 * Forwards to indicateDeleteUpdateBuddyResult, the interface's name for the delete event.
	 */
	private void indicateDeleteBuddyResultImpl(String buddyJID, String optionalMessage, int errorCode) {
		IListener[] listenerList = mListenerList.getAll();
		if (listenerList != null) {
			for (IListener l : listenerList) {
				((ICloudPBXAddressBookMgrUIListener) l)
						.indicateDeleteUpdateBuddyResult(buddyJID, optionalMessage, errorCode);
			}
		}
	}

	public long getmNativeHandle() {
		return this.mNativeHandle;
	}

	public void addListener(ICloudPBXAddressBookMgrUIListener listener) {
		if (listener == null) {
			return;
		}
		// drop an earlier registration of the same listener before adding it again
		IListener[] listeners = mListenerList.getAll();
		// Compares by identity (==), so a distinct listener object that is merely equal is not
		// removed.
		for (int i = 0; i < listeners.length; i++) {
			if (listeners[i] == listener) {
				removeListener((ICloudPBXAddressBookMgrUIListener) listeners[i]);
			}
		}
		mListenerList.add(listener);
	}

	public void removeListener(ICloudPBXAddressBookMgrUIListener listener) {
		mListenerList.remove(listener);
	}

}
