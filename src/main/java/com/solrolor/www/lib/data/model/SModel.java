package com.solrolor.www.lib.data.model;

import java.io.Serializable;

/**
 * 本地数据模型基类
 */
public class SModel implements Serializable {

}
