package com.beldano.flowers;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
}
