// Stand-in for the united-payment SDK's payment callback type.
package com.lemuellabs.payment;

public interface ResultCallback {
}
