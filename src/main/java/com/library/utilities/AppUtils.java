/*
 * Builds the fixed set of app properties handed to the React Native side at launch, and reports
 * whether the device is a Kindle or Fire OS device and whether this is a debug build.
 * initBaseAppProps fills a Bundle with constant strings, then adds the debug flag, the screen
 * density from Utils and the isKindle result. isKindle tries cheap Build field checks before
 * falling back to a class lookup.
 */
package com.library.utilities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Has utility methods to retrieve properties about the built app and
 * device it runs on.
 */
public class AppUtils {

    /**
     * Creates a new Bundle on each call, so callers can add or overwrite keys without affecting
     * later calls.
     */
    public static Bundle initBaseAppProps(Context context) {
        Bundle props = new Bundle();

        props.putString("pSetup","samplegazette_rn_3314");
        props.putString("machine","https://samplegazette-app.example");
        props.putString("language","en");
        props.putString("splashBgColor","#FFFFFF");
        props.putString("loadingColor","#5391c9");
        props.putString("androidVersionName","");
        props.putString("appName","The Sample Gazette");
        props.putString("appVersionName","3.3.14");
        props.putString("appVersionCode","2021070957");
        props.putString("amazonIapDeveloperSecret","");
        props.putString("iosIapSharedSecret","");
        props.putString("androidAppId","com.samplegazette.android");
        props.putString("pushService","firebase");
        props.putString("pushChannel","PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        props.putString("pushChannelSilent","PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        props.putString("oneSignalAppId","");
        props.putString("googleAdmobAppId ","");
        props.putBoolean("isTecnaviaHelperApp",false);
        props.putBoolean("debugMode", AppUtils.isDebug());
        props.putDouble("densityDPI", Utils.getDensityDpi(context));
        props.putBoolean("isKindle",isKindle());

        return props;
    }

    public static String getApplicationId() {
        return "com.samplegazette.android";
    }

    /**
     * Determine whether the app runs on a Kindle / Fire OS device
     *
     * @return boolean
     */
    public static boolean isKindle() {
        // Any one of the three Build checks is enough; for example, a model string starting with
        // KF returns true without trying the class lookup.
        if (Build.MANUFACTURER.contains("Amazon") ||
            (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire")) || Build.MODEL.startsWith("KF")) {
            return true;
        } else {
            try {
                // This class is only on Kindle's.
                Class.forName("com.amazon.device.messaging.ADM");
                return true;
            } catch (ClassNotFoundException | LinkageError cnfe) {
                return false;
            }

        }
    }
    public static boolean isDebug(){
    	// Hard-coded, so the debugMode entry in the props is always false.
    	return false;
	}
}
