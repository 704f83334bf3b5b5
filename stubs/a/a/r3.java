// Stand-in for the push SDK's settings: it keeps what is set and sends nothing.
package a.a;

import android.content.Context;

public class r3 {
    public static int f;
    public static int g;
    public static Context context;
    public static String appId;
    public static w notificationOpenedHandler;
    public static x notificationReceivedHandler;
    public static boolean unsubscribeWhenDisabled;
    public static boolean locationShared;
    public static boolean privacyConsentRequired;

    public interface w {
    }

    public interface x {
    }

    public static void C(Context context) {
        r3.context = context.getApplicationContext();
    }

    public static void W(String appId) {
        r3.appId = appId;
    }

    public static void Z(w handler) {
        notificationOpenedHandler = handler;
    }

    public static void a0(x handler) {
        notificationReceivedHandler = handler;
    }

    public static void e0(boolean value) {
        unsubscribeWhenDisabled = value;
    }

    public static void L(boolean value) {
        locationShared = value;
    }

    public static void Y(boolean value) {
        privacyConsentRequired = value;
    }
}
