/*
 * Marker view contract for the region list; it adds nothing to IBaseView.
 */
package io.zaltevia.app.login.areasearch;

import io.zaltevia.lib_core.base.IBaseView;

public interface RegionListView extends IBaseView {

}
