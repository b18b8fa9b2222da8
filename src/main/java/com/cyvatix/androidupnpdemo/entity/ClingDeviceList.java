/*
 * Process-wide list of wrapped renderers, filled by BrowseRegistryListener as devices arrive and
 * emptied as they leave. All access is synchronized on the single instance, so registry threads
 * and the UI can share it.
 */
package com.cyvatix.androidupnpdemo.entity;

import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers currently on the network, each wrapped once.
 */
public class ClingDeviceList {

    private static ClingDeviceList INSTANCE;

    private final List<ClingDevice> mClingDeviceList = new ArrayList<>();

    public static synchronized ClingDeviceList getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ClingDeviceList();
        }
        return INSTANCE;
    }

    public synchronized void addDevice(ClingDevice device) {
        mClingDeviceList.add(device);
    }

    /**
     * Drops the wrapper of a device that left and returns it, or null when it was not listed.
     */
    public synchronized ClingDevice removeDevice(RemoteDevice device) {
        // Matches by reference to the RemoteDevice, so only the exact instance that was added is
        // found; the method returns right after remove, so iteration never continues over the
        // changed list.
        for (ClingDevice clingDevice : mClingDeviceList) {
            if (clingDevice.getDevice() == device) {
                mClingDeviceList.remove(clingDevice);
                return clingDevice;
            }
        }
        return null;
    }

    public synchronized void destroy() {
        mClingDeviceList.clear();
    }
}
