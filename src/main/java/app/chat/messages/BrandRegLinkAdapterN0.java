/*
 * Kotlin Function5 that casts its five arguments to Brand, RegLink, Brand.ActionCategory, Boolean
 * and ChatMessage, in that order, and returns MessageWrapperPreviews.onRegLinkReport's result
 * unchanged. Passing them in any other order fails with ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkAdapterN0 implements Function5 {
   public BrandRegLinkAdapterN0() {
   }

   @Override
   public final Object invoke(Object brand, Object regLink, Object category, Object confirm, Object message) {
      return MessageWrapperPreviews.onRegLinkReport((Brand)brand, (RegLink)regLink, (Brand.ActionCategory)category, (Boolean)confirm, (ChatMessage)message);
   }

   public BrandRegLinkAdapterN0(int i) {
   }
}
