/*
 * Request object with eight string fields for updating a user record; the builder offers one
 * chained setter per field, so a caller may set any subset and leave the rest null.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class UpdateUserInfoParams extends BaseParams {

    String id;
    String operator_id;
    String name;
    String nickname;
    String avatar;
    String sex;
    String synopsis;
    String company;

    public static class Builder {
        UpdateUserInfoParams params;

        public Builder() {
            params = new UpdateUserInfoParams();
        }

        public Builder id(String id) {
            params.id = id;
            return this;
        }
        /**
         * The camel-case setter name maps to the snake-case operator_id field; id and operator_id
         * are separate fields set by separate calls.
         */
        public Builder operatorId(String operator_id) {
            params.operator_id = operator_id;
            return this;
        }
        public Builder name(String name) {
            params.name = name;
            return this;
        }
        public Builder nickname(String nickname) {
            params.nickname = nickname;
            return this;
        }
        public Builder avatar(String avatar) {
            params.avatar = avatar;
            return this;
        }
        public Builder synopsis(String synopsis) {
            params.synopsis = synopsis;
            return this;
        }
        public Builder company(String company) {
            params.company = company;
            return this;
        }
        public Builder sex(String sex) {
            params.sex = sex;
            return this;
        }
        /**
         * Returns the builder's own instance, so using the builder again after build changes the
         * object already returned.
         */
        public UpdateUserInfoParams build() {
            return params;
        }
    }
}
