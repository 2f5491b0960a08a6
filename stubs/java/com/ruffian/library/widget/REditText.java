/*
 * Stand-in for RWidgetHelper's REditText (com.ruffian.library), which no registry here serves:
 * a plain EditText; the library's shape and state attributes are not read.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class REditText extends AppCompatEditText {

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
