/*
 * Runs the screen where a user enters a meeting ID and name and joins a meeting, and it also hosts
 * an experience-rating overlay. onCreate binds the views, builds a MeetingInfo from stored
 * preferences and Intent extras, and hands it to the presenter, which calls back through the view,
 * alert and rating-prompt interfaces this activity implements. Network changes enable or disable
 * the join button unless a rating is pending. The rating flow runs in order: onRatingRequested
 * registers a broadcast receiver and fetches rating info, then onRatingInfo, onRatingShown and
 * finally submitRating or a cancel/retry callback. releaseRatingFragment or onDestroy unregisters
 * the receiver, whichever runs first.
 */
package com.velmeria.engage.view;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.velmeria.engage.AppConfig;
import com.velmeria.engage.R;
import com.velmeria.engage.api.RatingRequestSender;
import com.velmeria.engage.api.RatingSubmitter;
import com.velmeria.engage.meeting.MeetingStatus;
import com.velmeria.engage.model.MeetingInfo;
import com.velmeria.engage.model.VelmeriaBroadcastReceiver;
import com.velmeria.engage.model.experience.ExperienceRatingInfo;
import com.velmeria.engage.model.experience.ExperienceRatingResponseMessage;
import com.velmeria.engage.model.experience.FeedbackOption;
import com.velmeria.engage.presenter.MeetingPresenter;
import com.velmeria.engage.presenter.MeetingPresenterImpl;
import com.velmeria.engage.storage.PreferenceStore;
import com.velmeria.engage.util.DeviceUtil;
import com.velmeria.engage.util.DimensionUtil;
import com.velmeria.engage.view.experience.BlurAnimations;
import com.velmeria.engage.view.experience.ExperienceRatingPrompt;
import com.velmeria.engage.view.experience.RatingFormFragment;
import com.velmeria.engage.view.experience.RatingResultFragment;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.logging.Logger;
import us.zoom.androidlib.util.StringUtil;

public class VelmeriaMeetingActivity extends AppCompatActivity implements NetworkMonitorReceiver.ConnectivityListener, MeetingView, ExperienceRatingPrompt, MeetingAlertView {
    private MeetingPresenter presenter;
    private int tapCount = 0;

    private EditText meetingIdInput;
    private EditText nameInput;
    private FloatingActionButton joinButton;
    private SwitchCompat microphoneSwitch;
    private TextView microphoneLabel;
    private TextView meetingIdLabel;
    private TextView nameLabel;
    private TextView titleText;
    private TextView copyrightText;
    private ProgressBar progressBar;
    /**
     * True once the rating form has been shown; while set, onConnectivityChanged ignores network
     * changes so they cannot re-enable the join button under the overlay.
     */
    private boolean ratingPending = false;
    private NetworkMonitorReceiver networkReceiver;

    /**
     * Non-null only between registerRatingReceiver and the first unregister; the null check
     * prevents unregistering twice.
     */
    private VelmeriaBroadcastReceiver ratingReceiver;
    /**
     * Created in addExperienceFragments at the end of onCreate; the rating callbacks dereference
     * it, so they rely on onCreate having finished.
     */
    private RatingFormFragment ratingFormFragment;
    private RatingResultFragment ratingResultFragment;
    private MeetingInfo meetingInfo;
    /**
     * Set by onRatingInfo; scheduleRatingDisplay reads its messages, so a submit before the info
     * arrives would find it null.
     */
    private ExperienceRatingInfo ratingInfo;

