/*
 * Merges the data-binding mappers of the app's modules into one root mapper, so that a binding
 * request from any listed module can be answered through this single object.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor that adds each module's mapper in turn; the merged base class
   * keeps the list and is the one that queries it when a binding is requested.
   */
  DataBinderMapperImpl() {
    addMapper(new io.zaltevia.car.DataBinderMapperImpl());
    addMapper(new io.zaltevia.car.search.DataBinderMapperImpl());
    addMapper(new io.zaltevia.app.login.DataBinderMapperImpl());
    addMapper(new io.zaltevia.app.network.DataBinderMapperImpl());
    addMapper(new io.zaltevia.app.privacy.DataBinderMapperImpl());
    addMapper(new io.zaltevia.common.DataBinderMapperImpl());
    addMapper(new io.zaltevia.datase.DataBinderMapperImpl());
    addMapper(new io.zaltevia.guide.DataBinderMapperImpl());
    addMapper(new io.zaltevia.keydata.DataBinderMapperImpl());
    addMapper(new io.zaltevia.lib_core.DataBinderMapperImpl());
    addMapper(new io.zaltevia.riskcontrol.DataBinderMapperImpl());
    addMapper(new io.zaltevia.sensors.DataBinderMapperImpl());
    addMapper(new io.zaltevia.view.DataBinderMapperImpl());
    addMapper(new io.zaltevia.webview.DataBinderMapperImpl());
  }
}
