package com.solrolor.www.lib.data.repository.local;

/**
 * 本地数据源基类
 */
public class LocalSource {
}
