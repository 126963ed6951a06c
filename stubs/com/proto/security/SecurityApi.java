// Stand-in for the security SDK: logs the installation and its key.
package com.proto.security;

import android.content.Context;
import android.util.Log;

public class SecurityApi {
    private static final SecurityApi sInstance = new SecurityApi();

    public static SecurityApi getInstance() { return sInstance; }
    public void installation(Context context, String key) { Log.i("SecurityApi", "installation " + key); }
}
