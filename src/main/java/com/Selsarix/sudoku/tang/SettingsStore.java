/*
 * Stores three boolean settings in the private SharedPreferences file "data": type 0 under
 * "sound", 1 under "music" and 2 under "isGame"; the same type number picks the key in save and
 * load.
 */
package com.Selsarix.sudoku.tang;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SettingsStore {
	public Context context = null;
	
	public SettingsStore(Context c) {
		context = c;
	}
	
	public void save(boolean setting, int valueType) {
		// save data
        SharedPreferences sp = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        switch (valueType) {
            case 0:                     // sound
                Editor e1 = sp.edit();
                e1.putBoolean("sound", setting);
                // commit writes synchronously before returning; a valueType outside 0 to 2 writes
                // nothing.
                e1.commit();
                break;
            case 1:                     // music
                Editor e2 = sp.edit();
                e2.putBoolean("music", setting);
                e2.commit();
                break;
            case 2:                     // isgame
                Editor e3 = sp.edit();
                e3.putBoolean("isGame",setting);
                e3.commit();
                break;
        }
    }
    
    /**
     * Holds the last loaded value, so load with an unknown type returns the previous result, or
     * false before any load.
     */
    boolean cachedValue;
    public boolean load(int valueType) {
    	// open file
    	SharedPreferences sp = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
    	
    	switch (valueType) {
	    	case 0:
	    		cachedValue = sp.getBoolean("sound", true);
	    		break;
	    	case 1:
	    		cachedValue = sp.getBoolean("music", true);
	    		break;
	    	case 2:
	    		cachedValue = sp.getBoolean("isGame", false);
	    		break;
    	}
    	
    	return cachedValue;
    }
}
