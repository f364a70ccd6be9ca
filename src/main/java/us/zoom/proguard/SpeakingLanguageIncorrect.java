package us.zoom.proguard;

/**
 * The engine found the user speaking another language than the configured one.
 */
public class SpeakingLanguageIncorrect {
    private final int configuredLang;
    private final int potentialLang;

    public SpeakingLanguageIncorrect(int configuredLang, int potentialLang) {
        this.configuredLang = configuredLang;
        this.potentialLang = potentialLang;
    }

    public int getConfiguredLang() {
        return configuredLang;
    }

    public int getPotentialLang() {
        return potentialLang;
    }
}
