// Stand-in for the analytics SDK's item reports: logs what it would send.
package com.tendcloud.tenddata;

public class TDGAItem {
    public static void onPurchase(String item, int number, int price) { TalkingDataGA.log("onPurchase " + item + " " + number + " " + price); }
}
