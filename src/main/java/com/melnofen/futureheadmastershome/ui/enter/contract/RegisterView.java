/*
 * View contract for registration: the presenter can show message text and close a dialog.
 */
package com.melnofen.futureheadmastershome.ui.enter.contract;

import com.melnofen.futureheadmastershome.ui.base.BaseView;

public interface RegisterView extends BaseView {

    void showMessage(String message);

    void dismissDialog();
}
