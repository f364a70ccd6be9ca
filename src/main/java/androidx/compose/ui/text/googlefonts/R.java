package androidx.compose.ui.text.googlefonts;

public final class R {
  private R() {}

}
