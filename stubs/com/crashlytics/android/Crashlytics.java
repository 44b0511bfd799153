// Stand-in for Crashlytics (not served here): the crash-reporting kit handed to Fabric.
package com.crashlytics.android;

public class Crashlytics {
}
