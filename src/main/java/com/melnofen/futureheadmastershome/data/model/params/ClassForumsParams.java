/*
 * Carries student_id, class_id and paging strings, each set by its own chainable Builder method;
 * build() returns the one instance created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ClassForumsParams extends BaseParams {
    /**
     * student_id : 用户id
     * class_id : 当前班级ID
     * curr_page : 当前页
     * page_size  每页显示条数
     */

    String student_id;
    /**
     * Setters may be called in any order and any may be skipped, leaving that field null.
     */
    String class_id;
    String curr_page;
    String page_size;


    public static class Builder {
        ClassForumsParams params;

        public Builder() {
            params = new ClassForumsParams();
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public Builder class_id(String class_id) {
            params.class_id = class_id;
            return this;
        }

        /**
         * Paging values stay Strings, so a non-numeric value is accepted here unchanged.
         */
        public Builder curr_page(String curr_page) {
            params.curr_page = curr_page;
            return this;
        }

        public Builder page_size(String page_size) {
            params.page_size = page_size;
            return this;
        }

        public ClassForumsParams build() {
            return params;
        }
    }
}
