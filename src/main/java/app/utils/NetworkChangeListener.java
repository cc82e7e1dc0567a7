/*
 * Callbacks for a change of network type and for loss of connection.
 */
package app.utils;

public interface NetworkChangeListener {
    void onNetworkChanged(NetworkType networkType);

    void onDisconnected();
}
