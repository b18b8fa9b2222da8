/*
 * Callback pair through which ClingPlayControl reports the outcome of each control action.
 */
package com.cyvatix.androidupnpdemo.control.callback;

import com.cyvatix.androidupnpdemo.entity.IResponse;

/**
 * Answer of one control action sent to the selected renderer.
 */
public interface ControlCallback {

    void success(IResponse response);

    void fail(IResponse response);
}
