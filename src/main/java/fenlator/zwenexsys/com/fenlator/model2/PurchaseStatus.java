/*
 * Wraps the "available_to_buy" flag as a Boolean, so it is null when absent, and unboxing it then
 * throws.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseStatus {

    @Expose
    @SerializedName("available_to_buy")
    private Boolean availableToBuy;

    public Boolean getAvailableToBuy() {
        return availableToBuy;
    }
}
