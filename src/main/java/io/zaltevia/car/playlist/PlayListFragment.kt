/*
 * Shows a paged list of books and lets the user start playback from its first entry. The presenter
 * feeds paging data from the view model into the adapter. Each time a refresh settles, the header
 * shows the first book's category and the item count, and the list scrolls to the current media.
 * "Play all" posts a START or RESTART action on the "MEDIA_ACTION" channel. An observer on
 * "MEDIA_AUDIO_STATE" redraws the cover and rows; init registers it and doOnDestroyView removes
 * it.
 */
package io.zaltevia.car.playlist

import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.car.R
import io.zaltevia.car.playlist.page.PlayListAdapter
import io.zaltevia.car.playlist.page.PlayListItemListener
import io.zaltevia.car.playlist.page.PlayListViewModel
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.utils.ActivityUtil
import io.zaltevia.car.databinding.FragmentPlaylistBinding
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayListFragment : Hilt_PlayListFragment<FragmentPlaylistBinding, PlayListPresenter, PlayListView, PlayListModel>(), PlayListView {
    private val viewModel: PlayListViewModel by viewModels()

    /**
     * Built lazily on first use, so the adapter instance lives as long as the fragment, not just
     * its view.
     */
    private val mAdapter: PlayListAdapter by lazy {
        PlayListAdapter(getItemClickListener())
    }

    /**
     * Copies only the items the adapter has loaded so far from its paging snapshot, so pages not
     * yet fetched are not counted.
     */
    private fun getAdapterList(): MutableList<BookBase> {
        val list = mutableListOf<BookBase>()
        list.addAll(mAdapter.snapshot().items)
        return list
    }


    var mainHandler = Handler()

    private fun getItemClickListener(): PlayListItemListener {
        return object : PlayListItemListener {
            override fun onItemSelected(item: BookBase) {
                getAdapterList()
            }
        }
    }


    private fun initClick() {
        mBinding?.clPlayAll?.setOnClickListener {
            val observable = FEvent.get<MediaActionBean>("MEDIA_ACTION")
            val mediaActionBean = MediaActionBean()
            val adapterList = getAdapterList()
            // Nothing is posted before any page has loaded, which also keeps adapterList[0] from
            // throwing.
            if (adapterList.isEmpty()) return@setOnClickListener
            MediaMachine.apply {
                buildReadyMediaByBook(adapterList[0])
                // Compares the prepared first book against the media already current: if their
                // fragment ids match, playback restarts, otherwise it starts fresh.
                mediaActionBean.action = if (currentMedia.fragmentId == readyMedia.fragmentId) {
                    MediaAction.RESTART
                } else {
                    MediaAction.START
                }
                observable.post(mediaActionBean)
            }
        }

        // Tapping the cover acts as back navigation on the hosting activity.
        mBinding?.ivCover?.setOnClickListener {
            //finish while back
            ActivityUtil.getSuitableActivity(context)?.onBackPressed()
        }
    }

    private fun initList() {
        mBinding?.recycleView?.layoutManager = LinearLayoutManager(context)
        mBinding?.recycleView?.adapter = mAdapter
        presenter.getPlayList(viewModel, mAdapter)
        // Collected in the view lifecycle scope, so it stops when the view is destroyed; it reacts
        // to every load-state change but updates the header only once a refresh is not loading.
        viewLifecycleOwner.lifecycleScope.launch { mAdapter.loadStateFlow.collect {
            if (it.refresh is LoadState.NotLoading) {
                val list = getAdapterList()
                if (list.isNotEmpty()) mBinding?.viewFdcTitle?.setTitle(list[0].bookCategoryName
                        ?: "")
                // The count comes from loaded items only; for example, after a refresh that loaded
                // 12 books the label is formatted with 12.
                mBinding?.tvPlaAll?.text = getString(R.string.playlist_all, list.size)
                scrollToCurrent(list)
            }
        } }
        // After 300 ms the refresh layout is told that no further load-more is available.
        mainHandler.postDelayed({ mBinding?.smartRefresh?.finishLoadMoreWithNoMoreData() }, 300)
    }

    /**
     * Every index whose fragment id equals the current media's is scrolled to in turn, so with
     * duplicates the last match is where the list ends up.
     */
    private fun scrollToCurrent(list: List<BookBase>) {
        val fragmentId = MediaMachine.currentMedia.fragmentId
        list.forEachIndexed { index, it ->
            when {
                it.fragmentId == fragmentId -> {
                    mBinding?.recycleView?.scrollToPosition(index)
                }
            }
        }
    }

    override fun doOnDestroyView() {
        super.doOnDestroyView()
        // Detaching the adapter lets the destroyed RecyclerView drop its reference, since the
        // adapter itself outlives the view.
        mBinding?.recycleView?.adapter = null
        presenter.unRegisterReceiver(mStatusObserver)
    }

    /**
     * Ignores the emitted value and redraws from MediaMachine's current media, reloading the cover
     * and rebinding every row.
     */
    private val mStatusObserver = Observer<ProjectResourceIdModel> {
        mBinding?.ivCover?.loadCorner(context, MediaMachine.currentMedia.bookCoverUrl, 20)
        mAdapter.notifyDataSetChanged()
    }

    override fun init() {
        mBinding?.ivCover?.loadCorner(context, MediaMachine.currentMedia.bookCoverUrl, 20)
        // Hides the activity-level bottom control bar while this screen is set up.
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.GONE
        initList()
        presenter.registerReceiver(this, mStatusObserver)
    }

    override fun initListener() {
        initClick()
    }
}
