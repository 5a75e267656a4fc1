/*
 * Extends BaseResponse with a paged result made of int total and total_page and a data list of
 * DataBean entries. Each entry is an SModel with a title, content, type, receiver_id and the
 * is_read, is_delete and is_usable flags, all as Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class SystemMessageResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel{

            public String id;
            public String created;
            public String modified;
            public String type;
            public String receiver_id;
            public String is_read;
            public String is_delete;
            public String is_usable;
            public String title;
            public String content;
        }
    }
}
