/*
 * Receives each renderer when it is added to or removed from ClingDeviceList, as the same wrapper
 * instance both times.
 */
package com.cyvatix.androidupnpdemo.listener;

import com.cyvatix.androidupnpdemo.entity.IDevice;

/**
 * Told of each renderer that comes onto or leaves the network; may be called off the UI thread.
 */
public interface DeviceListChangedListener {

    void onDeviceAdded(IDevice device);

    void onDeviceRemoved(IDevice device);
}
