/*
 * Orders Q&A participant items: online before offline, then with audio before without audio. Among
 * users with unmuted audio, hosts and co-hosts come first, and screen name decides the rest. Any
 * pair that is not two QaUserItem objects compares equal.
 */
package us.zoom.plist.newplist.comparetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.plist.newplist.item.BaseUserItem;
import us.zoom.plist.newplist.item.QaUserItem;

public class PItemFieldComparator implements Comparator<BaseUserItem> {
    @Nullable
    IConfInst confInst = ConfInstMgr.getInstance().getBaseDefaultConfInst();

    @NonNull
    Collator collator;

    public PItemFieldComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        // Primary strength compares base letters only, so differences of case or accent, as in
        // "anna" against "Anna", do not change the order.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(BaseUserItem i1, BaseUserItem i2) {
        if (i1 instanceof QaUserItem && i2 instanceof QaUserItem) {
            final QaUserItem item1 = (QaUserItem) i1;
            final QaUserItem item2 = (QaUserItem) i2;

            // 将在线人员排在离线人员之前
            if (item1.isQaOnline() != item2.isQaOnline()) {
                return item1.isQaOnline() ? -1 : 1;
            }

            // 先比较音频类型，有音频的排在无音频之前
            if (item1.getAudioType() != 2L
                    && item2.getAudioType() == 2L) {
                return -1;
            }

            if (item1.getAudioType() == 2L
                    && item2.getAudioType() != 2L) {
                return 1;
            }

            // 如果都有音频
            if (item1.getAudioType() != 2L) {

                // 未静音的排在静音之前
                if (item1.isAudioUnmuted() && !item2.isAudioUnmuted()) {
                    return -1;
                }

                if (!item1.isAudioUnmuted() && item2.isAudioUnmuted()) {
                    return 1;
                }

                // 都未静音时，主持人、联席主持人排在参会者之前
                if (item1.isAudioUnmuted()) {
                    final boolean hostOrCohost1 = ConfHelper.isHostOrCoHost(1, item1.getNodeId());
                    final boolean hostOrCohost2 = ConfHelper.isHostOrCoHost(1, item2.getNodeId());
                    if (hostOrCohost1 != hostOrCohost2) {
                        return hostOrCohost1 ? -1 : 1;
                    }
                }
            }


            // 按照屏幕名排序
            return collator.compare(
                    item1.getScreenName(),
                    item2.getScreenName()
            );
        }
        return 0;
    }
}
