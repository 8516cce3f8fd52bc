/*
 * Shows one innings of a live cricket match as a RecyclerView list driven by two ViewModels scoped
 * to the hosting activity. onCreate picks the innings from the fragment arguments and starts
 * LiveScoreViewModel with the API key taken from FixtureViewModel. onViewCreated builds the
 * MatchAdapter and then subscribes to both ViewModels. Each update goes through a small handler
 * that passes the fixture, batsmen, bowlers, innings summary or match details to the adapter. The
 * adapter and binding live only as long as the view, so every handler tolerates a null adapter.
 */
package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FragmentMatchBinding
import app.article.sections.MatchAdapter
import app.viewmodel.FixtureViewModel
import app.viewmodel.LiveScoreViewModel
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Venue
import com.sylavel.handset.view.MatchDividerDecoration

class MatchFragment : Fragment() {
    companion object {
        /**
         * Stores the innings number under "bundle_key_inning", which onCreate reads back with a
         * default of 0.
         */
        fun newInstance(inning: Int): MatchFragment {
            val fragment = MatchFragment()
            val args = Bundle()
            args.putInt("bundle_key_inning", inning)
            fragment.arguments = args
            return fragment
        }
    }

    private var matchAdapter: MatchAdapter? = null
    private lateinit var model: LiveScoreViewModel
    private var binding: FragmentMatchBinding? = null

    /**
     * Observers use the view lifecycle as owner and are registered in onViewCreated, after
     * setupRecyclerView has created the adapter.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // Both ViewModels come from the activity's store, so other fragments of the same activity
        // share these instances.
        model = ViewModelProvider(requireActivity())[LiveScoreViewModel::class.java]
        // getInt returns 0 when the key is absent, so the result is null only when the fragment
        // has no arguments at all; the check below maps that case to 0 too.
        var inning = arguments?.getInt("bundle_key_inning", 0)
        if (inning == null) {
            inning = 0
        }
        // The innings is set on the model before initialize is called with the API key.
        model.setInnings(inning)
        val fixtureModel = ViewModelProvider(requireActivity())[FixtureViewModel::class.java]
        val apiKey = fixtureModel.getApiKey()
        model.initialize(apiKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The adapter is rebuilt in setupRecyclerView on the next onViewCreated, so dropping it
        // here keeps handlers from updating a detached list.
        matchAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        val fixtureModel = ViewModelProvider(requireActivity())[FixtureViewModel::class.java]
        fixtureModel.result.observe(viewLifecycleOwner) { fixtureResult ->
            onFixtureLoaded((fixtureResult as Pair<*, *>?)?.first as Fixture?)
        }
        model.batsmen.observe(viewLifecycleOwner) { onSummaryLoaded(it as List<CricketPlayerBatsman?>?) }
        model.bowlers.observe(viewLifecycleOwner) { onDetailsLoaded(it as List<CricketPlayerBowler?>?) }
        model.inningsSummary.observe(viewLifecycleOwner) { onInningUpdated(it as Inning?) }
        model.matchDetails.observe(viewLifecycleOwner) { onEventsLoaded(it as Fixture?) }
        model.state.observe(viewLifecycleOwner) { onStatusChanged(it as LiveScoreViewModel.MatchState?) }
    }

    private fun onFixtureLoaded(fixture: Fixture?) {
        if (fixture == null) return
        // The fixture goes to the model even when no adapter exists; only the venue update depends
        // on the adapter.
        model.setFixture(fixture)
        matchAdapter?.let { adapter ->
            val venue: Venue = fixture.venue
            adapter.updateVenue(venue)
        }
    }

    private fun onSummaryLoaded(response: List<CricketPlayerBatsman?>?) {
        matchAdapter?.updateSummary(response)
    }

    private fun onDetailsLoaded(response: List<CricketPlayerBowler?>?) {
        matchAdapter?.updateDetails(response)
    }

    private fun onInningUpdated(inning: Inning?) {
        matchAdapter?.updateInning(inning)
    }

    private fun onEventsLoaded(response: Fixture?) {
        matchAdapter?.updateEvents(response)
    }

    private fun onStatusChanged(matchState: LiveScoreViewModel.MatchState?) {
        // Only COMPLETED reaches the adapter; every other state, including null, is ignored.
        if (matchState != LiveScoreViewModel.MatchState.COMPLETED) {
            return
        }
        matchAdapter?.onMatchCompleted()
    }

    private fun setupRecyclerView() {
        // The adapter is created even if the binding is gone, so later handlers still have a
        // target when the recycler is missing.
        matchAdapter = MatchAdapter(requireContext())
        val recycler = binding?.recycler ?: return
        val layoutManager = LinearLayoutManager(recycler.context)
        recycler.layoutManager = layoutManager
        recycler.setHasFixedSize(true)
        recycler.adapter = matchAdapter
        recycler.addItemDecoration(MatchDividerDecoration(recycler.context))
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
