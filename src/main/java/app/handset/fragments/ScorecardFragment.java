/*
 * Renders one match fixture as a compact scorecard. When the view is created it picks between a
 * Test cricket layout and a general scorecard layout, and onViewCreated then fills it in by sport
 * and match phase (pre-match, live or post-match). The fixture, a flag lookup function and a
 * live-stats switch are stored in fields by newInstance or the companion's create before the view
 * exists; the fixture and switch also go to and come back from the saved instance state. Every
 * helper null-checks the two binding fields, so each one writes only to the layout that was
 * actually inflated. After the match, the winner is bolded either by comparing whole scores or by
 * checking whether the short score summary names team A.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.model.Team;
import com.sylavel.api.sports.model.Venue;
import com.sollario.readerui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import databinding.InningsBinding;
import databinding.ScorecardBinding;
import databinding.TeamScoreBinding;
import databinding.TestCricketBinding;
import article.newsstory.FontProvider;
import images.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.ProgressBarUtil;

/**
 * Nothing here reads fragment arguments, so everything shown comes from the fields set by the
 * factory methods or restored from saved state.
 */
public final class ScorecardFragment extends Fragment {

    /**
     * General layout, inflated for every fixture that is not Test cricket. It is set only in
     * onCreateView and cleared in onDestroyView and onDestroy, so every helper must treat it as
     * possibly null.
     */
    private ScorecardBinding binding;
    /**
     * Test cricket layout, with first- and second-innings boxes for each team. onCreateView
     * inflates it instead of binding when the sport is cricket and the series code is Test, both
     * ignoring case, and sets only one of the two bindings.
     */
    private TestCricketBinding testBinding;
    /**
     * Read by nearly every helper; it must be set before onCreateView runs, because the choice of
     * layout depends on its sport and series.
     */
    private Fixture fixture;
    /**
     * Maps (sport, team code) to a drawable resource id for the team's flag; the value
     * flag_default tells setTeamLogo to load the image remotely. It is not saved in the instance
     * state, so a recreated fragment has no lookup and shows team codes without flags.
     */
    private Function2<String, String, Integer> flagGetter;
    /**
     * When true, the helpers show the call-to-action button with live, final-stats or match-centre
     * text; when false, the button is left as the layout defines it.
     */
    private boolean liveStats;
    /**
     * Sport keys. onViewCreated compares them with Intrinsics.areEqual, which is case-sensitive,
     * while onCreateView compares the cricket key ignoring case.
     */
    private final String leagueSport;
    private final String aflSport;
    private final String cricketSport;
    /**
     * Series code compared ignoring case, both for inflating the Test layout and for deciding
     * whether second-innings boxes are styled and filled.
     */
    private final String testSeries;
    private final String rugbySport;
    private final String footballSport;
    private final String basketballSport;
    private final String netballSport;

    /**
     * Single holder of the create factory; newInstance forwards to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Replaces the status line with the call-to-action button and styles it. Live uses the red
     * color with the red rounded background; otherwise it uses the primary dark color with the
     * plain rounded background. Both layouts are handled in turn, so it works whichever one was
     * inflated. It is called by showLiveScore with isLive true, and by showFinalStats and
     * showPreMatch with false, each only when liveStats is set.
     */
    private void showCallToAction(final boolean isLive, final String text) {
        int textColorId;
        if (isLive) {
            textColorId = android.R.color.holo_red_dark;
        }
        else {
            textColorId = R.color.colorPrimaryDark;
        }

        // Starts with the red background and switches to the plain one when the match is not live.
        int drawable = com.sylavel.adelaideadvertiser.R.drawable.rounded_rect_red;
        if (!isLive) {
            drawable = com.sylavel.adelaideadvertiser.R.drawable.rounded_rect;
        }

        // matchStatus is hidden before the button is shown, so after this call the two are never
        // visible together in this layout.
        final TestCricketBinding testBinding = this.testBinding;
        if (testBinding != null) {
            final ProgressBarUtil progress = ProgressBarUtil.INSTANCE;
            final TextView matchStatus = testBinding.matchStatus;
            progress.setVisible(matchStatus, false);
            TextView callToActionButton = testBinding.callToActionButton;
            progress.setVisible(callToActionButton, true);
            testBinding.callToActionButton.setText(getString(com.sylavel.adelaideadvertiser.R.string.match_centre));
            testBinding.callToActionButton.setText(text);
            TextView[] textViews = new TextView[1];
            TextView callToActionButton2 = testBinding.callToActionButton;
            textViews[0] = callToActionButton2;
            applyTextColor(textColorId, textViews);
            // requireContext throws when the fragment is not attached, so this must only run while
            // the fragment has a host.
            testBinding.callToActionButton.setBackground(ContextCompat.getDrawable(requireContext(), drawable));
        }

        // Same steps for the general layout. Its matchStatus is hidden here too, even though only
        // the Test layout's matchStatus ever gets text in this class.
        final ScorecardBinding binding = this.binding;
        if (binding != null) {
            final ProgressBarUtil progress = ProgressBarUtil.INSTANCE;
            final TextView matchStatus = binding.matchStatus;
            progress.setVisible(matchStatus, false);
            binding.callToActionButton.setText(text);
            TextView callToActionButton = binding.callToActionButton;
            progress.setVisible(callToActionButton, true);
            TextView[] textViews = new TextView[1];
            TextView callToActionButton2 = binding.callToActionButton;
            textViews[0] = callToActionButton2;
            applyTextColor(textColorId, textViews);
            binding.callToActionButton.setBackground(ContextCompat.getDrawable(requireContext(), drawable));
        }
    }

