// Stand-in for the ad SDK's native express ad view (no ads are served): a box reading 广告 with a close button.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final AdData boundData = new AdData();

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Drops the label and the close button, and with it the listener the button holds. */
    public void destroy() {
        removeAllViews();
    }

    public AdData getBoundData() {
        return boundData;
    }

    public static class AdData {
        public int getAdPatternType() {
            return 1;
        }

        public int getECPM() {
            return -1;
        }

        public String getECPMLevel() {
            return "";
        }

        public int getVideoDuration() {
            return 0;
        }
    }
}
