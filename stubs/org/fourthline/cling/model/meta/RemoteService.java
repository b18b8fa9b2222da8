/*
 * Stand-in for Cling's RemoteService (not served), holding the renderer's end of AVTransport: it takes
 * the URI it is told to load (an absolute http, https or rtsp URI, else error 716), plays it (error 701
 * with none loaded) and sends each TransportState change to its subscribers.
 */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.types.UDAServiceType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Cling's RemoteService only describes a service, whereas this one also acts as the renderer: it
 * runs actions and sends events in process.
 */
public class RemoteService {

    private final UDAServiceType serviceType;
    private final List<GENASubscription> subscriptions = new CopyOnWriteArrayList<>();
    private String currentURI;
    private String transportState = "NO_MEDIA_PRESENT";

    public RemoteService(UDAServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public UDAServiceType getServiceType() {
        return serviceType;
    }

    public synchronized void execute(ActionInvocation invocation) {
        if ("SetAVTransportURI".equals(invocation.getActionName())) {
            String uri = invocation.getInput("CurrentURI");
            // Only the form of the URI is checked, and nothing is fetched.
            if (!isPlayable(uri)) {
                invocation.setFailure("716 Resource not found: " + uri);
                return;
            }
            currentURI = uri;
            setTransportState("STOPPED");
        } else if ("Play".equals(invocation.getActionName())) {
            if (currentURI == null) {
                invocation.setFailure("701 Transition not available");
                return;
            }
            setTransportState("TRANSITIONING");
            setTransportState("PLAYING");
        } else {
            invocation.setFailure("401 Invalid Action");
        }
    }

    /** GENA sends a new subscriber the current state at once. */
    public synchronized void subscribe(GENASubscription subscription) {
        subscriptions.add(subscription);
        subscription.receive(Collections.singletonMap("TransportState", transportState));
    }

    public void unsubscribe(GENASubscription subscription) {
        subscriptions.remove(subscription);
    }

    private static boolean isPlayable(String uri) {
        if (uri == null) {
            return false;
        }
        try {
            URI parsed = new URI(uri);
            String scheme = parsed.getScheme();
            return parsed.getHost() != null
                    && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "rtsp".equalsIgnoreCase(scheme));
        } catch (URISyntaxException e) {
            return false;
        }
    }

    private void setTransportState(String state) {
        if (state.equals(transportState)) {
            return;
        }
        transportState = state;
        for (GENASubscription subscription : subscriptions) {
            subscription.receive(Collections.singletonMap("TransportState", state));
        }
    }
}
