/*
 * Pairs one local and one remote data source of caller-chosen subtypes, kept in protected fields
 * for subclasses to use.
 */
package com.solrolor.www.lib.data.repository;

import com.solrolor.www.lib.data.repository.local.LocalSource;
import com.solrolor.www.lib.data.repository.remote.RemoteSource;

/**
 * 对应的 Repository的管理类，一般包括：本地数据源，云端数据源
 */
public class RepositoryPair<T1 extends LocalSource, T2 extends RemoteSource> {

    /**
     * 本地数据源
     */
    protected T1 localSource = null;


    /**
     * 云端数据源
     */
    protected T2 remoteSource = null;


    /**
     * Stores both sources as given; either may be null.
     */
    protected RepositoryPair(T1 localSource, T2 remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
