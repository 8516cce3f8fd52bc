@file:JvmName("TeamsCarouselKt")

package carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.sylavel.api.sports.model.Team

/**
 * The teams carousel: a row of team names, a tap handing its team to onTeamClick; onVisibilityChanged
 * is told true when the row enters the composition and false when it leaves. In the compiled form the
 * Java rows call: teams, modifier, name style, onTeamClick, onVisibilityChanged, then the composer, the
 * changed bits and the default bits (bit 1: no modifier).
 */
fun TeamsCarousel(
    teams: List<Team>, modifier: Modifier?, style: TextStyle, onTeamClick: ((Team) -> Unit)?,
    onVisibilityChanged: ((Boolean) -> Unit)?, composer: Composer, changed: Int, defaults: Int
) {
    DisposableEffect(Unit) {
        onVisibilityChanged?.invoke(true)
        onDispose { onVisibilityChanged?.invoke(false) }
    }
    LazyRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(teams) { team ->
            Text(team.name, Modifier.clickable(enabled = onTeamClick != null) { onTeamClick?.invoke(team) }, style = style)
        }
    }
}
