package us.zoom.sdk;

/**
 * Join a BO by name or leave it; both return booleans.
 */
public interface IBOAssistant {
	boolean joinBO(String boname);
	boolean leaveBO();
}
