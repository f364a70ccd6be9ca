/*
 * Renders a string as a black-and-white QR bitmap, stacks a text label above it, and saves the
 * result as a PNG in the shared Pictures area. On Android Q and later the file goes through
 * MediaStore with a relative path. On older releases it is written directly into the public
 * Pictures directory. Both paths show a toast naming the target directory afterwards.
 */
package app.ui

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import app.datetime.ResourceProvider
import app.core.AppState

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.velmeria.myveeva.shared.R

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

fun generateQrCode(profileUrl: String, width: Int, height: Int): Bitmap? {
    val multiFormatWriter = MultiFormatWriter()
    // Any exception thrown while encoding yields null instead of a bitmap.
    val bitMatrix: BitMatrix = try {
        multiFormatWriter.encode(profileUrl, BarcodeFormat.QR_CODE, width, height, null)
    } catch (e: Exception) {
        return null
    }
    // The matrix is copied row by row into one ARGB array, set modules becoming black and unset
    // ones white; in a 200-wide matrix, module (x=3, y=2) lands at index 2*200+3 = 403.
    val pixels = IntArray(bitMatrix.height * bitMatrix.width)

    for (y in 0 until bitMatrix.height) {
        var offset = y * bitMatrix.width
        for (x in 0 until bitMatrix.width) {
            pixels[offset + x] =  if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
    return bitmap
}

internal fun createLabeledQrBitmap(qrCodeBitmap: Bitmap, displayName: String, context: Context, resources: Resources): Bitmap {
    val rectPaint = Paint()
    val textPaint = TextPaint()
    val tfBoldSmall = ResourcesCompat.getFont(context, R.font.qrLabelFont)
    val textBounds = Rect()

    val footerText = displayName

    textPaint.getTextBounds(footerText, 0, footerText.length, textBounds)
    textPaint.typeface = tfBoldSmall
    textPaint.textSize = 60F
    textPaint.color = ResourcesCompat.getColor(resources, R.color.qrLabelTextColor, null)
    // The label wraps at the QR bitmap's width, is centered, stops after five lines, and its
    // measured height decides how tall the combined bitmap is.
    val staticLayout: Layout = StaticLayout.Builder.obtain(footerText, 0, footerText.length, textPaint, qrCodeBitmap.width)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setMaxLines(5)
        .build()

    // For example, a 500x500 code with a 140-pixel-tall label gives a 500x640 bitmap.
    val bmpWithBorder = Bitmap.createBitmap(qrCodeBitmap.width, qrCodeBitmap.height + staticLayout.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmpWithBorder)
    rectPaint.color = ResourcesCompat.getColor(resources, R.color.qrLabelBackgroundColor, null)
    rectPaint.style = Paint.Style.FILL
    // The whole canvas is filled with the label background first; the label is then drawn at the
    // top, and the QR code is placed below it, offset by the label height.
    canvas.drawPaint(rectPaint)
    staticLayout.draw(canvas)
    canvas.drawBitmap(qrCodeBitmap, 0F, staticLayout.height.toFloat(), null)

    return bmpWithBorder
}

internal fun saveQrCodeToGallery(
    qrCodeBitmap: Bitmap,
    displayName: String,
    resources: Resources,
    context: Context,
) {

    val bmpWithBorder = createLabeledQrBitmap(
        qrCodeBitmap,
        ResourceProvider.getString(R.string.qrLabelFormat, displayName),
        context,
        resources
    )

    // Keeps only ASCII letters and digits, so "Dr. Q-7" becomes "DrQ7.png"; a name with none of
    // them gives just ".png".
    val filename: String = displayName.replace("[^A-Za-z0-9]".toRegex(), "") + ".png"

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val directory = Environment.DIRECTORY_PICTURES + "/sampleApp"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        }
        val contentResolver = context.contentResolver
        // If the insert returns no Uri or no stream can be opened, nothing is written, but the
        // toast below still shows.
        val imageUri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        imageUri?.apply {
            val fos: OutputStream? = contentResolver.openOutputStream(this)
            fos?.use {
                compressPng(bmpWithBorder, it)
            }
        }
        val messgae = ResourceProvider.getString(R.string.savedToMessage) + " " + directory
        Toast.makeText(AppState.applicationContext, messgae, Toast.LENGTH_SHORT)
            .show()
    } else {
        val filepath: File
        val directory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "sampleApp"
        val dest = File(directory)
        if (!dest.exists()) {
            // Creates the folder on first save; the stream below then creates the file or
            // truncates one of the same name.
            dest.mkdir()
        }
        filepath = File(directory, filename)
        FileOutputStream(filepath).use { writePng(bmpWithBorder, it) }
        val messgae = ResourceProvider.getString(R.string.savedToMessage) + " " + directory
        Toast.makeText(AppState.applicationContext, messgae, Toast.LENGTH_SHORT)
            .show()
    }
}


/**
 * PNG is lossless, so the quality value has no effect; the Boolean reports whether compression
 * succeeded, and the saving code above discards it.
 */
private fun compressPng(targetFile: Bitmap, outputStream: OutputStream): Boolean {
    return targetFile.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
}

fun writePng(bitmap: Bitmap, file: OutputStream): Boolean {
    return compressPng(bitmap, file)
}
