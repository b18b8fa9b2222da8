/* Stand-in for Cling's Registry (not served): the remote devices known, and the listeners told of each that comes or goes. */
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {

    private final CopyOnWriteArrayList<RegistryListener> registryListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<RemoteDevice> remoteDevices = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        registryListeners.addIfAbsent(listener);
    }

    /** A device already known is not reported again. */
    public void addDevice(RemoteDevice device) {
        if (remoteDevices.addIfAbsent(device)) {
            for (RegistryListener listener : registryListeners) {
                listener.remoteDeviceAdded(this, device);
            }
        }
    }

    /** Called when a device leaves the network (byebye or expiry). */
    public boolean removeDevice(RemoteDevice device) {
        if (!remoteDevices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : registryListeners) {
            listener.remoteDeviceRemoved(this, device);
        }
        return true;
    }

    public void shutdown() {
        // Listeners get no beforeShutdown or afterShutdown call, which Cling's registry sends.
        registryListeners.clear();
        remoteDevices.clear();
    }
}
