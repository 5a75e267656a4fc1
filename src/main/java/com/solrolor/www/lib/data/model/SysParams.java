/*
 * Holds one system setting, the libDataCache flag, off by default.
 */
package com.solrolor.www.lib.data.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 系统参数
 *
 */
public class SysParams extends SModel {

    @Setter
    @Getter
    private boolean libDataCache = false;

}
