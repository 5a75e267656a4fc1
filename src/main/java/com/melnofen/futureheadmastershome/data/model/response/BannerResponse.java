package com.melnofen.futureheadmastershome.data.model.response;

import java.util.List;

/**
 * Response whose result is a list of banner entries rather than a single object; each entry holds
 * title, path, url, a string sort value and audit fields.
 */
public class BannerResponse extends BaseResponse {
    public List<ResultBean> result;
    public static class ResultBean {
        public String id;
        public String title;
        public String path;
        public String url;
        public String sort;

        public String created;
        public String creator_id;
        public String modified;
        public String modifier_id;
        public String is_delete;
    }
}
