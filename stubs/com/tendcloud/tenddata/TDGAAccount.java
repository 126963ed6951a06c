// Stand-in for the analytics SDK's account: logs what it would send.
package com.tendcloud.tenddata;

public class TDGAAccount {
    public static void setAccount(String accountId) { TalkingDataGA.log("setAccount " + accountId); }
}
