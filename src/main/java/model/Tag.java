package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A tag that downloads are filed under; one of them is the current one. */
@Entity
public class Tag {
    @PrimaryKey
    @NonNull
    public String name;
    public boolean current;

    public Tag(@NonNull String name) {
        this.name = name;
    }

    @Ignore
    public Tag(@NonNull String name, boolean current) {
        this.name = name;
        this.current = current;
    }
}
