/*
 * Holds a type code, an owner, a title, a url and a label, and keeps one lazily created shared
 * instance.
 */
package app.settings;

import model.Owner;

public class SharedConfig {
    public int type;
    public Object owner,title,url,label;

    public static SharedConfig instance;



    public SharedConfig(int mode) {
        // The shared instance is built with mode 0, leaving type 0 and every reference field null.
        if (mode != 1) {
            type = 0;
            return;
        }
    }



    public SharedConfig(Owner owner, String title, String url, int type2, String size) {
        this.owner = owner;
        this.title = title;
        this.url = url;
        this.type = type2;
        this.label = size;
    }



    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SharedConfig getInstance() {
        if (instance == null) {
            instance = new SharedConfig(0);
        }
        return instance;
    }

}
