/*
 * Casts a Brand and two Strings and returns MessageWrapperPreviews.onBrandLinkOpen's result; the
 * two Strings share a type, so swapping them passes the casts unnoticed.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringAdapterO implements Function3 {
   public BrandStringAdapterO() {
   }

   @Override
   public final Object invoke(Object brand, Object where, Object fault) {
      return MessageWrapperPreviews.onBrandLinkOpen((Brand)brand, (String)where, (String)fault);
   }

   public BrandStringAdapterO(int i) {
   }
}
