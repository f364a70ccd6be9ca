package us.zoom.sdk;

/**
 * A room system (H.323/SIP device) the meeting can call out to.
 */
public class RoomSystemDevice {
	private String name;
	private String ip;
	private String e164num;
	private int deviceType;
	private int encrypt;

	public RoomSystemDevice(String name, String ip, String e164num, int deviceType, int encrypt) {
		this.name = name;
		this.ip = ip;
		this.e164num = e164num;
		this.deviceType = deviceType;
		this.encrypt = encrypt;
	}

	/**
	 * The address a call-out dials: the IP address, or the E.164 number when there is no IP.
	 */
	public String getAddress() {
		return ip == null || ip.isEmpty() ? e164num : ip;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getEncrypt() {
		return encrypt;
	}
}
