/*
 * Declares one call an outside implementation provides: the current share id.
 */
package us.zoom.biz_wrraper.share.dependentapi;

public interface ShareDependentApi {

    public String getShareId();
}
