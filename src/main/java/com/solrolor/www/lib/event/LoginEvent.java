package com.solrolor.www.lib.event;

/**
 * Posted on RxBus when the login state changes; false after logout. As a CancelableEvent it reaches
 * every RxPresenter's view (setCancelable), so each screen redraws for the new state.
 */
public class LoginEvent extends CancelableEvent {

    public LoginEvent(boolean login) {
        super(login);
    }
}
