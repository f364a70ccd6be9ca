/*
 * Holds one host's identifying and profile values as a mutable bean. It can be built empty and
 * filled through the setters, or built with every field at once. Each getter returns the stored
 * value unchanged.
 */
package com.belrozo.videobox.ptapp;

public class AlterHost {
	private String hostID;
	private String email;
	private String firstName;
	private String lastName;
	private String picUrl;
	private long pmi;

	/**
	 * Leaves every String field null and pmi at zero until the setters run.
	 */
	public AlterHost() {
	}

	public AlterHost(String hostID, String email, String firstName,
					 String lastName, String picUrl, long pmi) {
		this.hostID = hostID;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.picUrl = picUrl;
		this.pmi = pmi;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getHostID() {
		return hostID;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public long getPmi() {
		return pmi;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setHostID(String hostID) {
		this.hostID = hostID;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPmi(long pmi) {
		this.pmi = pmi;
	}
}
