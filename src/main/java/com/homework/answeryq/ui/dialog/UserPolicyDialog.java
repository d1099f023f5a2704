/*
 * Shows the privacy choice, and the dialog closes only through its two buttons. Agreeing saves the
 * flag, closes the dialog and hands control back through displayAd. Disagreeing closes the dialog
 * and finishes the host when the context is an activity.
 */
package com.homework.answeryq.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.homework.answeryq.R;
import com.homework.answeryq.ad.util.Constants;
import com.homework.answeryq.ad.util.SharedPreUtils;

/**
 * The first-start privacy dialog. Agreeing is stored so it is not asked again; the app cannot be
 * used without agreeing, so disagreeing closes the host activity.
 */
public class UserPolicyDialog extends Dialog {
    private final Context context;
    private final OnDialogDismissListener listener;

    public UserPolicyDialog(Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Non-cancelable blocks the back key and outside touches, leaving the two buttons as the
        // only way out.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_policy);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The flag is saved before displayAd runs, so whatever the listener starts finds it
            // already stored.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            dismiss();
            listener.displayAd();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            // With a context that is not an activity, only the dialog closes.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }
}
