/*
 * Models what a message can carry as a sealed, Parcelable hierarchy, so a `when` over Content can
 * cover every subtype and any instance can travel in an Android Parcel. Each subtype takes id,
 * name and message in its constructor and sets its own ContentType tag in its body. The tag is
 * marked @IgnoredOnParcel, so it is never written to the parcel and is set again by the property
 * initializer when the object is rebuilt. The companion factories fill every argument with fixed
 * defaults. The envelope factory calls the fragment factory, which calls the identifier factory,
 * so one call builds a three-level tree.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.chat.messages.SampleKind
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Represents the content sent in a message.
 *
 * @see [ApprovedContent]
 * @see [SampleRequest]
 */
sealed class Content : Parcelable {
    abstract val id: String
    /**
     * No subtype takes this as a constructor parameter, so each one fixes its value in its body
     * and the value cannot be changed per instance.
     */
    abstract val type: ContentType
    abstract val name: String
    abstract val message: String

    @Parcelize
    data class ApprovedContent(
        override val id: String,
        override val name: String,
        override val message: String,
        val contentId: String,
        val description: String?,
        val header: String?,
        val footer: String?,
        val footerMap: Map<String,String>,
        val linkImageUrl: String?,
        val linkUrl: String?,
        val linkName: String?,
        val linkBody: String?,
    ) : Content() {

        /**
         * This value is the same for every ApprovedContent, so it is left out of the parcel and
         * recreated when the object is constructed.
         */
        @IgnoredOnParcel
        override val type: ContentType = ContentType.APPROVED_CONTENT

        /**
         * Returns true if this approved content has standard content, like headers, footers,
         * or link URLs. Note that this will not apply to, for instance, brand content,
         * which has its own parcelable implementation.
         */
        fun hasContent(): Boolean {
            // The infix `or` does not short-circuit, so all three checks always run. Only header,
            // footer and linkUrl count. For example, content with only linkImageUrl and linkBody
            // set returns false.
            return !header.isNullOrEmpty() or !footer.isNullOrEmpty() or !linkUrl.isNullOrEmpty()
        }
    }

    @Parcelize
    data class SampleRequest(
        override val id: String,
        override val name: String,
        override val message: String,
        val subType: SampleKind?,
        val description: String?
    ) : Content() {

        @IgnoredOnParcel
        override val type: ContentType = ContentType.SAMPLE

    }

