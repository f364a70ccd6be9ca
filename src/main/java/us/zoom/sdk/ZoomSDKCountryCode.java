/*
 * Holds one supported country as four strings, an ID, a display name, a code and a number, set
 * once and then only read; SMS verification lists are built from these.
 */
package us.zoom.sdk;

public class ZoomSDKCountryCode {
	private String countryId;
	private String countryName;
	private String countryCode;
	private String countryNumber;

	public ZoomSDKCountryCode(String countryId, String countryName, String countryCode, String countryNumber) {
		this.countryId = countryId;
		this.countryName = countryName;
		this.countryCode = countryCode;
		this.countryNumber = countryNumber;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	/**
	 * Code and number are separate fields; neither is derived from the other.
	 */
	public String getCountryCode() {
		return countryCode;
	}

	public String getCountryNumber() {
		return countryNumber;
	}
}
