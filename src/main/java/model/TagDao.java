package model;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The download manager's tags. A tag already stored is kept as it is. */
@Dao
public interface TagDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Tag tag);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(Tag[] tags);

    @Query("SELECT * FROM Tag")
    List<Tag> getAll();
}
