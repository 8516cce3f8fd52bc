// Written by hand in the form view binding generates for res/layout/scorecard.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds a scorecard with two teams. For each side it finds the icon and name directly, plus a
 * TeamScoreBinding built from an included team_score block.
 */
public final class ScorecardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final AppCompatImageView homeTeamIcon;

  @NonNull
  public final TextView homeTeamName;

  /**
   * Nested binding for the view with ID team_a. Its score views are looked up inside that view
   * only.
   */
  @NonNull
  public final TeamScoreBinding teamA;

  @NonNull
  public final AppCompatImageView awayTeamIcon;

  @NonNull
  public final TextView awayTeamName;

  /**
   * Built the same way as teamA but from team_b, so the two nested bindings hold distinct views
   * even though both blocks use the same child IDs.
   */
  @NonNull
  public final TeamScoreBinding teamB;

  @NonNull
  public final TextView callToActionButton;

  private ScorecardBinding(@NonNull LinearLayout rootView, @NonNull TextView matchStatus, @NonNull AppCompatImageView homeTeamIcon, @NonNull TextView homeTeamName, @NonNull TeamScoreBinding teamA, @NonNull AppCompatImageView awayTeamIcon, @NonNull TextView awayTeamName, @NonNull TeamScoreBinding teamB, @NonNull TextView callToActionButton) {
    this.rootView = rootView;
    this.matchStatus = matchStatus;
    this.homeTeamIcon = homeTeamIcon;
    this.homeTeamName = homeTeamName;
    this.teamA = teamA;
    this.awayTeamIcon = awayTeamIcon;
    this.awayTeamName = awayTeamName;
    this.teamB = teamB;
    this.callToActionButton = callToActionButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in field order, and a missing view breaks out with its ID in id. A missing
   * child of either team block surfaces from TeamScoreBinding.bind instead.
   */
  @NonNull
  public static ScorecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_status;
      TextView matchStatus = rootView.findViewById(id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.home_team_icon;
      AppCompatImageView homeTeamIcon = rootView.findViewById(id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = rootView.findViewById(id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.team_a;
      // Kept as a plain View, because TeamScoreBinding.bind does its own LinearLayout cast and
      // child checks.
      View teamA = rootView.findViewById(id);
      if (teamA == null) {
        break missingId;
      }
      // Runs before away_team_icon is looked up, so a broken team_a block is reported even when
      // later views are also missing.
      TeamScoreBinding binding_teamA = TeamScoreBinding.bind(teamA);

      id = R.id.away_team_icon;
      AppCompatImageView awayTeamIcon = rootView.findViewById(id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.team_b;
      View teamB = rootView.findViewById(id);
      if (teamB == null) {
        break missingId;
      }
      // TeamScoreBinding.bind searches from teamB downward, so the first_inn_score it finds is the
      // one under team_b, not the one under team_a.
      TeamScoreBinding binding_teamB = TeamScoreBinding.bind(teamB);

      // This is the last check. If only this view is absent, both nested binds have already run
      // and the error names call_to_action_button.
      id = R.id.call_to_action_button;
      TextView callToActionButton = rootView.findViewById(id);
      if (callToActionButton == null) {
        break missingId;
      }

      return new ScorecardBinding((LinearLayout) rootView, matchStatus, homeTeamIcon, homeTeamName, binding_teamA, awayTeamIcon, awayTeamName, binding_teamB, callToActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