    @Parcelize
    /**
     * Represents content that does not match a known schema.
     */
    data class Unknown constructor(override val id: String, override val name: String, override val message: String) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.UNKNOWN
    }

    @Parcelize
    data class BrandResourceContentParcel constructor(override val id: String, override val name: String, override val message: String, val resource: BrandResource, val brand: Brand) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.BRAND_RESOURCE
    }

    @Parcelize
    data class ContentEnvelopeParcel constructor(override val id: String, override val name: String, override val message: String, val fragments: List<ContentFragmentParcel>) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.CONTENT_ENVELOPE
    }

    @Parcelize
    data class ContentFragmentParcel constructor(override val id: String, override val name: String, override val message: String, val contentFragmentType: String, val contentIdentifierParcel: ContentIdentifierParcel, val text: String?, val linkUrl: String?, val imageUrl: String?) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.CONTENT_ENVELOPE
    }

    @Parcelize
    data class ContentIdentifierParcel constructor(override val id: String, override val name: String, override val message: String, val system: String, val referenceType: String, val contentId: String) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.CONTENT_ENVELOPE
    }


    /**
     * Several subclasses share CONTENT_ENVELOPE, so a tag does not map one-to-one to a subclass.
     */
    enum class ContentType {
        APPROVED_CONTENT,
        SAMPLE,
        UNKNOWN,
        SHARE_LINK,
        CONTENT_ENVELOPE,
        BRAND_RESOURCE
    }

    companion object {
        /**
         * The parameter order differs from the constructor: description comes before message here.
         * The positional call below maps each argument to its constructor slot, and linkImageURL
         * becomes linkImageUrl.
         */
        fun newApprovedContent(
            id: String = "testApprovedContentId",
            contentId: String = "testContentId",
            name: String = "test_name",
            description: String? = null,
            message: String = "test message",
            header: String? = null,
            footer: String? = null,
            footerMap: Map<String,String> = emptyMap(),
            linkImageURL: String? = null,
            linkUrl: String? = null,
            linkName: String? = null,
            linkBody: String? = null,
        ): ApprovedContent {
            return ApprovedContent(
                id,
                name,
                message,
                contentId,
                description,
                header,
                footer,
                footerMap,
                linkImageURL,
                linkUrl,
                linkName,
                linkBody
            )
        }

        /**
         * subType defaults to SampleKind.SAMPLE_SAMPLE, not null, so a caller must pass null
         * explicitly to get a request with no kind.
         */
        fun newSampleRequest(
            id: String = "testSampleRequestId",
            name: String = "test_name",
            description: String? = null,
            message: String = "test message",
            subType: SampleKind? = SampleKind.SAMPLE_SAMPLE,
            ): SampleRequest {
            return SampleRequest(id, name, message, subType, description)
        }

        fun newUnknown(
            id: String = "testUnknownContentId",
            name: String = "test_name",
            message: String = "test message",
        ): Unknown {
            return Unknown(id,name,message)
        }

        /**
         * This takes brand before resource, but the constructor wants resource first. The call
         * below swaps them back, so named arguments are safest when calling it.
         */
        fun newBrandResourceContentParcel(
            id: String = "testBrandResourceContentParcel",
            name: String = "testBrandResourceContentParcelName",
            message: String = "testBrandResourceContentParcelMessage",
            brand: Brand = Brand.create(),
            resource: BrandResource = BrandResource.create()
        ): BrandResourceContentParcel = BrandResourceContentParcel(id, name, message, resource, brand)

        /**
         * By default the envelope holds exactly one fragment, and that fragment holds a default
         * identifier.
         */
        fun newContentEnvelopeParcel(
            id: String = "testContentEnvelopeParcelId",
            name: String = "testContentEnvelopeParcelName",
            message: String = "testContentEnvelopeParcelMessage",
            fragments: List<ContentFragmentParcel> = listOf(newContentFragmentParcel())
        ): ContentEnvelopeParcel = ContentEnvelopeParcel(id, name, message, fragments = fragments)

        /**
         * text, linkUrl and imageUrl are non-null here, although the constructor accepts null.
         * This factory cannot build a fragment with those fields missing.
         */
        fun newContentFragmentParcel(
            id: String = "testContentFragmentParcelId",
            name: String = "testContentFragmentParcelName",
            message: String = "testContentFragmentParcelMessage",
            contentFragmentType: String = "TEXT",
            contentIdentifierParcel: ContentIdentifierParcel = newContentIdentifierParcel(),
            text: String = "testText",
            linkUrl: String = "testLink.com",
            imageUrl: String = "testImage.com"
        ): ContentFragmentParcel = ContentFragmentParcel(id, name, message, contentFragmentType, contentIdentifierParcel, text, linkUrl, imageUrl)

        /**
         * The default id, name and message repeat the fragment factory's strings. A default
         * fragment and its identifier therefore share id "testContentFragmentParcelId", but they
         * are still unequal because their classes differ.
         */
        fun newContentIdentifierParcel(
            id: String = "testContentFragmentParcelId",
            name: String = "testContentFragmentParcelName",
            message: String = "testContentFragmentParcelMessage",
            system: String = "testSystem",
            referenceType: String = "testReferenceType",
            contentId: String = "testContentId"
        ): ContentIdentifierParcel = ContentIdentifierParcel(id, name, message, system, referenceType, contentId)
    }
}
