package us.zoom.zmsg.util;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.core.TaskExecutor;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

public class CodeSnippetUtils {
  public static final String TAG = "CodeSnipptUtils";

  private static final List<String> SUPPORTED_LANGUAGES = Arrays.asList(
    "abaqus",
    "ada",
    "asl",
    "assembler",
    "asn.1",
    "autoit",
    "avenue",
    "avisynth",
    "baan",
    "blitzbasic",
    "bullant",
    "objective caml",
    "standard ml",
    "cil",
    "cmake",
    "cobol",
    "coffeescript",
    "conf(apache)",
    "c/c++",
    "c#",
    "java",
    "javascript",
    "idl",
    "silktest",
    "flash",
    "ch",
    "go",
    "pike",
    "swift",
    "vala",
    "objective-c",
    "meson",
    "csound",
    "css",
    "d",
    "ecl",
    "eiffel",
    "erlang",
    "e-script",
    "flagship",
    "forth",
    "fortran",
    "freebasic",
    "gap",
    "haskell",
    "s-record",
    "intel hex",
    "tektronix extended hex",
    "html",
    "xml",
    "php",
    "innosetup",
    "json",
    "kixtart",
    "lisp",
    "scheme",
    "lot",
    "lout",
    "lua",
    "matlab",
    "metapost",
    "mmixal",
    "modula-3",
    "nimrod",
    "nncron",
    "nsis",
    "opal",
    "oscript(osx)",
    "batch",
    "diff files",
    "errorlist",
    "ini and similar",
    "makefile",
    "text",
    "pascal",
    "perl",
    "shell",
    "pov-ray sdl",
    "powerpro",
    "powershell",
    "postscript",
    "purebasic(pb)",
    "python",
    "r",
    "rebol",
    "registration files",
    "ruby",
    "rust",
    "scriptol",
    "smalltalk",
    "sorcus installation file(ins)",
    "specman e",
    "spice",
    "sql",
    "tacl",
    "tal",
    "tcl",
    "tex",
    "txt2tags",
    "vb",
    "xojo",
    "vb script",
    "verilog",
    "vhdl",
    "yaml");

  @NonNull
  public static String toSupportedLanguage(@Nullable String language) {
    // A null or empty language gives an empty string, not "text".
    if (StringUtils.isEmptyOrNull(language)) return "";
    // The match ignores case, but the language is returned with its original case. An unknown
    // language becomes "text".
    return SUPPORTED_LANGUAGES.contains(language.toLowerCase(Locale.ROOT)) ? language : "text";
  }


  /**
   * Resolve the canonical path of a file and ensure it is not escaping the target directory.
   *
   * @param path the path of the file to be canonicalized
   * @param targetDirectory the path of the directory that is allowed to contain the file
   * @return the canonical path of the file
   * @throws IOException if a canonical path cannot be resolved
   * @throws IllegalStateException if the file is outside the target directory
   */
  @NonNull
  private static String canonicalPathInside(@NonNull String path, @NonNull String targetDirectory)
      throws IOException {
    String canonicalPath = new File(path).getCanonicalPath();
    String canonicalTargetDirectory = new File(targetDirectory).getCanonicalPath();
    // This is a plain string prefix test, so a sibling directory whose name starts with the
    // target's name also passes. For example, "/data/app2/x" passes for "/data/app".
    if (canonicalPath.startsWith(canonicalTargetDirectory)) {
      return canonicalPath;
    } else {
      throw new IllegalStateException("File is outside extraction target directory.");
    }
  }

