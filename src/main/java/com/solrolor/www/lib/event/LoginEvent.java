package com.solrolor.www.lib.event;

/**
 * Posted on RxBus when the login state changes; false after logout.
 */
public class LoginEvent {
    private final boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
