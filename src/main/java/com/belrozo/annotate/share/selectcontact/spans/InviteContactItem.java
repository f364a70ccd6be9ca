/*
 * Holds one invitee as either a contact user or a free-typed string, depending on which
 * constructor is used, and converts it into a cloud whiteboard user proto with a role chosen by
 * the caller.
 */
package com.belrozo.annotate.share.selectcontact.spans;

import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.selectcontact.ZmWhiteboardContactUser;

public class InviteContactItem {
   @Nullable
   private ZmWhiteboardContactUser mUser;
   @Nullable
   private String mText;

   public InviteContactItem(@Nullable ZmWhiteboardContactUser user) {
      this.mUser = user;
   }

   public InviteContactItem(@Nullable String text) {
      this.mText = text;
   }

   @Nullable
   public AnnotationProtos.CloudWBUser convertToCloudWBUser(int role) {
      AnnotationProtos.CloudWBUser res = null;
      if (this.mUser != null) {
         res = AnnotationProtos.CloudWBUser.newBuilder().setId(this.mUser.getId()).setName(this.mUser.getDisplayName()).setEmail(this.mUser.getEmail()).setType(this.mUser.getType()).setRole(role).build();
      } else if (this.mText != null) {
         res = AnnotationProtos.CloudWBUser.newBuilder().setId(this.mText).setName(this.mText).setEmail(this.mText).setType(1).setRole(role).build();
      }

      return res;
   }

   @Nullable
   public String getText() {
      return this.mText;
   }

   @Nullable
   public ZmWhiteboardContactUser getUser() {
      return this.mUser;
   }
}
