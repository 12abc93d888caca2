package com.renlafen.vknotes.repository;

/**
 * The state of a call to VK: running, done, or failed with a message.
 */
public class NetworkState {
    public static final NetworkState RUNNING = new NetworkState(Status.RUNNING, null);
    public static final NetworkState SUCCESS = new NetworkState(Status.SUCCESS, null);

    private final Status status;
    private final String msg;

    private NetworkState(Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public static NetworkState error(String msg) {
        return new NetworkState(Status.FAILED, msg);
    }

    public Status getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
