// Stand-in for the Twitter Kit's result (see TwitterCore.java).
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
