/*
 * Callback that receives a button's label and the codes to send for it.
 */
package com.welleza.android.remote;

public interface RemoteListener {
    void onRemoteKey(String label, int[] keycodes);
}
