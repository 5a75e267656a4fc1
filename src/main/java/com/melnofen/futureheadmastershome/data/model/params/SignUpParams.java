/*
 * Collects id, phone, name, company and post for a sign-up request; setData takes them in that
 * order, stores each in the matching field, and build returns that same object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class SignUpParams extends BaseParams {
    String id;
    String phone;
    String name;
    String company;
    String post;

    public static class Builder {
        SignUpParams params;
        public Builder() {
            params = new SignUpParams();
        }
        public Builder setData(String id, String phone, String name, String company, String post) {
            params.id = id;
            params.phone = phone;
            params.name = name;
            params.company = company;
            params.post = post;
            return this;
        }
        public SignUpParams build() {
            return params;
        }
    }
}
