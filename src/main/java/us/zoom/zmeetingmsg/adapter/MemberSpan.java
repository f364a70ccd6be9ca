package us.zoom.zmeetingmsg.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.RoundRectReplacementSpan;

/**
 * The chip of a chosen member in a search box; it keeps the member it stands for.
 */
public class MemberSpan extends RoundRectReplacementSpan {
    @Nullable
    private SubgroupMember member;

    public MemberSpan(@Nullable Context context, @Nullable SubgroupMember member) {
        super(context);
        this.member = member;
    }

    @Nullable
    public SubgroupMember getMember() {
        return member;
    }

    public void setMember(@Nullable SubgroupMember member) {
        this.member = member;
    }
}
