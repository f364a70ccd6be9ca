/*
 * Exposes the OnZoom page's data as EventLiveData streams: five PageInfo slots, a title, a
 * subtitle, a footer, a legacy text, the whole PageState and a generic event object. Each setter
 * passes its value to setValue on one stream, and observers subscribe through the matching getter.
 * Every stream is a final field created once per view model, so observers attached early keep
 * receiving later values.
 */
package us.zoom.zapp.onzoom;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import us.zoom.libtools.lifecycle.EventLiveData;

public class OnZoomViewModel extends ViewModel {
    @NonNull
    private final EventLiveData<OnZoomModels.PageInfo> primaryInfo;
    @NonNull
    private final EventLiveData<OnZoomModels.PageInfo> secondaryInfo;
    @NonNull
    private final EventLiveData<OnZoomModels.PageInfo> tertiaryInfo;
    @NonNull
    private final EventLiveData<OnZoomModels.PageInfo> detailInfo;
    @NonNull
    private final EventLiveData<OnZoomModels.PageInfo> summaryInfo;
    @NonNull
    private final EventLiveData<String> titleText;
    /**
     * Marked deprecated, but it is still created in the constructor and can be read and written
     * through getLegacyText and setLegacyText.
     */
    @NonNull
    @Deprecated
    private final EventLiveData<String> legacyText;
    @NonNull
    private final EventLiveData<OnZoomModels.PageState> pageState = new EventLiveData<>();

    @NonNull
    private final EventLiveData<String> subtitle = new EventLiveData<String>();

    /**
     * Initialized at declaration and final, so getFooter never returns null even though it lacks
     * the annotation; the same holds for event.
     */
    private final EventLiveData<String> footer = new EventLiveData<>();

    private final EventLiveData<Object> event = new EventLiveData<>();


    /**
     * The first seven streams are assigned here instead of at declaration. Every field is set
     * before the constructor returns, so no getter can return null.
     */
    public OnZoomViewModel() {
        primaryInfo = new EventLiveData<>();
        secondaryInfo = new EventLiveData<>();
        tertiaryInfo = new EventLiveData<>();
        detailInfo = new EventLiveData<>();
        summaryInfo = new EventLiveData<>();
        titleText = new EventLiveData<>();
        legacyText = new EventLiveData<>();
    }

    public void setPrimaryInfo(@NonNull OnZoomModels.PageInfo info) {
        primaryInfo.setValue(info);
    }

    public void setDetailInfo(@NonNull OnZoomModels.PageInfo info) {
        detailInfo.setValue(info);
    }

    public void setSummaryInfo(@NonNull OnZoomModels.PageInfo info) {
        summaryInfo.setValue(info);
    }

    public void setTertiaryInfo(@NonNull OnZoomModels.PageInfo info) {
        tertiaryInfo.setValue(info);
    }

    public void setSecondaryInfo(@NonNull OnZoomModels.PageInfo info) {
        secondaryInfo.setValue(info);
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageInfo> getPrimaryInfo() {
        return primaryInfo;
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageInfo> getDetailInfo() {
        return detailInfo;
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageInfo> getSummaryInfo() {
        return summaryInfo;
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageInfo> getTertiaryInfo() {
        return tertiaryInfo;
    }

    @NonNull
    public EventLiveData<String> getLegacyText() {
        return legacyText;
    }

    public void setLegacyText(@NonNull String text) {
        legacyText.setValue(text);
    }

    public void setTitleText(@NonNull String text) {
        titleText.setValue(text);
    }

    public void setSubtitle(@NonNull String text) {
        subtitle.setValue(text);
    }

    public void setFooter(@NonNull String text) {
        footer.setValue(text);
    }

    /**
     * The PageState reference itself is published. Changing that object later emits nothing until
     * setPageState is called again.
     */
    public void setPageState(@NonNull OnZoomModels.PageState pageState) {
        this.pageState.setValue(pageState);
    }

    /**
     * The stream is typed Object, so any value can be sent, and observers must check its type
     * themselves.
     */
    public void setEvent(@NonNull Object event) {
        this.event.setValue(event);
    }

    @NonNull
    public EventLiveData<String> getTitleText() {
        return titleText;
    }

    @NonNull
    public EventLiveData<Object> getEvent() {
        return event;
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageState> getPageState() {
        return pageState;
    }

    @NonNull
    public EventLiveData<OnZoomModels.PageInfo> getSecondaryInfo() {
        return secondaryInfo;
    }

    @NonNull
    public EventLiveData<String> getSubtitle() {
        return subtitle;
    }

    @NonNull
    public EventLiveData<String> getFooter() {
        return footer;
    }
}
