package com.zanime_newapp.data.model.plans;

import java.io.Serializable;

/** A subscription plan as the server lists it: name, price and how many days it lasts. */
public class Plan implements Serializable {
    public int id;
    public String name;
    public String description;
    public String price;
    public String currency;
    public String packDuration;
    public String stripePlanId;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
    public String getCurrency() { return currency; }
    public String getPackDuration() { return packDuration; }
    public String getStripePlanId() { return stripePlanId; }
}
