/*
 * Prepares files for sending in a message by turning every entry into a local file. Content URIs
 * are copied into the session data directory, and images are either copied or recompressed.
 * copyFilesFromUri and compressImagesForSending each build a new list of MessageFileInfo and carry
 * fileName, fileType and shouldCompress over to each new entry. Both drop entries whose path is
 * empty or whose copy fails. createFileDetailInfo calls resolveUniqueFileName, which may rename
 * the file on disk, and then builds a FilePreviewInfo, with a video preview, from the renamed
 * path. eraseExifMetadataForFiles removes GPS EXIF tags, but only from entries whose
 * shouldCompress is false.
 */
package us.zoom.zmsg.message.send

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.belrozo.cmmlib.AppUtil
import java.io.File
import us.zoom.business.utils.ImageCompressUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.FileIOUtils
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.zmsg.mediaplayer.MediaPlayerUtils
import us.zoom.zmsg.message.send.model.FilePreviewInfo
import us.zoom.zmsg.message.send.model.MessageFileInfo

private const val TAG = "FileUtilsKt"

fun copyFilesFromUri(
    context: Context,
    sessionDataPath: String?,
    filePaths: List<MessageFileInfo>
): List<MessageFileInfo> {
    val result = mutableListOf<MessageFileInfo>()
    for (file in filePaths) {
        val filePath = file.path
        if (StringUtils.isEmptyOrNull(filePath)) {
            continue
        }
        if (filePath!!.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            val fileTypeInfo = ZmMimeTypeUtils.getFileTypeFromUri(context, uri)
            // When no type can be found for the URI, the entry is skipped without a log line.
            if (fileTypeInfo == null) {
                continue
            }
            val tmpFileName = FileUtils.buildDestinationPath(
                context,
                sessionDataPath,
                null,
                fileTypeInfo.extension
            )
            if (FileIOUtils.copyUriToFile(context, uri, tmpFileName)) {
                result.add(
                    MessageFileInfo(
                        tmpFileName, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                    )
                )
            } else {
                LogHelper.e(TAG, "[copyFileFromUri] file copyFileFromUri failed!")
            }
        } else {
            // Paths that are not content URIs are kept as the same MessageFileInfo object.
            result.add(file)
        }
    }
    return result
}

/**
 * Turns each entry into a local file, with the branch chosen by source and MIME type. Content-URI
 * videos and all GIFs are copied byte for byte. Images with shouldCompress false are copied to a
 * png or jpg temp file, and the rest are compressed to maxImageFileSize. Entries that fail in any
 * branch are dropped, so the output can be shorter than the input.
 */
