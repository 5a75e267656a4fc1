// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (library not served): one tab's data.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
