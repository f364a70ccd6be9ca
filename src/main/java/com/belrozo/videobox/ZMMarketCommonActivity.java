/*
 * Hosts a marketing notice in one of three forms, chosen by the intent's display_type string: a
 * MarketNoticeFragment, a MarketNoticeDialog or a MarketNoticeBottomSheet. Each gets the full
 * intent extras as its arguments. show copies the caller's bundle into the intent and opens with
 * an enlarge animation, and finish shrinks the screen away.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.marketnotice.MarketNoticeBottomSheet;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeDialog;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeFragment;
import com.belrozo.videobox.fragment.marketnotice.MarketNoticeMgr.DisplayType;
import com.belrozo.videobox.utils.ActivityAnimationUtils;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * 通用广告位类, 支持多种展现方式（Activity、页面、Botton叠加、Dialog）
 * 请勿复用！！！！
 */
public class ZMMarketCommonActivity extends ZMActivity {

  public static void show(@NonNull ZMActivity activity, Bundle bundle) {
    Intent intent = new Intent(activity, ZMMarketCommonActivity.class);
    intent.putExtras(bundle);
    ActivityUtils.safeStartActivity(activity , intent);
    ActivityAnimationUtils.overridePendingTransition(activity, R.anim.zm_enlarge_in, R.anim.zm_enlarge_out);
  }

  @Override
  public void finish() {
    super.finish();
    ActivityAnimationUtils.overridePendingTransition(this, R.anim.zm_shrink_in , R.anim.zm_shrink_out);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    IMainService mainBoard = ServiceLocator.getService(IMainService.class);
    // The main board service is looked up through ServiceLocator. If it is missing or not
    // initialized, the screen closes before anything is shown.
    if (mainBoard == null || !mainBoard.isMainBoardInitialized()) {
      finish();
      return;
    }
    Bundle bundle = getIntent().getExtras();

    // On recreation the fragment manager restores whatever was shown, so nothing is added again.
    // Without extras nothing is shown either.
    if (savedInstanceState == null && bundle != null) {
      String strDisplayType = getIntent().getStringExtra("display_type");
      // Calling equals on the constants lets a missing display_type fail every branch. A value
      // that matches none leaves the activity open with no notice content.
      if (DisplayType.SHOW_TYPE_FRAGMENT.getStrValue().equals(strDisplayType)) {
        FragmentManager fm = getSupportFragmentManager();
        MarketNoticeFragment fragment = new MarketNoticeFragment();
        fragment.setArguments(bundle);
        fragment.show(fm, MarketNoticeFragment.class.getName());
      } else if (DisplayType.SHOW_TYPE_DIALOG.getStrValue().equals(strDisplayType)) {
        FragmentManager fm = getSupportFragmentManager();
        MarketNoticeDialog dialog = new MarketNoticeDialog();
        dialog.setArguments(bundle);
        dialog.show(fm, MarketNoticeDialog.class.getName());
      }else if (DisplayType.SHOW_TYPE_BOTTOMSHEET.getStrValue().equals(strDisplayType)){
        MarketNoticeBottomSheet.show(getSupportFragmentManager(),bundle);
      }
    }
  }
}
