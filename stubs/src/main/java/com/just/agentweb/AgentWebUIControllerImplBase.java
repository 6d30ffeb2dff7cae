// Stand-in for AgentWeb (com.just.agentweb): the dialogs and messages AgentWeb shows (a list prompt and a toast).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {

    protected static final String TAG = "AgentWebUIController";

    private Activity mActivity;

    public AgentWebUIControllerImplBase() {
    }

    void bindActivity(Activity activity) {
        mActivity = activity;
    }

    /** Lists items; the chosen index (what) is sent to callback, -1 when cancelled. */
    public void onSelectItemsPrompt(WebView view, String url, String[] items, final Handler.Callback callback) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callback.handleMessage(Message.obtain(null, which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.handleMessage(Message.obtain(null, -1));
                    }
                })
                .show();
    }

    public void onShowMessage(String message, String from) {
        if (mActivity != null && message != null && !message.isEmpty()) {
            Toast.makeText(mActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
