/*
 * The builder's setters write straight into the single params object that build returns, so
 * settings made after build still change it.
 */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK's splash settings; the placeholder shows the title and description.
 */
public class SplashAdParams {
    final String positionId;
    String appTitle = "";
    String appDesc = "";
    int fetchTimeout;
    int orientation;
    BackUrlInfo backUrlInfo;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public void setFetchTimeout(int millis) {
            params.fetchTimeout = millis;
        }

        public void setAppTitle(String title) {
            params.appTitle = title;
        }

        public void setAppDesc(String desc) {
            params.appDesc = desc;
        }

        public void setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
        }

        public void setSplashOrientation(int orientation) {
            params.orientation = orientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
