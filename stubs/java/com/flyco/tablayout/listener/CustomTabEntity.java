// Stands in for FlycoTabLayout's (com.flyco.tablayout) CustomTabEntity.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
