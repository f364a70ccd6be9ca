/*
 * Checks the kit's JSON reading helpers, the mapper that turns a failed request's 400 validation
 * body into field errors, and phone formatting by region. Each test builds its input inline and
 * shares no state with the others.
 */
package app.json

import app.core.enums.ValidationErrorMapper
import app.core.enums.ValidationException
import app.core.enums.ValidationFieldError
import app.core.enums.ValidationReason
import app.datetime.formatPhoneNumber
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kit's JSON reading helpers and the validation rules the registration and profile screens rest on. */
@RunWith(RobolectricTestRunner::class)
class JsonAndValidationRulesTest {

    @Test
    fun optionalReadsGiveNullForMissingNullOrMistypedValues() {
        // Malformed text and null input both yield null rather than throwing.
        assertNull(parseJsonOrNull("{not json"))
        assertNull(parseJsonOrNull(null))
        val json = parseJsonOrNull("""{"count": 5, "name": "five", "none": null}""")!!
        assertEquals(5, json.optIntOrNull("count"))
        // A string where an Int is asked for gives null, not a default such as 0.
        assertNull(json.optIntOrNull("name"))
        assertNull(json.optStringOrNull("none"))
    }

    @Test
    fun nestedObjectsAreReadFromParsedObjectsOrPutMapsAndOtherwiseEmpty() {
        val json = JSONObject("""{"office": {"city": "Lyon"}, "name": "five"}""")
        // A Map put under a key is read back as an object, and its null zip entry does not appear
        // in it.
        json.put("extra", mapOf("city" to "Oslo", "zip" to null))
        assertEquals("Lyon", json.optJSONObjectOrNull("office")!!.getString("city"))
        assertEquals("""{"city":"Oslo"}""", json.optJSONObjectOrNull("extra").toString())
        // A key holding a non-object value yields an empty object, whereas a missing key yields
        // null.
        assertEquals(0, json.optJSONObjectOrNull("name")!!.length())
        assertNull(json.optJSONObjectOrNull("missing"))
    }

    @Test
    fun arrayAndObjectMappingsSkipEntriesThatDoNotMap() {
        val array = JSONArray("""[{"id": "a"}, 3, {"id": "b"}]""")
        // The number 3 is skipped, so only the two objects map, in their order.
        assertEquals(listOf("a", "b"), array.getJSONObjects().map { it.getString("id") })
        // Entries whose mapper returns null are left out: y has no n, so only x maps to 1.
        val byKey = associateObjects(JSONObject("""{"x": {"n": 1}, "y": {"m": 2}}""")) { it.optIntOrNull("n") }
        assertEquals(mapOf("x" to 1), byKey)
        assertEquals(emptyMap<String, Int>(), associateObjects(null) { 1 })
    }

    @Test
    fun validationBodiesOfA400BecomeFieldErrorsAndUnknownReasonsCountAsInvalid() {
        val body = """{"code": "VALIDATION", "detail": [{"field": "email", "reason": "BLOCKED_DOMAIN"},
            {"field": "firstName", "reason": "TOO_LONG"}, {"field": "lastName"}]}"""
        // Wraps the VolleyError in a RuntimeException, so the mapper has to reach the response
        // through the cause.
        fun failure(status: Int, text: String = body) =
            RuntimeException(VolleyError(NetworkResponse(status, text.toByteArray(), false, 0L, emptyList())))

        val error = failure(400)
        // TOO_LONG is not a known reason and lastName has none, so both become INVALID while
        // BLOCKED_DOMAIN is kept, in the order of the detail array.
        val mapped = ValidationErrorMapper.mapApiError(error) as ValidationException
        assertEquals(listOf(
            ValidationFieldError("email", ValidationReason.BLOCKED_DOMAIN),
            ValidationFieldError("firstName", ValidationReason.INVALID),
            ValidationFieldError("lastName", ValidationReason.INVALID),
        ), mapped.detail)
        assertSame(error, mapped.cause)
        // another status, or a 400 that is not a validation body, passes through unchanged
        failure(409).let { assertSame(it, ValidationErrorMapper.mapApiError(it)) }
        failure(400, """{"code": "CONFLICT"}""").let { assertSame(it, ValidationErrorMapper.mapApiError(it)) }
    }

    @Test
    fun phoneNumbersShowNationallyAtHomeInternationallyAbroadAndImpossibleOnesAsGiven() {
        // A US number in the US region gets national formatting, and a UK number with its + prefix
        // gets international formatting.
        assertEquals("(714) 555-0120", formatPhoneNumber("7145550120", "US"))
        assertEquals("+44 20 7946 0958", formatPhoneNumber("+442079460958", "US"))
        // Input that cannot be a number, too short or not digits, comes back as given.
        assertEquals("12", formatPhoneNumber("12", "US"))
        assertEquals("call me", formatPhoneNumber("call me", "US"))
    }
}
