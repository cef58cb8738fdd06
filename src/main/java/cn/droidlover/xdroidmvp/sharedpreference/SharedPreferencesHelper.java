/*
 * Wraps one private SharedPreferences file, opened in the constructor, and the single Editor made
 * from it, which every write here shares. put only stages a value, picking the typed setter from
 * the value's runtime class. Nothing reaches storage until commit, remove or clear runs, and
 * because remove and clear commit at once they also save any puts staged before them.
 * getSharedPreference picks the typed getter from the class of the default passed in.
 */
package cn.droidlover.xdroidmvp.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesHelper {

    private SharedPreferences sharedPreferences;

    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String prefrencesName) {
        sharedPreferences = context.getSharedPreferences(prefrencesName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void put(String key, final Object value){
        if(value instanceof String){
            editor.putString(key, (String)value);
        }else if(value instanceof Integer){
            editor.putInt(key, (int)value);
        }else if(value instanceof Boolean){
            editor.putBoolean(key, (boolean)value);
        }else if(value instanceof Float){
            editor.putFloat(key, (float)value);
        }else if(value instanceof Long){
            editor.putLong(key, (long)value);
        }else{
            // Other types are saved as their toString() text, e.g. a Double 2.5 becomes the string
            // "2.5", and a null value goes to putString with null.
            editor.putString(key, value == null ? null : value.toString());
        }
    }

    public void commit() {
        editor.commit();
    }

    /**
     * The default fixes the type that is read: getSharedPreference(k, 0) calls getInt, which
     * throws ClassCastException if k holds another type; a null default reads k as a String with
     * null as fallback.
     */
    public Object getSharedPreference(String key, Object defaultObject){
        if(defaultObject instanceof String){
            return sharedPreferences.getString(key, (String)defaultObject);
        }else if(defaultObject instanceof Integer){
            return sharedPreferences.getInt(key, (int)defaultObject);
        }else if(defaultObject instanceof Boolean){
            return sharedPreferences.getBoolean(key, (boolean)defaultObject);
        }else if(defaultObject instanceof Float){
            return sharedPreferences.getFloat(key, (float)defaultObject);
        }else if(defaultObject instanceof Long){
            return sharedPreferences.getLong(key, (long)defaultObject);
        }else {
            return sharedPreferences.getString(key, null);
        }
    }

    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    public Boolean contain(String key){
        return sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll(){
        return sharedPreferences.getAll();
    }
}
