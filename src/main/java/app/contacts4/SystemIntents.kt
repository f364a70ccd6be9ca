/*
 * Launches system screens from a Context: app details and notification settings, an email
 * composer, a browser, the phone dialer and a prefilled new-contact editor. It also pulls a dotted
 * version number out of a string. Each launcher builds an Intent and calls startActivity, and the
 * email, browser and dialer paths catch ActivityNotFoundException and show a short Toast instead.
 */
package app.contacts4

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.Toast
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import app.datetime.KeepAnnotation
import app.auth.LoggingService
import app.environment.list.PackageUriBuilder

object SystemIntents {

@KeepAnnotation
fun openAppSettings(context: Context) {
    val settingsIntent = Intent()
    settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // A package URI naming this app tells the details screen which app to show.
    val uri: Uri = Uri.fromParts("package", context.packageName, null)
    settingsIntent.data = uri
    // NEW_TASK lets the call work from a non-Activity context such as the application.
    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(settingsIntent)
}

@KeepAnnotation
fun sendEmail(context: Context, to: Array<String>, subject: String? = null, text: String? = null) {
    // This selector limits the choice to apps that handle mailto, while the ACTION_SEND intent
    // carries the recipients and extras.
    val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        .setDataAndType(Uri.parse("mailto:"), "message/rfc822")
    val intent = Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_EMAIL, to)
    // A null or blank subject or text is left out, so the mail app starts that field empty.
    if (!subject.isNullOrBlank()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (!text.isNullOrBlank()) {
        intent.putExtra(Intent.EXTRA_TEXT, text)
    }
    intent.selector = emailSelectorIntent
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.ERROR_no_email), Toast.LENGTH_SHORT).show()
    }
}

@KeepAnnotation
fun openNotificationSettings(context: Context) {
    LoggingService.info("Manage notifications button tapped")
    val settingsIntent = Intent()
    settingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    // EXTRA_APP_PACKAGE tells the notification settings screen which app's settings to open.
    settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    context.startActivity(settingsIntent)
}

@KeepAnnotation
fun openUrl(context: Context, url: String) {
    // A blank URL is reported with a generic error Toast, and no intent is sent.
    if (url.isBlank()) {
        LoggingService.warning("Me Tab: Could not open privacy policy/terms of use link")
        Toast.makeText(context, context.getString(R.string.COMMON_ERROR_generic), Toast.LENGTH_SHORT).show()
        return
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.ERROR_no_browser), Toast.LENGTH_SHORT).show()
    }
}

@KeepAnnotation
fun dialNumber(context: Context, number: String, extension: String? = null) {
    val uri = if (extension != null) {
        // Each comma in a tel URI is a dialing pause, so number N and extension E give tel:N,,E,
        // and the extension is dialed after two pauses.
        Uri.parse("tel:$number,,$extension")
    } else {
        PackageUriBuilder.buildUri("tel:", number)
    }
    val intent = Intent().apply {
        action = Intent.ACTION_DIAL
        data = uri
    }

    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.ERROR_no_phone_dialer), Toast.LENGTH_SHORT).show()
        return
    }
}

@KeepAnnotation
fun addContact(context: Context, rep: Person.Rep) {
    val intent = Intent(Intent.ACTION_INSERT).apply {
        // ACTION_INSERT with the RawContacts content type opens the contacts app's editor,
        // prefilled from the rep's fields.
        type = ContactsContract.RawContacts.CONTENT_TYPE
        putExtra(ContactsContract.Intents.Insert.NAME, rep.displayName)
        putExtra(ContactsContract.Intents.Insert.EMAIL, rep.email)
        putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
        putExtra(ContactsContract.Intents.Insert.PHONE, rep.phone)
        putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
        putExtra(ContactsContract.Intents.Insert.COMPANY, rep.subtitle)

        // Fields without a dedicated Insert key go in the DATA extra as ContentValues rows, and
        // here the only row is a website carrying dbcLink.
        val list = java.util.ArrayList<ContentValues>()

        // Website row
        val values = ContentValues()
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.Website.URL, rep.dbcLink)
        list.add(values)

        putExtra(ContactsContract.Intents.Insert.DATA, list)
    }

    context.startActivity(intent)
}

/**
 * Extracts the first version number in the format "x.x.x" from the given string.
 * @param unformattedVersion the string that contains the version
 * @return the found version, or "1000.0.0" if none is found.
 */
fun extractVersionNumber(unformattedVersion: String): String {
    // The dots are escaped, so only a literal dot separates the digit groups.
    val pattern = """[0-9]+\.[0-9]+\.[0-9]+""".toRegex()
    // find returns the first match anywhere, so "Build 12.3.4-rc" yields "12.3.4", while "v2.1"
    // has no match and yields "1000.0.0".
    val match = pattern.find(unformattedVersion)

    return match?.value ?: "1000.0.0"
}
}
