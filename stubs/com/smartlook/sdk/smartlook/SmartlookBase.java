// Stand-in for Smartlook's SmartlookBase (session-recording analytics SDK, com.smartlook.sdk.smartlook).
// Only the log-message builders that the code's Smartlook lambdas call: each returns a text naming its
// arguments. No recording and no network.
package com.smartlook.sdk.smartlook;

import android.os.Bundle;
import android.view.View;

import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Builds log texts of the form "Smartlook(arg, arg, ...)" from each method's arguments through
 * describe. Unlike the Smartlook SDK, where setupAndStartRecording sets up and starts session
 * recording for the given project key, this stub's setupAndStartRecording does nothing, so no
 * session is recorded or sent.
 */
public class SmartlookBase {
    protected SmartlookBase() {
    }

    /** "Smartlook(arg, arg, ...)", arrays spelled out. */
    static String describe(Object... args) {
        StringBuilder s = new StringBuilder("Smartlook(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) s.append(", ");
            Object a = args[i];
            s.append(a instanceof Object[] ? Arrays.toString((Object[]) a) : String.valueOf(a));
        }
        return s.append(')').toString();
    }

    /** Starts session recording with the project key: recording is not rebuilt, so nothing is recorded. */
    public static void setupAndStartRecording(String apiKey) {
    }

    public static String A(RecordingMask mask) { return describe(mask); }
    public static String B() { return describe(); }
    public static String D(String a, String b, String c) { return describe(a, b, c); }
    public static String D0(String a, String b, String c) { return describe(a, b, c); }
    public static String F(List items) { return describe(items); }
    public static String G() { return describe(); }
    public static String H(JSONObject properties, boolean flag) { return describe(properties, flag); }
    public static String I(String a, String b) { return describe(a, b); }
    public static String K(String key) { return describe(key); }
    public static String M(List items) { return describe(items); }
    public static String O(List items) { return describe(items); }
    public static String R(String name, ViewState state) { return describe(name, state); }
    public static String S(String a, String b, String c) { return describe(a, b, c); }
    public static String U(String a, String b) { return describe(a, b); }
    public static String W(String key) { return describe(key); }
    public static String Y(List items) { return describe(items); }
    public static String Z() { return describe(); }
    public static String b(SmartlookSensitivity sensitivity, Class[] classes) { return describe(sensitivity, classes); }
    public static String b0(SetupOptions options) { return describe(options); }
    public static String d0(Bundle bundle, boolean flag) { return describe(bundle, flag); }
    public static String e0(String value, boolean flag) { return describe(value, flag); }
    public static String f0(String key, Bundle bundle) { return describe(key, bundle); }
    public static String i(Class clazz) { return describe(clazz); }
    public static String j0(String key) { return describe(key); }
    public static String k0(View view) { return describe(view); }
    public static String n() { return describe(); }
    public static String n0(String a, String b) { return describe(a, b); }
    public static String o0(Class clazz) { return describe(clazz); }
    public static String p(String value, boolean flag) { return describe(value, flag); }
    public static String p0(String key, Bundle bundle) { return describe(key, bundle); }
    public static String r(Bundle bundle, boolean flag) { return describe(bundle, flag); }
    public static String r0(String key) { return describe(key); }
    public static String s0(JSONObject properties, boolean flag) { return describe(properties, flag); }
    public static String t(String value) { return describe(value); }
    public static String t0(String key) { return describe(key); }
    public static String u(String name, JSONObject properties) { return describe(name, properties); }
    public static String u0(List items) { return describe(items); }
    public static String w0(List items) { return describe(items); }
    public static String y(String key) { return describe(key); }
    public static String y0(View view) { return describe(view); }
    public static String z0(List items) { return describe(items); }
}