    /**
     * Applies the regular font to the Test layout's title, venue, status, time, team names and
     * first-innings boxes, and the bold font to the call-to-action button. It does nothing when
     * the general layout is in use; there, the score setters choose fonts themselves.
     */
    private void applyFonts() {
        final TestCricketBinding testBinding = this.testBinding;
        if (testBinding != null) {
            final TextView matchTitle = testBinding.matchTitle;
            if (matchTitle != null) {
                applyFont(matchTitle, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding2 = this.testBinding;
        if (testBinding2 != null) {
            final TextView venueName = testBinding2.venueName;
            if (venueName != null) {
                applyFont(venueName, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding3 = this.testBinding;
        if (testBinding3 != null) {
            final TextView matchStatus = testBinding3.matchStatus;
            if (matchStatus != null) {
                applyFont(matchStatus, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding4 = this.testBinding;
        if (testBinding4 != null) {
            final TextView matchTime = testBinding4.matchTime;
            if (matchTime != null) {
                applyFont(matchTime, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding5 = this.testBinding;
        if (testBinding5 != null) {
            final TextView callToActionButton = testBinding5.callToActionButton;
            if (callToActionButton != null) {
                applyFont(callToActionButton, com.sylavel.adelaideadvertiser.R.string.font_roboto_bold);
            }
        }
        final TestCricketBinding testBinding6 = this.testBinding;
        if (testBinding6 != null) {
            final TextView homeTeamName = testBinding6.homeTeamName;
            if (homeTeamName != null) {
                applyFont(homeTeamName, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding7 = this.testBinding;
        if (testBinding7 != null) {
            final TextView awayTeamName = testBinding7.awayTeamName;
            if (awayTeamName != null) {
                applyFont(awayTeamName, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
            }
        }
        final TestCricketBinding testBinding8 = this.testBinding;
        if (testBinding8 != null) {
            InningsBinding teamA = testBinding8.teamA;
            if (teamA != null) {
                final TextView firstInningScore = teamA.firstInnScore;
                if (firstInningScore != null) {
                    applyFont(firstInningScore, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
                }
            }
        }
        final TestCricketBinding testBinding9 = this.testBinding;
        if (testBinding9 != null) {
            InningsBinding teamB = testBinding9.teamB;
            if (teamB != null) {
                final TextView firstInningScore2 = teamB.firstInnScore;
                if (firstInningScore2 != null) {
                    applyFont(firstInningScore2, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
                }
            }
        }
        // A null fixture, series or code leaves code null, and a null code never equals the Test
        // key, so the second-innings boxes are skipped.
        final Fixture fixture = this.fixture;
        String code = null;
        Series series;
        if (fixture != null && (series = fixture.getSeries()) != null) {
            code = series.getCode();
        }
        // Uses the same ignore-case test as onCreateView, so second innings are styled exactly
        // when the Test layout was chosen.
        if (StringsKt.equals(code, this.testSeries, true)) {
            final TestCricketBinding testBinding10 = this.testBinding;
            if (testBinding10 != null) {
                InningsBinding teamA2 = testBinding10.teamA;
                if (teamA2 != null) {
                    final TextView secondInningScore = teamA2.secondInnScore;
                    if (secondInningScore != null) {
                        applyFont(secondInningScore, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
                    }
                }
            }
            final TestCricketBinding testBinding11 = this.testBinding;
            if (testBinding11 != null) {
                InningsBinding teamB = testBinding11.teamB;
                if (teamB != null) {
                    final TextView secondInningScore2 = teamB.secondInnScore;
                    if (secondInningScore2 != null) {
                        applyFont(secondInningScore2, com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
                    }
                }
            }
        }
    }

    /**
     * Hides the indicator view in each team box of whichever layout exists. Every score setter
     * calls it first, so it runs once per box written; it only ever hides views, so repeating it
     * leaves the same result.
     */
    private void hideIndicators() {
        TestCricketBinding testBinding = this.testBinding;
        if (testBinding != null) {
            InningsBinding teamA = testBinding.teamA;
            if (teamA != null) {
                View firstInningIndicator = teamA.indicator;
                if (firstInningIndicator != null) {
                    ProgressBarUtil.INSTANCE.setVisible(firstInningIndicator, false);
                }
            }
        }
        TestCricketBinding testBinding2 = this.testBinding;
        if (testBinding2 != null) {
            InningsBinding teamB = testBinding2.teamB;
            if (teamB != null) {
                View firstInningIndicator2 = teamB.indicator;
                if (firstInningIndicator2 != null) {
                    ProgressBarUtil.INSTANCE.setVisible(firstInningIndicator2, false);
                }
            }
        }
        ScorecardBinding binding = this.binding;
        if (binding != null) {
            TeamScoreBinding teamA2 = binding.teamA;
            if (teamA2 != null) {
                View teamAIndicator = teamA2.indicator;
                if (teamAIndicator != null) {
                    ProgressBarUtil.INSTANCE.setVisible(teamAIndicator, false);
                }
            }
        }
        ScorecardBinding binding2 = this.binding;
        if (binding2 != null) {
            TeamScoreBinding teamB = binding2.teamB;
            if (teamB != null) {
                View teamBIndicator = teamB.indicator;
                if (teamBIndicator != null) {
                    ProgressBarUtil.INSTANCE.setVisible(teamBIndicator, false);
                }
            }
        }
    }

    // Whether the score summary mentions the team by its code or name.
    private boolean isTeamQueried(final Team team, final String s) {
        // Matching is case-sensitive, and the code is tried before the name. Example: summary "NTH
        // won by 12" with code "NTH" returns true at the code test; summary "North won by 12" with
        // name "North" returns true through the name. A null summary returns false, and post-match
        // callers then bold team B.
        if (s != null) {
            final String code = team.getCode();
            if (!StringsKt.contains(s, code, false)) {
                final String name = team.getName();
                return StringsKt.contains(s, name, false);
            }
            return true;
        }
        return false;
    }

    // Whether the score summary mentions the team by its code or name.
    private boolean isTeamFiltered(final Team team, final String s) {
        // Used by cricket with the same rule. With summary "AAA won by 5 wickets" and team A code
        // "AAA" it returns true, and callers bold team A's innings. If the summary names only team
        // B it returns false, and team B's boxes are bolded instead.
        if (s != null) {
            final String code = team.getCode();
            if (!StringsKt.contains(s, code, false)) {
                final String name = team.getName();
                return StringsKt.contains(s, name, false);
            }
            return true;
        }
        return false;
    }

    /**
     * Live styling shared by all sports: an optional red call-to-action, the live text color on
     * status, time and button, and the fixture's match time written into matchTime.
     * showCricketLive and showScoreLive call it first and then overwrite matchTime, so it must
     * stay ahead of their writes.
     */
    private void showLiveScore() {
        if (this.liveStats) {
            final String string = this.getString(com.sylavel.adelaideadvertiser.R.string.live_stats);
            this.showCallToAction(true, string);
        }
        // The live color is applied only when status, time and button all exist in the Test
        // layout. With the general layout, only the call-to-action step above has any effect.
        final TestCricketBinding testBinding = this.testBinding;
        if (testBinding != null) {
            final TextView matchStatus = testBinding.matchStatus;
            if (matchStatus != null) {
                final TestCricketBinding testBinding2 = this.testBinding;
                if (testBinding2 != null) {
                    final TextView matchTime = testBinding2.matchTime;
                    if (matchTime != null) {
                        final TestCricketBinding testBinding3 = this.testBinding;
                        if (testBinding3 != null) {
                            final TextView callToActionButton = testBinding3.callToActionButton;
                            if (callToActionButton != null) {
                                applyTextColor(com.sylavel.adelaideadvertiser.R.color.scorecard_text_live, matchStatus, matchTime, callToActionButton);
                            }
                        }
                    }
                }
            }
        }
        final TestCricketBinding testBinding4 = this.testBinding;
        if (testBinding4 != null) {
            final TextView matchTime2 = testBinding4.matchTime;
            if (matchTime2 != null) {
                // matchTime is made visible before its text is set, so a time hidden by the layout
                // appears once the match is live.
                ProgressBarUtil.INSTANCE.setVisible(matchTime2, true);
            }
        }
        final TestCricketBinding testBinding5 = this.testBinding;
        TextView text;
        if (testBinding5 != null) {
            text = testBinding5.matchTime;
        }
        else {
            text = null;
        }
        if (text != null) {
            // A null fixture writes null, which a TextView shows as empty text.
            final Fixture fixture = this.fixture;
            String matchTime = null;
            if (fixture != null) {
                matchTime = fixture.getMatchTime();
            }
            text.setText(matchTime);
        }
    }

    /**
     * Live cricket header: the title "OVER" in red, the over count in red in matchTime, and the
     * venue code in matchStatus. Team A's first innings decides which overs are shown: if it is
     * current, its overs are used; otherwise team B's first-innings overs are used. Example: team
     * A not current and team B on 23.4 overs shows "23.4"; a float of 20 overs shows "20.0".
     */
    private void showCricketLive(final Fixture fixture) {
        // Must come first, because it writes the match time into matchTime and the overs below
        // replace it.
        this.showLiveScore();
        final TestCricketBinding testBinding = this.testBinding;
        TextView matchTitle;
        if (testBinding != null) {
            matchTitle = testBinding.matchTitle;
        }
        else {
            matchTitle = null;
        }
        if (matchTitle != null) {
            matchTitle.setText("OVER");
        }
        final TestCricketBinding testBinding2 = this.testBinding;
        if (testBinding2 != null) {
            final TextView matchTitle2 = testBinding2.matchTitle;
            if (matchTitle2 != null) {
                this.applyTextColor(android.R.color.holo_red_dark, matchTitle2);
            }
        }
        // Requires team A and its first innings to be non-null; only the first innings' current
        // flag is consulted.
        if (fixture.getTeamA().getFirstInning().isCurrent()) {
            final TestCricketBinding testBinding3 = this.testBinding;
            TextView matchTime;
            if (testBinding3 != null) {
                matchTime = testBinding3.matchTime;
            }
            else {
                matchTime = null;
            }
            if (matchTime != null) {
                matchTime.setText(String.valueOf(fixture.getTeamA().getFirstInning().getOvers()));
            }
        }
        else {
            final TestCricketBinding testBinding4 = this.testBinding;
            TextView matchTime2;
            if (testBinding4 != null) {
                matchTime2 = testBinding4.matchTime;
            }
            else {
                matchTime2 = null;
            }
            if (matchTime2 != null) {
                matchTime2.setText(String.valueOf(fixture.getTeamB().getFirstInning().getOvers()));
            }
        }
        final TestCricketBinding testBinding5 = this.testBinding;
        if (testBinding5 != null) {
            final TextView matchTime3 = testBinding5.matchTime;
            if (matchTime3 != null) {
                this.applyTextColor(android.R.color.holo_red_dark, matchTime3);
            }
        }
        final TestCricketBinding testBinding6 = this.testBinding;
        TextView text;
        if (testBinding6 != null) {
            text = testBinding6.matchStatus;
        }
        else {
            text = null;
        }
        if (text != null) {
            // The fixture's venue must be non-null here. A venue without a code shows empty text.
            text.setText((fixture.getVenue().getCode() != null) ? fixture.getVenue().getCode() : "");
        }
    }

    /**
     * Live header for football, basketball and netball: the title "OVER" in red, a score in red in
     * matchTime and the venue code in matchStatus. It runs after showLiveScore has applied the
     * shared live styling and match time.
     */
    private void showScoreLive(final Fixture fixture) {
        this.showLiveScore();
        final TestCricketBinding testBinding = this.testBinding;
        TextView matchTitle;
        if (testBinding != null) {
            matchTitle = testBinding.matchTitle;
        }
        else {
            matchTitle = null;
        }
        if (matchTitle != null) {
            matchTitle.setText("OVER");
        }
        final TestCricketBinding testBinding2 = this.testBinding;
        if (testBinding2 != null) {
            final TextView matchTitle2 = testBinding2.matchTitle;
            if (matchTitle2 != null) {
                this.applyTextColor(android.R.color.holo_red_dark, matchTitle2);
            }
        }
        final TestCricketBinding testBinding3 = this.testBinding;
        TextView matchTime;
        if (testBinding3 != null) {
            matchTime = testBinding3.matchTime;
        }
        else {
            matchTime = null;
        }
        if (matchTime != null) {
            matchTime.setText(String.valueOf(fixture.getTeamA().getScore()));
        }
        final TestCricketBinding testBinding4 = this.testBinding;
        TextView matchTime2;
        if (testBinding4 != null) {
            matchTime2 = testBinding4.matchTime;
        }
        else {
            matchTime2 = null;
        }
        if (matchTime2 != null) {
            matchTime2.setText(String.valueOf(fixture.getTeamB().getScore()));
        }
        final TestCricketBinding testBinding5 = this.testBinding;
        if (testBinding5 != null) {
            final TextView matchTime3 = testBinding5.matchTime;
            if (matchTime3 != null) {
                this.applyTextColor(android.R.color.holo_red_dark, matchTime3);
            }
        }
        final TestCricketBinding testBinding6 = this.testBinding;
        TextView text;
        if (testBinding6 != null) {
            text = testBinding6.matchStatus;
        }
        else {
            text = null;
        }
        if (text != null) {
            text.setText((fixture.getVenue().getCode() != null) ? fixture.getVenue().getCode() : "");
        }
    }

    /**
     * Fills the general layout for league, rugby and AFL. Pre-match delegates to showPreMatch and
     * writes no scores. Post-match shows final stats and bolds only a strictly higher score. Live
     * applies live styling with both scores regular. It reads both the fixture parameter and
     * this.fixture, which onViewCreated passes as the same object.
     */
    private void bindScores(final Fixture fixture) {
        if (fixture.isPreMatch()) {
            this.showPreMatch(fixture);
        }
        else if (fixture.isPostMatch()) {
            this.showFinalStats();
            // b is true only when team A scored strictly more. Team B is bolded only when it
            // scored strictly more, so a draw such as 80–80 bolds neither side.
            final boolean b = fixture.getTeamA().getScore() > fixture.getTeamB().getScore();
            final ScorecardBinding binding = this.binding;
            if (binding != null) {
                final TeamScoreBinding teamA = binding.teamA;
                if (teamA != null) {
                    final TextView teamAScore = teamA.firstInnScore;
                    if (teamAScore != null) {
                        final Fixture fixture2 = this.fixture;
                        Intrinsics.checkNotNull(fixture2);
                        final Team teamA2 = fixture2.getTeamA();
                        this.setTeamScore(teamAScore, teamA2, b);
                    }
                }
            }
            final ScorecardBinding binding2 = this.binding;
            if (binding2 != null) {
                final TeamScoreBinding teamB = binding2.teamB;
                if (teamB != null) {
                    final TextView teamAScore2 = teamB.firstInnScore;
                    if (teamAScore2 != null) {
                        final Fixture fixture3 = this.fixture;
                        Intrinsics.checkNotNull(fixture3);
                        final Team teamB2 = fixture3.getTeamB();
                        // Mirror test for team B: with a 18–24 result team B is bolded and team A
                        // is not.
                        this.setTeamScore(teamAScore2, teamB2, fixture.getTeamB().getScore() > fixture.getTeamA().getScore());
                    }
                }
            }
        }
        else {
            // Live match: both scores are written in the regular font, whatever the margin.
            this.showLiveScore();
            final ScorecardBinding binding3 = this.binding;
            if (binding3 != null) {
                final TeamScoreBinding teamA3 = binding3.teamA;
                if (teamA3 != null) {
                    final TextView teamAScore3 = teamA3.firstInnScore;
                    if (teamAScore3 != null) {
                        final Fixture fixture4 = this.fixture;
                        Intrinsics.checkNotNull(fixture4);
                        final Team teamA4 = fixture4.getTeamA();
                        this.setTeamScore(teamAScore3, teamA4, false);
                    }
                }
            }
            final ScorecardBinding binding4 = this.binding;
            if (binding4 != null) {
                final TeamScoreBinding teamB3 = binding4.teamB;
                if (teamB3 != null) {
                    final TextView firstInnScore = teamB3.firstInnScore;
                    final Fixture fixture5 = this.fixture;
                    Intrinsics.checkNotNull(fixture5);
                    final Team teamB4 = fixture5.getTeamB();
                    this.setTeamScore(firstInnScore, teamB4, false);
                }
            }
        }
        // Runs in every phase, including pre-match, so team codes and flags appear before any
        // score exists.
        final ScorecardBinding binding5 = this.binding;
        if (binding5 != null) {
            final TextView homeTeamName = binding5.homeTeamName;
            if (homeTeamName != null) {
                final ScorecardBinding binding6 = this.binding;
                if (binding6 != null) {
                    final AppCompatImageView homeTeamIcon = binding6.homeTeamIcon;
                    if (homeTeamIcon != null) {
                        final Team teamA5 = fixture.getTeamA();
                        this.setTeamLogo(teamA5, homeTeamName, homeTeamIcon);
                    }
                }
            }
        }
        final ScorecardBinding binding7 = this.binding;
        if (binding7 != null) {
            final TextView awayTeamName = binding7.awayTeamName;
            if (awayTeamName != null) {
                final ScorecardBinding binding8 = this.binding;
                if (binding8 != null) {
                    final AppCompatImageView awayTeamIcon = binding8.awayTeamIcon;
                    if (awayTeamIcon != null) {
                        final Team teamB5 = fixture.getTeamB();
                        this.setTeamLogo(teamB5, awayTeamName, awayTeamIcon);
                    }
                }
            }
        }
    }

    /**
     * Writes the fixture's short score summary into matchStatus (Test layout only). When liveStats
     * is set, it shows the non-live call-to-action with the final-stats text. Cricket and the
     * plain score sports then bold the winner by searching this same summary.
     */
    private void showFinalStats() {
        final TestCricketBinding testBinding = this.testBinding;
        String shortScoreSummary = null;
        TextView matchStatus;
        if (testBinding != null) {
            matchStatus = testBinding.matchStatus;
        }
        else {
            matchStatus = null;
        }
        if (matchStatus != null) {
            final Fixture fixture = this.fixture;
            if (fixture != null) {
                shortScoreSummary = fixture.shortScoreSummary;
            }
            matchStatus.setText(shortScoreSummary);
        }
        if (this.liveStats) {
            final String string = this.getString(com.sylavel.adelaideadvertiser.R.string.final_stats);
            this.showCallToAction(false, string);
        }
    }

    /**
     * Pre-match header: an optional non-live call-to-action, then venue, date and start time in
     * the primary dark color. Date and time use the device's default locale and time zone and are
     * upper-cased; for example, a start at 7:30 pm on 5 March gives "MAR 05" and "7:30 PM" in an
     * English locale.
     */
    private void showPreMatch(final Fixture fixture) {
        if (this.liveStats) {
            final String string = this.getString(com.sylavel.adelaideadvertiser.R.string.match_centre);
            this.showCallToAction(false, string);
        }
        Date originalMatchStartDate;
        // A millis value of zero counts as unset and falls back to the original start date, which
        // must then be non-null for the formatting below.
        if (fixture.getMatchStartDateMillis() != 0L) {
            originalMatchStartDate = new Date(fixture.getMatchStartDateMillis());
        }
        else {
            originalMatchStartDate = fixture.getOriginalMatchStartDate();
        }
        final TestCricketBinding testBinding = this.testBinding;
        TextView venueName;
        if (testBinding != null) {
            venueName = testBinding.venueName;
        }
        else {
            venueName = null;
        }
        // The venue code is preferred over the name. Code "AAA" shows "AAA"; no code but the name
        // "Park Oval" shows the name; no venue at all shows empty text.
        if (venueName != null) {
            final Venue venue = fixture.getVenue();
            final String venueCode = venue != null ? venue.getCode() : null;
            final Venue venue2 = fixture.getVenue();
            String text;
            if (venueCode != null) {
                text = venue2 != null ? venue2.getCode() : null;
            }
            else if (venue2 != null) {
                text = venue2.getName();
            }
            else {
                text = null;
            }
            venueName.setText(text);
        }
        final TestCricketBinding testBinding2 = this.testBinding;
        TextView matchTitle;
        if (testBinding2 != null) {
            matchTitle = testBinding2.matchTitle;
        }
        else {
            matchTitle = null;
        }
        if (matchTitle != null) {
            final String format = new SimpleDateFormat("MMM dd").format(originalMatchStartDate);
            final String upperCase = format.toUpperCase();
            matchTitle.setText(upperCase);
        }
        final TestCricketBinding testBinding3 = this.testBinding;
        TextView matchTime;
        if (testBinding3 != null) {
            matchTime = testBinding3.matchTime;
        }
        else {
            matchTime = null;
        }
        if (matchTime != null) {
            final String format2 = new SimpleDateFormat("h:mm aa").format(originalMatchStartDate);
            final String upperCase2 = format2.toUpperCase();
            matchTime.setText(upperCase2);
        }
        final TestCricketBinding testBinding4 = this.testBinding;
        if (testBinding4 != null) {
            final TextView venueName2 = testBinding4.venueName;
            if (venueName2 != null) {
                final TestCricketBinding testBinding5 = this.testBinding;
                if (testBinding5 != null) {
                    final TextView matchTitle2 = testBinding5.matchTitle;
                    if (matchTitle2 != null) {
                        final TestCricketBinding testBinding6 = this.testBinding;
                        if (testBinding6 != null) {
                            final TextView matchTime2 = testBinding6.matchTime;
                            if (matchTime2 != null) {
                                // The color is applied only when venue, title and time all exist
                                // in the Test layout.
                                this.applyTextColor(R.color.colorPrimaryDark, venueName2, matchTitle2, matchTime2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Whole-match score for league, rugby and AFL. The flag picks the bold font for the winner,
     * and the score is written as plain text. Each call re-runs hideIndicators first.
     */
    private void setTeamScore(final TextView textView, final Team team, final boolean b) {
        this.hideIndicators();
        this.applyFont(textView, b ? com.sylavel.adelaideadvertiser.R.string.font_roboto_bold : com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
        textView.setText(String.valueOf(team.getScore()));
    }

    // Shows "wickets/runs" (with "d" for a declared innings), or "-" before any overs are bowled.
    private void setInningScore(final TextView textView, final Inning inning, final boolean b) {
        this.hideIndicators();
        this.applyFont(textView, b ? com.sylavel.adelaideadvertiser.R.string.font_roboto_bold : com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
        String text;
        // Zero or negative overs means the innings has not started; a second innings not yet begun
        // shows "-".
        if (inning.getOvers() <= 0.0f) {
            text = "-";
        }
        else {
            final int wickets = inning.getWickets();
            // Wickets 0–9 give "wickets/runs"; 10 or any out-of-range value drops the wicket part.
            // For example, 10 wickets for 245 shows "245", and 7 wickets for 312 declared shows
            // "7/312d".
            text = (wickets >= 0 && wickets < 10 ? inning.getWickets() + "/" : "") + inning.getRuns()
                    + (inning.isDeclared() ? "d" : "");
        }
        textView.setText(text);
    }

    /**
     * Plain integer score for football, basketball and netball, using the bold font when the flag
     * is set. A null score shows "-"; for example, null gives "-" and 3 gives "3".
     */
    private void setScoreValue(final TextView textView, final Integer n, final boolean b) {
        this.hideIndicators();
        this.applyFont(textView, b ? com.sylavel.adelaideadvertiser.R.string.font_roboto_bold : com.sylavel.adelaideadvertiser.R.string.font_roboto_regular);
        String s;
        if (n != null) {
            s = n.toString();
        }
        else {
            s = null;
        }
        if (s == null) {
            s = "-";
        }
        textView.setText(s);
    }

    /**
     * AFL, live only: writes "Q " followed by the period, so period 3 gives "Q 3". Nothing is
     * written when the Test layout is absent.
     */
    private void setQuarterLabel(final Fixture fixture) {
        final TestCricketBinding testBinding = this.testBinding;
        TextView matchStatus;
        if (testBinding != null) {
            matchStatus = testBinding.matchStatus;
        }
        else {
            matchStatus = null;
        }
        if (matchStatus != null) {
            matchStatus.setText("Q " + fixture.period);
        }
    }

    /**
     * League and rugby, live only: period 0 gives empty text, 1 gives "1st", and every other value
     * gives "2nd".
     */
    private void setPeriodLabel(final Fixture fixture) {
        final TestCricketBinding testBinding = this.testBinding;
        TextView matchStatus;
        if (testBinding != null) {
            matchStatus = testBinding.matchStatus;
        }
        else {
            matchStatus = null;
        }
        if (matchStatus != null) {
            final int period = fixture.period;
            String text;
            if (period == 0) {
                text = "";
            }
            else if (period == 1) {
                text = "1st";
            }
            else {
                text = "2nd";
            }
            matchStatus.setText(text);
        }
    }

    /**
     * Writes the team code as its display name and, if a flag lookup was supplied, chooses the
     * flag image. The lookup returns a drawable id for (sport, code). flag_default means there is
     * no bundled flag, so the image is loaded from a URL built from the flag endpoint string with
     * the sport and team id. Any other id is set directly. Without a lookup, the icon keeps
     * whatever the layout shows.
     */
    private void setTeamLogo(final Team team, final TextView textView, final ImageView imageView) {
        textView.setText(team.getCode());
        final Function2<String, String, Integer> flagGetter = this.flagGetter;
        if (flagGetter != null) {
            final Fixture fixture = this.fixture;
            String sport = null;
            if (fixture != null) {
                sport = fixture.getSport();
            }
            // Once a lookup exists, the fixture and its sport must be non-null; checkNotNull fails
            // at this point otherwise.
            Intrinsics.checkNotNull(sport);
            final int intValue = flagGetter.invoke(sport, team.getCode());
            if (intValue == com.sylavel.adelaideadvertiser.R.drawable.flag_default) {
                final Fixture fixture2 = this.fixture;
                Intrinsics.checkNotNull(fixture2);
                // Only the view and URL are passed; the loader's remaining arguments keep their
                // defaults.
                ImageLoader.load$default(imageView, this.getString(com.sylavel.adelaideadvertiser.R.string.flag_foxsports_endpoint, new Object[] { fixture2.getSport(), team.getId() }), 0, 0, 6, null);
            }
            else {
                imageView.setImageResource(intValue);
            }
        }
    }

    /**
     * Resolves the color resource once and applies it to every view passed. It needs an attached
     * fragment because of requireContext.
     */
    private void applyTextColor(final int n, final TextView... array) {
        final int color = ContextCompat.getColor(this.requireContext(), n);
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].setTextColor(color);
        }
    }

    /**
     * Fonts are identified by a string resource id, which FontProvider turns into a Typeface for
     * this fragment's context.
     */
    private void applyFont(final TextView textView, final int n) {
        textView.setTypeface(FontProvider.getTypeface(this.getContext(), n));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A fragment the fragment manager recreates through the empty constructor gets its fixture
        // and live flag back from the saved state.
        if (bundle != null) {
            this.fixture = (Fixture) bundle.getSerializable("fixture");
            this.liveStats = bundle.getBoolean("liveStats");
        }
        // Without a container it returns before inflating anything, so both bindings stay null and
        // nothing is shown.
        if (viewGroup == null) {
            return null;
        }
        final Fixture fixture = this.fixture;
        // Chooses the layout. The Test layout is used only for cricket whose series code is Test,
        // both compared ignoring case; everything else falls through to the general layout below.
        if (StringsKt.equals(fixture != null ? fixture.getSport() : null, this.cricketSport, true)) {
            final Fixture fixture2 = this.fixture;
            Boolean equals = null;
            if (fixture2 != null) {
                final Series series = fixture2.getSeries();
                if (series != null) {
                    final String code = series.getCode();
                    if (code != null) {
                        equals = StringsKt.equals(code, this.testSeries, true);
                    }
                }
            }
            // A cricket fixture must carry a series with a non-null code, or checkNotNull fails
            // here.
            Intrinsics.checkNotNull(equals);
            if (equals) {
                // Inflated with attachToRoot false; the returned root becomes the fragment's view.
                this.testBinding = TestCricketBinding.inflate(layoutInflater, viewGroup, false);
                final TestCricketBinding testBinding = this.testBinding;
                return (testBinding != null) ? testBinding.getRoot() : null;
            }
        }
        this.binding = ScorecardBinding.inflate(layoutInflater, viewGroup, false);
        final ScorecardBinding binding = this.binding;
        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // putSerializable requires Fixture to be Serializable. flagGetter is not written here and
        // is lost on recreation.
        bundle.putSerializable("fixture", this.fixture);
        bundle.putBoolean("liveStats", this.liveStats);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.testBinding = null;
    }

    /**
     * Drops the view references once the view is gone, so the fragment holds no views between view
     * lifecycles. The null checks in every helper depend on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.testBinding = null;
    }

    /**
     * Does nothing without a fixture. Otherwise it applies fonts, then dispatches on the exact
     * sport key: league and rugby use bindScores plus a half label; AFL uses bindScores plus a
     * quarter label; cricket takes the innings path; football, basketball and netball take the
     * plain score path. Any other sport gets fonts only.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Fixture fixture = this.fixture;
        if (fixture != null) {
            this.applyFonts();
            final String sport = fixture.getSport();
            if (Intrinsics.areEqual(sport, this.leagueSport) || Intrinsics.areEqual(sport, this.rugbySport)) {
                this.bindScores(fixture);
                if (fixture.isLiveMatch()) {
                    this.setPeriodLabel(fixture);
                }
            }
            else if (Intrinsics.areEqual(sport, this.aflSport)) {
                this.bindScores(fixture);
                if (fixture.isLiveMatch()) {
                    this.setQuarterLabel(fixture);
                }
            }
            else if (Intrinsics.areEqual(sport, this.cricketSport)) {
                if (fixture.isPreMatch()) {
                    this.showPreMatch(fixture);
                }
                else if (fixture.isPostMatch()) {
                    this.showFinalStats();
                    final Team teamA = fixture.getTeamA();
                    final boolean isTeamFiltered = this.isTeamFiltered(teamA, fixture.shortScoreSummary);
                    final TestCricketBinding testBinding = this.testBinding;
                    if (testBinding != null) {
                        final InningsBinding teamA2 = testBinding.teamA;
                        if (teamA2 != null) {
                            final TextView firstInningScore = teamA2.firstInnScore;
                            if (firstInningScore != null) {
                                Intrinsics.checkNotNull(firstInningScore);
                                final Fixture fixture2 = this.fixture;
                                Intrinsics.checkNotNull(fixture2);
                                final Inning firstInning = fixture2.getTeamA().getFirstInning();
                                this.setInningScore(firstInningScore, firstInning, isTeamFiltered);
                            }
                        }
                    }
                    final TestCricketBinding testBinding2 = this.testBinding;
                    if (testBinding2 != null) {
                        final InningsBinding teamB = testBinding2.teamB;
                        if (teamB != null) {
                            final TextView firstInningScore2 = teamB.firstInnScore;
                            if (firstInningScore2 != null) {
                                Intrinsics.checkNotNull(firstInningScore2);
                                final Fixture fixture3 = this.fixture;
                                Intrinsics.checkNotNull(fixture3);
                                final Inning firstInning2 = fixture3.getTeamB().getFirstInning();
                                this.setInningScore(firstInningScore2, firstInning2, !isTeamFiltered);
                            }
                        }
                    }
                }
                else {
                    // Live cricket writes both first innings in the regular font after the live
                    // header.
                    this.showCricketLive(fixture);
                    final TestCricketBinding testBinding3 = this.testBinding;
                    if (testBinding3 != null) {
                        final InningsBinding teamA3 = testBinding3.teamA;
                        if (teamA3 != null) {
                            final TextView firstInningScore3 = teamA3.firstInnScore;
                            if (firstInningScore3 != null) {
                                Intrinsics.checkNotNull(firstInningScore3);
                                final Fixture fixture4 = this.fixture;
                                Intrinsics.checkNotNull(fixture4);
                                final Inning firstInning3 = fixture4.getTeamA().getFirstInning();
                                this.setInningScore(firstInningScore3, firstInning3, false);
                            }
                        }
                    }
                    final TestCricketBinding testBinding4 = this.testBinding;
                    if (testBinding4 != null) {
                        final InningsBinding teamB2 = testBinding4.teamB;
                        if (teamB2 != null) {
                            final TextView firstInningScore4 = teamB2.firstInnScore;
                            if (firstInningScore4 != null) {
                                Intrinsics.checkNotNull(firstInningScore4);
                                final Fixture fixture5 = this.fixture;
                                Intrinsics.checkNotNull(fixture5);
                                final Inning firstInning4 = fixture5.getTeamB().getFirstInning();
                                this.setInningScore(firstInningScore4, firstInning4, false);
                            }
                        }
                    }
                }
                // Test series only, ignoring case; getSeries must be non-null at this point. This
                // block writes flags, rewrites both first-innings boxes with bolding limited to
                // post-match, and adds the second innings. So a pre-match Test shows "-" in every
                // box whose innings has no overs.
                if (StringsKt.equals(fixture.getSeries().getCode(), this.testSeries, true)) {
                    final TestCricketBinding testBinding5 = this.testBinding;
                    if (testBinding5 != null) {
                        final TextView homeTeamName = testBinding5.homeTeamName;
                        if (homeTeamName != null) {
                            final TestCricketBinding testBinding6 = this.testBinding;
                            if (testBinding6 != null) {
                                final AppCompatImageView homeTeamIcon = testBinding6.homeTeamIcon;
                                if (homeTeamIcon != null) {
                                    final Team teamA4 = fixture.getTeamA();
                                    Intrinsics.checkNotNull(homeTeamName);
                                    Intrinsics.checkNotNull(homeTeamIcon);
                                    this.setTeamLogo(teamA4, homeTeamName, homeTeamIcon);
                                }
                            }
                        }
                    }
                    final TestCricketBinding testBinding7 = this.testBinding;
                    if (testBinding7 != null) {
                        final TextView awayTeamName = testBinding7.awayTeamName;
                        if (awayTeamName != null) {
                            final TestCricketBinding testBinding8 = this.testBinding;
                            if (testBinding8 != null) {
                                final AppCompatImageView awayTeamIcon = testBinding8.awayTeamIcon;
                                if (awayTeamIcon != null) {
                                    final Team teamB3 = fixture.getTeamB();
                                    Intrinsics.checkNotNull(awayTeamName);
                                    Intrinsics.checkNotNull(awayTeamIcon);
                                    this.setTeamLogo(teamB3, awayTeamName, awayTeamIcon);
                                }
                            }
                        }
                    }
                    final Team teamA5 = fixture.getTeamA();
                    // Recomputed for the Test boxes and combined with isPostMatch, so live and
                    // pre-match innings stay regular. Post-match with a summary naming team A
                    // bolds both of team A's innings.
                    final boolean isTeamFiltered2 = this.isTeamFiltered(teamA5, fixture.shortScoreSummary);
                    final TestCricketBinding testBinding9 = this.testBinding;
                    if (testBinding9 != null) {
                        final InningsBinding teamA6 = testBinding9.teamA;
                        if (teamA6 != null) {
                            final TextView firstInningScore5 = teamA6.firstInnScore;
                            if (firstInningScore5 != null) {
                                Intrinsics.checkNotNull(firstInningScore5);
                                final Fixture fixture6 = this.fixture;
                                Intrinsics.checkNotNull(fixture6);
                                final Inning firstInning5 = fixture6.getTeamA().getFirstInning();
                                this.setInningScore(firstInningScore5, firstInning5, isTeamFiltered2 && fixture.isPostMatch());
                            }
                        }
                    }
                    final TestCricketBinding testBinding10 = this.testBinding;
                    if (testBinding10 != null) {
                        final InningsBinding teamB4 = testBinding10.teamB;
                        if (teamB4 != null) {
                            final TextView firstInningScore6 = teamB4.firstInnScore;
                            if (firstInningScore6 != null) {
                                Intrinsics.checkNotNull(firstInningScore6);
                                final Fixture fixture7 = this.fixture;
                                Intrinsics.checkNotNull(fixture7);
                                final Inning firstInning6 = fixture7.getTeamB().getFirstInning();
                                this.setInningScore(firstInningScore6, firstInning6, !isTeamFiltered2 && fixture.isPostMatch());
                            }
                        }
                    }
                    // Second innings are filled only in this Test block; each Inning must be
                    // non-null even before it starts, when it shows "-".
                    final TestCricketBinding testBinding11 = this.testBinding;
                    if (testBinding11 != null) {
                        final InningsBinding teamA7 = testBinding11.teamA;
                        if (teamA7 != null) {
                            final TextView secondInningScore = teamA7.secondInnScore;
                            if (secondInningScore != null) {
                                Intrinsics.checkNotNull(secondInningScore);
                                final Fixture fixture8 = this.fixture;
                                Intrinsics.checkNotNull(fixture8);
                                final Inning secondInning = fixture8.getTeamA().getSecondInning();
                                this.setInningScore(secondInningScore, secondInning, isTeamFiltered2 && fixture.isPostMatch());
                            }
                        }
                    }
                    final TestCricketBinding testBinding12 = this.testBinding;
                    if (testBinding12 != null) {
                        final InningsBinding teamB5 = testBinding12.teamB;
                        if (teamB5 != null) {
                            final TextView secondInningScore2 = teamB5.secondInnScore;
                            if (secondInningScore2 != null) {
                                Intrinsics.checkNotNull(secondInningScore2);
                                final Fixture fixture9 = this.fixture;
                                Intrinsics.checkNotNull(fixture9);
                                final Inning secondInning2 = fixture9.getTeamB().getSecondInning();
                                this.setInningScore(secondInningScore2, secondInning2, !isTeamFiltered2 && fixture.isPostMatch());
                            }
                        }
                    }
                }
                else {
                    // Non-Test cricket uses the scorecard layout, so team names, logos and
                    // first-innings scores are written to binding. The writes after that apply
                    // only when testBinding was inflated.
                    final ScorecardBinding binding = this.binding;
                    if (binding != null) {
                        this.setTeamLogo(fixture.getTeamA(), binding.homeTeamName, binding.homeTeamIcon);
                        this.setTeamLogo(fixture.getTeamB(), binding.awayTeamName, binding.awayTeamIcon);
                        if (!fixture.isPreMatch()) {
                            // Bolding follows the summary only after the match. A summary naming
                            // team A bolds A; naming only B bolds B; during a live match both stay
                            // regular.
                            final boolean bold = fixture.isPostMatch() && this.isTeamFiltered(fixture.getTeamA(), fixture.shortScoreSummary);
                            this.setInningScore(binding.teamA.firstInnScore, fixture.getTeamA().getFirstInning(), bold);
                            this.setInningScore(binding.teamB.firstInnScore, fixture.getTeamB().getFirstInning(), fixture.isPostMatch() && !bold);
                        }
                    }
                    final TestCricketBinding testBinding13 = this.testBinding;
                    if (testBinding13 != null) {
                        final TextView homeTeamName2 = testBinding13.homeTeamName;
                        if (homeTeamName2 != null) {
                            final TestCricketBinding testBinding14 = this.testBinding;
                            if (testBinding14 != null) {
                                final AppCompatImageView homeTeamIcon2 = testBinding14.homeTeamIcon;
                                if (homeTeamIcon2 != null) {
                                    final Team teamA8 = fixture.getTeamA();
                                    Intrinsics.checkNotNull(homeTeamName2);
                                    Intrinsics.checkNotNull(homeTeamIcon2);
                                    this.setTeamLogo(teamA8, homeTeamName2, homeTeamIcon2);
                                }
                            }
                        }
                    }
                    final TestCricketBinding testBinding15 = this.testBinding;
                    if (testBinding15 != null) {
                        final TextView awayTeamName2 = testBinding15.awayTeamName;
                        if (awayTeamName2 != null) {
                            final TestCricketBinding testBinding16 = this.testBinding;
                            if (testBinding16 != null) {
                                final AppCompatImageView awayTeamIcon2 = testBinding16.awayTeamIcon;
                                if (awayTeamIcon2 != null) {
                                    final Team teamB6 = fixture.getTeamB();
                                    Intrinsics.checkNotNull(awayTeamName2);
                                    Intrinsics.checkNotNull(awayTeamIcon2);
                                    this.setTeamLogo(teamB6, awayTeamName2, awayTeamIcon2);
                                }
                            }
                        }
                    }
                }
            }
            else if (Intrinsics.areEqual(sport, this.footballSport) || Intrinsics.areEqual(sport, this.basketballSport) || Intrinsics.areEqual(sport, this.netballSport)) {
                // Pre-match shows only the header and the names and flags written below; no score
                // box is filled.
                if (fixture.isPreMatch()) {
                    this.showPreMatch(fixture);
                }
                else {
                    final boolean postMatch = fixture.isPostMatch();
                    Integer n = null;
                    if (postMatch) {
                        this.showFinalStats();
                        final Team teamA9 = fixture.getTeamA();
                        // Same summary test as cricket; when the summary names neither team, team
                        // B is bolded.
                        final boolean isTeamQueried = this.isTeamQueried(teamA9, fixture.shortScoreSummary);
                        final TestCricketBinding testBinding17 = this.testBinding;
                        if (testBinding17 != null) {
                            final InningsBinding teamA10 = testBinding17.teamA;
                            if (teamA10 != null) {
                                final TextView firstInningScore7 = teamA10.firstInnScore;
                                if (firstInningScore7 != null) {
                                    Intrinsics.checkNotNull(firstInningScore7);
                                    final Fixture fixture10 = this.fixture;
                                    Integer score;
                                    if (fixture10 != null) {
                                        final Team teamA11 = fixture10.getTeamA();
                                        score = ((teamA11 != null) ? teamA11.getScore() : null);
                                    }
                                    else {
                                        score = null;
                                    }
                                    this.setScoreValue(firstInningScore7, score, isTeamQueried);
                                }
                            }
                        }
                        final TestCricketBinding testBinding18 = this.testBinding;
                        if (testBinding18 != null) {
                            final InningsBinding teamB7 = testBinding18.teamB;
                            if (teamB7 != null) {
                                final TextView firstInningScore8 = teamB7.firstInnScore;
                                if (firstInningScore8 != null) {
                                    Intrinsics.checkNotNull(firstInningScore8);
                                    final Fixture fixture11 = this.fixture;
                                    if (fixture11 != null) {
                                        final Team teamB8 = fixture11.getTeamB();
                                        if (teamB8 != null) {
                                            n = teamB8.getScore();
                                        }
                                    }
                                    this.setScoreValue(firstInningScore8, n, !isTeamQueried);
                                }
                            }
                        }
                    }
                    else {
                        // Live: both boxes are regular after the live header.
                        this.showScoreLive(fixture);
                        final TestCricketBinding testBinding19 = this.testBinding;
                        if (testBinding19 != null) {
                            final InningsBinding teamA12 = testBinding19.teamA;
                            if (teamA12 != null) {
                                final TextView firstInningScore9 = teamA12.firstInnScore;
                                if (firstInningScore9 != null) {
                                    Intrinsics.checkNotNull(firstInningScore9);
                                    final Fixture fixture12 = this.fixture;
                                    Integer score3;
                                    if (fixture12 != null) {
                                        final Team teamA13 = fixture12.getTeamA();
                                        score3 = ((teamA13 != null) ? teamA13.getScore() : null);
                                    }
                                    else {
                                        score3 = null;
                                    }
                                    this.setScoreValue(firstInningScore9, score3, false);
                                }
                            }
                        }
                        final TestCricketBinding testBinding20 = this.testBinding;
                        if (testBinding20 != null) {
                            final InningsBinding teamB9 = testBinding20.teamB;
                            if (teamB9 != null) {
                                final TextView firstInningScore10 = teamB9.firstInnScore;
                                if (firstInningScore10 != null) {
                                    Intrinsics.checkNotNull(firstInningScore10);
                                    final Fixture fixture13 = this.fixture;
                                    if (fixture13 != null) {
                                        final Team teamA14 = fixture13.getTeamA();
                                        if (teamA14 != null) {
                                            n = teamA14.getScore();
                                        }
                                    }
                                    this.setScoreValue(firstInningScore10, n, false);
                                }
                            }
                        }
                    }
                }
                // General layout path for these sports. Names and flags are written always, scores
                // once the match has started, and after the match the team the summary names is
                // bolded. For example, a post-match summary naming neither side bolds team B.
                final ScorecardBinding binding = this.binding;
                if (binding != null) {
                    this.setTeamLogo(fixture.getTeamA(), binding.homeTeamName, binding.homeTeamIcon);
                    this.setTeamLogo(fixture.getTeamB(), binding.awayTeamName, binding.awayTeamIcon);
                    if (!fixture.isPreMatch()) {
                        final boolean bold = fixture.isPostMatch() && this.isTeamQueried(fixture.getTeamA(), fixture.shortScoreSummary);
                        this.setScoreValue(binding.teamA.firstInnScore, fixture.getTeamA().getScore(), bold);
                        this.setScoreValue(binding.teamB.firstInnScore, fixture.getTeamB().getScore(), fixture.isPostMatch() && !bold);
                    }
                }
                final TestCricketBinding testBinding21 = this.testBinding;
                if (testBinding21 != null) {
                    final TextView homeTeamName3 = testBinding21.homeTeamName;
                    if (homeTeamName3 != null) {
                        final TestCricketBinding testBinding22 = this.testBinding;
                        if (testBinding22 != null) {
                            final AppCompatImageView homeTeamIcon3 = testBinding22.homeTeamIcon;
                            if (homeTeamIcon3 != null) {
                                final Team teamA15 = fixture.getTeamA();
                                Intrinsics.checkNotNull(homeTeamName3);
                                Intrinsics.checkNotNull(homeTeamIcon3);
                                this.setTeamLogo(teamA15, homeTeamName3, homeTeamIcon3);
                            }
                        }
                    }
                }
                final TestCricketBinding testBinding23 = this.testBinding;
                if (testBinding23 != null) {
                    final TextView awayTeamName3 = testBinding23.awayTeamName;
                    if (awayTeamName3 != null) {
                        final TestCricketBinding testBinding24 = this.testBinding;
                        if (testBinding24 != null) {
                            final AppCompatImageView awayTeamIcon3 = testBinding24.awayTeamIcon;
                            if (awayTeamIcon3 != null) {
                                final Team teamB10 = fixture.getTeamB();
                                Intrinsics.checkNotNull(awayTeamName3);
                                Intrinsics.checkNotNull(awayTeamIcon3);
                                this.setTeamLogo(teamB10, awayTeamName3, awayTeamIcon3);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The public no-argument constructor lets the fragment manager recreate this fragment; only
     * the sport and series keys are set here.
     */
    public ScorecardFragment() {
        this.leagueSport = "league";
        this.aflSport = "afl";
        this.cricketSport = "cricket";
        this.testSeries = "Test";
        this.rugbySport = "rugby";
        this.footballSport = "football";
        this.basketballSport = "basketball";
        this.netballSport = "netball";
    }

    /**
     * The fixture, flag getter and live flag live in fields, not in arguments; the fixture and live
     * flag are also kept in the saved state. They must be set before the view is created, because
     * onCreateView and onViewCreated read them.
     */
    public static final void setFixture(final ScorecardFragment fragment, final Fixture fixture) {
        // Must run before onCreateView, which reads the sport and series to choose the layout.
        fragment.fixture = fixture;
    }

    /**
     * Passing null leaves flags unset, and setTeamLogo then writes only the team code.
     */
    public static final void setFlagGetter(final ScorecardFragment fragment, final Function2<String, String, Integer> listener) {
        fragment.flagGetter = listener;
    }

    /**
     * Decides whether showPreMatch, showLiveScore and showFinalStats show the call-to-action
     * button.
     */
    public static final void setLiveStats(final ScorecardFragment fragment, final boolean liveStats) {
        fragment.liveStats = liveStats;
    }

    /**
     * Public entry point for callers; it forwards to Companion.create.
     */
    public static final ScorecardFragment newInstance(final Fixture fixture, final Function2<String, String, Integer> flagGetter, final boolean liveStats) {
        return Companion.create(fixture, flagGetter, liveStats);
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Builds the fragment and sets all three fields before it is returned, so they are in
         * place before the fragment manager creates the view.
         */
        public final ScorecardFragment create(final Fixture fixture, final Function2<String, String, Integer> flagGetter, final boolean liveStats) {
            final ScorecardFragment fragment = new ScorecardFragment();
            ScorecardFragment.setFixture(fragment, fixture);
            ScorecardFragment.setFlagGetter(fragment, flagGetter);
            ScorecardFragment.setLiveStats(fragment, liveStats);
            return fragment;
        }
    }
}
