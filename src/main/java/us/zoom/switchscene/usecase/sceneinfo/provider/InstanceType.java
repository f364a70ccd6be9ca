package us.zoom.switchscene.usecase.sceneinfo.provider;

/**
 * The kind of meeting instance the scenes are chosen for.
 */
public enum InstanceType {
    Default
}