fun compressImagesForSending(
    context: Context,
    sessionDataPath: String?,
    imagePaths: List<MessageFileInfo>,
    maxImageFileSize: Int
): List<MessageFileInfo> {
    val result = mutableListOf<MessageFileInfo>()
    for (file in imagePaths) {
        val imagePath = file.path
        if (StringUtils.isEmptyOrNull(imagePath)) {
            continue
        }
        LogHelper.e(TAG, "[copyAndCompressImagesFromUri]start to copy and compress images.")
        if (imagePath!!.startsWith("content://")) {
            val uri = Uri.parse(imagePath)
            val mimeType = FileUtils.getMimeType(context, uri)
            // Videos are copied under the URI's last path segment and skip every image branch
            // through continue. A failed video copy is dropped without a log line.
            if (!StringUtils.isEmptyOrNull(mimeType) && mimeType!!.startsWith("video/")) {
                val videoPath = FileUtils.buildDestinationPath(context, sessionDataPath, uri.lastPathSegment, null)
                if (FileIOUtils.copyUriToFile(context, uri, videoPath)) {
                    result.add(
                        MessageFileInfo(
                            videoPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                }
                continue
            }

            if (!StringUtils.isEmptyOrNull(mimeType) &&
                "image/gif" == mimeType
            ) {
                val gifPath = AppUtil.createTempFile("pic", sessionDataPath, "gif")
                if (FileIOUtils.copyUriToFile(context, uri, gifPath)) {
                    result.add(
                        MessageFileInfo(
                            gifPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "[copyAndCompressImagsFromUri] gif copyFileFromUri failed!")
                }
            } else if (!file.shouldCompress) {
                // Only image/png gets a png file; any other type, including a null one, gets a jpg
                // temp file. For example, image/webp is copied into a .jpg name.
                val format = if ("image/png" == mimeType) {
                    "png"
                } else {
                    "jpg"
                }
                val imgPath = AppUtil.createTempFile("pic", sessionDataPath, format)
                if (FileIOUtils.copyUriToFile(context, uri, imgPath)) {
                    result.add(
                        MessageFileInfo(
                            imgPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "[copyAndCompressImagesFromUri] copyFile failed when disabling compression!")
                }
            } else {
                // A null return from compressImageFromUri means the compression failed, and the
                // entry is dropped.
                val imagePathTemp = ImageCompressUtils.compressImageFromUri(
                    context, uri, "pic", sessionDataPath, maxImageFileSize
                )
                if (imagePathTemp != null) {
                    result.add(
                        MessageFileInfo(
                            imagePathTemp, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "[copyAndCompressImagsFromUri] compressImageFromUri failed!")
                }
            }
        } else {
            // For local paths the MIME type is read from the path through ImageUtils instead of
            // the content resolver.
            val mimeType = ImageUtils.getMimeType(imagePath)
            // A path containing "giphy" is tested before the GIF branch, so such files are kept as
            // they are, neither copied nor compressed.
            if (imagePath.contains("giphy")) {
                result.add(file)
            } else if ("image/gif" == mimeType) {
                val gifPath = AppUtil.createTempFile("pic", sessionDataPath, "gif")
                if (FileUtils.copyFile(imagePath, gifPath, true)) {
                    result.add(
                        MessageFileInfo(
                            gifPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "[copyAndCompressImagesFromUri] copyFile failed!")
                }
            } else if (!file.shouldCompress) {
                val format = if ("image/png" == mimeType) {
                    "png"
                } else {
                    "jpg"
                }
                val imgPath = AppUtil.createTempFile("pic", sessionDataPath, format)
                if (FileUtils.copyFile(imagePath, imgPath, true)) {
                    result.add(
                        MessageFileInfo(
                            imgPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "[copyAndCompressImagesFromUri] copyFile failed when disabling compression!")
                }
            } else {
                val format = if ("image/png" == mimeType) {
                    "png"
                } else {
                    "jpg"
                }
                val imgPath = AppUtil.createTempFile("pic", sessionDataPath, format)
                // The output size is capped at maxImageFileSize, and the decode uses
                // Bitmap.Config.RGB_565, which stores no alpha channel.
                if (ImageUtils.compressImage(
                        imagePath,
                        imgPath,
                        maxImageFileSize,
                        4262400,
                        null,
                        Bitmap.Config.RGB_565,
                        true
                    )
                ) {
                    result.add(
                        MessageFileInfo(
                            imgPath, file.fileName, file.fileType, shouldCompress = file.shouldCompress
                        )
                    )
                } else {
                    LogHelper.e(TAG, "preprocessImages, compressImage failed!")
                }
            }
        }
    }

    return result
}

/**
 * Returns null when sessionId, filePath or fileName is empty, when fileSize is Int.MAX_VALUE or
 * more, when no app context exists, or when the path is not an existing regular file. Otherwise
 * the file may be renamed on disk to fileName. A video preview is attempted only when
 * isSupportVideoClip is true.
 */
fun createFileDetailInfo(
    sessionId: String,
    filePath: String?,
    fileName: String?,
    fileSize: Long,
    isSupportVideoClip: Boolean
): FilePreviewInfo? {
    if (StringUtils.isEmptyOrNull(sessionId)) {
        return null
    }
    // The test is >=, so a fileSize of 2147483647 is rejected even though it fits in an Int.
    if (StringUtils.isEmptyOrNull(filePath) || fileSize >= Int.MAX_VALUE.toLong()) {
        return null
    }
    val context = ZmBaseApplication.getAppContext() ?: return null

    val file = File(filePath!!)
    if (StringUtils.isEmptyOrNull(fileName) || !file.exists() || !file.isFile) {
        return null
    }

    // This call can rename the file, so every later step works on fileUnique and not on filePath.
    val fileUnique = resolveUniqueFileName(filePath, fileName)
    val previewPath: String
    val width: Int
    val height: Int
    if (isSupportVideoClip) {
        val fileTypeInfo = ZmMimeTypeUtils.getFileTypeForPath(fileUnique)
        if (fileTypeInfo == null || StringUtils.isEmptyOrNull(fileTypeInfo.mimeType)) {
            previewPath = ""
            width = 0
            height = 0
        } else {
            val mimeType = fileTypeInfo.mimeType!!
            val videoFile = File(fileUnique)
            // Non-video types, and videos longer than 31457280 bytes, get an empty preview path
            // and a 0 by 0 size.
            if (!mimeType.startsWith("video/") || videoFile.length() > 31457280L) {
                previewPath = ""
                width = 0
                height = 0
            } else {
                // The temp jpg path is stored in previewPath before the preview is created. If
                // createVideoPreview returns false, the path stays set and width and height are 0.
                val videoPreviewPath = FileUtils.createTempFile("preview", ".jpg", null)
                previewPath = videoPreviewPath.toString()
                if (MediaPlayerUtils.createVideoPreview(
                        fileUnique.toString(),
                        videoPreviewPath.toString(),
                        420,
                        320,
                        80
                    )
                ) {
                    // only the bounds are decoded to read the preview size
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    options.inSampleSize = 1
                    BitmapFactory.decodeFile(previewPath, options)
                    // When the preview file cannot be decoded, BitmapFactory sets outWidth and
                    // outHeight to -1.
                    width = options.outWidth
                    height = options.outHeight
                } else {
                    width = 0
                    height = 0
                }
            }
        }
    } else {
        previewPath = ""
        width = 0
        height = 0
    }

    // filePath in the result is the path after the possible rename. The last argument is passed by
    // position as false.
    return FilePreviewInfo(
        filePath = fileUnique.toString(),
        fileName = fileName ?: file.name,
        fileSize = fileSize,
        videoPreviewPath = previewPath,
        videoPreviewWidth = width,
        videoPreviewHeight = height,
        false
    )
}

/**
 * Renames the file to fileName in the same directory and returns the new absolute path. filePath
 * comes back unchanged when fileName is empty, the file is missing or not a regular file, the name
 * already matches, or renameTo fails. If the target name is taken, a counter goes before the
 * extension: "report.pdf" becomes "report(2).pdf", then "report(3).pdf".
 */
fun resolveUniqueFileName(filePath: String, fileName: String?): String {
    val newFile = File(filePath)
    var result = filePath

    if (StringUtils.isEmptyOrNull(fileName) || !newFile.exists() || !newFile.isFile) {
        return result
    }

    val oldName = newFile.getName()
    if (StringUtils.isSameString(fileName, oldName)) {
        return result
    }
    var dest = File(newFile.getParentFile(), fileName!!)

    if (dest.exists()) {
        val parentFile = dest.getParentFile()
        val name: String = dest.getName()
        // The name is split at its last dot, so "a.tar.gz" becomes "a.tar(2).gz", and a name
        // without a dot such as "notes" becomes "notes(2)".
        val index = name.lastIndexOf(".")
        val fileNameWithoutExtension: String
        val extension: String

        if (index >= 0) {
            fileNameWithoutExtension = name.substring(0, index)
            extension = name.substring(index)
        } else {
            extension = ""
            fileNameWithoutExtension = name
        }

        // append (2), (3), ... to the base name until no file with that name exists
        var i = 2
        while (true) {
            val newName = String.format(
                "%s(%d)%s", fileNameWithoutExtension, i, extension
            )
            dest = File(parentFile, newName)
            if (!dest.exists()) {
                break
            }
            ++i
        }
    }

    // If renameTo fails, the original path is returned.
    if (newFile.renameTo(dest)) {
        result = dest.absolutePath
    }
    return result
}

// 清除图片内部的经纬度等内容
fun eraseExifMetadata(imagePath: String) {
    // Files that ImageUtils does not accept as valid images are left untouched.
    if (!ImageUtils.isValidImageFile(imagePath)) return
    try {
        val ei = ExifInterface(imagePath)
        // Setting a tag to null removes it. Nothing is written to the file until saveAttributes
        // runs.
        ei.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, null)
        ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, null)
        ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, null)
        ei.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, null)
        ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, null)
        ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, null)
        ei.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, null)
        ei.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, null)
        ei.saveAttributes()
    } catch (e: Exception) {
        // Any exception, for example from an image format ExifInterface cannot write, is logged
        // and not rethrown, so callers never receive it.
        LogHelper.error(TAG, "[eraseExifMetaInformation] error: $e")
    }
}

/**
 * The MIME type is read from each entry's path. Only png, gif and jpeg entries with shouldCompress
 * false are stripped; entries with shouldCompress true are left alone.
 */
fun eraseExifMetadataForFiles(fileInfos : MutableList<MessageFileInfo>) {
    fileInfos.forEach {
        val mimeType = ImageUtils.getMimeType(it.path)
        if (!it.shouldCompress && ("image/png" == mimeType || "image/gif" == mimeType || "image/jpeg" == mimeType)) {
            eraseExifMetadata(it.path!!)
        }
    }
}
