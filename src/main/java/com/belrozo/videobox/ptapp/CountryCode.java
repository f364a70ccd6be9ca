/*
 * Groups the values describing one country entry into an object that cannot be changed after
 * construction, since every field is private and only getters are offered.
 */
package com.belrozo.videobox.ptapp;

public class CountryCode {


	private String id;
	private String name;
	private String code;
	private String number;
	private String displaynumber;
	/**
	 * Stored and returned as given; nothing here interprets its value.
	 */
	private int calltype;

	public CountryCode(String id, String name, String code, String number, String displaynumber, int calltype) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.number = number;
		this.displaynumber = displaynumber;
		this.calltype = calltype;
	}

	public int getCalltype() {
		return calltype;
	}

	public String getCode() {
		return code;
	}

	public String getDisplaynumber() {
		return displaynumber;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}
}
