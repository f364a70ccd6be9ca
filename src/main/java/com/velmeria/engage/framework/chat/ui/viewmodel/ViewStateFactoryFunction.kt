/*
 * Bundles brand-grouped approved content and sample requests, the current person, an optional
 * other person and a messages-loaded flag into a ContentInfo. The two people arrive as me then
 * other but are handed to ContentInfo as other then me.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person

object ViewStateFactoryFunction : (Map<Brand, List<Content.ApprovedContent>>, Map<Brand, List<Content.SampleRequest>>, Person, Person?, Boolean) -> MessagesViewModel.ContentInfo {
    override fun invoke(approved: Map<Brand, List<Content.ApprovedContent>>, sampleRequests: Map<Brand, List<Content.SampleRequest>>, me: Person, other: Person?, hasLoadedMessages: Boolean) =
            MessagesViewModel.ContentInfo(approved, sampleRequests, other, me, hasLoadedMessages)
}
