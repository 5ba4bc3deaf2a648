/*
 * Wraps one private SharedPreferences file with typed getters and setters for a favorite string, a
 * use count and a last ringtone index. The constructor opens the file and one editor that every
 * setter shares. Each setter calls commit, which writes synchronously, so the value is stored when
 * the setter returns. Getters fall back to "" or 0 for keys never written.
 */
package com.zalveto.txt_offline.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    int counter = 0;
    SharedPreferences prefs;

    SharedPreferences.Editor editor;

    Context context;

    public AppPreferences(Context cntx) {
        context = cntx;
        prefs = cntx.getSharedPreferences("com.zalveto.txt_offline", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getFavorite() {
        return prefs.getString("favori", "");
    }

    public int getUseCount() {
        return prefs.getInt("inc_use_app", 0);
    }


    public int getLastRingtone() {

        return prefs.getInt("last_ringtone", 0);
    }




    public void setFavorite(String favori) {

        editor.putString("favori", favori);
        editor.commit();
    }

    public void setUseCount(int counts) {

        editor.putInt("inc_use_app", counts);
        editor.commit();
    }

    public void setLastRingtone(int track) {

        editor.putInt("last_ringtone", track);
        editor.commit();

    }


}
