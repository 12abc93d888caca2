/*
 * Lets a view ask its owner to run a failed load again.
 */
package com.renlafen.vknotes.ui.common;

public interface RetryCallback {
    void retry();
}
