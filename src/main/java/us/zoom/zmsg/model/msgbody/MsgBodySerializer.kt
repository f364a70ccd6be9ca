/*
 * Encodes a message body with Java object serialization followed by Base64, and decodes through a
 * helper that loads the object from the string using a service path.
 */
package us.zoom.zmsg.model.msgbody

import android.util.Base64
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.model.MessageBody
import us.zoom.zmsg.util.ImHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class MsgBodySerializer< T : MessageBody> : MsgBodyProcessor<T> {
    override fun serialize(body: T?): String? {
        // A null body gives null before any stream is opened.
        body ?: return null
        return try {
            ByteArrayOutputStream().use{ bos ->
                ObjectOutputStream(bos).use { os ->
                    os.writeObject(body)
                    os.close()
                    // Base64.DEFAULT wraps long output into lines, so the encoded string may
                    // contain line breaks.
                    Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (exp: IOException) {
            // Write failures and running out of memory are logged under the body's tag and give
            // null; other throwables propagate to the caller.
            LogHelper.logException(body.tag, exp, "serializeToString exception")
            null
        } catch (exp: OutOfMemoryError) {
            LogHelper.logException(body.tag, exp, "serializeToString OutOfMemoryError exception")
            null
        }
    }

    override fun deserialize(text: String?, deserializationServicePath: String?): T? {
        // The cast is unchecked, so a loaded object of another type only fails where it is used.
        return ImHelper.loadObjectFromString(text, deserializationServicePath) as T?
    }
}
