package us.zoom.sdk;

/**
 *<pre>Share content type.</pre>
 *
 */
public enum MobileRTCShareContentType {
	/** Unknow content type. */
	MobileRTCShareContentType_UNKNOWN, ///< Unknow content type.
	/** Application sharing. */
	MobileRTCShareContentType_AS, ///< Application sharing.
	/** Desktop screen sharing. */
	MobileRTCShareContentType_DS, ///<Desktop screen sharing.
	/** Whiteboard sharing. */
	MobileRTCShareContentType_WB, ///< Whiteboard sharing.
	/** Air hosting. */
	MobileRTCShareContentType_AIRHOST, ///< Airplay mirroring.
	/** Camera sharing. */
	MobileRTCShareContentType_CAMERA, ///< Camera sharing.
	/** Document sharing. */
	MobileRTCShareContentType_DATA, ///< Document sharing.
	/** Mobile wired device sharing. */
	MobileRTCShareContentType_WIRED_DEVICE,   ///< Mobile wired device sharing.
	/** Frame sharing.  */
	MobileRTCShareContentType_FRAME,   ///< Frame sharing.
	/** Document sharing.  */
	MobileRTCShareContentType_DOCUMENT,///< Document sharing.
	/** Computer audio sharing. */
	MobileRTCShareContentType_COMPUTER_AUDIO, ///< Computer audio sharing.
	/** Video file sharing.  */
	MobileRTCShareContentType_VIDEO_FILE,///< Video file sharing.
}
