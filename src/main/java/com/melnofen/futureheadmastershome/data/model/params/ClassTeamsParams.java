/*
 * Same shape as ClassMemberListParams: student_id, class_id, an int curr_page and a String
 * page_size, all set in one Builder setData call before build() returns the object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ClassTeamsParams extends BaseParams {
    String student_id;
    String class_id;
    /**
     * Stays 0 if setData is never called, since build() does not require it.
     */
    int curr_page;
    String page_size;

    public static class Builder {
        ClassTeamsParams params;

        public Builder() {
            params = new ClassTeamsParams();
        }

        public Builder setData(String student_id, String class_id, int curr_page, String page_size) {
            params.student_id = student_id;
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public ClassTeamsParams build() {
            return params;
        }
    }
}