    /**
     * Each call returns a new listener, so every animated hide ends by re-enabling the button and
     * showing it again.
     */
    private FloatingActionButton.OnVisibilityChangedListener createVisibilityListener() {
        return new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                super.onHidden(fab);
                // Restores the enabled color and icon before the button reappears, so it never
                // shows in its disabled look.
                enableJoinButton();
                joinButton.show();
            }
        };
    }

    /**
     * Packs the score and chosen options into the payload that RatingSubmitter sends, tagging it
     * with a fixed device type.
     */
    private ExperienceRatingResponseMessage buildRatingMessage(int score, List<FeedbackOption> selected) {
        ExperienceRatingResponseMessage message = new ExperienceRatingResponseMessage();
        message.setOverallExperience(score);
        message.setDevice("ANDROID");
        message.setFeedbackOptions(selected);
        return message;
    }

    /**
     * Moves the result update onto the UI thread, because the fragment's views may only be touched
     * there.
     */
    private void postRatingUpdate(final int score, final String text) {
        runOnUiThread(() -> updateRatingView(score, text));
    }

    /**
     * Join flow: strips dashes from the ID, saves the settings, swaps the button for the spinner,
     * then asks the presenter to join.
     */
    private void onJoinClicked(View v) {
        // Raises the button's elevation during the join call and lowers it at the end; elevation
        // is only available on API 21 and up.
        if (Build.VERSION.SDK_INT >= 21)
            joinButton.setElevation(DimensionUtil.dpToPx(200.0F, this));

        // Removes every dash, so an entry such as 123-456-789 is sent as 123456789.
        String meetingId = meetingIdInput.getText().toString().replaceAll("[-]", "");
        String name = nameInput.getText().toString();

        presenter.prepareJoin();
        // Settings are saved before the join starts, so the entered ID, name and microphone choice
        // persist even if the join fails.
        presenter.saveJoinSettings(meetingId, name, microphoneSwitch.isChecked());
        showProgress();
        presenter.joinMeeting(meetingId, name);

        // Hides the soft keyboard from whichever view holds focus; with no focused view or no
        // input service, nothing is done.
        View currentView = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (currentView != null && imm != null) {
            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }

        if (Build.VERSION.SDK_INT >= 21)
            joinButton.setElevation(DimensionUtil.dpToPx(60.0F, this));
    }

    /**
     * Called through the keyboard layout listener. It turns off the scroll listeners so scrolling
     * no longer shows or hides the button, pushes the title down by a size-based top margin, and
     * resets the button's bottom margin.
     */
    private void lockScrollView(InteractiveScrollView scrollView) {
        scrollView.setShouldUseListeners(false);
        // Screens at or below the size threshold get a top margin of 40, larger ones 77.
        int paddingTop = DeviceUtil.getScreenInches(this) <= 4.5249643603627066 ? 40 : 77;
        DeviceUtil.setMargins(24, paddingTop, 8, 0, titleText, this);
        setJoinButtonPosition(false);
    }

    /**
     * Hidden shortcut to SettingsActivity. It works only on debug builds, after five taps or once
     * the shortcut has been unlocked before.
     */
    private void onEasterEggTap(String str, View v) {
        tapCount++;
        // A non-empty stored value means the shortcut was unlocked earlier, so a single tap is
        // enough from then on.
        if (AppConfig.DEBUG_BUILD && (tapCount >= 5 || !PreferenceStore.getInstance(this).getString("easteregg").equals(""))) {
            Toast.makeText(this, str, Toast.LENGTH_LONG).show();
            // Storing a value here also unlocks the background-touch shortcut set up in onCreate.
            PreferenceStore.getInstance(this).putString("easteregg", "true");
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Wired to the name field; pressing the Go key fires the join click as if the button were
     * tapped.
     */
    private boolean onMeetingIdEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            joinButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * Hides the button with the listener from createVisibilityListener, which brings it straight
     * back enabled.
     */
    private void hideJoinButtonAnimated() {
        joinButton.hide(createVisibilityListener());
    }

    /**
     * Adds the form and result fragments to the same container in one transaction. The form gets
     * the small-screen flag and the keyboard height measured at this moment. Committing with state
     * loss allowed avoids an exception if the state has already been saved.
     */
    private void addExperienceFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean isSmallDevice = DeviceUtil.getScreenInches(this) <= 4.5249643603627066;
        ratingFormFragment = new RatingFormFragment(isSmallDevice, getKeyboardHeight());
        ratingFormFragment.setListener(this);
        ratingFormFragment.setHost(this);
        transaction.add(R.id.experience_container, ratingFormFragment);
        ratingResultFragment = RatingResultFragment.newInstance(this);
        transaction.add(R.id.experience_container, ratingResultFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fades the blur away, then sets the join button by Wi-Fi state. With Wi-Fi enabled it cycles
     * the button back to enabled; otherwise it shows the button disabled.
     */
    private void checkWifiAndJoin() {
        animateBlurBackground(false);

        Context context = getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        // A missing WifiManager counts the same as Wi-Fi being off.
        boolean wifiState = wifiManager != null && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;

        if (wifiState) {
            hideJoinButtonAnimated();
        } else {
            disableJoinButton();
        }
    }

    /**
     * Runs onRatingReady on the UI thread, since it is reached from a delayed runnable.
     */
    private void postRatingReady() {
        runOnUiThread(() -> onRatingReady());
    }

    private void onRatingReady() {
        ratingFormFragment.showRating();
        // Set only after the form is shown; from here until cancel or retry, connectivity
        // callbacks are ignored.
        ratingPending = true;
    }

    private void hideJoinButton() {
        joinButton.hide();
    }

    private void showJoinButton() {
        joinButton.show();
    }

    private void applyTypefaces() {
        int robotoLightId = R.string.robotoLight;
        Typeface lightTypeface = Typeface.createFromAsset(getAssets(), getApplicationContext().getString(robotoLightId));
        Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.robotoMedium));
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.robotoRegular));

        TextView title = (TextView) findViewById(R.id.popup_title_text);
        title.setTypeface(mediumTypeface);
        meetingIdInput.setTypeface(regularTypeface);
        nameInput.setTypeface(regularTypeface);
        microphoneLabel.setTypeface(regularTypeface);

        try {
            PackageManager pm = getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            PreferenceStore.getInstance(this).putString("appVersion", versionName);

            TextView versionText = findViewById(R.id.version_num_tv);
            versionText.setTypeface(lightTypeface);
            // Appends to the text already in the layout rather than replacing it.
            versionText.append(" " + versionName);

            int year = Calendar.getInstance().get(Calendar.YEAR);
            copyrightText.setText(getResources().getString(R.string.copyright, Integer.toString(year)));
            copyrightText.setTypeface(lightTypeface);
        } catch (Exception e) {
            Logger.error(getApplicationContext().getString(R.string.nameNotFoundException));
        }
    }

    /**
     * Paints the button with its active color on both the background and the tint, and uses the
     * white chevron.
     */
    private void enableJoinButton() {
        joinButton.setEnabled(true);
        joinButton.setBackgroundColor(Color.parseColor("#38cdb8"));
        joinButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#38cdb8")));
        joinButton.setImageResource(R.drawable.ic_chevron_right_white_24dp);
    }

    /**
     * Each field gets a watcher that updates its label, plus an editor-action handler. The
     * meeting-ID field's handler joins on Next only when the name is filled in, and the name
     * field's handler joins on Go.
     */
    private void attachTextWatchers() {
        meetingIdInput.addTextChangedListener(new InputLabelWatcher(meetingIdInput, meetingIdLabel));
        meetingIdInput.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(v, actionId, event));

        nameInput.addTextChangedListener(new InputLabelWatcher(nameInput, nameLabel));
        nameInput.setOnEditorActionListener((v, actionId, event) -> onMeetingIdEditorAction(v, actionId, event));
    }

    private void attachJoinClick() {
        joinButton.setOnClickListener(v -> onJoinClicked((View) v));
    }

    /**
     * Hides the filler view on debug builds and shows it otherwise.
     */
    private void configureFiller() {
        View filler = findViewById(R.id.filler);
        int fillerVisibility = AppConfig.DEBUG_BUILD ? View.GONE : View.VISIBLE;
        filler.setVisibility(fillerVisibility);
    }

    /**
     * Logs the measured screen size. On screens at or below the threshold, reaching the bottom of
     * the scroll view shows the join button and scrolling up hides it.
     */
    private void setupScrollView() {
        double d = DeviceUtil.getScreenInches(this);
        String str = Double.toString(d);
        Logger.debug(str);

        // On small screens the join button follows the scroll position
        if (d <= 4.5249643603627066) {
            InteractiveScrollView interactiveScrollView = findViewById(R.id.scroll_view);
            interactiveScrollView.setOnBottomReachedListener(() -> showJoinButton());
            interactiveScrollView.setOnScrollMoveUpListener(() -> hideJoinButton());
        }
    }

    /**
     * Listens for the start and unregister rating actions; the receiver gets this activity as its
     * callback target.
     */
    private void registerRatingReceiver() {
        IntentFilter filter = new IntentFilter("START_EXPERIENCE_RATING");
        filter.addAction("UNREGISTER_EXPERIENCE_RATING");
        ratingReceiver = new VelmeriaBroadcastReceiver(this);
        getContext().registerReceiver(ratingReceiver, filter);
    }

    private void updateRatingView(int score, String text) {
        ratingResultFragment.showResult(score, text);
    }

    /**
     * Handler for the alert dialog's OK button; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Reverses lockScrollView: turns the scroll listeners back on, clears the title's top margin
     * and moves the button to its rating-layout position.
     */
    private void unlockScrollView(InteractiveScrollView scrollView) {
        scrollView.setShouldUseListeners(true);
        DeviceUtil.setMargins(24, 0, 8, 0, titleText, this);
        setJoinButtonPosition(true);
    }

    /**
     * Joins only on the Next action and only when the name field is non-empty; any other action
     * returns false so the keyboard handles it.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT && nameInput.getText().length() != 0) {
            joinButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * Picks the result text by score: below 3 gives the constructive message, 3 or 4 the helpful
     * one, and 5 or more the positive one. So a score of 4 shows getMessageHelpful. The result
     * appears 250 ms later.
     */
    private void scheduleRatingDisplay(final int score) {
        String message;
        if (score < 3) {
            message = ratingInfo.getMessageConstructive();
        } else if (score < 5) {
            message = ratingInfo.getMessageHelpful();
        } else {
            message = ratingInfo.getMessagePositive();
        }
        final String finalMessage = message;
        postDelayed2(() -> postRatingUpdate(score, finalMessage), 250);
    }

    /**
     * Tablets keep free rotation and no keyboard listener. Phones are locked to portrait, and a
     * global layout listener switches the scroll view between its two modes as the layout changes.
     */
    private void setupOrientationLock(boolean isTablet) {
        if (isTablet) return;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View decorView = getWindow().getDecorView();
        InteractiveScrollView scrollView = findViewById(R.id.scroll_view);
        // The first callback runs unlockScrollView and the second lockScrollView;
        // KeyboardLayoutListener decides which one fires.
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(decorView,
                () -> unlockScrollView(scrollView),
                () -> lockScrollView(scrollView));
        View parentView = findViewById(R.id.parent_view);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Sets the join button's bottom margin. In rating mode, small screens use 50 and hide the
     * button, and larger ones use 20. Otherwise small screens use 63, larger ones 93, and the
     * button is shown.
     */
    private void setJoinButtonPosition(boolean isRatingExperience) {
        int offsetY;
        if (isRatingExperience) {
            if (DeviceUtil.getScreenInches(this) <= 4.5249643603627066) {
                offsetY = 50;
                joinButton.hide();
            } else {
                offsetY = 20;
            }
        } else {
            offsetY = DeviceUtil.getScreenInches(this) <= 4.5249643603627066 ? 63 : 93;
            joinButton.show();
        }
        DeviceUtil.setMargins(0, 0, 0, offsetY, joinButton, this);
    }

    /**
     * Shows the blur view when a fade-in starts and removes it when a fade-out ends, so the
     * overlay is visible for the whole animation and stops covering the form afterward.
     */
    private class BlurAnimationListener implements Animation.AnimationListener {
        private boolean blurVisible;

        BlurAnimationListener(boolean liveSetter) {
            blurVisible = liveSetter;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!blurVisible) {
                findViewById(R.id.blur_background_view).setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (blurVisible) {
                findViewById(R.id.blur_background_view).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fades the blur view in or out over 800 ms. While it is shown, the blur layout is clickable
     * and focusable so it takes touches meant for the form beneath. Showing it also disables the
     * join button with no visible color.
     */
    private void animateBlurBackground(boolean isRatingVisible) {
        View blurView = findViewById(R.id.blur_background_view);
        AlphaAnimation alphaAnimation;
        if (isRatingVisible) {
            alphaAnimation = BlurAnimations.fadeIn();
            alphaAnimation.setAnimationListener(new BlurAnimationListener(true));
        } else {
            alphaAnimation = BlurAnimations.fadeOut(new BlurAnimationListener(false));
        }
        alphaAnimation.setDuration(800L);
        blurView.startAnimation(alphaAnimation);

        LinearLayout blurLayout = findViewById(R.id.blur_background_layout);
        blurLayout.setClickable(isRatingVisible);
        blurLayout.setFocusable(isRatingVisible);
        blurLayout.setFocusableInTouchMode(isRatingVisible);
        if (isRatingVisible) {
            disableJoinButtonTransparent();
        }
    }

    /**
     * Reads the stored server value and keeps only the first part matching an https host ending in
     * .com, so any trailing path is dropped. If nothing matches, the raw value is kept. When the
     * StringUtil.br check holds, it falls back to the hcpServer string resource.
     */
    @Override
    public String getServerUrl() {
        Context context = getContext();
        String rawUrl = PreferenceStore.getInstance(context).getString("hcp_server");
        Pattern pattern = Pattern.compile("https://[a-zA-Z0-9.-]+.com");
        Matcher matcher = pattern.matcher(rawUrl);

        String cleanedUrl = rawUrl;
        if (matcher.find()) {
            cleanedUrl = matcher.group(0);
        }

        boolean isEmpty = StringUtil.br(cleanedUrl);
        return isEmpty ? getStringResource(R.string.hcpServer) : cleanedUrl;
    }

    @Override
    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public String getStringResource(int resource) {
        return getString(resource);
    }

    /**
     * Sends the rating tagged with the stored app GUID and the current meeting ID, then schedules
     * the result text and fades the blur out. ratingPending is not cleared here.
     */
    @Override
    public void submitRating(int score, List<FeedbackOption> selected) {
        PreferenceStore store = PreferenceStore.getInstance(getContext());
        String guid = store.getString("APP_GUID");
        RatingSubmitter submitter = new RatingSubmitter(guid);
        ExperienceRatingResponseMessage message = buildRatingMessage(score, selected);
        submitter.submit(getServerUrl(), meetingInfo.getMeetingId(), getContext(), message);
        scheduleRatingDisplay(score);
        animateBlurBackground(false);
    }

    @Override
    public void onMeetingStatus(MeetingStatus status, String errCode) {

    }

    @Override
    public void postDelayed2(Runnable r, long ms) {
        // A Handler made without arguments uses the calling thread's looper, so this must be
        // called from a thread that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(r, ms);
    }

    @Override
    public void onRatingInfo(Object... args) {
        // Expects the first argument to be an ExperienceRatingInfo; any other type fails the cast.
        ratingInfo = (ExperienceRatingInfo) args[0];
        ratingFormFragment.setRatingInfo(ratingInfo);
    }

    /**
     * Cancel path: releases the receiver and form, brings the join button back 250 ms later and
     * ends the pending state so network changes apply again.
     */
    @Override
    public void onJoinCancelled() {
        releaseRatingFragment();
        postDelayed2(() -> hideJoinButtonAnimated(), 250L);
        ratingPending = false;
    }

    /**
     * Retry path: like cancel, but after 750 ms it fades the blur out and sets the button by Wi-Fi
     * state.
     */
    @Override
    public void onWifiRetry() {
        releaseRatingFragment();
        postDelayed2(() -> checkWifiAndJoin(), 750L);
        ratingPending = false;
    }

    /**
     * Disabled look used when offline or Wi-Fi is off: a different color and the transparent
     * chevron.
     */
    public void disableJoinButton() {
        joinButton.setEnabled(false);
        joinButton.setBackgroundColor(Color.parseColor("#2638cdb8"));
        joinButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2638cdb8")));
        joinButton.setImageResource(R.drawable.ic_chevron_right_transparent_24dp);
    }

    /**
     * Fully hidden disabled look, with a color value of 0 for background and tint, used while the
     * rating overlay covers the screen.
     */
    public void disableJoinButtonTransparent() {
        joinButton.setEnabled(false);
        joinButton.setBackgroundColor(0);
        joinButton.setBackgroundTintList(ColorStateList.valueOf(0));
        joinButton.setImageResource(R.drawable.ic_chevron_right_transparent_24dp);
    }

    /**
     * Swaps the join button for the spinner; hideProgress reverses it, but leaves the spinner
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    public void showProgress() {
        joinButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        joinButton.setVisibility(View.VISIBLE);
    }

    /**
     * Registers the receiver before sending the request, so it is listening before the request
     * goes out.
     */
    @Override
    public void onRatingRequested() {
        registerRatingReceiver();
        new RatingRequestSender(this).requestRatingInfo(getServerUrl(), getContext());
    }

    /**
     * Disables the form view if it exists, then unregisters the receiver once. Clearing the field
     * makes later calls and onDestroy skip the unregister, which would throw for a receiver that
     * is no longer registered.
     */
    @Override
    public void releaseRatingFragment() {
        if (ratingFormFragment.getView() != null) {
            ratingFormFragment.getView().setEnabled(false);
        }
        if (ratingReceiver == null) {
            return;
        }
        getContext().unregisterReceiver(ratingReceiver);
        ratingReceiver = null;
    }

    @Override
    public void onRatingShown() {
        // Does nothing if the form fragment is not attached yet.
        if (!ratingFormFragment.isAdded()) return;

        if (ratingFormFragment.getView() != null) {
            ratingFormFragment.getView().setEnabled(true);
        }
        animateBlurBackground(true);
        // Waits 500 ms so the form is shown and ratingPending set only after the blur fade-in has
        // started.
        postDelayed2(() -> postRatingReady(), 500);
    }

    @Override
    public void showAlertDialog(String message, String title) {
        // Skips the dialog if the activity is already finishing.
        if (isFinishing()) return;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);

        TextView titleTextView = dialogView.findViewById(R.id.txtDiaTitle);
        titleTextView.setText(title);

        TextView messageTextView = dialogView.findViewById(R.id.txtDiaMsg);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView).setPositiveButton(getString(R.string.ok), (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keyboard height is the full display height minus the bottom of the visible window frame. For
     * a 2000 px display with a visible frame of top 0 and height 1200, it returns 800.
     */
    public int getKeyboardHeight() {
        Rect r = new Rect();
        DisplayMetrics dm = new DisplayMetrics();
        View activityRoot = getWindow().getDecorView();
        activityRoot.getWindowVisibleDisplayFrame(r);
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels - (r.top + r.height());
    }

    @Override
    public boolean isConnected() {
        return networkReceiver.isNetworkConnected();
    }

    /**
     * Online re-enables the button. Offline shows a snackbar only if the button was still enabled,
     * so repeated offline events do not stack messages, then disables it.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        if (ratingPending) return;

        if (connected) {
            enableJoinButton();
        } else {

            // This check must come before disableJoinButton, or the snackbar would never show.
            if (joinButton.isEnabled()) {
                showSnackbar(getStringResource(R.string.noNetwork));
            }

            disableJoinButton();
        }
    }

    /**
     * Sets up views, data, presenter and listeners in order. The layout must be inflated before
     * any findViewById, the presenter's views are set before initialize, and the fragments are
     * added last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the window feature before setContentView keeps the call valid.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_velmeria_meeting);

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        setupOrientationLock(isTablet);

        progressBar = findViewById(R.id.progress_bar_meeting);
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN
        );
        progressBar.setVisibility(View.INVISIBLE);

        joinButton = findViewById(R.id.button_join_now_popup);
        microphoneSwitch = findViewById(R.id.switch_microphone_popup);
        meetingIdInput = findViewById(R.id.meeting_id_edit_text_popup);
        nameInput = findViewById(R.id.name_edit_text_popup);
        microphoneLabel = findViewById(R.id.microphone_tv_popup);
        networkReceiver = new NetworkMonitorReceiver(this);
        meetingIdLabel = findViewById(R.id.meeting_id_text);
        nameLabel = findViewById(R.id.name_text);
        titleText = findViewById(R.id.popup_title_text);
        copyrightText = findViewById(R.id.copyright);

        // Read once and captured by both settings shortcuts below.
        String openingPreferences = getStringResource(R.string.openingPreferences);

        setupScrollView();
        // Starts in the non-rating button position; setupScrollView has already run.
        setJoinButtonPosition(false);

        PreferenceStore preferenceStore = PreferenceStore.getInstance(this);

        String storedMeetingId = preferenceStore.getMeetingId();
        String storedName = preferenceStore.getUserName();
        // displayName stays empty only when there are no extras. If extras exist but lack the key,
        // Bundle.getString returns null.
        String displayName = "";
        String password = null;

        // Intent extras override the stored ID and name only when each key is present; the
        // password is set only when supplied.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String extraMeetingId = extras.getString(getApplicationContext().getString(R.string.meetingIDString));
            if (extraMeetingId != null) {
                storedMeetingId = extraMeetingId;
            }
            String extraName = extras.getString(getApplicationContext().getString(R.string.nameString));
            if (extraName != null) {
                storedName = extraName;
            }
            displayName = extras.getString("displayName");
            password = extras.getString(getApplicationContext().getString(R.string.passwordString));
        }

        meetingInfo = new MeetingInfo(storedMeetingId, storedName);
        if (password != null) {
            meetingInfo.setPassword(password);
        }

        // The presenter holds the same MeetingInfo object, so it sees the password set just above.
        presenter = new MeetingPresenterImpl(meetingInfo);
        presenter.setAlertView((MeetingAlertView) this);
        presenter.setRatingPrompt((ExperienceRatingPrompt) this);
        configureFiller();

        int switchMinWidth = (int) DimensionUtil.dpToPx(55.0F, getContext());
        microphoneSwitch.setSwitchMinWidth(switchMinWidth);

        presenter.initialize();
        presenter.setDisplayName(displayName);

        applyTypefaces();
        attachJoinClick();
        attachTextWatchers();
        // Called after the typefaces and listeners are attached, so anything the presenter sets on
        // the view is in place.
        presenter.onViewReady();

        findViewById(R.id.constraint_layout_popup).setOnTouchListener(new OnTouchHandler(this) {
            @Override
            public void onTouch() {
                boolean hasOpeningPrefs = AppConfig.DEBUG_BUILD && !PreferenceStore.getInstance(VelmeriaMeetingActivity.this).getString("easteregg").equals("");
                if (hasOpeningPrefs) {
                    Toast.makeText(VelmeriaMeetingActivity.this, openingPreferences, Toast.LENGTH_LONG).show();
                    Intent prefIntent = new Intent(VelmeriaMeetingActivity.this, SettingsActivity.class);
                    VelmeriaMeetingActivity.this.startActivity(prefIntent);
                }
            }
        });

        copyrightText.setOnClickListener(s -> onEasterEggTap(openingPreferences, (View) s));

        // Calls the receiver once with a null intent to set the initial connectivity state before
        // registering for changes.
        networkReceiver.onReceive(this, null);
        registerReceiver(networkReceiver, new IntentFilter("CONNECTIVITY_CHANGE"));
        // The fragments are added last; the rating callbacks that use ratingFormFragment depend on
        // it being set.
        addExperienceFragments();
    }

    /**
     * Unregisters the rating receiver only if it is still registered, then releases the network
     * receiver and the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rating receiver is unregistered here if releaseRatingFragment has not already
        // released it.
        if (ratingReceiver != null) {
            getContext().unregisterReceiver(ratingReceiver);
            ratingReceiver = null;
        }
        networkReceiver.unregister();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows a short snackbar anchored to the parent view; it is used for the offline message.
     */
    @Override
    public void showSnackbar(String str) {
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.parent_view), str, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void setNameText(String userName) {
        nameInput.setText(userName, TextView.BufferType.EDITABLE);
    }

    @Override
    public void setMeetingIdText(String meetingId) {
        meetingIdInput.setText(meetingId, TextView.BufferType.EDITABLE);
    }
}
