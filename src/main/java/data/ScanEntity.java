/*
 * Maps one row of table_name. The three-argument constructor fills a scan and the four-argument
 * one fills a saved code, and time defaults to the moment the object is built.
 */
package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One history row: a scan (type 1) or a saved code (type 2).
 */
@Entity(tableName = "table_name")
public class ScanEntity {
    /**
     * Stays 0 on new objects; with autoGenerate, Room lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int ID;
    public String text;
    public String format;
    public long time = System.currentTimeMillis();
    public int type;
    public String path;

    public ScanEntity() {
    }

    public ScanEntity(String text, String format, int type) {
        this.text = text;
        this.format = format;
        this.type = type;
    }

    // A saved code keeps its file name where a scan keeps its format.
    public ScanEntity(String path, String text, String name, int type) {
        this.path = path;
        this.text = text;
        this.format = name;
        this.type = type;
    }
}
