package com.melnofen.futureheadmastershome.courses;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;

import org.junit.After;
import org.junit.Before;

import stubserver.ApiStubServer;

/** Tests that change the server's data run against a freshly seeded server of their own. */
abstract class OwnServerTest extends AppTest {
    protected ApiStubServer own;

    @Before
    public void pointAtOwnServer() {
        own = ApiStubServer.start(0);
        EnvironmentConfig.setBaseUrl(own.baseUrl());
    }

    @After
    public void stopOwnServer() {
        own.stop();
    }
}
