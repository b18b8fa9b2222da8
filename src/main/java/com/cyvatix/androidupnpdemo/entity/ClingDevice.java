/*
 * Wraps one Cling RemoteDevice as an IDevice; ClingDeviceList finds the wrapper of a departing
 * device by comparing the identity of the wrapped instance.
 */
package com.cyvatix.androidupnpdemo.entity;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * A renderer found through Cling. One instance per device while it is on the network, so adapters
 * can remove the instance they were given.
 */
public class ClingDevice implements IDevice<RemoteDevice> {

    private final RemoteDevice mDevice;

    public ClingDevice(RemoteDevice device) {
        mDevice = device;
    }

    @Override
    public RemoteDevice getDevice() {
        return mDevice;
    }
}
