// Stand-in for the united-payment SDK's result listener.
package com.lemuellabs.payment;

public interface UnitedListener {
    void complete(int payCode, boolean immediate);

    void cancel(int payCode);
}
