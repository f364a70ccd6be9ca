/*
 * Static helpers that load images, avatars and GIFs through Glide into views, targets or blocking
 * file downloads. Loading the class installs a CredentialAuthenticator as the process-wide
 * default, so network fetches can answer proxy challenges. Most loaders first drop the request
 * when ImageUtils reports the context dead. They then build RequestOptions (fit-center, no
 * transition animation, disk cache of source data only), pass them to setDefaultRequestOptions on
 * the context's RequestManager, and add the listener, model and optional transformation to the
 * builder. showAvatar builds an AvatarInfo from a URL normalised by resolveUrl, and falls back to
 * the AvatarInfo overload of loadAvatar when no direct image URL is given.
 */
package us.zoom.libtools.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import audioroute.device.bluetooth.BtErrorMessage;
import audioroute.device.bluetooth.StringBuilderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.belrozo.annotate.PathUtils;

import java.io.File;
import java.net.Authenticator;
import java.util.concurrent.ExecutionException;

import us.zoom.core.helper.AppHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.avatar.AvatarInfo;
import us.zoom.libtools.avatar.AvatarStyle;
import us.zoom.libtools.avatar.AvatarTransformation;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;

public class GlideUtil {

    /**
     * The avatar loaders use this tag for their error logs, and showAvatar writes the same text as
     * a literal.
     */
    private static final String TAG = "ZMGlideUtil";
    static {
        // Runs once, when the class is first loaded, so the default authenticator is set before
        // the first request built here reaches the network.
        initAuthenticator();
    }

    /**
     * Replaces the JVM-wide java.net default authenticator with a new CredentialAuthenticator.
     * Calling it again only swaps in another instance, and setAuthenticator below has the same
     * effect.
     */
    public static void initAuthenticator() {
        // 设置默认的Authenticator, 提供已保存的登录凭据
        Authenticator.setDefault(new CredentialAuthenticator());
    }

