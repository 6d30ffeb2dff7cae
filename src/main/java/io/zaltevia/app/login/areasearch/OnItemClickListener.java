/*
 * Callback the region list adapter calls with the region a user tapped.
 */
package io.zaltevia.app.login.areasearch;

public interface OnItemClickListener {
    void onItem(RegionBean bean);
}
