/*
 * Shows the activity_search_play layout in a Hilt activity that reuses the simple search
 * presenter, view and model types without adding behaviour.
 */
package io.zaltevia.car.search.activity

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.search.R

@AndroidEntryPoint
class SearchBookPlayActivity : Hilt_SearchBookPlayActivity<SimpleSearchPresenter, SimpleSearchView, SimpleSearchModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_play)
    }
}
