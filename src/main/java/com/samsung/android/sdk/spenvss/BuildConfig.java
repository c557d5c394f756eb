package com.samsung.android.sdk.spenvss;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
