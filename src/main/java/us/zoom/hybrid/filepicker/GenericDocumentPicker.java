package us.zoom.hybrid.filepicker;

public class GenericDocumentPicker extends DocumentContentPicker {
    @Override
    public String getMimeType() {
        return "*/*";
    }
    @Override
    public String[] getMimeTypes() {
        return new String[]{"*/*"};
    }
}
