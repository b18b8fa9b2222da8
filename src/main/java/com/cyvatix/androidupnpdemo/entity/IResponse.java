/*
 * Generic holder for the raw result of one control action.
 */
package com.cyvatix.androidupnpdemo.entity;

/**
 * What a control action answered, e.g. Cling's ActionInvocation.
 */
public interface IResponse<T> {

    T getResponse();
}
