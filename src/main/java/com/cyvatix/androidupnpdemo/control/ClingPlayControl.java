/*
 * Sends AVTransport actions to the renderer selected in ClingManager. playNew first sets the
 * transport URI and, only once the renderer accepts it, chains into play, which sends Play. Both
 * methods look up the selected device's AVTransport service and the shared control point at call
 * time, so a new selection or an unbound service takes effect on the next call. Results reach the
 * caller's ControlCallback as an IResponse wrapping the ActionInvocation, or wrapping null when
 * nothing could be sent. mCurrentState is only stored and returned here; neither action changes
 * it.
 */
package com.cyvatix.androidupnpdemo.control;

import com.cyvatix.androidupnpdemo.control.callback.ControlCallback;
import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.entity.IResponse;
import com.cyvatix.androidupnpdemo.service.manager.ClingManager;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Plays on the device selected in ClingManager. The state codes are 1 playing, 2 paused and
 * 3 stopped; it starts stopped, so the first play loads its URL.
 */
public class ClingPlayControl {

    private int mCurrentState = 3;

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
    }

    /**
     * Loads url into the renderer and plays it.
     */
    public void playNew(String url, final ControlCallback callback) {
        RemoteService avTransport = findAVTransport();
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        // With no selected renderer, no AVTransport on it or no bound service, fail is called
        // synchronously with a null invocation, before this method returns.
        if (avTransport == null || controlPoint == null) {
            callback.fail(response(null));
            return;
        }
        // Play is sent from success, so it only goes out after the renderer has accepted the new
        // URI; a refused URI ends in fail and nothing plays.
        controlPoint.execute(new SetAVTransportURI(avTransport, url) {
            @Override
            public void success(ActionInvocation invocation) {
                play(callback);
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                callback.fail(response(invocation));
            }
        });
    }

    /**
     * Plays what the renderer has loaded.
     */
    public void play(final ControlCallback callback) {
        RemoteService avTransport = findAVTransport();
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        // Same precondition as playNew: a missing service or control point fails at once with a
        // null invocation.
        if (avTransport == null || controlPoint == null) {
            callback.fail(response(null));
            return;
        }
        controlPoint.execute(new Play(avTransport) {
            @Override
            public void success(ActionInvocation invocation) {
                callback.success(response(invocation));
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                callback.fail(response(invocation));
            }
        });
    }

    /**
     * Returns null when nothing is selected, when the wrapper holds no device, or when findService
     * finds no AVTransport on that device.
     */
    private static RemoteService findAVTransport() {
        ClingDevice device = ClingManager.getInstance().getSelectedDevice();
        if (device == null || device.getDevice() == null) {
            return null;
        }
        return device.getDevice().findService(ClingManager.AV_TRANSPORT_SERVICE);
    }

    /**
     * Wraps the invocation so callbacks receive the Cling result through IResponse; invocation is
     * null when the action was never sent.
     */
    private static IResponse<ActionInvocation> response(final ActionInvocation invocation) {
        return new IResponse<ActionInvocation>() {
            @Override
            public ActionInvocation getResponse() {
                return invocation;
            }
        };
    }
}
