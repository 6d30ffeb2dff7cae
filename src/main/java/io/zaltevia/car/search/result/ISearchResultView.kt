/*
 * Search-result view contract that adds no members beyond IBaseView.
 */
package io.zaltevia.car.search.result

import io.zaltevia.lib_core.base.IBaseView

interface ISearchResultView : IBaseView
