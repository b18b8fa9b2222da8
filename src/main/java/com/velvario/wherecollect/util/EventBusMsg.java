package com.velvario.wherecollect.util;

/**
 * The event the web screens subscribe to on EventBus; it carries no data.
 */
public class EventBusMsg {
}