  /**
   * Same as {@link #canonicalPathInside(String, String)}, but an IOException is thrown without being declared.
   */
  public static String resolveCanonicalPath(String path, String targetDirectory) {
    try {
      return canonicalPathInside(path, targetDirectory);
    } catch (IOException e) {
      // Rethrows the checked IOException unchanged, without wrapping it.
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The unchecked cast is erased at runtime, so the original exception is thrown as is.
    throw (T) throwable;
  }

  @Nullable
  public static String loadCodeText(ZoomMessage message, String language) {
    // A maxLines of -1 loads the whole snippet in sync. A null result becomes an empty string.
    SnippetResult snippetResult = loadSnippet(message, language, -1, null);
    return snippetResult != null ? snippetResult.getContent() : "";
  }


  /**
   * Load a snippet from a message.
   *
   * @param message the message to load the snippet from
   * @param language the language of the snippet
   * @param maxLines the maximum number of lines to load. If the number of lines is less than 0, load the whole file.
   * @return the result of the snippet loading. If the maxLines is less than 0, the lines will be the whole file. Otherwise, the lines will be the maxLines first lines of the file.
   */
  @Nullable
  public static SnippetResult loadSnippet(@Nullable ZoomMessage message, @Nullable String language, int maxLines) {
    return loadSnippet(message, language, maxLines, null);
  }

  /**
   * Load a snippet from a message.
   *
   * @param message  the message to load the snippet from
   * @param language the language of the snippet
   * @param maxLines the maximum number of lines to load. If the number of lines is less than 0, load the whole file.
   * @param listener the listener to receive the lines on the main thread; the task runs in the background only when
   *                 the listener is set and maxLines is less than 0, otherwise it runs in sync
   * @return the result of the snippet loading, or null when a listener is set. If the maxLines is less than 0, the lines will be the whole file. Otherwise, the lines will be the maxLines first lines of the file.
   */
  @Nullable
  public static SnippetResult loadSnippet(@Nullable ZoomMessage message,
                                          @Nullable String language,
                                          int maxLines,
                                          @Nullable SnippetListener listener) {
    if (message == null) return null;

    final String localFilePath = message.getLocalFilePath(0L);
    if (TextUtils.isEmpty(localFilePath)) return null;

    if (TextUtils.isEmpty(language)) return null;

    Handler handler = null;
    // Background loading happens only when a listener is given and there is no line limit. A
    // listener with maxLines of 0 or more runs in sync on the caller's thread.
    if (listener != null && maxLines < 0) {
      handler = new Handler(Looper.getMainLooper());
    }
    SnippetResult result = new SnippetResult();
    SnippetLoader loader = new SnippetLoader(message, result, language, handler, maxLines, listener);
    if (handler == null) {
      loader.run();
    } else {
      TaskExecutor.runInBackground(loader);
    }

    // With a listener, results arrive only through callbacks. In the sync case nothing is posted,
    // because the handler is null.
    if (listener != null) return null;
    return result;
  }

  @Nullable
  public static SnippetResult loadFileSnippet(@NonNull String filePath, int maxLines) {
    if (TextUtils.isEmpty(filePath)) return null;
    // A maxLines of 0 or less returns null, unlike loadSnippet, where a negative value means no
    // limit.
    if (maxLines <= 0) return null;

    File file = new File(filePath);
    if (!file.isFile()) return null;

    long fileSize = file.length();
    // Files above 30 MiB (31,457,280 bytes) are rejected.
    if (fileSize > 30 * 1024 * 1024) return null;

    List<CharSequence> lines = new ArrayList<>();
    int lineCount = 0;
    try (InputStream inputStream = new FileInputStream(filePath)) {
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
        String line;
        while ((line = reader.readLine()) != null) {
          // only lines ending with "<br />" are code lines
          if (line.endsWith("<br />")) {
            if (lineCount < maxLines) {
              // Here the "<br />" suffix is kept and passed to Html.fromHtml, and a line is cut at
              // 1000 characters.
              if (line.length() > 1000) {
                line = line.substring(0, 1000);
              }
              Spanned spanned = Html.fromHtml(line);
              SpannableString spannableString = new SpannableString(spanned);
              lines.add(spannableString);
            }
            // Lines beyond maxLines are still counted, so lineCount is the total number of code
            // lines in the file.
            lineCount++;
          }
        }
      }
    } catch (Exception e) {
      // a read failure keeps the lines read so far
    }

    SnippetResult result = new SnippetResult();
    result.lineCount = lineCount;
    result.lines = lines;
    return result;
  }

  public static class SnippetResult {
    private int lineCount;
    private List<CharSequence> lines;
    private String content;

    @Nullable
    public List<CharSequence> getLines() {
      return this.lines;
    }

