/*
 * Shows a centered, non-cancelable loading dialog with an animated indicator and a text line. It
 * is built through createDialog, which inflates the layout and binds its views.
 */
package cn.droidlover.xdroidmvp.load;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载弹框
 */

public class LoadingDialog extends Dialog {

    private Context context = null;
    private AVLoadingIndicatorView AVI = null;
    private TextView tv_load = null;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Instances must come from here, because the public constructor leaves tv_load null, and Show
     * or resumeText on such a dialog throws NullPointerException.
     */
    public static LoadingDialog createDialog(Context context) {
        LoadingDialog customProgressDialog = new LoadingDialog(context, R.style.myDialogTheme2);
        customProgressDialog.setContentView(R.layout.dialog_loading);
        customProgressDialog.AVI = (AVLoadingIndicatorView) customProgressDialog.findViewById(R.id.avi);
        customProgressDialog.tv_load = (TextView) customProgressDialog.findViewById(R.id.tv_load);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // With cancel disabled, the back key does not close the dialog, so callers must call
        // Dismiss.
        customProgressDialog.setCancelable(false);
        return customProgressDialog;
    }


    public void Show() {
        tv_load.setText("加载中");
        this.show();
    }

    public void resumeText() {
        tv_load.setText("加载中");
    }

    /**
     * Replaces the text for this showing only, and the next Show() or resumeText resets it to the
     * default.
     */
    public void Show(String TipsText) {
        tv_load.setText(TipsText);
        this.show();
    }

    public void Dismiss() {
        this.dismiss();
    }
}
