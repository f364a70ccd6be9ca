package us.zoom.switchscene.data;

/**
 * Extra share states that change which scene inside the main scene may show.
 */
public enum ExtralState {
    ShareExtralStateForEdit,
    ShareExtralStateForRemoteControl
}
