package us.zoom.switchscene.datasource;

/**
 * Tracks whether the sign language scene state was refreshed since the data source was made;
 * the refresh is done once.
 */
public class SignLanguageDataSource {
    private boolean stateRefreshed = false;

    public boolean isStateRefreshed() {
        return stateRefreshed;
    }

    public void refreshState() {
        stateRefreshed = true;
    }
}
