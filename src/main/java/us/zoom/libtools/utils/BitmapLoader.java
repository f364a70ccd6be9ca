/*
 * Decodes images from URIs or file paths into bitmaps that are downsampled toward a target size,
 * rotated by JPEG EXIF orientation, and optionally clamped to that size and center-cropped to a
 * square, then writes them out as JPEG or PNG. Each public loader first reads only the image
 * bounds, then passes the original dimensions to decodeSmallUri or decodeScaledFile. Those two
 * pick an inSampleSize, decode, retry with a larger sample size on OutOfMemoryError, and then
 * rotate, scale and crop. The InArea paths treat the size as a pixel count and turn it into a side
 * limit first, while the others treat it as a side length. The write and save methods compress at
 * quality 60 into a given or newly opened stream, and loadBitmap adds the shared BitmapCache keyed
 * by path and modification time.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ErrorLogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.BitmapCache;
import us.zoom.libtools.services.ErrorReporter;
import us.zoom.libtools.services.ServiceRegistry;

/**
 * Every method is static and the only field is the log tag; the sole shared state reached is the
 * BitmapCache singleton used by cacheBitmap and getCachedBitmap.
 */
public class BitmapLoader {

   /**
    * Rotates the whole bitmap by the given degrees with filtering on, leaving the source for the
    * caller to recycle; null means the rotated copy could not be allocated.
    */
   @Nullable
   public final static Bitmap rotateBitmap(@NonNull Bitmap bitmap, int degrees) {
      try {
         final Matrix matrix = new Matrix();
         matrix.postRotate(degrees);

         // Bitmap.createBitmap can hand back the source instance itself, which is why callers
         // compare the result with the input before recycling.
         return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      } catch (OutOfMemoryError ignored) {
      }
      return null;
   }

   /**
    * Maps the EXIF orientation codes for plain rotation (3, 6, 8) to clockwise degrees; any other
    * code, including normal and the mirrored orientations, yields 0, so no rotation is applied.
    */
   private static int exifOrientationToDegrees(int exifOrientation) {
      int rotate = 0;
      switch (exifOrientation) {
         case 3:
            rotate = 180;
            break;
         case 6:
            rotate = 90;
            break;
         case 8:
            rotate = 270;
            break;
      }
      return rotate;
   }

   /**
    * Side-length load with crop off; see the five-argument overload.
    */
   @Nullable
   public static Bitmap loadSmallBitmap(Context context, Uri imageUri, int newSize, boolean strictly) {
      return loadSmallBitmap(context, imageUri, newSize, strictly, false);
   }

   /**
    * Side-length load from a file path with crop off; see the five-argument overload.
    */
   @Nullable
   public static Bitmap loadFileScaled(Context context, String imagePath, int newSize, boolean strictly) {
      return loadFileScaled(context, imagePath, newSize, strictly, false);
   }

   /**
    * Opens the source, reads only its bounds, and passes the original width and height to
    * decodeSmallUri, which reopens the source for the real decode. newSize is a side length in
    * pixels; a null argument, a non-positive size or any exception ends in null.
    */
   @Nullable
   public static Bitmap loadSmallBitmap(@Nullable Context context, @Nullable Uri imageUri, int newSize,
                                        boolean strictly, boolean crop) {
      Bitmap localBitmap = null;
      if (context != null && imageUri != null) {
         if (newSize <= 0) {
            return null;
         }

         InputStream in0 = null;

         try {
            BitmapFactory.Options o1;
            String scheme = imageUri.getScheme();
            String imagePath = imageUri.toString();

            // For http and https the stream is read from the local file path that
            // FileUtils.getLocalFilePath gives for the URL; with no such path the load ends in
            // null.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
               String localFilePath = FileUtils.getLocalFilePath(context, new URL(imageUri.toString()));
               if (localFilePath == null) {
                  return null;
               }
               in0 = new FileInputStream(localFilePath);
               // Rewriting to a file URI makes decodeSmallUri take its content-resolver branch for
               // the second open instead of repeating the URL lookup.
               imageUri = Uri.parse("file://" + localFilePath);
            } else {
               // Any other scheme goes through the ContentResolver; a URI with no scheme is
               // treated as a bare filesystem path.
               if (!StringUtils.isEmpty(scheme)) {
                  in0 = context.getContentResolver().openInputStream(imageUri);
               } else {
                  in0 = new FileInputStream(imagePath);
                  imageUri = Uri.parse("file://" + imagePath);
               }
            }

            o1 = new BitmapFactory.Options();
            // With inJustDecodeBounds the decode returns no pixels and only fills outWidth and
            // outHeight, but it still consumes this stream, which is why the full decode opens a
            // fresh one.
            o1.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in0, null, o1);

            int W = o1.outWidth;
            int H = o1.outHeight;

            localBitmap = decodeSmallUri(context, imageUri, W, H, newSize, strictly, crop);
         } catch (Exception e) {
            // Errors are logged and swallowed, so the caller only sees null.
            LogHelper.error(ZMBITMAP_FACTORY, e, "decode bitmap failure");
            if (ServiceRegistry.getInstance().get(ErrorReporter.class) != null) {
               Thread.currentThread();
               imageUri.toString();
            }
         } finally {
            FileIOUtils.closeQuietly(in0);
         }

