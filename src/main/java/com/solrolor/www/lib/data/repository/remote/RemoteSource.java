package com.solrolor.www.lib.data.repository.remote;

/**
 * 非本地数据源基类
 */
public class RemoteSource {
}
