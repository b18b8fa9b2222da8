/*
 * Holds the one selected renderer and a GENA subscription to its AVTransport service. Changing the
 * selection always ends the previous subscription first and then subscribes through the service's
 * control point. Each event's TransportState goes out as an app-internal broadcast from
 * AVTransportSubscriptionCallback.
 */
package com.cyvatix.androidupnpdemo.service.manager;

import android.content.Context;
import android.content.Intent;

import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.RemoteService;

import java.util.Locale;

/**
 * Keeps the selected renderer and follows its AVTransport: each TransportState it reports
 * (PLAYING, PAUSED_PLAYBACK, STOPPED, TRANSITIONING, ...) is broadcast in this app as
 * "com.cyvatix.androidupnpdemo.action." + the state in lower case.
 */
public class DeviceManager {

    private ClingDevice mSelectedDevice;
    private SubscriptionCallback mAVTransportSubscription;

    public ClingDevice getSelectedDevice() {
        return mSelectedDevice;
    }

    /**
     * Selecting the device already selected keeps its subscription.
     */
    public void setSelectedDevice(ClingDevice device, ClingUpnpService upnpService) {
        // Compared by reference; since ClingDeviceList keeps one wrapper per device, the same
        // renderer arrives here as the same instance.
        if (device == mSelectedDevice) {
            return;
        }
        endSubscription();
        mSelectedDevice = device;
        // The selection is stored even when no subscription can be made, so getSelectedDevice
        // reflects it; passing null clears it.
        if (device == null || device.getDevice() == null || upnpService == null) {
            return;
        }
        RemoteService avTransport = device.getDevice().findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (avTransport != null) {
            // The service object also serves as the Context from which the broadcasts are sent.
            mAVTransportSubscription = new AVTransportSubscriptionCallback(avTransport, upnpService);
            upnpService.getControlPoint().execute(mAVTransportSubscription);
        }
    }

    public void destroy() {
        endSubscription();
        mSelectedDevice = null;
    }

    private void endSubscription() {
        if (mAVTransportSubscription != null) {
            mAVTransportSubscription.end();
            mAVTransportSubscription = null;
        }
    }

    private static class AVTransportSubscriptionCallback extends SubscriptionCallback {

        private final Context mContext;

        AVTransportSubscriptionCallback(RemoteService service, Context context) {
            super(service);
            mContext = context;
        }

        @Override
        public void eventReceived(GENASubscription subscription) {
            String state = subscription.getCurrentValues().get("TransportState");
            // Events that carry no TransportState value send nothing.
            if (state == null) {
                return;
            }
            // Example: PAUSED_PLAYBACK gives the action ending in paused_playback. Locale.US keeps
            // the lower-casing independent of the device language.
            Intent intent = new Intent("com.cyvatix.androidupnpdemo.action." + state.toLowerCase(Locale.US));
            // Limiting the intent to this package keeps the broadcast inside the app.
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        }
    }
}
