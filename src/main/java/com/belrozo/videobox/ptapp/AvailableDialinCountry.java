/*
 * Carries a hash, a toll-free flag and two country lists as one record with no setters. The
 * constructor stores the list references it is given, and the getters hand back those same lists,
 * so changes a caller makes to a list are seen by every holder of this object.
 */
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;

public class AvailableDialinCountry {
	private String hash;
	private boolean includedTollfree;
	private ArrayList<String> selectedCountries;
	private ArrayList<String> allCountries;

	public AvailableDialinCountry(String hash, boolean includedTollfree,
								  ArrayList<String> selectedCountries, ArrayList<String> allCountries) {
		this.hash = hash;
		this.includedTollfree = includedTollfree;
		this.selectedCountries = selectedCountries;
		this.allCountries = allCountries;
	}

	public ArrayList<String> getAllCountriesList() {
		return allCountries;
	}

	public String getHash() {
		return hash;
	}

	public boolean getIncludedTollfree() {
		return includedTollfree;
	}

	public ArrayList<String> getSelectedCountriesList() {
		return selectedCountries;
	}

}
