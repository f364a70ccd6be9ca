/*
 * Kotlin Function5 that casts its five arguments to Brand, RegLink, Brand.ActionCategory, Boolean
 * and ChatMessage, in that order, and returns MessageWrapperPreviews.onRegLinkSave's result
 * unchanged. Passing them in any other order fails with ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkAdapterS implements Function5 {
   public BrandRegLinkAdapterS() {
   }

   @Override
   public final Object invoke(Object brand, Object regLink, Object category, Object confirm, Object message) {
      return MessageWrapperPreviews.onRegLinkSave((Brand)brand, (RegLink)regLink, (Brand.ActionCategory)category, (Boolean)confirm, (ChatMessage)message);
   }

   public BrandRegLinkAdapterS(int i) {
   }
}
