/*
 * Holds student_id, class_id, content and img strings, each set by its own chainable Builder
 * method; build() returns the instance created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class PostMessageParams extends BaseParams {
    /**
     * class_id : 当前班级ID
     * content : 内容
     * img : 图片
     */

    String student_id;
    String class_id;
    String content;
    String img;


    public static class Builder {
        PostMessageParams params;

        public Builder() {
            params = new PostMessageParams();
        }

        public Builder class_id(String class_id) {
            params.class_id = class_id;
            return this;
        }

        public Builder content(String content) {
            params.content = content;
            return this;
        }

        public Builder img(String img) {
            params.img = img;
            return this;
        }

        /**
         * The student_id setter comes last here but, like the others, may be called in any order.
         */
        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        /**
         * Returns the same object each time.
         */
        public PostMessageParams build() {
            return params;
        }
    }

}
