// Stand-in for the digital edition reader SDK's Action: an event the reader reports to the app (its
// name and its parameters), sent in the "action" extra of a local "newsstandManagerNotification"
// broadcast.
package com.sollario.reader_sdk.component.action;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Action implements Parcelable {
    private final String name;
    private final HashMap<String, String> params;

    public Action(String name, Map<String, String> params) {
        this.name = name;
        this.params = new HashMap<>(params);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeMap(params);
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            String name = in.readString();
            HashMap<String, String> params = new HashMap<>();
            in.readMap(params, Action.class.getClassLoader());
            return new Action(name, params);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
