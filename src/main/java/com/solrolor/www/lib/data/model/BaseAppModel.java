package com.solrolor.www.lib.data.model;

import lombok.Getter;
import lombok.Setter;

/**
 * One selectable app mode on the debug screen, stored as JSON in preferences.
 */
public class BaseAppModel extends SModel {
    @Getter
    @Setter
    private String name;
}
