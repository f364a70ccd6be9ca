/*
 * Exposes an incoming in-meeting chat file as a receiver. Starting and cancelling pass the
 * inherited messageId to ZoomMeetingSDKChatHelper, log any failure code and convert it to a
 * MobileRTCSDKError. A static map lets other code register and look up receivers by id.
 */
package us.zoom.internal.impl;

import java.util.HashMap;
import java.util.Map;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKFileReceiver;
import us.zoom.sdk.ZoomSDKFileTransferInfo;

public class ZoomFileReceiver extends FileTransferInfoImpl implements ZoomSDKFileReceiver {

	private static final String TAG = "ZoomSDKFileReceiver";

	/**
	 * Shared by all instances; entries stay until removeReceiver or clearReceivers.
	 */
	private static Map<String, ZoomFileReceiver> receivers =
			new HashMap<>();

	public static ZoomFileReceiver getReceiver(String id){
			return receivers.get(id);
	}

	public static void putReceiver(String id, ZoomFileReceiver receiver){
			receivers.put(id, receiver);
	}


	public static void clearReceivers(){
		receivers.clear();
	}

	public static void removeReceiver(String id){
		receivers.remove(id);
	}

	@Override
	public MobileRTCSDKError cancelReceive() {
		int ret = ZoomMeetingSDKChatHelper.getInstance().cancelReceiveFile(messageId);
		if(!SdkErrorHelper.isSuccess(ret)){
			LogHelper.error(TAG, DeviceTextUtil.wrapText("cancelReceive error: ", ret));
        }
		return SdkErrorHelper.toSDKError(ret);
	}

	@Override
	public long getSenderUserId() {
		return senderId;
	}

	@Override
	public ZoomSDKFileTransferInfo getTransferInfo() {
		// The receiver is its own transfer info, since it extends FileTransferInfoImpl.
		return this;
	}

	@Override
	public MobileRTCSDKError startReceive(String savePath) {
		int ret = ZoomMeetingSDKChatHelper.getInstance().startReceiveFile(messageId,savePath);
		if(!SdkErrorHelper.isSuccess(ret)){
			LogHelper.error(TAG, DeviceTextUtil.wrapText("startReceive error: ", ret));
        }
		return SdkErrorHelper.toSDKError(ret);
	}


}
