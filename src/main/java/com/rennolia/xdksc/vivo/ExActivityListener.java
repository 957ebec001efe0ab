/*
 * Callback set through setListener; the activity's handler passes it JSON strings for Unity.
 */
package com.rennolia.xdksc.vivo;

public interface ExActivityListener {

    void sendToUnity(String s);
}
