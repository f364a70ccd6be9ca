/*
 * Immutable value object for one whiteboard contact: id, display name, email, member count and
 * type, plus a flag telling whether it was built from a single raw string. The adapter shows its
 * name and id, and invite items copy its fields into a cloud whiteboard user.
 */
package com.belrozo.annotate.share.selectcontact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.StringAppender;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.proguard.StringBuilderToStringUtil;

public class ZmWhiteboardContactUser {
   @Nullable
   private final String id;
   @Nullable
   private final String displayName;
   @Nullable
   private final String email;
   private final boolean isSingleText;
   private final int memberCount;
   private final int type;

   /**
    * Builds an entry from one raw string, e.g. a typed address: id, name and email all become that
    * string, member count is 0, type is 1 and isSingleText is true.
    */
   public ZmWhiteboardContactUser(@Nullable String id) {
      this.id = id;
      this.displayName = id;
      this.email = id;
      this.memberCount = 0;
      this.type = 1;
      this.isSingleText = true;
   }

   /**
    * Full form for real contacts; isSingleText is always false here.
    */
   public ZmWhiteboardContactUser(@Nullable String id, @Nullable String displayName, @Nullable String email, int memberCount, int type) {
      this.id = id;
      this.displayName = displayName;
      this.email = email;
      this.memberCount = memberCount;
      this.type = type;
      this.isSingleText = false;
   }

   @Override
   @NonNull
   public String toString() {
      // Produces e.g. ZmWhiteboardContactUser{id='u1', displayName='Ann', email='e1',
      // memberCount=0, type=1}.
      return StringBuilderToStringUtil.build(StringAppender.append(StringAppender.append(StringAppender.append(
            StringBuilderFactory.create("ZmWhiteboardContactUser{id='"), this.id, '\'', ", displayName='"),
            this.displayName, '\'', ", email='"), this.email, '\'', ", memberCount=").append(this.memberCount)
            .append(", type="), this.type, '}');
   }

   @Nullable
   public String getDisplayName() {
      return this.displayName;
   }

   @Nullable
   public String getEmail() {
      return this.email;
   }

   @Nullable
   public String getId() {
      return this.id;
   }

   public int getMemberCount() {
      return this.memberCount;
   }

   public int getType() {
      return this.type;
   }

   public boolean isSingleText() {
      return this.isSingleText;
   }
}
