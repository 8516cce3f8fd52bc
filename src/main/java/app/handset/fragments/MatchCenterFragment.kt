/*
 * Shows a live match centre: a scorecard header above a tabbed pager, filled from a fixture loaded
 * by a MatchStatsViewModel. onCreate reads the serialized extras, builds the view model from the
 * match id and sport, and sends every loaded result to onFixtureLoaded. onFixtureLoaded stores the
 * fixture, rebuilds the scorecard and pager through inflateScorecard, and posts the next reload
 * through a Handler until the match is over. The inner pager adapter picks each tab's fragment
 * from the tab position and the fixture's state, and it recreates all pages when a newer fixture
 * arrives.
 */
package app.handset.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import activities.MatchCenterHostActivity
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.MatchType
import com.sylavel.api.sports.model.Team
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.utils.AccessUtils
import databinding.MatchCenterBinding
import databinding.MatchCenterCricketBinding
import databinding.TabItemBinding
import fixtures.FixtureUtils
import article.newsstory.FontProvider
import functions.BinaryFunction
import imageloading.loadImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import scorecard.CricketScorecardState
import scorecard.ScorecardTeam
import scorecardui.CricketScorecard
import sportsdata.FlagResolver
import theme.LiveColor
import typography.BodyTextStyle
import typography.LabelTextStyle
import app.viewmodel.FixtureViewModel
import app.viewmodel.MatchStatsViewModel
import app.viewmodel.MatchViewModelFactory
import util.ProgressBarUtil

class MatchCenterFragment : Fragment() {
    /**
     * Root of whichever binding onCreateView inflated; the later findViewById lookups and
     * applyStateColors search under it.
     */
    private var rootView: View? = null
    /**
     * Set once from the root layout, then replaced on every load by the freshly inflated scorecard
     * layout.
     */
    private var scorecardView: View? = null
    /**
     * Borrowed from the host activity when it is a MatchCenterHostActivity; it stays null
     * otherwise, and setBannerVisible then does nothing.
     */
    private var bannerView: View? = null
    private var contentLayout: View? = null
    /**
     * Supplied from outside through setContentFragment; it is used as page 0 of the pager and as
     * the failure fallback when content access is granted.
     */
    private var contentFragment: Fragment? = null
    private var progressBar: ProgressBar? = null
    private var matchCenterPager: ViewPager? = null
    private var binding: MatchCenterBinding? = null
    private var cricketBinding: MatchCenterCricketBinding? = null

    private var fixture: Fixture? = null
    /**
     * Stays null until the first inflateScorecard call; bindTeamRow skips flag images while it is
     * null.
     */
    private var flagResolver: BinaryFunction<String?, String?, Int?>? = null
    private var cricketMode: Boolean = false
    private var extraArgs: ArticleFragmentExtra? = null

    private lateinit var model: MatchStatsViewModel

    private val viewModel: FixtureViewModel by activityViewModels()

    /**
     * Becomes true once a reload has been posted for a match that is not finished, and false when
     * the match is post-match; onFixtureLoaded reads it to choose between a fixed 30-second poll
     * and a delay timed to kick-off.
     */
    private var refreshScheduled = false
    private val handler = Handler()
    /**
     * Each run triggers a new load whose result comes back through onFixtureLoaded, and that
     * method may post this runnable again, which forms the polling loop.
     */
    private val refreshRunnable = Runnable { model.loadMatch() }

    /**
     * Both flag getters dereference fixture with !!, so they throw if they are read before the
     * first successful load.
     */
    val teamAFlagResource: Int
        get() {
            return FlagResolver.resolve(fixture!!.sport, fixture!!.teamA.code)
        }

    val teamBFlagResource: Int
        get() {
            return FlagResolver.resolve(fixture!!.sport, fixture!!.teamB.code)
        }

    fun isCricketMode(): Boolean {
        return cricketMode
    }

