/*
 * Response for a paged friend list whose entries are Comparable, so sorting a list of them orders
 * friends by their pinyin string.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class FriendListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel implements java.lang.Comparable<DataBean> {
            public String friend_id;
            public String name;
            public String pinyin;
            public String avatar;

            /**
             * Uses String.compareTo, which is case-sensitive and compares by character code, so
             * "li" sorts before "wang"; a null pinyin on either side throws NullPointerException.
             */
            @Override
            public int compareTo(@NonNull DataBean o) {
                return pinyin.compareTo(o.pinyin);
            }
        }
    }
}
