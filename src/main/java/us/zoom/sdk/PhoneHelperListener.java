package us.zoom.sdk;

public interface PhoneHelperListener {
}