    /**
     * The typed getSerializable overload only exists from API 33 (TIRAMISU), so older devices use
     * the untyped call and a safe cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraArgs =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
                ARG_EXTRA,
                ArticleFragmentExtra::class.java
            ) else arguments?.getSerializable(ARG_EXTRA) as? ArticleFragmentExtra

        val activity = requireActivity()
        val matchCenterActivity = activity as? MatchCenterHostActivity
        bannerView = matchCenterActivity?.bannerView

        // The extras must carry a match id and a sport; the !! makes a missing value throw here,
        // before any view is created.
        val viewModelFactory =
            MatchViewModelFactory(extraArgs?.matchId!!, extraArgs?.sports!!, getString(R.string.scores_apikey))
        val arch = ViewModelProvider(this, viewModelFactory)
        model = arch.get(MatchStatsViewModel::class.java)
        // The observer is tied to the fragment's lifecycle, not its view's, so results delivered
        // before onCreateView runs would reach onFixtureLoaded with the views still null.
        model.result.observe(this) {
            onFixtureLoaded(it)
        }
    }

    /**
     * Sends the current fixture's id and sport to the activity-scoped FixtureViewModel, so sibling
     * fragments that share it can load cricket stats; empty strings go out if no fixture is loaded
     * yet.
     */
    private fun loadMatchStats() {
        viewModel.updateFixture(
            fixture?.id?.toString() ?: "",
            fixture?.sport ?: ""
        )
    }

    fun setContentFragment(fragment: Fragment) {
        contentFragment = fragment
    }

    private fun setBannerVisible(visible: Boolean) {
        bannerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is chosen from cricketMode at inflation time, and only the matching binding
        // field is set; the other one stays null, and later binding?. calls become no-ops.
        rootView = if (cricketMode) {
            val b = MatchCenterCricketBinding.inflate(inflater, container, false)
            cricketBinding = b
            b.root
        } else {
            val b = MatchCenterBinding.inflate(inflater, container, false)
            binding = b
            b.root
        }
        // The three lookups and the toolbar cast below rely on both layouts sharing these ids; the
        // Toolbar cast in particular requires that view to exist.
        scorecardView = rootView?.findViewById(R.id.scorecard)

        progressBar = rootView?.findViewById(com.sollario.readerui.R.id.progressBar)

        contentLayout = rootView?.findViewById(R.id.contentLayout)

        (rootView?.findViewById<View>(R.id.match_center_toolbar) as Toolbar).visibility = View.GONE

        return rootView
    }

    override fun onDestroy() {
        // Removes any pending reload, so the runnable never calls the view model after the
        // fragment is gone.
        handler.removeCallbacks(refreshRunnable)
        super.onDestroy()
        binding = null
        cricketBinding = null
    }

    /**
     * A null result or a null fixture is treated as a failure; anything else is processed as a
     * fresh snapshot of the match.
     */
    private fun onFixtureLoaded(result: Pair<Fixture?, *>?) {
        if (result?.first != null) {
            // Keeps the previous snapshot so the refresh decision below can tell a match that was
            // already running from one that just left pre-match.
            val currentFixture = fixture
            fixture = result.first
            fixture?.let {
                if (FixtureUtils.isCricket(it)) {
                    loadMatchStats()
                }
            }

            if (fixture!!.venue != null) {
                fixture!!.venue.code = FlagResolver.getVenueCode(fixture!!.sport, fixture!!.venue.id)
            }

            // Copies the timestamp into matchStartDateMillis, which bindMatchHeader prefers over
            // originalMatchStartDate when it is non-zero.
            fixture!!.matchStartDateMillis = fixture!!.matchStartTimestamp

            inflateScorecard()

            // After the first poll, a live match whose previous snapshot was past pre-match
            // reloads every 30 s and skips the kick-off timing below. If the previous snapshot was
            // pre-match, the code falls through, so the switch to live is rescheduled from the
            // start time instead.
            if (refreshScheduled) {
                if (fixture?.isLiveMatch == true && currentFixture != null && !currentFixture.isPreMatch) {
                    handler.postDelayed(refreshRunnable, REFRESH_INTERVAL.toLong())
                    return
                }
            }
            // The delay targets kick-off while it is in the future: a start 10 minutes ahead gives
            // 600000 ms. A past or missing (0) start gives a negative delay, so the 30000 ms
            // interval is used instead; post-match fixtures stop polling.
            if (fixture?.isPostMatch == false) {
                val matchStartTimestamp = fixture?.matchStartTimestamp ?: 0L
                val now = System.currentTimeMillis()
                val initialDelay = matchStartTimestamp - now
                val safeDelay = if (initialDelay >= 0) initialDelay else REFRESH_INTERVAL.toLong()
                handler.postDelayed(refreshRunnable, safeDelay)
                refreshScheduled = true
            } else {
                refreshScheduled = false
            }
        } else {
            // In the failure path, the pager area is hidden and a single fragment is placed into
            // fragmentPlaceholder instead: the roadblock when the user has no content access,
            // otherwise the supplied content fragment.
            Toast.makeText(activity, R.string.error_msg_unexpected, Toast.LENGTH_SHORT).show()
            progressBar!!.visibility = View.GONE
            contentLayout?.visibility = View.GONE
            binding?.frame?.let {
                ProgressBarUtil.setVisible(it, true)
            }

            val context = requireContext()
            val fragment = if (!AccessUtils.canAccessContent(context)) {
                RoadblockFragment.newInstanceWithUrl(extraArgs?.storyTitle, extraArgs?.storyUrl)
            } else {
                contentFragment as Fragment
            }

            childFragmentManager.beginTransaction().replace(
                R.id.fragmentPlaceholder, fragment
            ).commit()
        }
    }

