/*
 * Defines a sealed base for message content kinds, where each subclass fixes its own contentType.
 * A companion of factories builds the subclasses with fixed sample defaults. It also builds the
 * ContentFragment and ContentIdentifierMetadata pieces: a reference from createReference can go
 * into createFragment, and the fragments can be listed in createFragmentContent.
 */
package com.velmeria.engage.framework.core.data.model

import app.core.enums.ContentFragment
import app.core.enums.ContentIdentifierMetadata

/**
 * Being sealed, its subclasses must stay in this package and module, so a when over MessageContent
 * can cover every kind without an else branch.
 */
sealed class MessageContent(){

    /**
     * Each subclass sets a fixed value, for example SAMPLE in SampleMessageContent.
     */
    abstract val contentType: Content.ContentType

    companion object {
    /**
     * Header, footer, link and name fields default to null and footerMap to empty, so only the ids
     * and message are filled unless given.
     */
    fun createApprovedContent(
        id: String = "testApprovedContentId",
        contentId: String = "testContentId",
        message: String = "test message",
        header: String? = null,
        footer: String? = null,
        footerMap: Map<String, String> = emptyMap(),
        linkImageUrl: String? = null,
        linkUrl: String? = null,
        linkBody: String? = null,
        linkName: String? = null,
        name: String? = null,
        description: String? = null
    ) = ApprovedMessageContent(
        id,
        contentId,
        message,
        header,
        footer,
        footerMap,
        linkImageUrl,
        linkUrl,
        linkBody,
        linkName,
        name,
        description
    )

    /**
     * The constructor takes resource before brand, the reverse of this parameter order, so the
     * call swaps them.
     */
    fun createBrandContent(
        brand: Brand = Brand.create(),
        resource: BrandResource = BrandResource.create(),
    ) = BrandResourceMetadata(
        resource,
        brand
    )

    /**
     * An empty fragment list is the default.
     */
    fun createFragmentContent(
        fragments: List<ContentFragment> = emptyList(),
    ) = ContentEnvelopeMetadata(
        fragments
    )

    /**
     * Type has no default, so every caller must name the fragment type. The other fields stay null
     * unless given.
     */
    fun createFragment(
        type: String,
        contentIdentifierMetadata: ContentIdentifierMetadata? = null,
        text: String? = null,
        linkUrl: String? = null,
        imageUrl: String? = null,
    ) = ContentFragment(
        type,
        contentIdentifierMetadata,
        text,
        linkUrl,
        imageUrl
    )

    fun createReference(
        system: String = "EC",
        referenceType: String = "testReferenceType",
        id: String = "testId",
    ) = ContentIdentifierMetadata(
        system,
        referenceType,
        id
    )

    /**
     * Both id lists default to empty.
     */
    fun createSampleMessage(
        message: String = "Some message",
        sampleIds: List<String> = emptyList(),
        ids: List<String> = emptyList(),
    ) = SampleMessageContent(
        message,
        sampleIds,
        ids
    )

    /**
     * Only orgId, userId and message are non-null by default. isPerson is a nullable Boolean, so
     * its null default is kept apart from false.
     */
    fun createSharedLink(
        accountId: String? = null,
        orgId: String = "testOrgId",
        userId: String = "testUserId",
        messageExternalId: String? = null,
        mobileId: String? = null,
        sfRecordId: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        message: String = "www.SharedLink.com",
        isPerson: Boolean? = null,
        sentMessageType: String? = null
    ) = ShareLinkMessageContent(
        accountId,
        orgId,
        userId,
        messageExternalId,
        mobileId,
        sfRecordId,
        firstName,
        lastName,
        message,
        isPerson,
        sentMessageType
    )
    }
}
