package us.zoom.module.api.zmail;

/**
 * State the CCI service hands to the mail service once device management has finished its first
 * initialisation; the mail service receives it as it is.
 */
public class FirstStatus {
}