         return localBitmap;
      }

      return null;
   }

   /**
    * @param uri 文件的uri
    * @param w   原图宽
    * @param h   原图高
    */
   @Nullable
   private static Bitmap decodeSmallUri(@Nullable Context context, @Nullable Uri uri,
                                        int w, int h, int size, boolean strictly, boolean crop) {
      // Picks an integer sample size from the original w and h, decodes at that size in a retry
      // loop, applies the JPEG EXIF rotation, and then, when needed, scales so the longer side
      // equals size, center-cropping to a square when crop is set.
      Bitmap localBitmap = null;
      LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmap: start");
      if (context != null && uri != null) {
         if (size <= 0) {
            return null;
         }

         try {
            // This path is used only to decide whether to read EXIF rotation; when it is null or
            // lacks a JPEG extension the bitmap is never rotated.
            String realPath = FileUtils.getPathFromUri(context, uri, null);

            int W = w;
            int H = h;
            int newW;
            int newH;
            // W and H track the estimated decoded size w/scale and h/scale; the later strict test
            // uses these estimates, not the real decoded size.
            int scale = 1;
            // 前 3 级缩放要求下一级尺寸不小于目标的 3/4，并且当前尺寸不小于目标的 3/2 时才继续缩小
            if (crop) {
               while ((scale >= 3 || (w / (scale + 1) >= size * 3 / 4 &&
                       h / (scale + 1) >= size * 3 / 4)) &&
                       W >= size * 3 / 2 && H >= size * 3 / 2) {
                  ++scale;
                  W = w / scale;
                  H = h / scale;
               }
            } else {
               while ((scale >= 3 || (w / (scale + 1) >= size * 3 / 4 ||
                       h / (scale + 1) >= size * 3 / 4)) &&
                       (W >= size * 3 / 2 || H >= size * 3 / 2)) {
                  ++scale;
                  W = w / scale;
                  H = h / scale;
               }
            }

            BitmapFactory.Options o = new BitmapFactory.Options();
            // The same Options object is reused across retries, so each OutOfMemoryError retry
            // only has to raise inSampleSize.
            o.inSampleSize = scale;
            // Each pass reopens the source because a consumed stream cannot be decoded again; the
            // finally block closes it before the next attempt or the exit.
            while (true) {
               InputStream in = null;
               try {
                  String scheme = uri.getScheme();
                  String imagePath = uri.toString();
                  if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                     String localFilePath = FileUtils.getLocalFilePath(context, new URL(uri.toString()));
                     if (localFilePath == null) {
                        return null;
                     }
                     in = new FileInputStream(localFilePath);
                     uri = Uri.parse("file://" + localFilePath);
                  } else {
                     if (!StringUtils.isEmpty(scheme)) {
                        in = context.getContentResolver().openInputStream(uri);
                     } else {
                        in = new FileInputStream(imagePath);
                        uri = Uri.parse("file://" + imagePath);
                     }
                  }
                  LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmap: decodeStream");
                  // A null bitmap means the data could not be decoded, which ends the load with
                  // null rather than a retry.
                  Bitmap bitmap = BitmapFactory.decodeStream(in, null, o);
                  if (bitmap == null) {
                     return null;
                  }
                  if (isJpegPath(realPath)) {
                     try {
                        int rotation = getJpegRotation(realPath);
                        // Only a positive angle triggers rotation; 90 and 270 swap width and
                        // height, which the resize below reads from the bitmap itself.
                        if (rotation > 0) {
                           LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmap: rotateBitmap");
                           Bitmap tmp = rotateBitmap(bitmap, rotation);
                           // When rotateBitmap returns null the unrotated bitmap is kept; the
                           // original is recycled only when a distinct rotated copy exists.
                           if (tmp != null && tmp != bitmap) {
                              bitmap.recycle();
                              bitmap = tmp;
                           }
                        }
                     } catch (Exception e) {
                        LogHelper.error(ZMBITMAP_FACTORY, e, "get jpeg rotation failure");
                        if (ServiceRegistry.getInstance().get(ErrorReporter.class) != null) {
                           Thread.currentThread();
                        }
                     }
                  }
                  // A second pass runs when strict mode finds the estimate still above size, or
                  // crop finds it non-square; otherwise the sampled bitmap is returned as is.
                  // Example: 4000x3000 at size 1000 samples with scale 3 to an estimated
                  // 1333x1000, which strict mode shrinks further.
                  if ((strictly && (W > size || H > size)) || (crop && W != H)) {
                     w = bitmap.getWidth();
                     h = bitmap.getHeight();
                     // The longer side is set to size and the other keeps the aspect ratio by
                     // integer division: a 1333x1000 bitmap at size 1000 becomes 1000x750.
                     if (w >= h) {
                        newW = size;
                        newH = (h * newW) / w;
                     } else {
                        newH = size;
                        newW = (w * newH) / h;
                     }
                     int outW = newW;
                     int outH = newH;
                     int fromCx = 0;
                     int fromCy = 0;
                     int toCx = 0;
                     int toCy = 0;
                     // For crop the output is a square of the shorter side and half the excess is
                     // cut from each end of the longer side: 1000x750 gives fromCx=125 and a
                     // 750x750 output.
                     if (crop) {
                        if (newW > newH) {
                           fromCx = (newW - newH) / 2;
                           outW = newH;
                           newW = newH;
                        } else {
                           fromCy = (newH - newW) / 2;
                           outH = newW;
                           newH = newW;
                        }
                     }
                     Bitmap localBitmap0;
                     try {
                        // If the output cannot be allocated, the decoded and possibly rotated
                        // bitmap is returned unscaled, so a strict caller can receive one larger
                        // than size.
                        localBitmap0 = Bitmap.createBitmap(outW, outH, bitmap.getConfig());
                     } catch (OutOfMemoryError e) {
                        LogHelper.warn(ZMBITMAP_FACTORY, "out of memory on translateImageAsSmallBitmap strictly.");
                        return bitmap;
                     }

                     Canvas canvas = new Canvas(localBitmap0);
                     Paint paint = new Paint();
                     LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmap: drawBitmap");
                     // The source is drawn into a rectangle of the scaled size shifted left or up
                     // by the crop margin, and the canvas clips the overhang; in the example the
                     // destination is (-125, 0, 875, 750) on a 750-wide canvas.
                     canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                             new Rect(toCx - fromCx, toCy - fromCy, fromCx + newW + toCx, fromCy + newH + toCy), paint);
                     // The sampled bitmap is recycled only after drawing, since the canvas reads
                     // from it.
                     bitmap.recycle();
                     localBitmap = localBitmap0;
                  } else {
                     localBitmap = bitmap;
                  }
                  break;
               } catch (OutOfMemoryError e) {
                  LogHelper.warn(ZMBITMAP_FACTORY, "out of memory on decodeStream. Reduce size. scale=%d, width=%d, height=%d", scale, W, H);
                  ++scale;
                  W = w / scale;
                  H = h / scale;
                  o.inSampleSize = scale;
                  if (W < size / 4 && H < size / 4) {
                     LogHelper.warn(ZMBITMAP_FACTORY, "giveup loading this bitmap for target size is too small");
                     return null;
                  }
               } finally {
                  FileIOUtils.closeQuietly(in);
               }
            }
         } catch (Exception e) {
            // Exceptions from the path lookup or from opening a stream end here with null;
            // OutOfMemoryError is not an Exception and is handled only by the inner catches.
            if (ErrorLogHelper.logAndGetService(ZMBITMAP_FACTORY, e, "decode bitmap failure", new Object[0],
                    ErrorReporter.class) != null) {
               Thread.currentThread();
            }
            return null;
         }
      }

      return localBitmap;
   }

   /**
    * Path-based counterpart of decodeSmallUri with the same sample-size choice, OutOfMemoryError
    * retry, EXIF rotation and strict or crop resize, but decoding straight from filename, so no
    * stream is reopened per attempt. The file must exist, and w and h are the original dimensions
    * from a bounds-only pass.
    */
   @Nullable
   private static Bitmap decodeScaledFile(@Nullable Context context, @Nullable String filename, int w, int h, int newSize, boolean strictly, boolean crop) {
      Bitmap localBitmap = null;
      if (context != null && filename != null && FileUtils.fileExists(filename)) {

         if (newSize <= 0) {
            return null;
         }

         try {
            int scale = 1;
            int newW;
            int newH;
            int W = w;
            int H = h;
            // 前 3 级缩放要求下一级尺寸不小于目标的 3/4，并且当前尺寸不小于目标的 3/2 时才继续缩小
            if (crop) {
               while ((scale >= 3 || (w / (scale + 1) >= newSize * 3 / 4 &&
                       h / (scale + 1) >= newSize * 3 / 4)) &&
                       W >= newSize * 3 / 2 && H >= newSize * 3 / 2) {
                  ++scale;
                  W = w / scale;
                  H = h / scale;
               }
            } else {
               while ((scale >= 3 || (w / (scale + 1) >= newSize * 3 / 4 ||
                       h / (scale + 1) >= newSize * 3 / 4)) &&
                       (W >= newSize * 3 / 2 || H >= newSize * 3 / 2)) {
                  ++scale;
                  W = w / scale;
                  H = h / scale;
               }
            }

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = scale;
            while (true) {
               try {
                  // A null result is not retried; it leaves the loop and the check below returns
                  // null.
                  localBitmap = BitmapFactory.decodeFile(filename, o);
                  break;
               } catch (OutOfMemoryError e) {
                  LogHelper.warn(ZMBITMAP_FACTORY, "out of memory on decodeStream. Reduce size. scale=%d, width=%d, height=%d", scale, W, H);
                  ++scale;
                  W = w / scale;
                  H = h / scale;
                  o.inSampleSize = scale;
                  if (W < newSize / 4 && H < newSize / 4) {
                     LogHelper.warn(ZMBITMAP_FACTORY, "giveup loading this bitmap for target size is too small");
                     return null;
                  }
               }
            }

            if (localBitmap == null) {
               return null;
            }

            // Rotation is read from the file itself, and only for names ending in a JPEG
            // extension.
            if (isJpegPath(filename)) {
               try {
                  int rotation = getJpegRotation(filename);
                  if (rotation > 0) {
                     Bitmap tmp = rotateBitmap(localBitmap, rotation);
                     if (tmp != null && tmp != localBitmap) {
                        localBitmap.recycle();
                        localBitmap = tmp;
                     }
                  }
               } catch (Exception e) {
                  LogHelper.error(ZMBITMAP_FACTORY, e, "get jpeg rotation failure");
                  if (ServiceRegistry.getInstance().get(ErrorReporter.class) != null) {
                     Thread.currentThread();
                  }
               }
            }

            // Same test as in decodeSmallUri, using the estimated W and H from the sample size
            // rather than the rotated bitmap's real size.
            if ((strictly && (W > newSize || H > newSize)) || (crop && W != H)) {
               w = localBitmap.getWidth();
               h = localBitmap.getHeight();

               if (w >= h) {
                  newW = newSize;
                  newH = h * newW / w;
               } else {
                  newH = newSize;
                  newW = w * newH / h;
               }

               int outW = newW;
               int outH = newH;
               int fromCx = 0;
               int fromCy = 0;
               int toCx = 0;
               int toCy = 0;
               if (crop) {
                  if (newW > newH) {
                     fromCx = (newW - newH) / 2;
                     // toCx and toCy stay 0, so the destination rectangle is offset only by the
                     // crop margin.
                     toCx = 0;
                     outW = newH;
                     newW = newH;
                  } else {
                     fromCy = (newH - newW) / 2;
                     toCy = 0;
                     outH = newW;
                     newH = newW;
                  }
               }
               Bitmap localBitmap0;
               try {
                  localBitmap0 = Bitmap.createBitmap(outW, outH, localBitmap.getConfig());
               } catch (OutOfMemoryError e) {
                  LogHelper.warn(ZMBITMAP_FACTORY, "out of memory on translateImageAsSmallBitmap strictly.");
                  // Falls back to the sampled, possibly rotated bitmap when the output cannot be
                  // allocated.
                  return localBitmap;
               }

               Canvas canvas = new Canvas(localBitmap0);
               Paint paint = new Paint();
               canvas.drawBitmap(localBitmap, new Rect(0, 0, localBitmap.getWidth(),
                               localBitmap.getHeight()),
                       new Rect(toCx - fromCx, toCy - fromCy,
                               fromCx + newW + toCx, fromCy + newH + toCy), paint);
               // Recycled only after the draw that reads from it.
               localBitmap.recycle();

               localBitmap = localBitmap0;
            }

         } catch (Exception e) {
            if (ErrorLogHelper.logAndGetService(ZMBITMAP_FACTORY, e, "decode bitmap failure", new Object[0],
                    ErrorReporter.class) != null) {
               Thread.currentThread();
            }
            return null;
         }

         return localBitmap;
      }
      return null;
   }

   /**
    * Area-based load with crop off; see the five-argument overload.
    */
   @Nullable
   public static Bitmap loadSmallBitmapInArea(Context context, @Nullable Uri imageUri, int newSize, boolean strictly) {
      return loadSmallBitmapInArea(context, imageUri, newSize, strictly, false);
   }

   @Nullable
   public static Bitmap loadSmallBitmapInArea(@Nullable Context context, @Nullable Uri imageUri, int newSize,
                                              boolean strictly, boolean crop) {
      // Here newSize is a pixel count, not a side: the bounds are read as in loadSmallBitmap,
      // turned into a longest-side limit, and decoded by decodeSmallUri.
      Bitmap localBitmap = null;
      LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmapInArea: start");
      if (context != null && imageUri != null) {
         if (newSize <= 0) {
            return null;
         }
         InputStream in = null;
         try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            String scheme = imageUri.getScheme();
            String imagePath = imageUri.toString();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
               String localFilePath = FileUtils.getLocalFilePath(context, new URL(imageUri.toString()));
               if (localFilePath == null) {
                  return null;
               }
               in = new FileInputStream(localFilePath);
               imageUri = Uri.parse("file://" + localFilePath);
            } else {
               if (!StringUtils.isEmpty(scheme)) {
                  in = context.getContentResolver().openInputStream(imageUri);
               } else {
                  in = new FileInputStream(imagePath);
                  imageUri = Uri.parse("file://" + imagePath);
               }
            }
            LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallBitmapInArea: decodeStream");
            BitmapFactory.decodeStream(in, null, o);
            int W = o.outWidth;
            int H = o.outHeight;
            // newW is the width of a box with the image's aspect ratio and area newSize: for
            // 4000x3000 and newSize 1,200,000, W/H*newSize is 1,600,000 and its square root gives
            // 1264.
            int newW = (int) Math.sqrt((float) W / H * newSize);
            // The matching height is 3000*1264/4000=948, so maxSide is 1264, the longer of the
            // two, which decodeSmallUri uses as its target side.
            int maxSide = Math.max(newW, H * newW / W);
            localBitmap = decodeSmallUri(context, imageUri, W, H, maxSide, strictly, crop);
         } catch (Exception e) {
            LogHelper.error(ZMBITMAP_FACTORY, e, "decode bitmap failure");
            if (ServiceRegistry.getInstance().get(ErrorReporter.class) != null) {
               Thread.currentThread();
               imageUri.toString();
            }
         } finally {
            FileIOUtils.closeQuietly(in);
         }

         return localBitmap;
      }

      return null;
   }

   /**
    * Decides on the name alone, and only the four spellings shown match; a name like photo.Jpg is
    * not treated as JPEG, so it is never rotated.
    */
   public static boolean isJpegPath(@Nullable String path) {
      return path != null &&
              (path.endsWith(".jpg") ||
                      path.endsWith(".JPG") ||
                      path.endsWith(".jpeg") ||
                      path.endsWith(".JPEG"));
   }

   /**
    * Reads the EXIF orientation tag from the file; a missing tag counts as normal and yields 0
    * degrees, while an unreadable file throws IOException, which both callers catch and log.
    */
   public static int getJpegRotation(@NonNull final String fileName) throws IOException {
      LogHelper.info(ZMBITMAP_FACTORY, "getJpegRotation: start");
      ExifInterface ei = new ExifInterface(fileName);
      int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
      return exifOrientationToDegrees(orientation);
   }

   /**
    * Loads through loadSmallBitmap, so newSize is a side length and strict clamping is off, then
    * writes JPEG at quality 60 into os. The stream is not closed here, and the bitmap is recycled
    * after compressing.
    */
   public static boolean writeSmallJpeg(@Nullable Context context, @Nullable Uri uri, int newSize, boolean crop,
                                        @Nullable OutputStream os) {
      if (context == null || uri == null || os == null) {
         return false;
      }

      if (newSize <= 0) {
         return false;
      }

      boolean isSuccess = false;

      try {
         Bitmap bitmap = loadSmallBitmap(context, uri, newSize, false, crop);
         if (bitmap == null) {
            return false;
         }

         // compress reports whether it could write, and that becomes the method result.
         isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
         bitmap.recycle();
      } catch (Exception e) {
         if (ErrorLogHelper.logAndGetService(ZMBITMAP_FACTORY, e, "decode bitmap failure, imageUri=%s",
                 new Object[]{uri.toString()}, ErrorReporter.class) != null) {
            Thread.currentThread();
            uri.toString();
         }
         return false;
      }

      if (!isSuccess) {
         return false;
      }

      return true;
   }

   /**
    * Like writeSmallJpeg but through loadSmallBitmapInArea, so newSize is a pixel area, and with
    * the caller's choice of format.
    */
   private static boolean writeSmallImage(@Nullable Context context, @Nullable Uri uri, int newSize, boolean crop,
                                          @Nullable OutputStream os, Bitmap.CompressFormat compressFormat) {
      LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallImageInArea: start");
      if (context == null || uri == null || os == null) {
         return false;
      }

      if (newSize <= 0) {
         return false;
      }

      boolean isSuccess = false;

      try {
         Bitmap bitmap = loadSmallBitmapInArea(context, uri, newSize, false, crop);
         if (bitmap == null) {
            return false;
         }

         LogHelper.info(ZMBITMAP_FACTORY, "translateImageAsSmallImageInArea: bitmap.compress");
         isSuccess = bitmap.compress(compressFormat, 60, os);
         bitmap.recycle();
      } catch (Exception e) {
         if (ErrorLogHelper.logAndGetService(ZMBITMAP_FACTORY, e, "decode bitmap failure, imageUri=%s",
                 new Object[]{uri.toString()}, ErrorReporter.class) != null) {
            Thread.currentThread();
            uri.toString();
         }
         return false;
      }

      if (!isSuccess) {
         return false;
      }

      return true;
   }

   /**
    * Side-length JPEG into a file; saveSmallJpeg2 uses the area path instead.
    */
   public static boolean saveSmallJpeg(Context context, Uri imageUri, int newSize, String jpegFilename) throws FileNotFoundException {
      return saveSmallJpegFile(context, imageUri, newSize, false, jpegFilename);
   }

   /**
    * PNG into a file through the area path, where newSize is a pixel count.
    */
   public static boolean saveSmallPng(Context context, Uri imageUri, int newSize, String jpegFilename) throws FileNotFoundException {
      return saveSmallPngFile(context, imageUri, newSize, false, jpegFilename);
   }

   /**
    * Area-based JPEG into a file.
    */
   public static boolean saveSmallJpeg2(Context context, Uri imageUri, int newSize, String jpegFilename) throws FileNotFoundException {
      return saveSmallJpegFile2(context, imageUri, newSize, false, jpegFilename);
   }

   /**
    * Area-based JPEG into the given stream.
    */
   public static boolean writeSmallJpeg2(@Nullable Context context, @Nullable Uri uri, int newSize, boolean crop,
                                         OutputStream os) {
      return writeSmallImage(context, uri, newSize, crop, os, Bitmap.CompressFormat.JPEG);
   }

   public static boolean saveSmallJpegFile(@Nullable Context context, @Nullable Uri imageUri, int newSize, boolean crop,
                                           @Nullable String jpegFilename) throws FileNotFoundException {
      if (jpegFilename == null) {
         return false;
      }
      // The file is opened, created or truncated, before any other argument is checked, so a
      // failed conversion leaves it empty; a FileNotFoundException from opening reaches the
      // caller.
      OutputStream os = new FileOutputStream(jpegFilename);
      try {
         return writeSmallJpeg(context, imageUri, newSize, crop, os);
      } finally {
         // The finally block closes the stream on both success and failure.
         FileIOUtils.closeQuietly(os);
      }
   }

   /**
    * Area-based PNG into the given stream.
    */
   public static boolean writeSmallPng(@Nullable Context context, @Nullable Uri uri, int newSize, boolean crop,
                                       OutputStream os) {
      return writeSmallImage(context, uri, newSize, crop, os, Bitmap.CompressFormat.PNG);
   }

   public static boolean saveSmallPngFile(@Nullable Context context, @Nullable Uri imageUri, int newSize, boolean crop,
                                          @Nullable String pngFilename) throws FileNotFoundException {
      if (pngFilename == null) {
         return false;
      }
      // Opens the file before checking the rest, as in saveSmallJpegFile.
      OutputStream os = new FileOutputStream(pngFilename);
      try {
         return writeSmallImage(context, imageUri, newSize, crop, os, Bitmap.CompressFormat.PNG);
      } finally {
         FileIOUtils.closeQuietly(os);
      }
   }

   public static boolean saveSmallJpegFile2(@Nullable Context context, @Nullable Uri imageUri, int newSize, boolean crop,
                                            @Nullable String jpegFilename) throws FileNotFoundException {
      if (jpegFilename == null) {
         return false;
      }
      OutputStream os = new FileOutputStream(jpegFilename);
      try {
         return writeSmallImage(context, imageUri, newSize, crop, os, Bitmap.CompressFormat.JPEG);
      } finally {
         FileIOUtils.closeQuietly(os);
      }
   }

   @Nullable
   public static Bitmap loadFileScaled(@Nullable Context context, @Nullable String filename, int newSize,
                                       boolean strictly, boolean crop) {
      // File counterpart of loadSmallBitmap: newSize is a side length, and the file must exist
      // before anything is decoded.
      if (context == null || filename == null || !FileUtils.fileExists(filename)) {
         return null;
      }
      if (newSize <= 0) {
         return null;
      }

      try {
         BitmapFactory.Options o0 = new BitmapFactory.Options();
         o0.inJustDecodeBounds = true;
         // As with the stream decode, this pass returns no bitmap and only sets outWidth and
         // outHeight, which decodeScaledFile needs as the original size.
         BitmapFactory.decodeFile(filename, o0);

         int W = o0.outWidth;
         int H = o0.outHeight;
         return decodeScaledFile(context, filename, W, H, newSize, strictly, crop);
      } catch (Exception e) {
         if (ErrorLogHelper.logAndGetService(ZMBITMAP_FACTORY, e, "decode bitmap failure", new Object[0],
                 ErrorReporter.class) != null) {
            Thread.currentThread();
         }
      }
      return null;
   }

   /**
    * Log tag for every message in this class.
    */
   private static final String ZMBITMAP_FACTORY = "ZMBitmapFactory";

   /**
    * Full-size decode without caching.
    */
   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath) {
      return loadBitmap(imagePath, false);
   }

   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, boolean isCache) {
      // Passes -1 for no size limit and true into the four-argument overload's isCache position,
      // with this method's isCache filling its crop position.
      return loadBitmap(imagePath, -1, true, isCache);
   }

  /**
   * Full-size decode with the given config, using scale as the inSampleSize, without caching.
   */
  public static @Nullable Bitmap loadBitmapWithConfig(
      @Nullable String name, @Nullable Bitmap.Config config, int scale) {
    return loadBitmap(name, -1, false, false, config, scale);
  }

   /**
    * With smallPixels above 0 the decode goes through the area path; caching is on.
    */
   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, int smallPixels) {
      return loadBitmap(imagePath, smallPixels, true, false);
   }

   /**
    * Passes true into the four-argument overload's isCache position and isCache into its crop
    * position.
    */
   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, int smallPixels, boolean isCache) {
      return loadBitmap(imagePath, smallPixels, true, isCache);
   }

   /**
    * Fixes ARGB_8888 and a sample size of 1.
    */
   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, int smallPixels, boolean isCache, boolean crop) {
      return loadBitmap(imagePath, smallPixels, isCache, crop, Bitmap.Config.ARGB_8888, 1);
   }

   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, int smallPixels, boolean isCache, boolean crop,
                                             @Nullable Bitmap.Config config) {
      return loadBitmap(imagePath, smallPixels, isCache, crop, config, 1);
   }

  /**
   * Full-size decode with the given config, without caching.
   */
  public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, Bitmap.Config config) {
    return loadBitmap(imagePath, -1, false,false, config, 1);
  }

   public static @Nullable Bitmap loadBitmap(@Nullable String imagePath, int smallPixels, boolean isCache, boolean crop,
                                             @Nullable Bitmap.Config config, int scale) {
      // Decodes a file path either at a fixed sample size, when smallPixels is 0 or less, or
      // limited to smallPixels pixels of area through loadSmallBitmapInArea, optionally through
      // BitmapCache. The file must exist and AppContextProvider must supply a Context, or the
      // result is null.
      if (StringUtils.isEmpty(imagePath)) {
         return null;
      }

      File imageFile = new File(imagePath);
      if (!imageFile.exists()) {
         return null;
      }

      Context context = AppContextProvider.getContext();
      if (context == null) {
         return null;
      }

      // The modification time is part of the cache key, so a rewritten file misses older entries.
      long lastModified = imageFile.lastModified();

      Bitmap decodeImage = null;
      if (isCache) {
         decodeImage = getCachedBitmap(imagePath, null, lastModified);
      }

      // Decoding runs only on a cache miss, and with caching on only when crop is false; a miss
      // with both isCache and crop true returns null.
      if (decodeImage == null && (!isCache || !crop)) {
         if (smallPixels <= 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A scale of 0 or less falls back to 1, full resolution.
            if (scale <= 0) {
               options.inSampleSize = 1;
            } else {
               options.inSampleSize = scale;
            }
            if (config != null) {
               options.inPreferredConfig = config;
            }
            try {
               do {
                  try {
                     decodeImage = BitmapFactory.decodeFile(imagePath, options);
                     break;
                  } catch (OutOfMemoryError e) {
                     LogHelper.warn(ZMBITMAP_FACTORY, "out of memory on decodeStream. Reduce size. o.inSampleSize=%d", options.inSampleSize);
                     // Each OutOfMemoryError raises the sample size by one and retries; past 32
                     // the load is abandoned.
                     ++options.inSampleSize;

                     if (options.inSampleSize > 32) {
                        LogHelper.warn(ZMBITMAP_FACTORY, "giveup loading this bitmap for target size is too small");
                        return null;
                     }
                  }

               } while (true);
            } catch (Exception e) {
               // Other exceptions from the decode are logged at info level and give null.
               LogHelper.info(ZMBITMAP_FACTORY, "decodeFile, cannot decode file: %s, %s", imagePath, e.toString());
               return null;
            }
         } else {
            // smallPixels is handed over as a pixel area, with strict and crop off.
            Uri imageUri = Uri.fromFile(imageFile);
            decodeImage = loadSmallBitmapInArea(context, imageUri, smallPixels, false, false);
         }
         // Only a successful decode is cached, under the same path and modification time used for
         // the lookup.
         if (decodeImage != null && isCache) {
            cacheBitmap(imagePath, null, decodeImage, lastModified);
         }
      }

      return decodeImage;
   }

   /**
    * Stores the bitmap in the shared BitmapCache under a key built from realPath, tmpCacheKey and
    * configureTime; nothing is stored without a bitmap and at least one of the two keys.
    */
   public static void cacheBitmap(@Nullable String realPath, @Nullable String tmpCacheKey, @Nullable Bitmap bitmap, long configureTime) {
      if ((realPath == null && tmpCacheKey == null) || bitmap == null) {
         return;
      }

      BitmapCache cache = BitmapCache.getInstance();
      BitmapCache.BitmapCacheKey key = new BitmapCache.BitmapCacheKey(realPath, tmpCacheKey, configureTime);
      cache.putBitmap(key, bitmap);
   }

   /**
    * Looks up with the same three-part key, so a hit needs the configureTime used when caching.
    */
   public static @Nullable Bitmap getCachedBitmap(@Nullable String realPath, @Nullable String tmpCacheKey, long configureTime) {
      if (realPath == null && tmpCacheKey == null) {
         return null;
      }

      BitmapCache.BitmapCacheKey key = BitmapCache.BitmapCacheKey.obtain(realPath, tmpCacheKey, configureTime);

      return BitmapCache.getInstance().getBitmap(key);

   }

   /**
    * Null-checking wrapper around FileUtils.getPathFromUri.
    */
   public static @Nullable String getFilePath(@Nullable Context context, @Nullable Uri uri) {
      if (context == null || uri == null) {
         return null;
      }

      return FileUtils.getPathFromUri(context, uri, null);
   }
}
