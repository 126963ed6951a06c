/*
 * Passes game events, item purchases and currency rewards straight through to TalkingData.
 */
package demo;

import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

public class TalkingDataSend {
	public void onEvent(String eventID, String mapKey, String value){
        // A null or empty key sends the event alone; otherwise the value is sent in a one-entry
        // map under that key.
        if(mapKey==null||mapKey.isEmpty()){
            TalkingDataGA.onEvent(eventID);
            return;
        }
		Map<String, String> map_value = new HashMap<String ,String>();
		map_value.put(mapKey, value);
		TalkingDataGA.onEvent(eventID, map_value);
	}
	public void onPurchase(String itemID, int buyNum, int price){
		TDGAItem.onPurchase(itemID, buyNum, price);
	}
	public void onReward(int num, int rank){
		// The rank is appended to the reason text, so rank 3 ends it with "3".
		TDGAVirtualCurrency.onReward(num,"结束排名"+rank);
	}
}
