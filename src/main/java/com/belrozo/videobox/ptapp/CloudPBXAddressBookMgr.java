/*
 * Wraps a handle to a native address-book manager and exposes lookups, phone-number matching,
 * search and callback registration over it. Every public instance method first checks that the
 * handle is nonzero, and returns null, false or nothing when it is zero, so a manager built with 0
 * does nothing. Lookups by ID or by number get protobuf bytes from native code, parse them as an
 * AllPBXBuddyInfo and turn its first entry into a PBXAddrBookEntry.
 */
package com.belrozo.videobox.ptapp;

import us.google.protobuf.InvalidProtocolBufferException;
import com.belrozo.videobox.view.PBXAddrBookEntry;

import us.zoom.libtools.utils.StringUtils;

public class CloudPBXAddressBookMgr {

	@SuppressWarnings("unused")
	private final static String TAG = "CloudPBXAddressBookMgr";

	/**
	 * Zero means no native object is attached; it is set only in the constructor.
	 */
	private long mNativeHandle = 0;

	public CloudPBXAddressBookMgr(long nativeHandle) {
		mNativeHandle = nativeHandle;
	}

	public long getNativeHandle() {
		return mNativeHandle;
	}

	/**
	 * The native methods take the handle explicitly; the public wrappers pass mNativeHandle to
	 * them only after the zero check.
	 */
	private native void registerCallbackImpl(long nativeHandle, long callback);

	private native void unregisterCallbackImpl(long nativeHandle, long callback);

	private native boolean matchPhoneNumberImpl(long nativeHandle,
			String phoneNumber1, String phoneNumber2);

	private native byte[] getPBXBuddyInfoByIDImpl(long nativeHandle,
			String buddyid);

	private native byte[] getPBXBuddyInfoByNumberImpl(long nativeHandle,
			String phoneNumber, boolean usehistory);

	private native byte[] getAllPBXAddressBookImpl(long nativeHandle);
	
	private native byte[] searchBuddyInfoImpl(long nativeHandle, String keyword);

	public byte[] getAllPBXAddressBook() {
		if(mNativeHandle == 0)
			return null;
		return getAllPBXAddressBookImpl(mNativeHandle);
	}

	/**
	 * Returns an empty string for null or empty input, when no entry is found, or when the entry
	 * has no display name. Otherwise it returns the name trimmed, so " Ann Lee " becomes "Ann
	 * Lee". The number lookup it calls passes true for usehistory.
	 */
	public String getDisplayName(String phoneNumber) {
		if(StringUtils.isEmptyOrNull(phoneNumber))
			return "";
		PBXAddrBookEntry entry = getPBXBuddyInfoByNumber(phoneNumber);
		return entry != null ? (entry.getDisplayName() != null ? entry.getDisplayName().trim() : "") : "";
	}

	public PBXAddrBookEntry getPBXBuddyInfoByID(String buddyid) {
		if(mNativeHandle == 0)
			return null;
		byte[] allPBXBuddyInfoData = getPBXBuddyInfoByIDImpl(mNativeHandle,
				buddyid);
		if (allPBXBuddyInfoData != null) {
			try {
				// A parse failure is caught below and ends in a null result rather than an
				// exception.
				PTAppProtos.AllPBXBuddyInfo buddyInfos = PTAppProtos.AllPBXBuddyInfo.parseFrom(allPBXBuddyInfoData);
				// Only the first element of each repeated field is used, and a result with no
				// phone numbers counts as not found.
				if (buddyInfos.getPhoneNumberCount() > 0)
					return new PBXAddrBookEntry(buddyInfos.getBuddyId(0),
							buddyInfos.getFirstName(0), buddyInfos.getLastName(0),
							buddyInfos.getPhoneNumber(0), false);

			} catch (InvalidProtocolBufferException e) {
			}
		}

		return null;
	}

	public PBXAddrBookEntry getPBXBuddyInfoByNumber(String phoneNumber) {
		if(mNativeHandle == 0)
			return null;
		byte[] allPBXBuddyInfoData = getPBXBuddyInfoByNumberImpl(mNativeHandle,
				phoneNumber, true);
		if (allPBXBuddyInfoData != null) {
			try {
				PTAppProtos.AllPBXBuddyInfo buddyInfos = PTAppProtos.AllPBXBuddyInfo.parseFrom(allPBXBuddyInfoData);
				if (buddyInfos.getPhoneNumberCount() > 0)
					return new PBXAddrBookEntry(buddyInfos.getBuddyId(0),
							buddyInfos.getFirstName(0), buddyInfos.getLastName(0),
							buddyInfos.getPhoneNumber(0), false);

			} catch (InvalidProtocolBufferException e) {
			}
		}

		return null;

	}

	public boolean matchPhoneNumber(String phoneNumber1, String phoneNumber2) {
		if(mNativeHandle == 0)
			return false;
		return matchPhoneNumberImpl(mNativeHandle, phoneNumber1, phoneNumber2);
	}

	public void registerCallback(CloudPBXAddressBookMgrUI ui) {
		if(mNativeHandle == 0 || ui == null)
			return;
		registerCallbackImpl(mNativeHandle, ui.getmNativeHandle());
	}

	
	public byte[] searchBuddyInfo(String keyword) {
		if(mNativeHandle == 0)
			return null;
		return searchBuddyInfoImpl(mNativeHandle, keyword);
	}

	public void unregisterCallback(CloudPBXAddressBookMgrUI ui) {
		if(mNativeHandle == 0 || ui == null)
			return;
		unregisterCallbackImpl(mNativeHandle, ui.getmNativeHandle());
	}

	public static CloudPBXAddressBookMgr getInstance() {
		return ZmPTApp.getInstance().getCloudPBXAddressBookMgr();
	}
}
