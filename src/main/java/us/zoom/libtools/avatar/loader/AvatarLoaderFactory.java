/*
 * Glide calls build once and gets a loader that wraps its own String-to-InputStream loader. An
 * AvatarInfo with a URL is handed to that loader. Otherwise a DrawnAvatarFetcher paints a bitmap
 * at the requested size, encodes it to PNG bytes and passes them to Glide as an in-memory stream,
 * keyed on the AvatarInfo. The drawing reads the resource ID, color index and names from the
 * AvatarInfo, and it needs the global context only to look up the resource.
 */
package us.zoom.libtools.avatar.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.avatar.AvatarInfo;

/**
 * Lets Glide load an AvatarInfo: its URL through Glide's own string loaders, otherwise its drawable
 * resource or the first letter of the name on the background color, drawn and handed over as PNG.
 */
public class AvatarLoaderFactory implements ModelLoaderFactory<AvatarInfo, InputStream> {

    /**
     * Side used when Glide asks for a non-positive width or height, such as the negative
     * Target.SIZE_ORIGINAL.
     */
    private static final int DEFAULT_SIZE = 128;
    /**
     * Background colors, chosen by bgColorIndex modulo their count.
     */
    private static final int[] BG_COLORS = {
            0xFF2D8CFF, 0xFF00A3A3, 0xFF7B61FF, 0xFFE8710A, 0xFFD93F5E, 0xFF34A853, 0xFF5F6368
    };

    @NonNull
    @Override
    public ModelLoader<AvatarInfo, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // Takes Glide's registered loader for String models, so URLs go through the same network
        // and cache path as plain string loads.
        return new AvatarLoader(multiFactory.build(String.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    private static class AvatarLoader implements ModelLoader<AvatarInfo, InputStream> {

        @NonNull
        private final ModelLoader<String, InputStream> urlLoader;

        AvatarLoader(@NonNull ModelLoader<String, InputStream> urlLoader) {
            this.urlLoader = urlLoader;
        }

        @Nullable
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull AvatarInfo model, int width, int height, @NonNull Options options) {
            String url = model.getUrl();
            // A null or empty URL falls through to a drawn avatar.
            if (!TextUtils.isEmpty(url)) {
                return urlLoader.buildLoadData(url, width, height, options);
            }
            // Keyed on the AvatarInfo itself, so its equals and hashCode (every field but style)
            // decide which drawn results share a cache entry.
            return new LoadData<>(new ObjectKey(model), new DrawnAvatarFetcher(model, width, height));
        }

        @Override
        public boolean handles(@NonNull AvatarInfo model) {
            // Accepts every AvatarInfo; the choice between URL and drawing is made in
            // buildLoadData.
            return true;
        }
    }

    private static class DrawnAvatarFetcher implements DataFetcher<InputStream> {

        @NonNull
        private final AvatarInfo info;
        private final int width;
        private final int height;

        DrawnAvatarFetcher(@NonNull AvatarInfo info, int width, int height) {
            this.info = info;
            // Zero or negative sizes fall back to 128, so createBitmap never gets a non-positive
            // dimension.
            this.width = width > 0 ? width : DEFAULT_SIZE;
            this.height = height > 0 ? height : DEFAULT_SIZE;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Context context = AppContextHelper.getGlobalContext();
            // The resource is tried only when resId is non-zero and the global context exists;
            // otherwise, or if the lookup returns null, a colored circle with a letter is drawn.
            Drawable drawable = info.getResId() != 0 && context != null ? ContextCompat.getDrawable(context, info.getResId()) : null;
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
            } else {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // abs and modulo keep the index in range: 9 picks entry 2, and -3 picks entry 3.
                paint.setColor(BG_COLORS[Math.abs(info.getBgColorIndex()) % BG_COLORS.length]);
                canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
                // name is preferred; screenName is the fallback.
                String name = !TextUtils.isEmpty(info.getName()) ? info.getName() : info.getScreenName();
                if (!TextUtils.isEmpty(name)) {
                    // Takes the first code point of the trimmed name, so a character made of two
                    // chars stays whole: "  xyz" gives "X", and a name of only blanks draws
                    // nothing visible.
                    String letter = name.trim().isEmpty() ? "" : name.trim().substring(0, name.trim().offsetByCodePoints(0, 1)).toUpperCase();
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Text height is 45% of the shorter side, so 128x128 gives 57.6 px.
                    paint.setTextSize(Math.min(width, height) * 0.45f);
                    // ascent is negative and descent positive, so subtracting half their sum
                    // centers the glyphs on height / 2: with ascent -50 and descent 14 at height
                    // 128, the baseline is 64 + 18 = 82.
                    float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
                    canvas.drawText(letter, width / 2f, baseline, paint);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG keeps the transparent corners around the circle; the quality value of 100 has no
            // effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The pixels are already encoded into out, so the bitmap can be recycled before the
            // stream is handed over.
            bitmap.recycle();
            // Delivered synchronously from memory, which is why cleanup and cancel have nothing to
            // release or stop.
            callback.onDataReady(new ByteArrayInputStream(out.toByteArray()));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the bytes as produced on the device rather than fetched from a remote source.
            return DataSource.LOCAL;
        }
    }
}
