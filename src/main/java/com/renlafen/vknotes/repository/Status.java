/*
 * The three phases a NetworkState reports: RUNNING while a call is in flight, then SUCCESS or
 * FAILED.
 */
package com.renlafen.vknotes.repository;

public enum Status {
    RUNNING,
    SUCCESS,
    FAILED
}
