package com.belrozo.videobox.ptapp;

/**
 * One dial-in entry of a meeting's third-party (TSP) audio, as the meeting info lists them.
 */
public class TSPCallInInfo {
	public TSPCallInInfo() {
	}
}