    /**
     * Builds the Compose cricket scorecard. Team flags come from flagResolver and become a
     * filled-circle icon when only the default flag matches. Both values are null if flagResolver
     * has not been set.
     */
    private fun bindCricketScorecard(fixture: Fixture) {
        val a = flagResolver?.apply(this.fixture?.sport, fixture.teamA.code)
        val b = flagResolver?.apply(this.fixture?.sport, fixture.teamB.code)
        val aFlag = if (a == R.drawable.flag_default) R.drawable.ic_filled_circle else a
        val bFlag = if (b == R.drawable.flag_default) R.drawable.ic_filled_circle else b

        val note = FixtureUtils.getMatchNote(fixture) ?: ""

        val teamA = ScorecardTeam(fixture.teamA.code, aFlag)
        val teamB = ScorecardTeam(fixture.teamB.code, bFlag)

        // Read outside the composable so the lambda captures a single config lookup; it may be
        // null if the stored config is not an AppConfig.
        val config = (com.sylavel.api.config.ConfigManager.getInstance(context)
            .get(AppConfig::class.java) as? AppConfig)

        // Hide XML content; Compose provides the scorecard UI
        binding?.container?.visibility = View.GONE

        view?.findViewById<ComposeView>(R.id.scorecardComposeView)?.apply {
            // Every value is derived inside the content lambda from the fixture parameter, so each
            // bind rebuilds the state from that snapshot rather than from the field.
            setContent {
                val isLive = fixture.isLiveMatch
                val isTest = fixture.matchType.equals(MatchType.TEST)
                // Team A takes the first element of the pair for innings 1, and team B the second
                // element of the pair for innings 2.
                val (teamAInnings, _) = FixtureUtils.getInningsPair(fixture, 1)
                val (_, teamBInnings) = FixtureUtils.getInningsPair(fixture, 2)
                val statusText = FixtureUtils.getStatusText(fixture)
                val resultText = FixtureUtils.getResultText(fixture)
                // The sponsor URL is passed only when the sponsor config is enabled and its URL is
                // non-empty; otherwise it is null.
                val sponsorUrl = config?.sponsorLogoConfig?.takeIf { it.isEnabled }?.url
                    ?.takeIf { it.isNotEmpty() }
                val state = CricketScorecardState(
                    note, teamA, teamB, teamAInnings, teamBInnings,
                    isLive, isTest, statusText, resultText, sponsorUrl
                )
                val colors = Color.Companion
                val labelStyle = LabelTextStyle.copy(color = Color.Black)
                // The live text style switches to LiveColor only while the match is live;
                // otherwise it stays black like the body text.
                val liveStyle = BodyTextStyle.copy(
                    color = if (fixture.isLiveMatch) LiveColor else Color.Black
                )
                CricketScorecard(
                    state,
                    BodyTextStyle.copy(color = Color.Black),
                    BodyTextStyle.copy(color = Color.DarkGray),
                    labelStyle,
                    liveStyle,
                    Color.Black
                )
            }
        }
    }

