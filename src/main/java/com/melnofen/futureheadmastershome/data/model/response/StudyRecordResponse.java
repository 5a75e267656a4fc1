/*
 * Extends BaseResponse with a paged result in which total is a String and total_page is an int.
 * Each DataBean in data is an SModel carrying a title, topic_type, topic_id, from_type, teacher
 * name, image path and the is_delete and is_usable flags, all stored as Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class StudyRecordResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel {

            public String id;
            public String title;
            public String creator_id;
            public String modifier_id;
            public String created;
            public String modified;
            public String topic_type;
            public String teacher_name;
            public String topic_id;
            public String is_delete;
            public String is_usable;
            public String from_type;
            public String img_path;
        }
    }
}
