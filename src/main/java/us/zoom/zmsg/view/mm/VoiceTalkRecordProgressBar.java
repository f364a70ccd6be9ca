package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's plain ProgressBar for the layouts that name VoiceTalkRecordProgressBar; while recording it
 * draws the recent microphone levels as a wave of vertical lines.
 */
public class VoiceTalkRecordProgressBar extends ProgressBar {

    private static final int MAX_LEVEL = 100;

    @NonNull
    private final List<Integer> levels = new ArrayList<>();
    @NonNull
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int waveLineHeight = 4;

    public VoiceTalkRecordProgressBar(Context context) {
        super(context);
    }

    public VoiceTalkRecordProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceTalkRecordProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The thickness of one wave line, in px. */
    public void setWaveLineHeight(int height) {
        waveLineHeight = Math.max(1, height);
        invalidate();
    }

    /** Adds the current microphone level (0-100) to the wave. */
    public void addLevel(int amp) {
        levels.add(Math.max(0, Math.min(MAX_LEVEL, amp)));
        int maxLines = Math.max(1, getWidth() / (waveLineHeight * 2));
        while (levels.size() > maxLines) {
            levels.remove(0);
        }
        invalidate();
    }

    /** Clears the wave (a new recording starts from no levels). */
    public void clearWave() {
        levels.clear();
        invalidate();
    }

    /** Stops the wave: clears its levels and the bar's progress. */
    public void stopWave() {
        setProgress(0);
        clearWave();
    }

    @Override
    protected synchronized void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (levels.isEmpty()) {
            return;
        }
        wavePaint.setStrokeWidth(waveLineHeight);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < levels.size(); i++) {
            float x = i * waveLineHeight * 2 + waveLineHeight / 2f;
            float half = Math.max(waveLineHeight / 2f, centerY * levels.get(i) / MAX_LEVEL);
            canvas.drawLine(x, centerY - half, x, centerY + half, wavePaint);
        }
    }
}
