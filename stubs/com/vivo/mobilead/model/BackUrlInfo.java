package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's return link: where the splash sends the user back to.
 */
public class BackUrlInfo {
    final String url;
    final String buttonName;

    public BackUrlInfo(String url, String buttonName) {
        this.url = url;
        this.buttonName = buttonName;
    }
}
