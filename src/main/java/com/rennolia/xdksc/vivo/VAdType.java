package com.rennolia.xdksc.vivo;

/**
 * Codes for how an ad opens: a browser page, an app download, or a quick app. They are compared as
 * plain ints.
 */
public interface VAdType {

    int AD_WEBSITE = 1;//外部浏览器落地页

    int AD_APP_DOWNLOADER = 2;//应用下载

    int AD_RPK = 8;//快应用
}
