// Stand-in for the GDT network's GlobalSetting: records the install-status switch (null until set).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static Boolean enableCollectAppInstallStatus;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
