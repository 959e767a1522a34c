/*
 * Shares mutable process-wide values and preference-style key names through public static fields;
 * screen size stays 0 and consent stays null until other code assigns them.
 */
package com.lorsaria.pronunciationapp.utils;

import com.lorsaria.pronunciationapp.datalayers.model.Consent;

public class StaticData {

    public static int SCREEN_WIDTH = 0;

    public static int SCREEN_HEIGHT = 0;

    public static Consent consent = null;

    public static String AD_FILE_NAME = "adDataFile";

    public static String APP_INSTALL_DETAIL_SENT = "appDataFileSent";

    public static String LAST_UPDATE_VERSION = "lastAppVersion";

    public static String LAUNCHED_FROM_NOTIF = "launchedFromNotif";

    public static String DEVICE_UUID = "deviceUuid";
    /**
     * Only these three keys are final; the keys above can be reassigned by any caller.
     */
    public static final String RESPONSE_KEY1 = "button";
    public static final String RESPONSE_KEY2 = "packageName";
    public static final String RESPONSE_KEY3 = "accountName";
}
