/*
 * Extends BaseResponse with one ResultBean holding content, a created value, class and creator
 * names, and a list of ListBean entries that add ids, a path and a creator avatar. It mirrors
 * HomeworkDetailResponse field for field, but neither nested class extends SModel.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import java.util.List;

public class SummaryDetailResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String id;
        public String content;
        public String created;
        public String class_name;
        public String creator_name;
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public String content;
            public String created;
            public String creator_id;
            public String class_id;
            public String class_name;
            public String creator_name;
            public String path;
            public String creator_avatar;
        }
    }
}
