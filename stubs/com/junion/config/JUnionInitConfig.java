// Stand-in for the JUnion ad SDK (com.junion): start-up settings; kept, not used.
package com.junion.config;

public class JUnionInitConfig {

    final String appId;

    private JUnionInitConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * This stub ignores this and the next four settings; the SDK applies them.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder downloadTipType(int type) {
            return this;
        }

        public JUnionInitConfig build() {
            return new JUnionInitConfig(appId);
        }
    }
}