    @Nullable
    public String getContent() {
      return this.content;
    }

    public int getLineCount() {
      return this.lineCount;
    }
  }

  public interface SnippetListener {

    void onSnippetLoaded(@NonNull List<CharSequence> lines, int lineCount, boolean isFinished);

    boolean isCancelled();

  }

  /**
   * Reads the message's local file as a zip archive. It first takes the line count from a
   * properties entry, then turns code lines from the language entry into styled text.
   */
  static class SnippetLoader implements Runnable {

    final ZoomMessage message;
    final SnippetResult result;
    final String language;
    final Handler handler;
    final int maxLines;
    final SnippetListener listener;

    public SnippetLoader(ZoomMessage message,
                         SnippetResult result,
                         String language,
                         Handler handler,
                         int maxLines,
                         SnippetListener listener) {
      this.message = message;
      this.result = result;
      this.language = language;
      this.handler = handler;
      this.maxLines = maxLines;
      this.listener = listener;
    }

    @Override
    public void run() {
      ZipFile zipFile = null;
      InputStream inputStream = null;
      ZipInputStream zis = null;
      BufferedReader reader = null;
      JsonReader jsonReader = null;
      InputStream fileStream = null;
      final List<CharSequence> lines = new ArrayList<>();
      boolean isInNightMode = UiUtils.isNightModeActive();
      try {
        String localFilePath = this.message.getLocalFilePath(0L);
        zipFile = new ZipFile(localFilePath);
        fileStream = new BufferedInputStream(new FileInputStream(localFilePath));
        //if file size is large than 30M. no need to continue
        if (fileStream.available() > 30 * 1024 * 1024) {
          return;
        }
        //get total_lines from the first _properties file
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
          ZipEntry entry = entries.nextElement();
          if (entry.isDirectory()) continue;
          // Entry names are resolved against the process working directory ".". The returned name
          // is the absolute canonical path, so only its suffix is meaningful for the "_properties"
          // check below.
          String entryName = CodeSnippetUtils.resolveCanonicalPath(entry.getName(), ".");
          if (TextUtils.isEmpty(entryName)) continue;
          if (!entryName.endsWith("_properties")) continue;
          inputStream = zipFile.getInputStream(entry);
          break;
        }

        // total_lines is taken only from the first non-directory entry ending in "_properties". If
        // no such entry exists, lineCount stays 0.
        if (inputStream != null) {
          jsonReader = new JsonReader(new InputStreamReader(inputStream));
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            String propName = jsonReader.nextName();
            if (StringUtils.isSameString(propName, "total_lines")) {
              int totalLines = jsonReader.nextInt();
              this.result.lineCount = totalLines;
            } else {
              jsonReader.skipValue();
            }
          }
          jsonReader.endObject();
          jsonReader.close();
          jsonReader = null;
          // The reader has closed the stream. Nulling it keeps finally from closing it a second
          // time.
          inputStream = null;
        }

