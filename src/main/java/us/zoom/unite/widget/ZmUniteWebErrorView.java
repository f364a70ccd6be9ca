/*
 * Shows a full-size white error panel for a hybrid web page. Each constructor inflates the layout
 * and caches its four child views. showError then fills the title, detail and error code from a
 * ShowErrorPageParam and arms the refresh button. Pressing refresh runs the caller's callback and
 * hides the panel, so a later showError can show it again.
 */
package us.zoom.unite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class ZmUniteWebErrorView extends ConstraintLayout {

    private static final String TAG = "ZmUniteWebErrorView";
    private TextView titleText;
    private TextView infoText;
    private TextView codeText;
    private Button refreshButton;

    public ZmUniteWebErrorView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ZmUniteWebErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZmUniteWebErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(@NonNull Context context) {
        // The two-argument inflate attaches the layout's views directly under this
        // ConstraintLayout, which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.zm_unite_web_error_view, this);
        setBackgroundResource(R.color.zm_white);
        titleText = findViewById(R.id.zm_unite_tv_error_title);
        infoText = findViewById(R.id.zm_unite_tv_error_info);
        codeText = findViewById(R.id.zm_unite_tv_error_code);
        refreshButton = findViewById(R.id.zm_unite_btn_refresh);
    }

    public void showError(ZmHybridProtos.ShowErrorPageParam param, Runnable refreshCallback) {
        setVisibility(VISIBLE);
        titleText.setText(param.getTitle());
        // INVISIBLE rather than GONE keeps the detail line's space when the info is null or empty,
        // so the views around it do not shift.
        infoText.setVisibility(StringUtils.isEmptyOrNull(param.getErrorInfo()) ? INVISIBLE : VISIBLE);
        infoText.setText(param.getErrorInfo());
        // The error code is passed as the format argument of a string resource rather than shown
        // on its own.
        codeText.setText(getContext().getString(R.string.zm_lbl_unknow_error, param.getErrorCode()));
        // Replaces any listener from an earlier showError, so only the latest refreshCallback
        // runs.
        refreshButton.setOnClickListener(v -> onRefreshClicked(refreshCallback, v));
    }

    private void onRefreshClicked(Runnable refreshCallback, View v) {
        LogHelper.e(TAG, "click refresh");
        refreshCallback.run();
        // The panel is hidden only after the callback returns; if the callback throws, the panel
        // stays visible.
        setVisibility(GONE);
    }
}
