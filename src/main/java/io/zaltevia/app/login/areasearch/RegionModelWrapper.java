/*
 * Pairs a display name with an optional RegionBean and prints as Gson JSON; a wrapper built from a
 * string alone has a null model.
 */
package io.zaltevia.app.login.areasearch;

import com.google.gson.Gson;

public class RegionModelWrapper {

    public RegionModelWrapper(String displayName) {
        this.displayName = displayName;
    }

    public RegionModelWrapper(RegionBean model) {
        this.model = model;
        // The name is copied once, so later changes to model.name do not update displayName, and a
        // null model throws here.
        this.displayName = model.name;
    }

    private String displayName;
    private RegionBean model;

    public String getDisplayName() {
        return displayName;
    }

    public RegionBean getModel() {
        return model;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setModel(RegionBean model) {
        this.model = model;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
