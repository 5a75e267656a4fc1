/*
 * Extends BaseResponse with one ResultBean, an SModel, holding content, creator and class names
 * and a list of ListBean entries, also SModels, that add a path, creator avatar and ids.
 * SummaryDetailResponse has the same fields without extending SModel.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class HomeworkDetailResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean extends SModel{

        public String id;
        public String content;
        public String created;
        public String creator_name;
        public String class_name;
        public List<ListBean> list;

        public static class ListBean extends SModel{

            public String id;
            public String path;
            public String content;
            public String created;
            public String creator_avatar;
            public String creator_id;
            public String class_id;
            public String creator_name;
            public String class_name;
        }
    }
}
