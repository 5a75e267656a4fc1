/*
 * Binds UserInfoEditActivity's one text field. bind finds et_user_info in source, which must exist
 * or the lookup fails, casts it to EditText and stores it. unbind clears the field again.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class UserInfoEditActivity$$ViewBinder<T extends UserInfoEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_user_info, "field 'etUserInfo'");
        target.etUserInfo = finder.<EditText>castView(view, R.id.et_user_info, "field 'etUserInfo'");
    }

    @Override
    public void unbind(T target) {
        target.etUserInfo = null;
    }
}
