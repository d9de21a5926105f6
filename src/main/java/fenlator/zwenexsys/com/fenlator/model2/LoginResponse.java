/*
 * Login reply holding a message and a CustomerPoints object, so the customer part carries points
 * and music summaries rather than a full Customer.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("customer")
    private CustomerPoints customer;

    public String getMessage() {
        return message;
    }

    public CustomerPoints getCustomer() {
        return customer;
    }
}
