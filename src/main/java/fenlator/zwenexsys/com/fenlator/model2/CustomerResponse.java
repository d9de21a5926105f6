/*
 * Reply carrying a message, a details string and a nested Customer; customer is null when the JSON
 * has no "customer" object, so callers check it before reading its fields.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerResponse {

    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("details")
    private String details;

    @Expose
    @SerializedName("customer")
    private Customer customer;

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public Customer getCustomer() {
        return customer;
    }
}
