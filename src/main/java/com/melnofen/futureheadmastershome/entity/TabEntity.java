/*
 * Supplies a tab with a fixed title, set once in the constructor and never changed afterwards.
 */
package com.melnofen.futureheadmastershome.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * CommonTabLayout 的一个标签：只有标题。
 */
public class TabEntity implements CustomTabEntity {
    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
