package us.zoom.zmsg.ptapp;

/**
 * Read-only view of a group's permission flags.
 */
public interface IGroupPermissionHelper {
    /**
     * check the everyone can reply flag of a group
     */
    boolean isEveryOneCanReply();
}
