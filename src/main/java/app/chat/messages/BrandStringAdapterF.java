/*
 * Casts a Brand and two Strings and returns MessageWrapperPreviews.onBrandLinkError's result; the
 * two Strings share a type, so swapping them passes the casts unnoticed.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringAdapterF implements Function3 {
   public BrandStringAdapterF() {
   }

   @Override
   public final Object invoke(Object brand, Object where, Object fault) {
      return MessageWrapperPreviews.onBrandLinkError((Brand)brand, (String)where, (String)fault);
   }

   public BrandStringAdapterF(int i) {
   }
}
