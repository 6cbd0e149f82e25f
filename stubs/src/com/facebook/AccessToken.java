// Stand-in for the Facebook SDK's access token (see GraphRequest.java): there is no signed-in
// Facebook user here, so there is no token to refresh.
package com.facebook;

public class AccessToken {
    public static void refreshCurrentAccessTokenAsync() {
    }
}