    /**
     * Fills the status and sub-status lines of the non-cricket header. The checks run in this
     * order: pre-match, then post-match, then break, then in progress. The live dot is hidden
     * first and shown again only for a live match.
     */
    private fun bindMatchHeader(view: View?) {
        if (fixture == null) {
            return
        }

        val statusTextView = view!!.findViewById<TextView>(R.id.textview_match_status)
        val subStatusTextView = view.findViewById<TextView>(R.id.textview_match_time)
        val circleIndicator = view.findViewById<View>(R.id.circleIndicator)
        circleIndicator.visibility = View.GONE

        applyFont(statusTextView, R.string.font_roboto_bold)
        applyFont(subStatusTextView, R.string.font_roboto_regular)
        if (fixture!!.isPreMatch) {
            val matchDate: Date
            // A zero millisecond value means no start time was copied in onFixtureLoaded, so the
            // fixture's original start date is used.
            matchDate = if (fixture!!.matchStartDateMillis != 0L) {
                Date(fixture!!.matchStartDateMillis)
            } else {
                fixture!!.originalMatchStartDate
            }
            val locationCode = fixture?.venue?.code
            val locationName = fixture?.venue?.name
            val exhibitionText = fixture?.round?.shortName ?: ""
            val date = SimpleDateFormat("EEE dd/MM", Locale.getDefault()).format(matchDate)
            val titlePaddingLeft = locationCode?.length

            // The time is formatted like "7:30 PM" and upper-cased so the AM/PM marker is
            // consistent across locales.
            val time = SimpleDateFormat("h:mm aa", Locale.getDefault()).format(matchDate)
                .uppercase(Locale.getDefault())

            if (cricketMode) {
                val startDate = SimpleDateFormat("MMM dd").format(matchDate).uppercase(Locale.getDefault())
                val startTime = SimpleDateFormat("EEE h:mm aa").format(matchDate).uppercase(Locale.getDefault())
                statusTextView.text = "$startDate\n$startTime"
                // Cricket shows the venue code when one was resolved in onFixtureLoaded and falls
                // back to the venue name.
                subStatusTextView.text = if (fixture!!.venue.code == null) fixture!!.venue.name else fixture!!.venue.code
            } else {
                statusTextView.text = time
                // The round's short name, when present, is prefixed with " - "; the venue name
                // sits on a second line either way.
                subStatusTextView.text = if (exhibitionText.isEmpty()) "$date \n $locationName" else "$exhibitionText - $date \n $locationName"
                setTextColors(com.brightcove.player.R.color.white, statusTextView)
                setTextColors(com.brightcove.player.R.color.lighter_gray, subStatusTextView)
            }
        } else if (fixture!!.isPostMatch) {
            statusTextView.text = "FINAL"
            subStatusTextView.visibility = View.GONE
            setTextColors(R.color.scorecard_text, statusTextView)
        } else if (fixture!!.isBreakTime) {
            statusTextView.text = fixture!!.matchStatus
            setTextColors(R.color.scorecard_text_live, statusTextView)
            subStatusTextView.visibility = View.GONE
        } else {
            // The period label depends on the sport: for "league", period 0 gives an empty label,
            // 1 gives "1st" and any other value gives "2nd"; for "afl", period 3 gives "Q3". Other
            // sports keep whatever text the view already holds.
            if (fixture!!.sport == "league") {
                statusTextView.text =
                    if (fixture!!.period == 0) "" else if (fixture!!.period == 1) "1st" else "2nd"
            } else if (fixture!!.sport == "afl") {
                statusTextView.text = if (fixture!!.period == 0) "" else "Q${fixture!!.period}"
            }

            subStatusTextView.text = fixture!!.matchTime
            subStatusTextView.visibility = View.VISIBLE
            if (fixture?.isLiveMatch == true) {
                circleIndicator.visibility = View.VISIBLE
                setTextColors(android.R.color.holo_blue_bright, statusTextView)
                setTextColors(com.brightcove.player.R.color.lighter_gray, subStatusTextView)
            }
        }

        // Show the sponsor logo in place of the match time once the match has started
        val config = (com.sylavel.api.config.ConfigManager.getInstance(context)
            .get(AppConfig::class.java) as? AppConfig)?.sponsorLogoConfig?.takeIf {
            // The sponsor config is kept only when it is enabled and the fixture is past
            // pre-match; a null fixture counts as not eligible.
            it.isEnabled && fixture?.isPreMatch?.not() ?: false
        }
        config?.let {
            view.findViewById<ImageView>(R.id.sponsorImage)?.apply {
                subStatusTextView.visibility = View.GONE
                visibility = View.VISIBLE
                // Load sponsor/logo image
                Glide.with(this@MatchCenterFragment)
                    .load(it.url)
                    .into(this)
            }
        }
    }

