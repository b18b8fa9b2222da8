/*
 * Filters Cling registry events down to renderers that have an AVTransport service, records each
 * one in ClingDeviceList, and forwards the change to one optional DeviceListChangedListener.
 * Removal looks the wrapper up in that list, so a device that was filtered out on arrival is never
 * reported when it leaves, and the listener gets the same wrapper instance for both events.
 */
package com.cyvatix.androidupnpdemo.listener;

import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.entity.ClingDeviceList;
import com.cyvatix.androidupnpdemo.service.manager.ClingManager;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Turns the registry's remote devices that can play media (those with an AVTransport) into
 * ClingDevice callbacks; a device that leaves is reported with the instance it was added as.
 */
public class BrowseRegistryListener implements RegistryListener {

    /**
     * A single listener; setting another replaces it, and while it is null the list is still kept
     * up to date but nobody is told.
     */
    private DeviceListChangedListener mOnDeviceListChangedListener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) {
        mOnDeviceListChangedListener = listener;
    }

    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        // Devices without AVTransport are neither listed nor reported.
        if (device.findService(ClingManager.AV_TRANSPORT_SERVICE) == null) {
            return;
        }
        ClingDevice clingDevice = new ClingDevice(device);
        ClingDeviceList.getInstance().addDevice(clingDevice);
        if (mOnDeviceListChangedListener != null) {
            mOnDeviceListChangedListener.onDeviceAdded(clingDevice);
        }
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        ClingDevice clingDevice = ClingDeviceList.getInstance().removeDevice(device);
        // A null result means the device was never listed, so nothing is reported.
        if (clingDevice != null && mOnDeviceListChangedListener != null) {
            mOnDeviceListChangedListener.onDeviceRemoved(clingDevice);
        }
    }
}
