/*
 * Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library), which no registry here
 * serves: a plain RelativeLayout; the library's shape and state attributes are not read.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
