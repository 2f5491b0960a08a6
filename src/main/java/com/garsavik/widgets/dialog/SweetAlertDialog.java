/*
 * Builds its whole layout in code: a vertical column of title, content text, progress bar and a
 * row of two buttons, padded by 16 dp. Setters fill the views and return the dialog, so calls can
 * be chained. Each button runs its listener if one is set and otherwise dismisses the dialog, and
 * the progress helper colours the bar.
 */
package com.garsavik.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain dialog with a title, a content text and cancel and confirm buttons. Its alert type
 * decides whether a progress bar shows; a button shows once its text is set.
 */
public class SweetAlertDialog extends Dialog {

    /**
     * Any value other than PROGRESS_TYPE, NORMAL_TYPE included, hides the progress bar.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int PROGRESS_TYPE = 1;

    private final TextView mTitleText;
    private final TextView mContentText;
    private final ProgressBar mProgressBar;
    private final Button mCancelButton;
    private final Button mConfirmButton;
    /**
     * An inner-class instance, so it reaches this dialog's mProgressBar; getProgressHelper returns
     * this same helper every time.
     */
    private final ProgressHelper mProgressHelper = new ProgressHelper();
    /**
     * A listener replaces the default dismiss, so it must call dismiss itself if the dialog should
     * close.
     */
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    /**
     * Colours the progress bar.
     */
    public class ProgressHelper {
        /**
         * Takes an ARGB colour int, not a resource id; the tint list call needs API level 21.
         */
        public void setBarColor(int color) {
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Converts 16 dp to pixels. At density 2.0 this is 32 px, and the cast drops any fraction:
        // 16 * 1.33 = 21.28 becomes 21.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(20);
        mContentText = new TextView(context);
        // Hidden until setContentText is called, so a dialog with only a title takes no room for
        // it.
        mContentText.setVisibility(View.GONE);
        mProgressBar = new ProgressBar(context);
        LinearLayout buttons = new LinearLayout(context);
        // The click handler reads mCancelClickListener when clicked, not now, so a listener set
        // after construction still takes effect.
        mCancelButton = addButton(buttons, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelClickListener != null) mCancelClickListener.onClick(SweetAlertDialog.this);
                else dismiss();
            }
        });
        mConfirmButton = addButton(buttons, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmClickListener != null) mConfirmClickListener.onClick(SweetAlertDialog.this);
                else dismiss();
            }
        });
        // The views are added in this order, so they appear top to bottom as title, content,
        // progress bar, buttons.
        content.addView(mTitleText);
        content.addView(mContentText);
        content.addView(mProgressBar);
        content.addView(buttons);
        setContentView(content);
        // Must run after mProgressBar is assigned, since it sets that view's visibility.
        changeAlertType(alertType);
    }

    /**
     * Buttons are added to the row left to right in call order, so cancel sits before confirm;
     * each starts GONE.
     */
    private Button addButton(LinearLayout parent, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setVisibility(View.GONE);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    /**
     * Can also be called while the dialog is shown, for example PROGRESS_TYPE while loading and
     * NORMAL_TYPE when done.
     */
    public void changeAlertType(int alertType) {
        mProgressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText.setText(text);
        return this;
    }

    /**
     * Once shown, the content view stays visible for any later text, empty text included.
     */
    public SweetAlertDialog setContentText(String text) {
        mContentText.setText(text);
        mContentText.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelButton.setText(text);
        mCancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmButton.setText(text);
        mConfirmButton.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }
}
