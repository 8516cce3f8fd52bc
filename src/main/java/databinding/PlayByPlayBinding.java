// Written by hand in the form view binding generates for res/layout/play_by_play.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Binds the play-by-play layout: a nested score selector binding, a text view, a progress bar and
 * the expandable list.
 */
public final class PlayByPlayBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its root is the view with ID score_selector, reached through
   * scoreSelector.getRoot().
   */
  @NonNull
  public final ScoreSelectorBinding scoreSelector;

  @NonNull
  public final TextView noBallStats;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExpandableListView playByPlayList;

  private PlayByPlayBinding(@NonNull LinearLayout rootView, @NonNull ScoreSelectorBinding scoreSelector, @NonNull TextView noBallStats, @NonNull ProgressBar progressBar, @NonNull ExpandableListView playByPlayList) {
    this.rootView = rootView;
    this.scoreSelector = scoreSelector;
    this.noBallStats = noBallStats;
    this.progressBar = progressBar;
    this.playByPlayList = playByPlayList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayByPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_by_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four IDs in order. The nested ScoreSelectorBinding.bind runs as soon as
   * score_selector is found, before the later outer lookups.
   */
  @NonNull
  public static PlayByPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.score_selector;
      // The included root is kept as a plain View here, because ScoreSelectorBinding.bind casts it
      // to LinearLayout.
      View scoreSelector = rootView.findViewById(id);
      if (scoreSelector == null) {
        break missingId;
      }
      // If a spinner is missing inside the selector, the nested bind throws its own
      // NullPointerException naming that spinner, and this method's labeled block never sees it.
      // For example, a layout missing both moments_spinner and progress_bar reports
      // moments_spinner.
      ScoreSelectorBinding binding_scoreSelector = ScoreSelectorBinding.bind(scoreSelector);

      id = R.id.no_ball_stats;
      TextView noBallStats = rootView.findViewById(id);
      if (noBallStats == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.play_by_play_list;
      ExpandableListView playByPlayList = rootView.findViewById(id);
      if (playByPlayList == null) {
        break missingId;
      }

      // Every reference is non-null here, and rootView must be a LinearLayout for the cast to
      // succeed.
      return new PlayByPlayBinding((LinearLayout) rootView, binding_scoreSelector, noBallStats, progressBar, playByPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