        zis = new ZipInputStream(fileStream);
        int count = 0;
        StringBuilder sb = new StringBuilder();
        while (true) {
          final ZipEntry entry = zis.getNextEntry();
          if (entry == null) break;
          final String entryName = CodeSnippetUtils.resolveCanonicalPath(entry.getName(), ".");
          if (entry.isDirectory()) continue;
          if (TextUtils.isEmpty(entryName)) continue;
          // Only entries whose name ends in "_" plus the language, with the language's case
          // exactly as passed in, are read. Every matching entry is read in turn, and in sync mode
          // each one replaces result.lines.
          if (!entryName.endsWith("_" + this.language)) continue;

          inputStream = zipFile.getInputStream(entry);
          reader = new BufferedReader(new InputStreamReader(inputStream));
          String line;
          while ((line = reader.readLine()) != null) {
            // only lines ending with "<br />" are code lines
            if (line.endsWith("<br />")) {
              String actualLine;
              // The "<br />" suffix is 6 characters. A line longer than MAX_LINE_LENGTH + 6 is cut
              // to its first MAX_LINE_LENGTH characters, so part of the markup may stay in it;
              // otherwise only the suffix is dropped. For example, a 20-character line keeps its
              // first 14.
              if (line.length() > MAX_LINE_LENGTH + 6) {
                actualLine = line.substring(0, MAX_LINE_LENGTH);
              } else {
                actualLine = line.substring(0, line.length() - 6);
              }
              Spanned spanned = Html.fromHtml(actualLine);
              SpannableString spannableString = new SpannableString(spanned);
              // In night mode each foreground color span is replaced with its inverted color over
              // the same range.
              if (isInNightMode) {
                ForegroundColorSpan[] spans = spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);
                if (spans != null) {
                  for (ForegroundColorSpan span : spans) {
                    int swappedColor = UiUtils.invertColor(span.getForegroundColor());
                    ForegroundColorSpan newSpan = new ForegroundColorSpan(swappedColor);
                    int spanStart = spannableString.getSpanStart(span);
                    int spanEnd = spannableString.getSpanEnd(span);
                    spannableString.removeSpan(span);
                    spannableString.setSpan(newSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                  }
                }
              }
              if (this.handler == null) {
                // maxLines below 0 means no limit. Once the limit is reached, reading of the
                // current entry stops, but later matching entries are still scanned.
                if (count < this.maxLines || this.maxLines < 0) {
                  lines.add(spannableString);
                  if (sb.length() > 0) sb.append('\n');
                  sb.append(spannableString);
                  count++;
                } else {
                  break;
                }
              } else {
                // a cancelled load stops at once without a final delivery
                if (listener.isCancelled()) return;
                lines.add(spannableString);
                // In background mode lines are sent in batches of 500. Each batch is a copy, so
                // clearing the working list does not affect what the listener receives.
                if (lines.size() % 500 == 0) {
                  List<CharSequence> linesToDelivery = new ArrayList<>(lines);
                  this.handler.post(new LinesDelivery(this, linesToDelivery));
                  lines.clear();
                }
              }
            }
          }
          reader.close();
          reader = null;
          if (this.handler == null) {
            this.result.lines = lines;
            // Content holds the text of the lines read so far, one per line. If no entry matches,
            // content stays null.
            this.result.content = sb.toString();
          }
          inputStream = null;
        }
      } catch (Exception e) {
        LogHelper.error("CodeSnipptUtils", e, e.getMessage());
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e) {
            // do nothing
          }
        }
        if (jsonReader != null) {
          try {
            jsonReader.close();
          } catch (IOException e) {
            // do nothing
          }
        }
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException e) {
            // do nothing
          }
        }
        if (zis != null) {
          try {
            zis.closeEntry();
            zis.close();
          } catch (IOException e) {
            LogHelper.error("CodeSnipptUtils", e, e.getMessage());
          }
        } else if (fileStream != null) {
          try {
            fileStream.close();
          } catch (IOException e) {
            // do nothing
          }
        }
        if (zipFile != null) {
          try {
            zipFile.close();
          } catch (IOException e) {
            // do nothing
          }
        }

        // The final delivery runs from finally, so it also happens after an early return for size
        // or after an exception. In those cases the listener gets whatever lines remain and
        // isFinished is true. It is skipped if the listener reports cancelled.
        if (listener != null && !listener.isCancelled() && this.handler != null) {
          this.handler.post(new Runnable() {
            @Override
            public void run() {
              // The posted list is a copy. The later clear() runs on the main thread, after the
              // background thread is done with the list.
              listener.onSnippetLoaded(new ArrayList<>(lines), result.getLineCount(), true);
              lines.clear();
            }
          });
        }
      }
    }
  }

  /**
   * Posts one batch to the main thread with isFinished false, passing the line count known at the
   * time of delivery.
   */
  static class LinesDelivery implements Runnable {

    private final SnippetLoader outer;

    private final List lines;

    public LinesDelivery(SnippetLoader outer,
                         List lines) {
      this.outer = outer;
      this.lines = lines;
    }

    @Override
    public void run() {
      this.outer.listener.onSnippetLoaded(this.lines, this.outer.result.getLineCount(), false);
    }
  }

  private static final int MAX_LINE_LENGTH = 1000;
  private static final int MAX_FILE_SIZE = 30 * 1024 * 1024;
}
