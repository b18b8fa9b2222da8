/*
 * Stand-in for the request wrapper's result callback (outside code that is not served): the body
 * of a successful request reaches onSuccess, a failure reaches onError.
 */
package com.android.volley.listener;

import com.android.volley.VolleyError;

public abstract class Listener {

    public abstract void onSuccess(Object result);

    public void onError(VolleyError error) {
    }
}
