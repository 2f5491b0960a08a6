/*
 * Drops rapid repeat clicks on a button: every listener given to setOnClickListener is wrapped in
 * a ClickProxy, which forwards a click only when enough time has passed since the last forwarded
 * one and logs the others.
 */
package com.garsavik.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class PreventRepeatedButton extends AppCompatButton {
    public PreventRepeatedButton(Context context) {
        super(context);
    }

    public PreventRepeatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreventRepeatedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener l) {
        // Each call makes a new proxy, so its timing state starts fresh and the previous
        // listener's history is lost.
        super.setOnClickListener(new ClickProxy(l));
    }

    /* Forwards a click only if at least timems milliseconds passed since the last forwarded one. */
    public class ClickProxy implements View.OnClickListener {
        private long lastclick = 0;
        private View.OnClickListener origin;
        private long timems = 1000;

        public ClickProxy(View.OnClickListener origin) {
            this.origin = origin;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // lastclick starts at 0, so the first click always passes; after a forwarded click at
            // 5000 ms, one at 5500 is dropped and one at 6000 goes through.
            if (System.currentTimeMillis() - this.lastclick >= this.timems) {
                if (this.origin != null) {
                    this.origin.onClick(v);
                }
                // The time is read after the handler runs, so a slow handler pushes the window
                // later.
                this.lastclick = System.currentTimeMillis();
                return;
            }
            Log.e("TAG", "重复点击");
        }
    }
}
