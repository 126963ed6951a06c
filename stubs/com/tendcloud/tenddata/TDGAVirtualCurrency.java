// Stand-in for the analytics SDK's virtual currency reports: logs what it would send.
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
    public static void onReward(int amount, String reason) { TalkingDataGA.log("onReward " + amount + " " + reason); }
}
