package us.zoom.sdk;

/**
 * Interface with no methods; ISignInterpreter names languages by string ID.
 */
public interface ISignInterpretationLanguageInfo {
}
