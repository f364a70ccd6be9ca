/*
 * Kotlin Function5 that casts its five arguments to Brand, RegLink, Brand.ActionCategory, Boolean
 * and ChatMessage, in that order, and returns MessageWrapperPreviews.onRegLinkOpen's result
 * unchanged. Passing them in any other order fails with ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkAdapterW implements Function5 {
   public BrandRegLinkAdapterW() {
   }

   @Override
   public final Object invoke(Object brand, Object regLink, Object category, Object confirm, Object message) {
      return MessageWrapperPreviews.onRegLinkOpen((Brand)brand, (RegLink)regLink, (Brand.ActionCategory)category, (Boolean)confirm, (ChatMessage)message);
   }

   public BrandRegLinkAdapterW(int i) {
   }
}
