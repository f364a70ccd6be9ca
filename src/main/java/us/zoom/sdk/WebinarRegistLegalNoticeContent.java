/*
 * Holds a legal notice as four strings: a title, explanatory text, and a link URL with its display
 * text.
 */
package us.zoom.sdk;

public class WebinarRegistLegalNoticeContent {
	private String title;
	private String explained;
	private String url;
	private String linkText;

	/**
	 * Values are stored as given, nulls included, and no field changes after construction.
	 */
	public WebinarRegistLegalNoticeContent(String title, String explained, String url, String linkText) {
		this.title = title;
		this.explained = explained;
		this.url = url;
		this.linkText = linkText;
	}

	public String getTitle() {
		return title;
	}

	public String getExplained() {
		return explained;
	}

	public String getUrl() {
		return url;
	}

	public String getLinkText() {
		return linkText;
	}
}