    /**
     * Binds one team row inside the given scorecard view: its flag, its code, its score and a
     * colour for the match state. The score is set in bold when isWinningTeam is true.
     */
    private fun bindTeamRow(scorecardView: View?, flagViewId: Int, teamRowId: Int, team: Team, isWinningTeam: Boolean) {
        if (fixture == null) {
            return
        }
        val flagImageView = scorecardView?.findViewById<View>(flagViewId) as ImageView
        val teamRowView = scorecardView!!.findViewById<View>(teamRowId)
        val teamNameTextView = teamRowView.findViewById<View>(R.id.textview_team_name) as TextView
        val teamScoreTextView = teamRowView.findViewById<View>(R.id.textview_score) as TextView

        applyFont(teamNameTextView, R.string.font_roboto_regular)

        if (flagResolver != null) {
            val flag = flagResolver!!.apply(fixture!!.sport, team.code)
            // A specific flag drawable is shown directly; when only the default flag resolves, the
            // image is fetched from the flag endpoint, which is formatted with the sport and the
            // team id.
            if (flag == null || flag != R.drawable.flag_default) {
                flagImageView.setImageResource(flag!!)
            } else {
                loadImage(flagImageView, getString(R.string.flag_foxsports_endpoint, fixture!!.sport, team.id))
            }
        }

        if (fixture!!.isPreMatch) {
            teamNameTextView.text = team.code
            teamScoreTextView.text = "-"
        } else {
            teamNameTextView.text = team.code
            teamScoreTextView.text = "" + team.score
        }

        // Pre-match and finished matches share the plain scorecard colour; any other state uses
        // the live colour.
        if (fixture!!.isPreMatch || fixture!!.isPostMatch) {
            setTextColors(R.color.scorecard_text, teamNameTextView, teamScoreTextView)
        } else {
            setTextColors(R.color.scorecard_text_live, teamNameTextView, teamScoreTextView)
        }

        if (isWinningTeam) {
            applyFont(teamScoreTextView, R.string.font_roboto_bold)
        } else {
            applyFont(teamScoreTextView, R.string.font_roboto_regular)
        }
    }

    /**
     * Resolves the colour once and applies it to every view passed in; requireActivity throws if
     * the fragment is detached.
     */
    private fun setTextColors(colorId: Int, vararg textViews: TextView) {
        val color = ContextCompat.getColor(requireActivity(), colorId)
        for (textView in textViews) {
            textView.setTextColor(color)
        }
    }

    private fun applyFont(textView: TextView, fontResId: Int) {
        textView.typeface = FontProvider.getTypeface(activity, fontResId)
    }

