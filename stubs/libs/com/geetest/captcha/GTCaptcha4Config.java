// Stand-in for the GeeTest GT4 captcha SDK: not served on Maven Central; only the members this app calls (no captcha service: every verification succeeds).
package com.geetest.captcha;

public final class GTCaptcha4Config {
    private final String language;

    private GTCaptcha4Config(String language) {
        this.language = language;
    }

    public static final class Builder {
        private String language;

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(language);
        }
    }
}
