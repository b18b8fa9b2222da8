/*
 * Generic wrapper that gives access to the device object of the underlying stack.
 */
package com.cyvatix.androidupnpdemo.entity;

/**
 * A device found on the network, wrapping the UPnP stack's own device.
 */
public interface IDevice<T> {

    T getDevice();
}
