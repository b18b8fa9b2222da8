/*
 * Process-wide access point for the casting module. Whoever binds ClingUpnpService stores it here
 * with setUpnpService, together with a DeviceManager, and the rest of the module reaches the
 * control point, the registry and the selected device through getInstance. Most methods tolerate a
 * missing service or manager by returning null or doing nothing.
 */
package com.cyvatix.androidupnpdemo.service.manager;

import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

/**
 * Holds the bound UPnP service and the device manager for the whole casting module.
 */
public class ClingManager {

    /**
     * Service type that the listener, the play control and the device manager all use to find a
     * device's AVTransport service.
     */
    public static final UDAServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");

    private static ClingManager INSTANCE;

    private ClingUpnpService mUpnpService;
    private DeviceManager mDeviceManager;

    public static synchronized ClingManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ClingManager();
        }
        return INSTANCE;
    }

    /**
     * Null once the service is gone.
     */
    public void setUpnpService(ClingUpnpService upnpService) {
        mUpnpService = upnpService;
    }

    public void setDeviceManager(DeviceManager deviceManager) {
        mDeviceManager = deviceManager;
    }

    /**
     * Requires a service set through setUpnpService; unlike getControlPoint, it does not check for
     * null.
     */
    public Registry getRegistry() {
        return mUpnpService.getRegistry();
    }

    /**
     * Null while no service is bound.
     */
    public ControlPoint getControlPoint() {
        return mUpnpService == null ? null : mUpnpService.getControlPoint();
    }

    public void searchDevices() {
        if (mUpnpService != null) {
            // Sends a search on the network; answering devices reach the registry and from there
            // its listeners.
            mUpnpService.getControlPoint().search();
        }
    }

    public void setSelectedDevice(ClingDevice device) {
        if (mDeviceManager != null) {
            // The current service is passed along so the manager can subscribe to the new device's
            // events; with no service, the selection is stored without a subscription.
            mDeviceManager.setSelectedDevice(device, mUpnpService);
        }
    }

    public ClingDevice getSelectedDevice() {
        return mDeviceManager == null ? null : mDeviceManager.getSelectedDevice();
    }

    /**
     * Ends the selected device's subscription before dropping both references; afterwards
     * searchDevices and setSelectedDevice do nothing until new references are set.
     */
    public void destroy() {
        if (mDeviceManager != null) {
            mDeviceManager.destroy();
        }
        mDeviceManager = null;
        mUpnpService = null;
    }
}