    /**
     * Returns a Glide RequestManager associated with the context
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        // Glide ties the returned manager to the lifecycle it finds for the context, such as an
        // Activity's or the application's, and pauses or clears its requests with that lifecycle.
        return Glide.with(context);
    }

    /**
     * Returns a Glide RequestManager associated with the Fragment
     */
    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        // Requests started from this manager follow the Fragment's lifecycle, so they stop when
        // the Fragment is destroyed.
        return Glide.with(fragment);
    }

    public static void setAuthenticator() {
        Authenticator.setDefault(new CredentialAuthenticator());
    }

    /************************************ 加载本地图片url ********************************************/

    /***
     * @param context       context
     * @param imageView     Target
     * @param resourceUrl   图片url,可能是：网络、file文件路径、drawable资源、byte[]、Uri、本地url path
     * @param placeholderId 加载前预览图
     * @param errorId       加载失败预览图
     * @param callBack       回调
     */
    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, Object resourceUrl, int placeholderId,
                                 int errorId, RequestListener<Bitmap> callBack) {
        // Same load with no extra transformation.
        loadImage(context, imageView, resourceUrl, placeholderId, errorId, null, callBack);
    }

    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView,
                                 @Nullable Object loader,
                                 int placeholderId,
                                 int errorId,
                                 @Nullable Transformation<Bitmap> transformation,
                                 @Nullable RequestListener<Bitmap> callBack) {

        // For a dead context no request is made and callBack is never invoked.
        if (ImageUtils.isContextDead(context)) return;

        RequestOptions requestOptions = new RequestOptions();

        // Ids of 0 or above are applied. Pass -1, or any negative value, to set no placeholder;
        // errorId below follows the same rule.
        if (placeholderId > -1) {
            //占位图
            requestOptions.placeholder(placeholderId);
        }

        if (errorId > -1) {
            requestOptions.error(errorId);
        }

        //禁用所有动画效果
        //磁盘只缓存原始数据
        requestOptions.fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // setDefaultRequestOptions replaces the defaults of the manager Glide returns for this
        // context. Later loads through that same manager start from these options until another
        // call replaces them.
        RequestBuilder<Bitmap> builder =
                Glide.with(context)
                        .setDefaultRequestOptions(requestOptions)
                        .asBitmap()
                        //图片加载过程
                        .listener(callBack)
                        .load(loader);

        // The transformation is applied to this builder only, on top of the defaults, so the
        // manager's shared options are left without it.
        if (transformation != null) {
            builder.apply(RequestOptions.bitmapTransform(transformation));
        }

        // Glide requires into(ImageView) to run on the main thread, and it first cancels any
        // earlier request held by this view.
        builder.into(imageView);
    }

    public static void loadImage(@NonNull Context context,
                                 @NonNull ImageView imageView,
                                 Object resourceUrl,
                                 int placeholderId,
                                 int errorId,
                                 @Nullable String signatureKey,
                                 @Nullable Drawable placeholderDrawable,
                                 @Nullable Drawable errorDrawable,
                                 RequestListener<Bitmap> callBack) {
        // Delegates to the ImageView overload of loadAvatar with no transformation, so the
        // signature key and both drawables are still honoured.
        loadAvatar(context,
                imageView,
                resourceUrl,
                placeholderId,
                errorId,
                signatureKey,
                placeholderDrawable,
                errorDrawable,
                null,
                callBack);
    }

    /**
     * Fetches a bitmap at width by height without any view. The result reaches the caller only
     * through callBack, because the target returned by into(width, height) is not kept.
     */
    public static void loadAvatar(@NonNull Context context, @Nullable Object resourceUrl, int placeholderId,
                                  int errorId, int width, int height, @Nullable String signatureKey,
                                  @Nullable Transformation<Bitmap> transformation,
                                  @Nullable RequestListener<Bitmap> callBack) {
        if (ImageUtils.isContextDead(context)) return;

        // Placeholder and error ids are set here without the -1 check that loadImage uses.
        RequestOptions requestOptions = new RequestOptions();

        //禁用所有动画效果
        requestOptions.placeholder(placeholderId)
                .error(errorId)
                .fitCenter()
                .dontAnimate();

        // An exception while setting the disk cache strategy is only logged; the request is still
        // built and started.
        try {
            //磁盘只缓存原始数据
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            LogHelper.e(TAG, "avatar load: " + e.toString());
        }

        // The key becomes part of Glide's cache key. Loading the same URL with key "a" and then
        // "b" misses the cache the second time and fetches again. A null or empty key adds no
        // signature.
        if (!TextUtils.isEmpty(signatureKey)) {
            requestOptions.signature(new ObjectKey(signatureKey));
        }

        RequestBuilder<Bitmap> builder =
                Glide.with(context)
                        .setDefaultRequestOptions(requestOptions)
                        .asBitmap()
                        //图片加载过程
                        .listener(callBack)
                        .load(resourceUrl);

        if (transformation != null) {
            builder.apply(RequestOptions.bitmapTransform(transformation));
        }

        builder.into(width, height);
    }

    /**
     * 加载头像
     */
    public static void loadAvatar(@NonNull Context context, @NonNull ImageView imageView, @Nullable Object resourceUrl,
                                  int placeholderId, int errorId,
                                  @Nullable String signatureKey, @Nullable Drawable placeholderDrawable,
                                  @Nullable Drawable errorDrawable, @Nullable Transformation<Bitmap> transformation,
                                  @Nullable RequestListener<Bitmap> callBack) {
        if (ImageUtils.isContextDead(context)) return;
        RequestOptions requestOptions = new RequestOptions();

        //禁用所有动画效果
        requestOptions.placeholder(placeholderId)
                .error(errorId)
                .fitCenter()
                .dontAnimate();

        // Each drawable is set after its resource id, so a non-null placeholderDrawable takes the
        // place of placeholderId and a non-null errorDrawable takes the place of errorId.
        if (placeholderDrawable != null) {
            requestOptions.placeholder(placeholderDrawable);
        }

        if (errorDrawable != null) {
            requestOptions.error(errorDrawable);
        }

        try {
            //磁盘只缓存原始数据
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            LogHelper.e(TAG, "avatar load: " + e.toString());
        }

        if (!TextUtils.isEmpty(signatureKey)) {
            requestOptions.signature(new ObjectKey(signatureKey));
        }

        RequestBuilder<Bitmap> builder =
                Glide.with(context)
                        .setDefaultRequestOptions(requestOptions)
                        .asBitmap()
                        //图片加载过程
                        .listener(callBack)
                        .load(resourceUrl);

        if (transformation != null) {
            builder.apply(RequestOptions.bitmapTransform(transformation));
        }

        builder.into(imageView);

    }

    /**
     * 加载AvatarInfo中的头像url, 如果头像样式需要外框, 同时加上外框
     */
    public static void loadAvatar(@NonNull Context context, @NonNull ImageView imageView,
                                  @Nullable Object resourceUrl,
                                  int placeholderId,
                                  int errorId,
                                  @Nullable String signatureKey,
                                  @Nullable Drawable placeholderDrawable) {

        if (ImageUtils.isContextDead(context)) return;

        // Only AvatarInfo models are handled. Any other model, or an AvatarInfo with an empty URL,
        // returns without touching imageView, which keeps its current drawable.
        if (!(resourceUrl instanceof AvatarInfo)) {
            return;
        }

        AvatarInfo avatarInfo = (AvatarInfo)resourceUrl;

        if (TextUtils.isEmpty(avatarInfo.getUrl())) {
            return;
        }

        RequestBuilder requestBuilder;
        // Contacts content URLs are handed to Glide as a parsed Uri; every other URL is passed as
        // a plain string.
        if (avatarInfo.getUrl().contains("content://com.android.contacts/contacts/")) {

            // Uses the view's own context rather than the context argument, so the request follows
            // the lifecycle of whatever hosts the view.
            requestBuilder = Glide.with(imageView.getContext())
                    .load(Uri.parse(avatarInfo.getUrl()));

        } else {

            requestBuilder = Glide.with(imageView.getContext())
                    .load(avatarInfo.getUrl());
        }

        // These options are set on this builder rather than as manager defaults, so they apply to
        // this request alone. This overload takes no error drawable.
        requestBuilder.placeholder(placeholderId)
                .error(errorId)
                .fitCenter()
                .dontAnimate();

        if (placeholderDrawable != null) {
            requestBuilder.placeholder(placeholderDrawable);
        }

        try {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            LogHelper.e(TAG, "avatar load: " + e.toString());
        }

        AvatarStyle avatarStyle = avatarInfo.getStyle();

        if (avatarStyle != null && avatarStyle.isFrameEnabled()) {

            float avatarBgSize = avatarStyle.getBgSize();
            // Example: a background size of 50 with an avatar scale of 0.75 gives 37.5, which the
            // int cast truncates to a bitmapSize of 37.
            int bitmapSize = (int)(avatarBgSize * avatarStyle.getAvatarScale());

            // The frame is added only when a style exists and has the frame enabled. Its colour,
            // width and the computed size go to AvatarTransformation.
            requestBuilder
                    .transform(new AvatarTransformation(avatarStyle.getFrameColor(), avatarStyle.getFrameWidth(), bitmapSize));
        }

        if (!TextUtils.isEmpty(signatureKey)) {
            requestBuilder.signature(new ObjectKey(signatureKey));
        }

        requestBuilder.into(imageView);
    }

    /************************************ 加载target url ********************************************/

    public static <T extends Target<Drawable>> void loadTarget(@NonNull Context context, @NonNull T target,
                                                               @Nullable Uri resourceUrl, int placeholderId, int errorId, RequestListener<Drawable> callBack) {
        // Delegates with no transformation; the String overload below does the same.
        loadTarget(context, target, resourceUrl, placeholderId, errorId, null, callBack);
    }

    public static <T extends Target<Drawable>> void loadTarget(@NonNull Context context, @NonNull T target,
                                                               String resourceUrl, int placeholderId, int errorId, RequestListener<Drawable> callBack) {
        loadTarget(context, target, resourceUrl, placeholderId, errorId, null, callBack);
    }

    public static <T extends Target<Drawable>> void loadTarget(@NonNull Context context, @NonNull T target,
                                                               @Nullable Uri resourceUrl,
                                                               int placeholderId,
                                                               int errorId,
                                                               @Nullable Transformation<Bitmap> transformation,
                                                               @Nullable RequestListener<Drawable> callBack) {
        // Same dead-context guard and the same -1 rule for placeholder and error ids as loadImage.
        if (ImageUtils.isContextDead(context)) return;

        RequestOptions requestOptions = new RequestOptions();

        if (placeholderId > -1) {
            //占位图
            requestOptions.placeholder(placeholderId);
        }

        if (errorId > -1) {
            requestOptions.error(errorId);
        }

        //禁用所有动画效果
        //磁盘只缓存原始数据
        requestOptions.fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // Without asBitmap the request decodes to a Drawable, so a GIF source can come back as an
        // animated GifDrawable instead of a still bitmap.
        RequestBuilder<Drawable> builder = Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(resourceUrl)
                //图片加载过程
                .listener(callBack);

        // On a Drawable request, Glide applies a bitmap transformation to bitmap-backed results
        // and to GIF frames.
        if (transformation != null) {
            builder.apply(RequestOptions.bitmapTransform(transformation));
        }

        builder.into(target);
    }

    /**
     * Same steps as the Uri overload, with the model given as a string.
     */
    public static <T extends Target<Drawable>> void loadTarget(@NonNull Context context, @NonNull T target,
                                                               @Nullable String resourceUrl, int placeholderId, int errorId,
                                                               @Nullable Transformation<Bitmap> transformation,
                                                               @Nullable RequestListener<Drawable> callBack) {
        if (ImageUtils.isContextDead(context)) return;

        RequestOptions requestOptions = new RequestOptions();

        if (placeholderId > -1) {
            //占位图
            requestOptions.placeholder(placeholderId);
        }

        if (errorId > -1) {
            requestOptions.error(errorId);
        }

        //禁用所有动画效果
        //磁盘只缓存原始数据
        requestOptions.fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        RequestBuilder<Drawable> builder = Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(resourceUrl)
                //图片加载过程
                .listener(callBack);

        if (transformation != null) {
            builder.apply(RequestOptions.bitmapTransform(transformation));
        }

        builder.into(target);
    }

    public static void loadDrawable(@NonNull Context context, @NonNull ImageView imageView, @Nullable Drawable drawable) {

        if (ImageUtils.isContextDead(context)) return;

        RequestOptions requestOptions = new RequestOptions();

        //禁用所有动画效果
        //磁盘只缓存原始数据
        requestOptions.fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);

        // Displays an existing Drawable through Glide, so it gets the same fit-center and
        // no-animation defaults and replaces any pending request on the view.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(drawable)
                .into(imageView);
    }

    public static <T extends Target<GifDrawable>> void loadGif(@NonNull Context context,
                                                               @NonNull T target, @Nullable Uri resourceUrl, RequestListener<GifDrawable> callBack) {

        if (ImageUtils.isContextDead(context)) return;

        // dontAnimate is not set here. The asGif call below makes the load fail unless the source
        // decodes as a GIF.
        RequestOptions requestOptions = new RequestOptions();

        // 磁盘只缓存原始数据
        requestOptions.fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .asGif()
                .load(resourceUrl)
                //图片加载过程
                .listener(callBack)
                .into(target);
    }

    public static <T extends Target<GifDrawable>> void loadGif(@NonNull Context context,
                                                               @NonNull T target, String resourceUrl, RequestListener<GifDrawable> callBack) {

        if (ImageUtils.isContextDead(context)) return;

        // When AppHelper.canLoadGif() is false the method returns silently, and callBack hears
        // neither success nor failure. The Uri overload above has no such check.
        if (!AppHelper.canLoadGif()) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();

        // 磁盘只缓存原始数据
        requestOptions.fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .asGif()
                .load(resourceUrl)
                //图片加载过程
                .listener(callBack)
                .into(target);
    }

    /************************************ 加载下载 ********************************************/

    /**
     * @apiNote 不可以在主线程中get
     */
    @Nullable
    public static File downloadFile(@NonNull Context context, String url) throws ExecutionException, InterruptedException {
        if (ImageUtils.isContextDead(context)) return null;

        // submit() starts the download at original size, and get() blocks until the file sits in
        // Glide's disk cache. A failed load surfaces as ExecutionException. Null is returned only
        // for a dead context.
        return Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit()
                .get();
    }

    @Nullable
    public static File downloadFile(@NonNull Context context, Object model) throws ExecutionException, InterruptedException {
        // Same blocking download for any model Glide accepts, such as a Uri.
        if (ImageUtils.isContextDead(context)) return null;
        return Glide.with(context)
                .downloadOnly()
                .load(model)
                .submit()
                .get();
    }

    /************************************ 加载其他 ********************************************/

    /**
     * Cancel any pending loads Glide may have for the view and free any resources that may have been
     * loaded for the view.
     *
     * @param view The view to cancel loads and free resources for.
     */
    public static void clear(@NonNull Context context, @NonNull ImageView view) {

        // For a dead context this returns early and leaves any request on the view untouched; the
        // Target overload below does the same.
        if (ImageUtils.isContextDead(context)) return;

        Glide.with(context).clear(view);
    }

    /**
     * Cancel any pending loads Glide may have for the target and free any resources that may have been
     * loaded for the view.
     *
     * @param target  The Target to cancel loads and free resources for.
     */
    public static void clear(@NonNull Context context, Target<?> target) {

        if (ImageUtils.isContextDead(context)) return;

        /**
         * 取消正在加载的target url 操作
         */
            Glide.with(context).clear(target);
    }

    public static void showAvatar(@NonNull Context context, @Nullable ImageView imageView, @Nullable String imageUrl,
                                  @Nullable String url, @Nullable String screenName, int defAvatarType,
                                  @Nullable String name, @Nullable String userName, int bgColorIndex,
                                  int placeHolderResId, @Nullable AvatarStyle avatarStyle,
                                  @Nullable RequestListener<Bitmap> listener) {
        // Only a null view stops the call here; there is no dead-context check. Failures while
        // building or starting the request are caught further down.
        if (imageView == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();
        // The view's current drawable serves as placeholder, so the old image stays visible while
        // the new one loads. A non-zero placeHolderResId set further down replaces it.
        requestOptions.placeholder(imageView.getDrawable())
                .dontAnimate();

        try {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            LogHelper.e("ZMGlideUtil", BtErrorMessage.formatWithException("avatar load: ", e));
        }

        // A non-empty userName keys the cache, so a new userName forces a fresh load even for an
        // unchanged URL. It is also passed as the signature key in the fallback branch.
        if (!TextUtils.isEmpty(userName)) {
            requestOptions.signature(new ObjectKey(userName));
        }

        if (placeHolderResId != 0) {
            requestOptions.placeholder(placeHolderResId);
        }

        if (avatarStyle != null && avatarStyle.isFrameEnabled()) {
            float avatarBgSize = avatarStyle.getBgSize();
            int bitmapSize = (int)(avatarBgSize * avatarStyle.getAvatarScale());
            requestOptions.transform(new AvatarTransformation(avatarStyle.getFrameColor(),
                                                              avatarStyle.getFrameWidth(),
                                                              bitmapSize));
        }

        // A null name selects the constructor that takes defAvatarType; otherwise name is passed
        // in that position. Both get the URL from resolveUrl and 0 as the fourth argument.
        AvatarInfo avatarInfo;
        if (name == null) {
            avatarInfo = new AvatarInfo(resolveUrl(url), screenName,
                    defAvatarType, 0, bgColorIndex, avatarStyle);
        } else {
            avatarInfo = new AvatarInfo(resolveUrl(url), screenName,
                    name, 0, bgColorIndex, avatarStyle);
        }

        // Night mode is set on the AvatarInfo only when the view sits in an AppCompatActivity
        // whose local night mode is MODE_NIGHT_YES. The masked value is UI_MODE_NIGHT_YES when the
        // current configuration is night, and 0 otherwise.
        if (imageView.getContext() instanceof AppCompatActivity) {
            int nightMode = ((AppCompatActivity) imageView.getContext()).getDelegate().getLocalNightMode();
            Configuration configuration = imageView.getContext().getResources().getConfiguration();
            if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                avatarInfo.setUiNightMode(configuration.uiMode & Configuration.UI_MODE_NIGHT_YES);
            }
        }

        try {
            // Creating this builder sets requestOptions as the manager's defaults in both
            // branches; the listener is attached to this builder only.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .asBitmap().listener(listener);
            // A non-empty imageUrl is loaded directly, and the AvatarInfo goes unused. Otherwise
            // the AvatarInfo overload of loadAvatar builds its own request, with errorId 0 and
            // userName as the signature.
            if (!StringUtils.isEmptyOrNull(imageUrl)) {
                builder.load(imageUrl).into(imageView);
            } else {
                loadAvatar(context, imageView, avatarInfo, placeHolderResId, 0, userName, null);
            }
        } catch (Exception e) {
            // Exceptions are logged by message only, and the call returns without rethrowing.
            LogHelper.log("ZMGlideUtil", e.getMessage());
        }
    }

    /**
     * 规范头像的URl格式
     *
     * @param url
     */
    @NonNull
    private static String resolveUrl(@Nullable String url) {

        // Null or empty input yields an empty string, never null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Only slash-led paths that PathUtils does not judge local get the base URL prefixed.
        // Example: with host H, " /p/a.jpg" becomes H followed by "/p/a.jpg", trimmed. A local
        // path, or a missing host, returns url unchanged, including any leading spaces.
        if (url.trim().startsWith("/")) {

            if (!PathUtils.isLocalFilePath(url)) {

                String host = AppHelper.getBaseUrl();
                if (!StringUtils.isEmptyOrNull(host)) url = StringBuilderFactory.newStringBuilder(host).append(url.trim()).toString();
            }
        }

        return url;
    }

}
