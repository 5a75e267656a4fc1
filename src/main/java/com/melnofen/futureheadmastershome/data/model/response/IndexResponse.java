/*
 * Extends BaseResponse with one ResultBean, an SModel, grouping three lists: mooc, online and
 * offline. Only MoocBean extends SModel, while OnlineBean and OfflineBean are plain holders. Every
 * entry field is a String, including flags such as is_signup and values such as class_hour, so
 * callers parse them.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class IndexResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean extends SModel {
        public List<MoocBean> mooc;
        public List<OnlineBean> online;
        public List<OfflineBean> offline;

        public static class MoocBean extends SModel{
            public String id;
            public String img_path;
            public String name;

        }

        public static class OnlineBean {
            public String id;
            public String name;
            public String teacher;
            public String teacher_id;
            public String image_path;
            public String class_hour;
        }

        public static class OfflineBean {

            public String id;
            public String name;
            public String is_signup;
            public String module_name;

        }
    }
}
