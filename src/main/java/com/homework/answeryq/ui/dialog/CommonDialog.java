/*
 * A two-button confirmation dialog. The constructor stores the message and callback, and onCreate
 * builds the untitled layout, sets the text and wires both buttons. The listener runs before
 * dismiss, so its work starts while the dialog is still on screen.
 */
package com.homework.answeryq.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.homework.answeryq.R;

/**
 * Asks the user to confirm: 确定 runs the listener and closes, 取消 only closes.
 */
public class CommonDialog extends Dialog {
    private final String message;
    private final OnClickListener listener;

    public CommonDialog(Context context, Activity activity, String message, OnClickListener listener) {
        super(context);
        // The owner activity is recorded apart from the context the dialog is built with, and
        // getOwnerActivity returns it.
        setOwnerActivity(activity);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            listener.onClick();
            dismiss();
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
