/*
 * Customer record read from JSON: id, name, phone number, point balance and session key.
 */
package fenlator.zwenexsys.com.fenlator.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    /**
     * id and points are Integer, so a missing key gives null, and unboxing them into int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("session_key")
    private String sessionKey;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