    /**
     * Called on every successful load. The first call installs the adapter and the listeners.
     * Later calls only push the new fixture into the existing adapter, so repeated polls never
     * stack duplicate listeners.
     */
    private fun setupPager() {
        ProgressBarUtil.setVisible(contentLayout!!, true)
        binding?.frame?.let { ProgressBarUtil.setVisible(it, false) }
        matchCenterPager = rootView?.findViewById(R.id.match_center_pager)
        // A new adapter is built on every call but installed only when the pager has none; the
        // page listener below captures this instance for page titles.
        val pagerAdapter = MatchCenterPagerAdapter(childFragmentManager, fixture!!)
        val firstSetup = matchCenterPager?.adapter == null

        if (matchCenterPager?.adapter != null) {
            fixture?.let {
                (matchCenterPager?.adapter as? MatchCenterPagerAdapter)?.updateFixture(it)
            }
        } else {
            matchCenterPager?.adapter = pagerAdapter
        }

        matchCenterPager?.offscreenPageLimit = 4 //Don't destroy the fragments as folks swipe the viewpager
        if (firstSetup) matchCenterPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The host banner shows only on the first page, and only for users with content
                // access; it is hidden on every other page.
                if (position == 0 && AccessUtils.canAccessContent(requireContext())) {
                    setBannerVisible(true)
                } else {
                    setBannerVisible(false)
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 0 && AccessUtils.canAccessContent(requireContext())) {
                    setBannerVisible(true)
                } else {
                    setBannerVisible(false)
                }

                // The page-interaction context records the selected tab title and a widget name.
                // For example, a match id containing "AFL" (any case) yields
                // live-coverage-match-centre-afl; "nrl" is checked first.
                context?.let {
                    extraArgs?.myNewsFeatureContextData?.putAll(
                        arrayOf(
                            "article.interactionname" to pagerAdapter.getPageTitle(position)
                                .toString(),
                            "article.interaction" to "Page interactions",
                            "widget.name" to "live-coverage-match-centre-${
                                if (extraArgs?.matchId!!.contains(
                                        "nrl",
                                        ignoreCase = true
                                    )
                                ) "nrl"
                                else if (extraArgs?.matchId!!.contains(
                                        "afl",
                                        ignoreCase = true
                                    )
                                ) "afl" else null
                            }"
                        )
                    )

                    val section = extraArgs?.analyticsSection
                    val article = extraArgs?.analyticsArticle
                    // The interaction is tracked only when both the analytics section and the
                    // article are present in the extras.
                    if (section != null && article != null) {
                        AnalyticsTracker.getInstance()
                            .trackPageInteraction(
                                it.applicationContext,
                                it.getString(R.string.analytics_brand_name),
                                it.getString(R.string.analytics_site_name),
                                section,
                                article,
                                extraArgs?.newsStory,
                                extraArgs?.myNewsFeatureContextData
                            )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        val tabLayout = rootView?.findViewById<View>(R.id.match_center_tabs) as TabLayout

        // Passing false turns off automatic refresh, but each call still rebuilds the tabs from
        // the adapter's titles, so the custom tab views below are attached again after every load.
        tabLayout.setupWithViewPager(matchCenterPager, false)

        if (firstSetup) tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's tag holds the TabItemBinding set in the loop below, so selecting or
                // unselecting a tab updates that custom view.
                val bind = tab?.tag as TabItemBinding?
                bind?.setSelectedState(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val bind = tab?.tag as TabItemBinding?
                bind?.setSelectedState(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        val inflater = LayoutInflater.from(this.context)
        // The selected tab starts highlighted to match the pager's current page.
        for (i in 0..<tabLayout.tabCount) {
            // A fresh binding is inflated for each tab and stored both as the tab's custom view
            // and as its tag, which the tab listener reads back.
            val bind = TabItemBinding.inflate(inflater).apply {
                setSelectedState(i == tabLayout.selectedTabPosition)
            }
            tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = bind.root
                tab.tag = bind
            }
        }
    }

    /**
     * Pages are chosen from currentFixture, which updateFixture replaces on refresh. fixtureHolder
     * keeps the first fixture and supplies the sport for the cricket play-by-play page.
     */
    inner class MatchCenterPagerAdapter(fm: FragmentManager, private val fixtureHolder: Fixture) :
        FragmentPagerAdapter(fm) {
        var currentFixture: Fixture = fixtureHolder
            private set

        fun updateFixture(fixture: Fixture) {
            currentFixture = fixture
            // Together with getItemPosition returning POSITION_NONE, this makes the pager discard
            // its current pages and ask getItem for new ones that reflect the new fixture.
            this@MatchCenterPagerAdapter.notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Page 0 is the story: the roadblock without content access, otherwise the
                // supplied content fragment.
                0 -> if (!AccessUtils.canAccessContent(requireContext())) {
                    RoadblockFragment.newInstanceWithUrl(extraArgs?.storyTitle, extraArgs?.storyUrl)!!
                } else {
                    contentFragment as Fragment
                }

                1 -> {
                    if (FixtureUtils.isCricket(currentFixture))
                        CricketScoreSummaryFragment()
                    else
                        ScoreSummaryFragment.newInstance(currentFixture)
                }

                // Page 2 is play-by-play for cricket fixtures, head-to-head for other fixtures
                // before the match, and team stats otherwise.
                2 -> {
                    if (FixtureUtils.isCricket(currentFixture))
                        CricketPlayByPlayFragment.companion.newInstance(fixtureHolder.sport ?: "", currentFixture.matchId.toString())
                    else if (isCricketMode())
                        TeamStatsFragment.newInstance(currentFixture, isCricketMode(), true)
                    else if (currentFixture.isPreMatch)
                        createInfoFragment()
                    else
                        TeamStatsFragment.newInstance(currentFixture, true)
                }

                // Page 3 is the team line-ups while a non-cricket-mode match is pre-match, and
                // player stats otherwise.
                3 ->
                    if (!isCricketMode() && currentFixture.isPreMatch) FixtureFragment.companion.newInstance(
                        true
                    )
                    else MatchStatsFragment.newInstance(currentFixture)

                else -> {
                    // Page 4 and beyond get a fragment built from the fixture's sport, phase,
                    // match id, season year, round number and both team codes. It is used only
                    // when the application is a BaseApplication and the user has content access;
                    // otherwise a roadblock fragment is returned.
                    runBlocking(lifecycleScope.coroutineContext) {
                        if ((context?.applicationContext as? BaseApplication) != null &&
                            AccessUtils.canAccessContent(requireContext())
                        ) {
                            SuperCoachFragment.newInstance(
                                true,
                                currentFixture.sport, currentFixture.isPreMatch,
                                currentFixture.matchId, currentFixture.season.year,
                                currentFixture.round.number, currentFixture.teamA.code,
                                currentFixture.teamB.code
                            )
                        } else {
                            RoadblockFragment.newInstanceForType(5)
                        }
                    }
                }
            }
        }

        /**
         * Requires the match id and sport in the extras; the !! throws if either is missing.
         */
        private fun createInfoFragment(): Fragment {
            //Fixtures still within pre match phase
            val fragment = HeadToHeadFragment.newInstance(true)
            fragment.setMatchId(extraArgs?.matchId!!)
            fragment.setSports(extraArgs?.sports!!)
            return fragment
        }

        /**
         * The page count sets which getItem branches are reachable. A cricket fixture whose series
         * id is not 9 gets 3 pages. Cricket mode or an "RWC" series gets 2. League or rugby gets 4
         * pages before the match and 5 after it starts. Any other sport gets 4.
         */
        override fun getCount(): Int {
            if (FixtureUtils.isCricket(currentFixture) && currentFixture.series?.id != 9) {
                return 3
            }
            return if (isCricketMode() || currentFixture.series?.code == "RWC") {
                2
            } else {
                if (currentFixture.sport == "league" || currentFixture.sport == "rugby") {
                    if (currentFixture.isPreMatch) 4
                    else 5
                } else 4
            }
        }

        /**
         * The titles mirror the branch choices in getItem, so each tab label matches the fragment
         * at the same position.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {

                0 -> "Story"

                1 -> getString(R.string.score_summary)

                2 -> getString(
                    if (FixtureUtils.isCricket(currentFixture)) {
                        R.string.play_by_play
                    } else if (!isCricketMode()) (if (currentFixture.isPreMatch) R.string.match_center_tab_head_to_head else R.string.team_stats) else R.string.team_stats
                )

                3 -> getString(
                    if (!isCricketMode() && currentFixture.isPreMatch) R.string.match_center_tab_team_lineups
                    else R.string.player_stats
                )

                4 -> getString(R.string.supercoach)

                else -> super.getPageTitle(position)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * Rebuilds the whole scorecard for the current fixture. The layout is inflated with the
     * fragment's parent only for layout params and is not attached to it. The binding container is
     * cleared first, so a repeated load replaces the old scorecard instead of adding a second one.
     */
    private fun inflateScorecard() {
        val inflater = LayoutInflater.from(requireContext())
        scorecardView = inflater.inflate(
            R.layout.fragment_scorecard_match_center_new,
            view?.parent as? ViewGroup,
            false
        )

        binding?.run {
            container.removeAllViews()
            container.addView(scorecardView)
        }

        progressBar!!.visibility = View.GONE
        contentLayout!!.visibility = View.VISIBLE
        // The pager is set up before the flags and header are bound, and it reuses the already
        // loaded fixture.
        setupPager()

        // The resolver is assigned before the bind calls below, because bindTeamRow skips flags
        // while it is null.
        flagResolver = BinaryFunction { sport: String?, code: String? ->
            FlagResolver.resolve(sport, code)
        }

        if (cricketMode) {
            applyStateColors(fixture!!)
        }

        fixture?.let {
            if (FixtureUtils.isCricket(it)) {
                bindCricketScorecard(it)
            } else {
                bindMatchHeader(scorecardView)
                // Only a strictly higher score counts as a win, so a 12 to 12 draw leaves both
                // scores in regular weight.
                val teamA = it.teamA.score
                val teamB = it.teamB.score
                val isTeamAWinner = teamA > teamB
                val isTeamBWinner = teamB > teamA
                bindTeamRow(scorecardView, R.id.imageview_team_a_flag, R.id.layout_team_a, it.teamA, isTeamAWinner)
                bindTeamRow(scorecardView, R.id.imageview_team_b_flag, R.id.layout_team_b, it.teamB, isTeamBWinner)
            }
        }
    }

    private fun applyStateColors(fixture: Fixture) {
        // Team A takes the NSW colours and emblem when its code is "nsw", otherwise the QLD ones
        val areWeNsw = fixture.teamA.code.equals("nsw", ignoreCase = true)

        // Team B always gets the opposite colour and emblem of team A. For a team A code of "QLD",
        // team A gets the QLD colour and emblem, and team B gets the NSW ones.
        val areWeNsw1 = areWeNsw
        val teamABackgroundColor = if (areWeNsw1) R.color.soo_nsw_color else R.color.soo_qld_color
        val teamBBackgroundColor = if (areWeNsw1) R.color.soo_qld_color else R.color.soo_nsw_color
        val iconNsw = if (areWeNsw1) R.drawable.ic_soo_nsw else R.drawable.ic_soo_qld
        val iconQld = if (areWeNsw1) R.drawable.ic_soo_qld else R.drawable.ic_soo_nsw

        // Both the header backgrounds and the activity backgrounds are coloured; missing
        // background views are skipped, but the two emblem casts below require those views to
        // exist.
        rootView?.findViewById<View>(R.id.team_a_background)
            ?.setBackgroundResource(teamABackgroundColor)
        rootView?.findViewById<View>(R.id.team_b_background)
            ?.setBackgroundResource(teamBBackgroundColor)
        rootView?.findViewById<View>(R.id.team_a_background_activity)
            ?.setBackgroundResource(teamABackgroundColor)
        rootView?.findViewById<View>(R.id.team_b_background_activity)
            ?.setBackgroundResource(teamBBackgroundColor)

        (rootView?.findViewById<View>(R.id.team_a_emblem) as ImageView).setImageResource(iconNsw)
        (rootView?.findViewById<View>(R.id.team_b_emblem) as ImageView).setImageResource(iconQld)
    }

    companion object {
        const val ARG_EXTRA: String = "extra_args"

        private const val REFRESH_INTERVAL = 30000 // 30 seconds

        /**
         * Stores the extras under ARG_EXTRA, the key that onCreate reads back. The fragment
         * therefore needs to be created here, or with the same key, for its view model factory to
         * receive a match id and sport.
         */
        fun newInstance(extra: ArticleFragmentExtra): MatchCenterFragment {
            return MatchCenterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_EXTRA, extra)
                }
            }
        }
    }
}
