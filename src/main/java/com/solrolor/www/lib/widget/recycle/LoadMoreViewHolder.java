/*
 * Binds a load-more row by mapping its public state field to spinner visibility, hint text and row
 * visibility.
 */
package com.solrolor.www.lib.widget.recycle;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class LoadMoreViewHolder extends BaseViewHolder{
    public enum  LoadState{
        Normal,
        Loading,
        End,
        NetWorkError
    }
    TextView hintText;
    ProgressBar progressBar;
    /**
     * The caller sets this before bindData; the shown code reads it only there.
     */
    public LoadState state;
    protected LoadMoreViewHolder() {
        super(null);
    }

    @Override
    public void bindData(Context context) {
       // A null state skips binding, so the row keeps whatever it showed last.
       if(state != null){
           switch (state){
               // Normal hides the whole row, so its pull-up hint is not seen. The other three
               // states show the row, and only Loading shows the spinner.
               case Normal:
                   progressBar.setVisibility(View.GONE);
                   hintText.setText(R.string.libRefreshUp);
                   this.itemView.setVisibility(View.GONE);
                   break;
               case Loading:
                   progressBar.setVisibility(View.VISIBLE);
                   hintText.setText(R.string.libLoding);
                   this.itemView.setVisibility(View.VISIBLE);
                   break;
               case End:
                   progressBar.setVisibility(View.GONE);
                   hintText.setText(R.string.libLodingFinish);
                   this.itemView.setVisibility(View.VISIBLE);
                   break;
               case NetWorkError:
                   progressBar.setVisibility(View.GONE);
                   hintText.setText(R.string.libNetCheck);
                   this.itemView.setVisibility(View.VISIBLE);
                   break;
           }
       }
    }
}
