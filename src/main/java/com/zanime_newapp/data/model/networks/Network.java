package com.zanime_newapp.data.model.networks;

import java.io.Serializable;

public class Network implements Serializable {
    public int id;
    public String name;

    public int getId() { return id; }
    public String getName() { return name; }

    /** The name, as the spinners list it. */
    @Override
    public String toString() { return name; }
}
