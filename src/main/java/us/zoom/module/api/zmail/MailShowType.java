package us.zoom.module.api.zmail;

/**
 * How the mail state is shown in the UI.
 */
public enum MailShowType {

    // Show as a red dot
    RedDot,

    // Show the number value
    Number,

    // Show nothing
    None
}
