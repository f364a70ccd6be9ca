/*
 * Wraps a Gson instance whose factory sends every sealed type to a wrapper adapter and all other
 * types to Gson's next matching adapter. A sealed value is written as a one-key object: the key is
 * the subclass's name and the value is that subclass's own JSON. Reading reverses this by matching
 * the key against the sealed subclasses. The inline helpers parse or serialize through this same
 * instance.
 */
package com.velmeria.engage.framework.core.utilities.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class KGson {

    val gson = GsonBuilder().registerTypeAdapterFactory(object : TypeAdapterFactory {

        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val kClass = type.rawType.kotlin

            // The list of sealed subclasses is empty for non-sealed classes, so only sealed types
            // get the wrapper adapter.
            return if (kClass.sealedSubclasses.any()) {
                @Suppress("UNCHECKED_CAST")
                SealedClassTypeAdapter(kClass as KClass<Any>, gson)
            } else {
                gson.getDelegateAdapter(this, type)!!
            }
        }

    }).create()

    /** Same adapters, but null fields are written out. */
    val gsonWithNulls: Gson = gson.newBuilder().serializeNulls().create()

    inline fun <reified T> fromJson(x: String) = gson.fromJson(x, T::class.java)

    inline fun <reified T> fromJsonTyped(x: String): T {

        // The anonymous subclass keeps T's type arguments, such as List<Foo>, which the
        // T::class.java in fromJson drops.
        val typeToken = object : TypeToken<T>(){}
        return gson.fromJson(x, typeToken.type)

    }

    inline fun <reified T> toJson2(item : T): String = gson.toJson(item, T::class.java)


    class SealedClassTypeAdapter<T>(val kclass: KClass<*>, val gson: Gson) : TypeAdapter<T>() {

        override fun write(out: JsonWriter, value: T?) {

            val jsonString = gson.toJson(value)
            // For a canonical name like a.b.Shape.Circle, this gives Circle, which matches the
            // simpleName lookup in read.
            val name = value?.javaClass?.canonicalName?.splitToSequence(".")?.last()

            // A null value, or a class with no canonical name such as an anonymous one, is written
            // as JSON null.
            if (name == null) {
                out.nullValue()
                return
            }

            out.beginObject()
            out.name(name).jsonValue(jsonString)
            out.endObject()
        }

        override fun read(jsonReader: JsonReader): T? {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            jsonReader.beginObject()

            // Expects an object keyed by a subclass name. The subclass whose simple name
            // equals the key is chosen, and no match throws.
            val subClassName = jsonReader.nextName()
            val kClass = kclass.sealedSubclasses.firstOrNull {
                it.simpleName == subClassName
            }

            kClass?.let {
                // For {"Circle":{...}}, the inner object is parsed as the subclass, and then
                // endObject consumes the wrapper's closing brace.
                val jsonObject = gson.fromJson<T>(jsonReader, kClass.javaObjectType)
                jsonReader.endObject()

                // object subclasses return their singleton instance, others the parsed value
                return kClass.objectInstance as T? ?: jsonObject
            } ?: throw Exception("$subClassName is not found to be a data class of the sealed class ${kclass.qualifiedName}")
        }
    }
}
