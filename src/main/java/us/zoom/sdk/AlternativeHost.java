/*
 * Holds one user that can be scheduled for: email, names, picture URL and a long pmi. All are set
 * once by the constructor and read through getters, and AccountService.getCanScheduleForUsersList
 * returns lists of these.
 */
package us.zoom.sdk;

public class AlternativeHost {
	private String email;
	private String firstName;
	private String lastName;
	private String picUrl;
	private long pmi;

	public AlternativeHost(String email, String firstName, String lastName, String picUrl, long pmi) {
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

	public String getLastName() {
		return lastName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public long getPmi() {
		return pmi;
	}
}
