package us.zoom.hybrid.profile;

// Empty marker class.
public final class ConstructorTagJ {
}
