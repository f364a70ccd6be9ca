/*
 * Defines string keys naming pages, with DEFAULT as the fallback that AicUiContextWrapper returns
 * from getPageId when it has no delegate.
 */
package us.zoom.module.api.bridge.aic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AicPage {
    public static final String DEFAULT = "default";
    public static final String MEETINGS = "meetings";
    public static final String CHAT = "chat";
    public static final String MAIL = "mail";
    public static final String DOCS = "docs";
    public static final String CALENDAR = "calendar";
    public static final String PHONE = "phone";
    public static final String CONTACTS = "contacts";
    public static final String CONTACTS_DETAILS = "contacts_details";
    public static final String SETTINGS = "settings";
    public static final String WHITEBOARD = "whiteboard";
    public static final String CLIPS = "clips";
    public static final String EVENTS = "events";
    public static final String WORKSPACES = "workspaces";
    public static final String NOTES = "notes";
    public static final String APPS = "apps";
    /**
     * Source-only retention drops this annotation from compiled classes, and it lists no allowed
     * values, so tools do not restrict annotated strings to the constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageDef {}
}
