/*
 * Placeholder view for empty or failed content, showing a tip text, an icon and an optional
 * refresh button. An EmptyType supplies the text resource, the icon and whether refresh is
 * visible, and three shared presets cover the network-error, no-data and check-code cases. Tapping
 * refresh calls the delegate only when NetworkUtils reports a connection; otherwise a toast is
 * shown instead.
 */
package com.solrolor.www.lib.widget.emptypage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.listener.DebouncedClickListener;
import com.solrolor.www.lib.tools.NetworkUtils;
import com.solrolor.www.lib.tools.ToastUtils;

/**
 * TODO EmptyPageLayout
 * <br/> 空页面布局：提示文字、图标以及可选的刷新按钮
 */
public class EmptyPageLayout extends LinearLayout{

    /**
     * The presets are built once when the class loads. EmptyType is an inner class, so each preset
     * keeps a reference to the builder that made it.
     */
    public final static EmptyTypeBuilder.EmptyType netErrorType = new EmptyTypeBuilder()
            .configure(R.string.libEmptyPageNetError, R.mipmap.lib_empty_page_fail, true).build();
    public final static EmptyTypeBuilder.EmptyType noDataType = new EmptyTypeBuilder()
            .configure(R.string.libEmptyPageNoData, R.mipmap.lib_empty_page_tip, false).build();
    public final static EmptyTypeBuilder.EmptyType checkCodeType = new EmptyTypeBuilder()
            .configure(R.string.libEmptyPageCheckCode, R.mipmap.lib_empty_page_fail, false).build();

    Context context;

    ImageView anchorView;
    TextView tipView;
    TextView refreshView;

    public EmptyPageLayout(Context context){
         this(context,null);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs){
         this(context, attrs,0);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Passing attachToRoot as true places the inflated children directly inside this layout,
        // so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.lib_widget_empty_page, this, true);
        tipView = (TextView)findViewById(R.id.tipMsg);
        anchorView = (ImageView)findViewById(R.id.anchor);
        refreshView = (TextView)findViewById(R.id.refresh);
    }

    /**
     * The icon is made visible on every call, and the refresh button follows the type's
     * showRefresh flag.
     */
    public void setEmptyType(EmptyTypeBuilder.EmptyType emptyType){
        tipView.setText(emptyType.getTextRes());
        anchorView.setVisibility(View.VISIBLE);
        anchorView.setImageResource(emptyType.imageRes);
        refreshView.setVisibility(emptyType.isShowRefresh()?View.VISIBLE:View.GONE);
    }

    /**
     * Same as setEmptyType, but the caller's string replaces the type's text resource; the type
     * still picks the icon and refresh visibility.
     */
    public void setEmptyTypeWithMessage(EmptyTypeBuilder.EmptyType emptyType, String msg){
        tipView.setText(msg);
        anchorView.setVisibility(View.VISIBLE);
        anchorView.setImageResource(emptyType.imageRes);
        refreshView.setVisibility(emptyType.isShowRefresh()?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // refreshView already exists here because the constructor inflated it.
        refreshView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The delegate is read at click time, so it may be set after this listener is
                // installed; with none set, taps do nothing.
                if (refreshDelegate != null) {
                    // The network check runs before the callback, so the delegate is not called
                    // while offline and the libNetCheck toast appears instead.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.show(R.string.libNetCheck);
                        return;
                    }
                    refreshDelegate.onRefresh();
                }
            }
        });
    }


    /**
     * 点击刷新按钮时回调
     */
    public static interface OnRefreshListener2 {
        public void onRefresh();
    }

    private OnRefreshListener2 refreshDelegate;

    public void setOnRefreshDelegate(OnRefreshListener2 listener) {
        this.refreshDelegate = listener;
    }

    /**
     * 空类型构建
     */
     public static final class EmptyTypeBuilder {
        //显示文字
        private int textRes = R.string.libEmptyPageNoData;
        //显示图标
        private int imageRes = R.mipmap.lib_empty_page_tip;
        //是否显示刷新按钮
        private boolean showRefresh = false;

        /**
         * 空类型构建器 ( 显示文本、图标、是否显示刷新按钮)
         *
         *@param  textRes        显示文字
         *@param  imageRes       显示图标
         *@param  showRefresh    是否显示刷新按钮
         * @return 空类型构建器
         */
        public EmptyTypeBuilder configure(@StringRes int textRes, @DrawableRes int imageRes, boolean showRefresh) {
            // All three values are overwritten together. build() copies them into a new EmptyType,
            // so one builder can be reconfigured for further types.
            this.textRes = textRes;
            this.imageRes = imageRes;
            this.showRefresh = showRefresh;
            return this;
        }

        /**
         * 构建空类型
         *
         * @return 构建空类型
         */
        public EmptyType build() {
            return new EmptyType(textRes, imageRes, showRefresh);
        }

        /**
         * No setters: the values are fixed in the constructor, and EmptyPageLayout reads imageRes
         * directly rather than through a getter.
         */
        public class EmptyType {

            private int textRes;
            private int imageRes;
            private boolean showRefresh;

            public EmptyType(int textRes, int imageRes, boolean showRefresh) {
                this.textRes = textRes;
                this.imageRes = imageRes;
                this.showRefresh = showRefresh;
            }

            public int getTextRes(){
                return textRes;
            }

            public boolean isShowRefresh() {
                return showRefresh;
            }
        }
    }
}
