package us.zoom.switchscene.ui.intent;

/**
 * Something the UI asks the scene switching view model to do or tells it has happened.
 */
public interface ISwitchSceneIntent {
}
