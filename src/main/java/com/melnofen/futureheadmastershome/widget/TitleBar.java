/*
 * A title bar inflated into this RelativeLayout, with a back image, a centre title, a right text
 * button and a right image button. The constructor reads styleable entries by index to decide
 * which parts show, their text, images and colours, and the bar background. Only parts shown at
 * that time get the shared click handler; the setters show a part and attach the handler later.
 * Clicks are routed by view id to a single OnTitleBarClickListener.
 */
package com.melnofen.futureheadmastershome.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;

public class TitleBar extends RelativeLayout {

    /**
     * Used for the title and the right text when no colour is given.
     */
    private int defaultTitleColor = Color.parseColor("#ffffff");//默认字体颜色白色
    private ImageView leftBackButton;
    private TextView centerTitle;
    private TextView rightTextButton;
    private ImageView rightImgButton;
    private OnTitleBarClickListener listener;
    private RelativeLayout toolBarContainer;
    /**
     * One handler serves all three buttons, told apart by view id. It calls the listener with no
     * null check, so setOnTitleBarClickListener must come before any wired button is tapped.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.iv_back:
                    listener.onBack(v);
                    break;
                case R.id.tv_right_text_button:
                    listener.onRightTextButtonClick(v);
                    break;
                case R.id.iv_right_img_button:
                    listener.onRightImgButtonClick(v);
                    break;
            }
        }
    };
    private RelativeLayout titleBarContainer;

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }


    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root and attach set to true adds the layout's views as
        // children, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.widget_titlebar, this, true);
        leftBackButton = (ImageView) findViewById(R.id.iv_back);
        centerTitle = (TextView) findViewById(R.id.tv_title);
        rightImgButton = (ImageView) findViewById(R.id.iv_right_img_button);
        rightTextButton = (TextView) findViewById(R.id.tv_right_text_button);
        toolBarContainer = (RelativeLayout) findViewById(R.id.rl_toolBar_container);
        titleBarContainer = (RelativeLayout) findViewById(R.id.rl_titleBar);
        // Entries are read by index. Indexes 2 and 3 are the back button's visibility and image, 0
        // and 1 the title text and colour, and 8, 6 and 7 the right text button. Indexes 4 and 5
        // are the right image, and 10 and 9 the bar background.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        boolean leftVisible = styledAttributes.getBoolean(2, true);
        if (leftVisible) {
            Drawable leftImg = styledAttributes.getDrawable(3);
            // With no drawable given, the layout's own back image is kept.
            if (leftImg != null) {
                leftBackButton.setImageDrawable(leftImg);
            }
            leftBackButton.setOnClickListener(clickListener);
            leftBackButton.setVisibility(View.VISIBLE);
        } else {
            leftBackButton.setVisibility(View.GONE);
        }
        String centerTitleText = styledAttributes.getString(0);
        // An empty or missing title hides the title view; setCenterTitle can show it later.
        if (!TextUtils.isEmpty(centerTitleText)) {
            centerTitle.setText(centerTitleText);
            centerTitle.setTextColor(styledAttributes.getColor(1, defaultTitleColor));
            centerTitle.setVisibility(View.VISIBLE);
        } else {
            centerTitle.setVisibility(View.GONE);
        }
        boolean rightTextVisible = styledAttributes.getBoolean(8, true);
        if (rightTextVisible) {
            String rightText = styledAttributes.getString(6);
            // The right text button is shown and made clickable only when index 8 is true (its
            // default) and the text is non-empty.
            if (!TextUtils.isEmpty(rightText)) {
                rightTextButton.setText(rightText);
                rightTextButton.setTextColor(styledAttributes.getColor(7, defaultTitleColor));
                rightTextButton.setVisibility(View.VISIBLE);
                rightTextButton.setOnClickListener(clickListener);
            } else {
                rightTextButton.setVisibility(View.GONE);
            }
        } else {
            rightTextButton.setVisibility(View.GONE);
        }
        boolean rightImgVisible = styledAttributes.getBoolean(4, true);
        if (rightImgVisible) {
            Drawable rightImg = styledAttributes.getDrawable(5);
            // Likewise the right image needs a drawable; the visibility flag alone does not show
            // it.
            if (rightImg != null) {
                rightImgButton.setImageDrawable(rightImg);
                rightImgButton.setOnClickListener(clickListener);
                rightImgButton.setVisibility(View.VISIBLE);
            } else {
                rightImgButton.setVisibility(View.GONE);
            }
        } else {
            rightImgButton.setVisibility(View.GONE);
        }
        Drawable titleBarBackground = styledAttributes.getDrawable(10);
        // The background colour is applied only when the attribute is set, so any colour,
        // including opaque white, replaces the layout's background.
        int defaultColor = -1;
        int titleBarBackgroundColor = styledAttributes.getColor(9, defaultColor);
        // A drawable takes precedence over a colour; with neither set, the layout's background
        // stays.
        if (titleBarBackground != null) {
            toolBarContainer.setBackground(titleBarBackground);
        } else if (styledAttributes.hasValue(9)) {
            toolBarContainer.setBackground(null);
            toolBarContainer.setBackgroundColor(titleBarBackgroundColor);
        }
        styledAttributes.recycle();
    }

    public void setCenterTitle(CharSequence title) {
        centerTitle.setText(title);
        // Always makes the title visible, including when the constructor hid it for lack of text.
        centerTitle.setVisibility(View.VISIBLE);
    }

    public void setCenterTitleColor(int titleColor) {
        // Changes only the colour; a hidden title stays hidden.
        centerTitle.setTextColor(titleColor);
    }

    public ImageView getLeftBackButton() {
        return leftBackButton;
    }

    public void setRightTextButtonText(CharSequence rightTextButtonText) {
        rightTextButton.setText(rightTextButtonText);
        rightTextButton.setVisibility(View.VISIBLE);
        // Attaching the click handler here lets a button hidden at construction become clickable
        // once text is set.
        rightTextButton.setOnClickListener(clickListener);
    }

    public TextView getRightTextButton() {
        return rightTextButton;
    }

    public void setRightImgResource(int resId) {
        rightImgButton.setImageResource(resId);
        // As with the text button, this shows and wires up an image button that was hidden at
        // construction.
        rightImgButton.setOnClickListener(clickListener);
        rightImgButton.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImgButton() {
        return rightImgButton;
    }

    public interface OnTitleBarClickListener {
        void onBack(View v);

        void onRightTextButtonClick(View v);

        void onRightImgButtonClick(View v);
    }
}
