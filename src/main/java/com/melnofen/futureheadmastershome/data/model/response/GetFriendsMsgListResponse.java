/*
 * Response for a paged list of friends' messages; each DataBean holds content, img, a student id,
 * avatar, name and a ts value, all as strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetFriendsMsgListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String content;
            public String img;
            public String student_id;
            public String avatar;
            public String ts;
            public String name;
        }
    }
}
