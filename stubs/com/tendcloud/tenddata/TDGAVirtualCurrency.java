// Stand-in for the analytics SDK's virtual currency reports.
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
    public static void onReward(int amount, String reason) { TalkingDataGA.log("onReward " + amount + " " + reason); }
}
