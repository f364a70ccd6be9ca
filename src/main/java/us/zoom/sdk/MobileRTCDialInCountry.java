/*
 * Holds dial-in country settings: a hash, a toll-free flag and two lists of country strings, read
 * and replaced through plain getters and setters.
 */
package us.zoom.sdk;

import java.util.ArrayList;

public class MobileRTCDialInCountry {
	private String hash;
	private boolean includedTollfree;
	private ArrayList<String> allCountries;
	private ArrayList<String> selectedCountries;
	
	/**
	 * Leaves hash and both lists null and includedTollfree false until the setters run.
	 */
	public MobileRTCDialInCountry(){}
	/**
	 * The argument order puts selectedCountries before allCountries, the reverse of the field
	 * order; both lists are stored as given, not copied.
	 */
	public MobileRTCDialInCountry(String hash, boolean includedTollfree,
			ArrayList<String> selectedCountries, ArrayList<String> allCountries) {
		this.hash = hash;
		this.includedTollfree = includedTollfree;
		this.selectedCountries = selectedCountries;
		this.allCountries = allCountries;
	}

	public String getHash() {
		return hash;
	}

	public boolean isIncludedTollFree() {
		return includedTollfree;
	}

	public ArrayList<String> getSelectedCountries() {
		return selectedCountries;
	}

	public ArrayList<String> getAllCountries() {
		return allCountries;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public void setIncludedTollFree(boolean includedTollfree) {
		this.includedTollfree = includedTollfree;
	}

	public void setAllCountries(ArrayList<String> allCountries) {
		this.allCountries = allCountries;
	}

	public void setSelectedCountries(ArrayList<String> selectedCountries) {
		this.selectedCountries = selectedCountries;
	}
}
