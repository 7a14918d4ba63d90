// Replacement for TalkingData's game-analytics account: each setting is written to the log.
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Unlike TalkingData's SDK, these account settings never reach its servers; they are only logged.
 */
public class TDGAAccount {
    public enum AccountType { ANONYMOUS }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.d(TalkingDataGA.TAG, "setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        Log.d(TalkingDataGA.TAG, "setAccountType " + accountId + " " + type);
    }

    public void setGameServer(String server) {
        Log.d(TalkingDataGA.TAG, "setGameServer " + accountId + " " + server);
    }
}
