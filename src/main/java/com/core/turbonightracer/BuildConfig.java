package com.core.turbonightracer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
