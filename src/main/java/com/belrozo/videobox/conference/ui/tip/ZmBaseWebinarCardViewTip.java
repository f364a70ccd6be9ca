package com.belrozo.videobox.conference.ui.tip;

import com.belrozo.videobox.view.tips.NormalMessageTip;

/**
 * The webinar card tip (e.g. the practice session card) shown over the toolbar under
 * TipType.TIP_NEW_WEBINAR_CARD.
 */
public class ZmBaseWebinarCardViewTip extends NormalMessageTip {
}
