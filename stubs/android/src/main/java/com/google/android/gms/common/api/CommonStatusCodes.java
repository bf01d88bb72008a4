package com.google.android.gms.common.api;

/** Stand-in for Play Services' CommonStatusCodes: the status codes a {@link Status} carries. */
public class CommonStatusCodes {

    public static final int SUCCESS = 0;
    public static final int ERROR = 13;
    public static final int TIMEOUT = 15;

    protected CommonStatusCodes() {
    }
}
