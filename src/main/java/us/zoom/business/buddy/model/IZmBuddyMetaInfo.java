package us.zoom.business.buddy.model;

/**
 * A contact's details as the pickers pass them around; ZmBuddyMetaInfo is the one kind there is.
 */
public interface IZmBuddyMetaInfo {
}
