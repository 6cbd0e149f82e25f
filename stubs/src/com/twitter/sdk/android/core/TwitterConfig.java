// Stand-in for Twitter Kit's TwitterConfig (not served): the set-up values Twitter.initialize takes.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Takes only context, logger and debug; the kit's builder also sets a TwitterAuthConfig and an
 * executor.
 */
public class TwitterConfig {
    final Context context;
    final Logger logger;
    final boolean debug;

    private TwitterConfig(Context context, Logger logger, boolean debug) {
        this.context = context;
        this.logger = logger;
        this.debug = debug;
    }

    public static class Builder {
        private final Context context;
        private Logger logger = new DefaultLogger(android.util.Log.INFO);
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, logger, debug);
        }
    }
}
